/*
 * Per-activity Dagger subcomponent that injects Activity instances; its inherited
 * AndroidInjector.Builder takes the activity being injected as its seed.
 */
package au.com.valnetor.rvmaster.application.injection.component

import android.app.Activity
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent
interface ActivityComponent : AndroidInjector<Activity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<Activity>()
}
