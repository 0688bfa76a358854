/*
 * Dagger subcomponent whose inject call fills a WinegardSelectInternetSourceFragment's
 * dependencies; it uses the activity-level scope annotation rather than the fragment-level one,
 * like ConnectToWinegardFragment.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent
interface WinegardSelectInternetSourceSubcomponent : AndroidInjector<WinegardSelectInternetSourceFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WinegardSelectInternetSourceFragment>()

}
