/*
 * Abstract view-model component type that also exposes the entry point Hilt uses to read
 * view-model factories.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ProviderBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
