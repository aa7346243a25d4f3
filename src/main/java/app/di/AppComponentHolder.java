package app.di;

/**
 * Holds only the application component, with no narrower scope attached.
 */
public final class AppComponentHolder {

  public final AppComponent appComponent;

  public AppComponentHolder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
