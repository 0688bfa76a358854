/*
 * Passes a NodeState only when containsAny finds CommonUserDefinedSettings or All in its updating
 * collection; the checked type is named differently from the CommonAppSettings field read by
 * CommonAppSettingsMapper.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object CommonAppSettingsFilter : Predicate<NodeState> {
    override fun test(it: NodeState) =
        it.updating.containsAny(RvmModelType.RvmOtherModelType.CommonUserDefinedSettings, RvmModelType.RvmOtherModelType.All)
}
