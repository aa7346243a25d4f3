/*
 * Abstract service component type that combines Hilt's service component with the injector
 * contracts of the sports catalogue and push messaging services.
 */
package app.di;

import com.evlevo.sports.service.SportsCatalogueService_GeneratedInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import notification.PushMessagingInjector;

public abstract class SportsServiceInjectorBase implements ServiceComponent, SportsCatalogueService_GeneratedInjector, PushMessagingInjector, GeneratedComponent {
}
