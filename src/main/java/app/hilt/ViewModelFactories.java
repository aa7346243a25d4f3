/*
 * Builds HiltViewModelFactory instances for activities and fragments. Each method casts the host
 * to its provider interface through UtilityFunctions.castComponent. It reads a ComponentBuilder
 * that holds the view model class names and the provider set, null-checks the builder and the
 * fallback factory, and wraps all three in a new factory. Nothing is cached, so every call reads
 * the component again.
 */
package app.hilt;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableSet;

import components.ComponentEntryPoint;

import app.di.ProviderSet;

import app.compose.swipe.UtilityFunctions;

import java.util.Set;

public final class ViewModelFactories {

    /**
     * Pairs the view model name set with the entry point that the creation path later casts back
     * to ProviderSet.
     */
    public static final class ComponentBuilder {
        public final Set<String> viewModelClasses;
        public final ComponentEntryPoint entryPoint;

        public ComponentBuilder(ImmutableSet viewModelClasses, ProviderSet entryPoint) {
            this.viewModelClasses = viewModelClasses;
            this.entryPoint = entryPoint;
        }
    }

    public interface FragmentComponentProvider {
        ComponentBuilder getComponent();
    }

    public static HiltViewModelFactory createForActivity(ComponentActivity componentActivity, ViewModelProvider.Factory viewModelProviderFactory) {
        ComponentBuilder component = ((ActivityComponentProvider) UtilityFunctions.castComponent(ActivityComponentProvider.class, componentActivity)).getComponent();
        // The getClass calls only throw NullPointerException for a null component or factory
        // before anything is constructed.
        component.getClass();
        viewModelProviderFactory.getClass();
        return new HiltViewModelFactory(component.viewModelClasses, viewModelProviderFactory, component.entryPoint);
    }

    public interface ActivityComponentProvider {
        ComponentBuilder getComponent();
    }

    /**
     * Same steps as createForActivity, except the fragment must implement
     * FragmentComponentProvider.
     */
    public static HiltViewModelFactory createForFragment(Fragment fragment, ViewModelProvider.Factory viewModelProviderFactory) {
        ComponentBuilder component = ((FragmentComponentProvider) UtilityFunctions.castComponent(FragmentComponentProvider.class, fragment)).getComponent();
        component.getClass();
        viewModelProviderFactory.getClass();
        return new HiltViewModelFactory(component.viewModelClasses, viewModelProviderFactory, component.entryPoint);
    }
}
