package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.digital.vents.model.Vent as VentDomain

data class Vent(
    val defaultName: String? = null,
    val customName: String? = null,
    val digitalIndex: Int? = null,
    val state: Boolean? = null,
    val faulty: Boolean? = null
) : RemoteRvmObject<VentDomain> {
    override fun toDomain(vararg arguments: Any?): VentDomain? {
        return digitalIndex?.let {
            when {
                // With no arguments a new vent is built from the remote fields alone.
                arguments.isEmpty() -> {
                    VentDomain(
                        name = defaultName.emptyIfNull(),
                        digitalIndex = it,
                        state = State(state.falseIfNull())
                    )
                }
                else -> {
                    // This cast only allows for null: a null first argument gives a null result,
                    // while a non-null argument of another type throws ClassCastException.
                    val domain = (arguments.firstOrNull() as VentDomain?)
                    // Merges the remote state and fault flag into the existing domain state
                    domain?.copy(
                        name = defaultName.emptyIfNull(),
                        digitalIndex = it,
                        state = domain.state.copy(state, faulty)
                    )
                }
            }
        }
    }
}
