package au.com.valnetor.rvmaster.domain.generator.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper

/**
 * Generator is any (main) generator.
 *
 * @param type is the generator type as in [GeneratorType].
 * @param supportAgs flag stands for "Auto Generator Start"
 */
data class Generator(
    val type: GeneratorType,
    val supportAgs: Boolean = false,
    override var state: State<GeneratorState> = State(value = GeneratorState()),
): StateWrapper<GeneratorState> {
    fun isTypeOne() = type == GeneratorType.ONE_GAS

    /**
     * Deep clones the [Generator] type.
     */
    fun clone() = copy(state = state.copy(value = state.value.copy(), pending = state.pending?.copy()))

    /**
     * Generator Type
     *
     * @property code is the [GeneratorType] code
     * @property objectId the object id number
     * @property display as [String] suitable for end user.
     */
    enum class GeneratorType(
        val code: Int,
        val objectId: Int,
        val display: String,
    ) {
        ONE_GAS(1, 9, "Gas"),
        TWO_DIESEL(2, 10, "Diesel"),
        ;

        // Returns display, so string templates show "Gas" or "Diesel" rather than the constant
        // name.
        override fun toString() = display
    }

    /**
     * allTypeCodes follows declaration order, giving [1, 2].
     */
    companion object {
        /**
         * Get a list of all type codes of the [GeneratorType].
         */
        val allTypeCodes = GeneratorType.values().map { it.code }

        /**
         * Creates the [Generator] of given type [code].
         *
         * @param code is the [GeneratorType] code.
         * @param supportsAgs is true if the generator supports Auto Generator Start.
         * @return the new [Generator] instance, or null for an unknown code.
         */
        fun get(code: Int, supportsAgs: Boolean) =
            when (code) {
                // A code not matched here yields null, so a new GeneratorType entry also needs its
                // own branch here, or allTypeCodes would list a code that get rejects.
                GeneratorType.ONE_GAS.code ->
                    Generator(GeneratorType.ONE_GAS, supportAgs = supportsAgs)
                GeneratorType.TWO_DIESEL.code ->
                    Generator(GeneratorType.TWO_DIESEL, supportAgs = supportsAgs)
                else -> null
            }
    }
}
