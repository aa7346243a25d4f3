/*
 * Dagger members injector for EmptyStateFragment that sets its navigationTracker field. It is
 * generic over the fragment's view model and view binding types, so it works for every
 * parameterization of the fragment.
 */
package com.evlevo.sports.ui.mybets;

import com.evlevo.sports.util.tracking.NavigationTracker;

import dagger.MembersInjector;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import javax.inject.Provider;

public final class EmptyStateFragment_MembersInjector<T extends BaseViewModel, B extends ViewBinding> implements MembersInjector<EmptyStateFragment<T, B>> {
    private final Provider<NavigationTracker> navigationTrackerProvider;

    public static <T extends BaseViewModel, B extends ViewBinding> MembersInjector<EmptyStateFragment<T, B>> create(Provider<NavigationTracker> provider) {
        return new EmptyStateFragment_MembersInjector<>(provider);
    }

    /**
     * Static so the opened and settled bets factories and injectors can set this inherited field
     * without an injector instance; it assigns the field directly, so the field must stay visible
     * in this package.
     */
    public static <T extends BaseViewModel, B extends ViewBinding> void injectNavigationTracker(EmptyStateFragment<T, B> emptyStateFragment, NavigationTracker navigationTracker) {
        emptyStateFragment.navigationTracker = navigationTracker;
    }

    @Override
    public void injectMembers(EmptyStateFragment<T, B> emptyStateFragment) {
        // Takes a value from the provider on each call; nothing is cached here.
        injectNavigationTracker(emptyStateFragment, this.navigationTrackerProvider.get());
    }

    public EmptyStateFragment_MembersInjector(Provider<NavigationTracker> provider) {
        this.navigationTrackerProvider = provider;
    }
}
