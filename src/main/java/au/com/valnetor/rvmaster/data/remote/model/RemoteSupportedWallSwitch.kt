/*
 * Converts a remote type and name pair into SupportedWallSwitchInfo, either as a new object or by
 * copying an existing one.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.wallswitches.model.SupportedWallSwitchInfo

data class RemoteSupportedWallSwitch(
    val type: Int? = null,
    val name: String? = null
) : RemoteRvmObject<SupportedWallSwitchInfo> {

    /**
     * Returns null if type or name is null. With no arguments it builds a new info. Otherwise it
     * casts the first argument and copies it with the first two parameters replaced. A null first
     * argument gives null, and one of another type throws ClassCastException.
     */
    override fun toDomain(vararg arguments: Any?): SupportedWallSwitchInfo? = type?.let { type ->
        name?.let { name ->
            if (arguments.isEmpty()) {
                SupportedWallSwitchInfo(type, name)
            } else {
                (arguments.firstOrNull() as SupportedWallSwitchInfo?)?.copy(type, name)
            }
        }
    }
}
