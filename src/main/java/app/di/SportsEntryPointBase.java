/*
 * Abstract type for the application-level component. It joins the application injector with the
 * entry points used to reach sports and context helpers and to build activity-retained and service
 * components.
 */
package app.di;

import com.evlevo.sports.Sports;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import contexts.ContextUtils;

public abstract class SportsEntryPointBase implements Sports.SportsEntryPoint, app.di.ApplicationInjector, ContextUtils.EntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
