/*
 * Dagger subcomponent whose inject call fills a RemoteSignUpConfirmationFragment's dependencies;
 * it uses the activity-level scope annotation rather than the fragment-level one, like the other
 * sign-up screens.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpConfirmationFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent
interface RemoteSignUpConfirmationFragmentSubcomponent : AndroidInjector<RemoteSignUpConfirmationFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteSignUpConfirmationFragment>()

}
