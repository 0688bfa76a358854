/*
 * Moshi-mapped JSON record pairing a model name with a file prefix.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning

import com.squareup.moshi.Json

data class FirmwareMetadata(
	@Json(name = "dis_model_name")
	val modelName: String,
	@Json(name = "dfu_file_prefix")
	val filePrefix: String
)
