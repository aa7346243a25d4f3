/*
 * Wires fragment-level navigation for Hilt. From the host fragment it derives the NavController,
 * lifecycle, coroutine scopes and Context, then combines them with validators and a deeplink
 * bundler into a SportsNavigator. The same SportsNavigator binding is also exposed as INavigator.
 * ExternalNavigator is provided under the Navigation qualifier, so it can fill the matching
 * qualified parameter of the SportsNavigator provider.
 */
package com.evlevo.sports.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.evlevo.sports.interfaces.navigation.INavigator
import com.evlevo.sports.navigation.DeeplinkBundlerImpl
import com.evlevo.sports.navigation.ExternalNavigator
import com.evlevo.sports.navigation.ExternalRouteValidator
import com.evlevo.sports.navigation.ExternalScreenNavigationApiWrapper
import com.evlevo.sports.navigation.IDeeplinkBundler
import com.evlevo.sports.navigation.InternalRouteValidator
import com.evlevo.sports.navigation.SportsNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(FragmentComponent::class)
object NavigationHiltModule {

    /**
     * NavHostFragment.findNavController throws if the fragment is not inside a navigation host. It
     * is marked SportsScope, so one NavController is reused within the component that carries that
     * scope.
     */
    @Provides
    @SportsScope
    fun provideNavController(fragment: Fragment) =
        NavHostFragment.findNavController(fragment)

    @Navigation
    @Provides
    fun providesLifeCycle(fragment: Fragment) = fragment.lifecycle

    /**
     * The same lifecycleScope is bound twice: here as a Navigation-qualified CoroutineScope, and
     * below as an unqualified LifecycleCoroutineScope, which is the one SportsNavigator and
     * ExternalNavigator receive.
     */
    @Navigation
    @Provides
    fun providesLifecycleCoroutineScope(fragment: Fragment): CoroutineScope =
        fragment.lifecycleScope

    @Provides
    fun providesFragmentLifecycleCoroutineScope(fragment: Fragment): LifecycleCoroutineScope =
        fragment.lifecycleScope

    @Provides
    @SportsScope
    fun provideContext(fragment: Fragment): Context {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // binding is first resolved.
        return fragment.requireContext()
    }

    @Provides
    @SportsScope
    fun provideSportNavigator(
        navController: NavController,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        @Navigation lifecycle: Lifecycle,
        deepLinkBundler: IDeeplinkBundler,
        internalRouteValidator: InternalRouteValidator,
        externalRouteValidator: ExternalRouteValidator,
        @Navigation externalNavigator: ExternalNavigator,
    ): SportsNavigator {
        return SportsNavigator(
            navController,
            lifecycleCoroutineScope,
            lifecycle,
            deepLinkBundler,
            internalRouteValidator,
            externalRouteValidator,
            externalNavigator
        )
    }

    @Provides
    fun provideDeepLinkBundler(): IDeeplinkBundler {
        return DeeplinkBundlerImpl()
    }

    /**
     * Aliases INavigator to the SportsNavigator binding, so injecting either type yields the same
     * scoped instance.
     */
    @Provides
    fun provideNavigator(sportsNavigator: SportsNavigator): INavigator {
        return sportsNavigator
    }

    @Provides
    fun provideInternalRouteValidator(): InternalRouteValidator {
        return InternalRouteValidator()
    }

    @Provides
    fun provideExternalRouteValidator(): ExternalRouteValidator {
        return ExternalRouteValidator()
    }

    @Provides
    fun provideExternalScreenNavigationApiWrapper(): ExternalScreenNavigationApiWrapper {
        return ExternalScreenNavigationApiWrapper()
    }

    @Navigation
    @Provides
    fun provideExternalNavigator(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        externalScreenNavigationAPI: ExternalScreenNavigationApiWrapper,
        context: Context,
    ): ExternalNavigator {
        // The Navigation qualifier on this provider is what satisfies the @Navigation
        // ExternalNavigator parameter of provideSportNavigator.
        return ExternalNavigator(
            lifecycleCoroutineScope,
            externalScreenNavigationAPI,
            context
        )
    }
}
