package app.di;

/**
 * Bundles the application component with one singleton component so both travel together.
 */
public final class ComponentPair {

  public final AppComponent appComponent;

  public final SingletonComponentImpl singletonComponent;

  public ComponentPair(AppComponent appComponent, SingletonComponentImpl singletonComponent) {
    this.appComponent = appComponent;

    this.singletonComponent = singletonComponent;
  }
}
