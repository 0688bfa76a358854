/*
 * Per-service Dagger subcomponent that injects Service instances; its inherited
 * AndroidInjector.Builder takes the service being injected as its seed.
 */
package au.com.valnetor.rvmaster.application.injection.component

import android.app.Service
import au.com.valnetor.rvmaster.application.annotation.PerService
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerService
@Subcomponent
interface ServiceComponent : AndroidInjector<Service> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<Service>()
}
