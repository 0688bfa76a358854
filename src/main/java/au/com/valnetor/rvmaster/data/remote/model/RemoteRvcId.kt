package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.configuration.model.DomainConvertible
import au.com.valnetor.rvmaster.domain.rvcId.RvcId

data class RemoteRvcId internal constructor(
    val dsa: Int,
    val instanceNumber: Int,
) : DomainConvertible<RvcId> {

    /**
     * Arguments are ignored; both fields are copied as they are.
     */
    override fun toDomain(vararg arguments: Any?) =
        RvcId(
            dsa = dsa,
            instanceNumber = instanceNumber,
        )

}
