/*
 * Splits switch input data into shared fields and OEM-specific fields.
 */
package au.com.valnetor.rvmaster.domain.input.generalpurpose

data class SwitchInputResponseValue(
    val mutual: SwitchInputResponseValueShared,
    val oemSpecific: SwitchInputResponseValueOemSpecific
) {
    /**
     * gasWaterHeaterWarning is nullable, so readers must handle a missing value.
     */
    data class SwitchInputResponseValueShared(
        val gasWaterHeaterWarning: Boolean?
    )
}
