package app.di;

/**
 * The singleton component passed in is not stored; only the application and activity components
 * are kept.
 */
public final class ScopedComponentHolder {

  public final AppComponent appComponent;

  public final SportsActivityComponent scopedComponent;

  public ScopedComponentHolder(AppComponent appComponent, SingletonComponentImpl singletonComponent,
      SportsActivityComponent scopedComponent) {
    this.appComponent = appComponent;

    this.scopedComponent = scopedComponent;
  }
}
