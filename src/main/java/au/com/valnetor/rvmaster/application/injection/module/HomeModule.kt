/*
 * Supplies the home screen's router and its navigation wrapper to Dagger, choosing the wrapper by
 * device form factor.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.home.HomeNavigator
import au.com.valnetor.rvmaster.presentation.home.navigation.HamburgerMenuNavigationWrapper
import au.com.valnetor.rvmaster.presentation.home.navigation.NavigationWrapper
import au.com.valnetor.rvmaster.presentation.home.navigation.RadioNavigationGroupWrapper

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

@Module
class HomeModule {

    /**
     * The activity itself serves as the router, so navigation requests go to the same HomeActivity
     * instance the graph was built with.
     */
    @Provides
    fun provideRouter(activity: HomeActivity): HomeNavigator.Router = activity

    /**
     * Unscoped, so each injection runs this again. Only the chosen Provider's get() is called, so
     * the other wrapper is never built. Example: IS_TABLET true yields a
     * RadioNavigationGroupWrapper, and false yields a HamburgerMenuNavigationWrapper.
     */
    @Provides
    fun provideNavigationAdapter(
            @Named(value = "IS_TABLET") isTablet: Boolean,
            hamburgerNavigationFactory: Provider<HamburgerMenuNavigationWrapper>,
            radioNavigationFactory: Provider<RadioNavigationGroupWrapper>
    ): NavigationWrapper =
            if (isTablet) radioNavigationFactory.get()
            else hamburgerNavigationFactory.get()
}
