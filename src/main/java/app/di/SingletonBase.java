package app.di;

import dagger.hilt.internal.GeneratedComponent;
import retained.RetainedComponent;

/**
 * Merges the retained-scope interfaces into one type for the singleton component.
 */
public abstract class SingletonBase implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
