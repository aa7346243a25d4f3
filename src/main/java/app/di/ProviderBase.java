package app.di;

import dagger.hilt.internal.GeneratedComponent;
import viewmodel.ViewModelComponents;

/**
 * Merges the view-model entry point into one component type.
 */
public abstract class ProviderBase implements ViewModelComponents.EntryPoint, GeneratedComponent {
}
