package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass
import au.com.valnetor.rvmaster.domain.wallswitches.model.SupportedWallSwitchInfo as dSupportedWallSwitchInfo

@JsonClass(generateAdapter = true)
data class SupportedWallSwitchInfo(
    val type: Int,
    val name: String
): DomainConvertible<dSupportedWallSwitchInfo> {
    /**
     * Plain field copy. The type is passed through as a raw Int without range checks.
     */
    override fun toDomain(vararg arguments: Any?) =
        dSupportedWallSwitchInfo(
            type = type,
            name = name
        )
}
