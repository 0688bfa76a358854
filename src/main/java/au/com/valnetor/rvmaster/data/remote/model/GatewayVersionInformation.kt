package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.versioning.model.GatewayVersionInformation as DomainGatewayVersionInformation

data class GatewayVersionInformation(
    val gatewayAppVersion: String,
    val gatewayIoVersion: RemoteIoVersion,
) : RemoteRvmObject<DomainGatewayVersionInformation> {

    /**
     * Arguments are not read here; they only reach the IO version conversion.
     */
    override fun toDomain(vararg arguments: Any?): DomainGatewayVersionInformation {
        return DomainGatewayVersionInformation(
            gatewayAppVersion = gatewayAppVersion,
            // The arguments array is passed on as a single element.
            gatewayIoVersion = gatewayIoVersion.toDomain(arguments)
        )
    }
}
