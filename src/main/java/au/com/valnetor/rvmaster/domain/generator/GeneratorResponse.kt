/*
 * Carries a generator's reported state for an RVM object type, with a fault flag that is false
 * unless given.
 */
package au.com.valnetor.rvmaster.domain.generator

import au.com.valnetor.rvmaster.domain.RvmObjectResponse
import au.com.valnetor.rvmaster.domain.generator.model.GeneratorState

data class GeneratorResponse(
    override val rvmObjectTypeId: Int,
    override val value: GeneratorResponseValue,
) : RvmObjectResponse() {
    data class GeneratorResponseValue(
        val state: GeneratorState,
        val fault: Boolean = false,
    )
}
