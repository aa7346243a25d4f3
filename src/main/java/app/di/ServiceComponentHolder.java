package app.di;

/**
 * Holds only the application component for service-level injection.
 */
public final class ServiceComponentHolder {

  public final AppComponent appComponent;

  public ServiceComponentHolder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
