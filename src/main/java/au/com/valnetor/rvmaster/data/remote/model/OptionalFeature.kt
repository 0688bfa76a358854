/*
 * Maps a remote optional feature, a bit index with a selected flag, into its domain form. It
 * either builds one fresh or copies onto one supplied.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature as DomainOptionalFeature

data class OptionalFeature(
    val bitIndex: Int = -1,
    val selected: Boolean = false,
) : RemoteRvmObject<DomainOptionalFeature> {

    // Without arguments a new domain feature is built, otherwise the given one is updated
    override fun toDomain(vararg arguments: Any?): DomainOptionalFeature {
        return if (arguments.isEmpty()) {
            DomainOptionalFeature(
                bitIndex = bitIndex,
                selected = selected
            )
        } else {
            (arguments.firstOrNull() as DomainOptionalFeature).copy(
                bitIndex = bitIndex,
                selected = selected
            )
        }
    }

}
