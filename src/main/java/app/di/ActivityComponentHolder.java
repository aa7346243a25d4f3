package app.di;

/**
 * Carries the application, singleton and activity-scoped components together for activity-level
 * injection.
 */
public final class ActivityComponentHolder {

  public final AppComponent appComponent;

  public final SingletonComponentImpl singletonComponent;

  public final SportsActivityComponent scopedComponent;

  public ActivityComponentHolder(AppComponent appComponent,
      SingletonComponentImpl singletonComponent, SportsActivityComponent scopedComponent) {
    this.appComponent = appComponent;

    this.singletonComponent = singletonComponent;

    this.scopedComponent = scopedComponent;
  }
}
