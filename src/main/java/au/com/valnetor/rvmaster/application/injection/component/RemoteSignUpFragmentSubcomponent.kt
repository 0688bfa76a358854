/*
 * Dagger subcomponent whose inject call fills a RemoteSignUpFragment's dependencies; it uses the
 * activity-level scope annotation rather than the fragment-level one.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent
interface RemoteSignUpFragmentSubcomponent : AndroidInjector<RemoteSignUpFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteSignUpFragment>()

}
