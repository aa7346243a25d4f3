/*
 * Builder for the service-level injector. The service call returns the same builder without
 * keeping the service, and each build creates a ServiceInjectorImpl that receives only the
 * application component.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ServiceComponentHolder implements ServiceComponentBuilder {

  public final AppComponent appComponent;

  public ServiceComponentHolder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final ServiceComponentHolder service(Service service) {
    return this;
  }

  @Override
  public final ServiceInjectorImpl build() {
    return new ServiceInjectorImpl(appComponent);
  }
}
