package au.com.valnetor.rvmaster.domain.BleExtender.model

import au.com.valnetor.rvmaster.data.remote.model.RemoteRvmObject

data class RemoteBleExtender(
    var firmwareVersion: String? = null
) : RemoteRvmObject<BleExtender> {

    /**
     * Arguments are ignored; firmwareVersion is passed through, null included.
     */
    override fun toDomain(vararg arguments: Any?): BleExtender {
        return BleExtender(
            firmwareVersion
        )
    }
}
