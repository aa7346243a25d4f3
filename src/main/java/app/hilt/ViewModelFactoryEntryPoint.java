/*
 * Gives the factory entry point its own named type; it adds no methods.
 */
package app.hilt;

public interface ViewModelFactoryEntryPoint extends HiltViewModelFactory.FactoryEntryPoint {
}
