/*
 * Emits nodeState.updating for the given model types on the shared PublishProcessor, which reaches
 * only subscribers attached at that moment.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NodeStatePublisher @Inject constructor(
        private val nodeState: NodeState,
        private val nodeStatePublishProcessor: PublishProcessor<NodeState>
) {
    fun publish(vararg rvmModelTypes: RvmModelType) {
        // The spread operator copies the varargs into a new array before passing them on.
        nodeStatePublishProcessor.onNext(nodeState.updating(arrayOf(*rvmModelTypes)))
    }
}
