package app.di;

import com.evlevo.sports.Sports;
import dagger.hilt.internal.GeneratedComponent;
import contexts.ContextUtils;
import startup.StartupEntryPoint;

/**
 * Merges the application-level entry points, including application injection, into one type.
 */
public abstract class SportsEntryPointBase implements Sports.SportsEntryPoint, app.di.ApplicationInjector, StartupEntryPoint, ContextUtils.EntryPoint, dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g.a_2, GeneratedComponent {
}
