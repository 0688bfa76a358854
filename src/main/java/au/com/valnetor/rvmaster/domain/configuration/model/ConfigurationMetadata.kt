/*
 * Version and hash details for the stored configuration of one model code. ioSheetVersion falls
 * back to its default when no value is passed.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

data class ConfigurationMetadata(
    val modelCodeInHex: String,
    val ioSheetVersion: String = "0.0,0",
    val schemaVersion: String,
    val hash: String,
)
