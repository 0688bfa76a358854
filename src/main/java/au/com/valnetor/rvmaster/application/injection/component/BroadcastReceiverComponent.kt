/*
 * Dagger subcomponent scoped @PerReceiver that injects BroadcastReceiver instances; its inherited
 * AndroidInjector.Builder takes the receiver itself as its seed.
 */
package au.com.valnetor.rvmaster.application.injection.component

import android.content.BroadcastReceiver
import au.com.valnetor.rvmaster.application.annotation.PerReceiver
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerReceiver
@Subcomponent
interface BroadcastReceiverComponent : AndroidInjector<BroadcastReceiver> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BroadcastReceiver>()
}
