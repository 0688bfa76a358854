/*
 * Declared with @Subcomponent despite its name, this Dagger graph fills a
 * ConnectionSensitiveFragment's dependencies through inject and is scoped with the fragment-level
 * annotation.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerFragment
@Subcomponent
interface ConnectionSensitiveFragmentComponent : AndroidInjector<ConnectionSensitiveFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ConnectionSensitiveFragment>()

}
