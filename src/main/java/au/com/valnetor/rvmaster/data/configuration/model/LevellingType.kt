/*
 * Maps a configured number of levelling points onto the domain levelling type. Only 4 and 6 are
 * recognised.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.levelling.LevellingType as LevellingDomainType

enum class LevellingType(private val typeCode: Int) : DomainConvertible<LevellingDomainType> {
    FOUR_POINT(4),SIX_POINT(6);

    override fun toDomain(vararg arguments: Any?): LevellingDomainType {
        return when (this) {
            FOUR_POINT -> LevellingDomainType.FOUR_POINT
            SIX_POINT -> LevellingDomainType.SIX_POINT
        }
    }

    companion object {
        fun get(type: Int): LevellingType {
            // first throws NoSuchElementException when no entry has a matching code, for example
            // get(8).
            return values().first { it.typeCode == type }
        }
    }
}
