/*
 * Creates view models by class name. Names in the injected set go to the nested creation factory,
 * and every other class goes to the wrapped default factory. On the creation path the entry point
 * is cast to a ProviderSet. A ViewModelComponent is built from the ProviderSet's application and
 * retained components plus the saved-state handle, and the class name is looked up in that
 * component's map of providers. Each view model built this way gets a fresh registry's clear
 * registered as a closeable, so the clear runs when the view model closes its closeables.
 */
package app.hilt;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import components.ComponentEntryPoint;

import app.di.ProviderSet;
import numberformat.ViewModelComponent;

import javax.inject.Provider;

import java.util.Set;

import app.compose.swipe.UtilityFunctions;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Fully qualified class names, matched against Class.getName() by both create overloads.
     */
    public final Set<String> viewModelClasses;
    public final ViewModelProvider.Factory defaultFactory;
    public final HiltCreationFactory hiltCreationFactory;

    public interface FactoryEntryPoint {
        ImmutableSet getViewModelClasses();

        ProviderSet getProviderSet();
    }

    public interface ViewModelMapEntryPoint {
        ImmutableMap getFactories();
    }

    public static final class HiltCreationFactory extends androidx.lifecycle.a_2 {
        public final ComponentEntryPoint entryPoint;

        public HiltCreationFactory(ComponentEntryPoint componentEntryPoint) {
            this.entryPoint = componentEntryPoint;
        }

        @Override
        @NonNull
        public final <T extends ViewModel> T d(@NonNull String str, @NonNull Class<T> cls, @NonNull f0_2 handle) {
            CloseableRegistry closeableRegistry = new CloseableRegistry();
            // The cast assumes the entry point is a ProviderSet; any other implementation throws
            // ClassCastException here.
            ProviderSet providerSet = (ProviderSet) this.entryPoint;
            // These getClass calls only serve to throw NullPointerException early if the provider
            // set or handle is null.
            providerSet.getClass();
            handle.getClass();
            providerSet.getClass();
            providerSet.getClass();
            // A new component is built on every call, so no view-model-scoped state is shared
            // between two created view models.
            Provider provider = (Provider) ((ViewModelMapEntryPoint) UtilityFunctions.castComponent(ViewModelMapEntryPoint.class,
                    new ViewModelComponent(providerSet.applicationComponent, providerSet.retainedComponent, handle))).getFactories().get(cls.getName());
            // A class listed in the name set but absent from the provider map fails here instead
            // of falling back to the default factory.
            if (provider == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            ViewModel viewModel = (ViewModel) provider.get();
            // Registering the registry's clear ties its main-thread check and closing to the view
            // model's own closeable handling.
            viewModel.addCloseable(closeableRegistry::clear);
            return (T) viewModel;
        }
    }

    public HiltViewModelFactory(@NonNull Set<String> set, @NonNull ViewModelProvider.Factory viewModelProviderFactory, @NonNull ComponentEntryPoint componentEntryPoint) {
        this.viewModelClasses = set;
        this.defaultFactory = viewModelProviderFactory;
        this.hiltCreationFactory = new HiltCreationFactory(componentEntryPoint);
    }

    /**
     * Both the name set and the provider set come from the activity's component; the passed
     * factory handles every class outside the set.
     */
    public static HiltViewModelFactory createForActivity(@NonNull Activity activity, @NonNull h0_2 h0_2) {
        FactoryEntryPoint factoryEntryPoint = (FactoryEntryPoint) UtilityFunctions.castComponent(FactoryEntryPoint.class, activity);
        return new HiltViewModelFactory(factoryEntryPoint.getViewModelClasses(), h0_2, factoryEntryPoint.getProviderSet());
    }

    @Override
    @NonNull
    public final <T extends ViewModel> T create(@NonNull Class<T> cls) {
        String name = cls.getName();
        // For example, if the set holds "a.B", create(B.class) takes the injected path, while any
        // class not in the set goes to the default factory.
        if (this.viewModelClasses.contains(name)) {
            return (T) this.hiltCreationFactory.create(cls);
        }
        return (T) this.defaultFactory.create(cls);
    }

    @Override
    @NonNull
    public final ViewModel create(@NonNull Class cls, @NonNull CreationExtras creationExtras) {
        // Same routing as the one-argument overload, with the creation extras forwarded to
        // whichever factory is chosen.
        return this.viewModelClasses.contains(cls.getName()) ? this.hiltCreationFactory.create(cls, creationExtras) : this.defaultFactory.create(cls, creationExtras);
    }
}
