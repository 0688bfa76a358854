package au.com.valnetor.rvmaster.application.util

/**
 * Entry of an unzipped object.
 */
data class UnzippedFile(
    /** The original filename. */
    val filename: String,
    /** The unzipped data of the provided filename. */
    val content: ByteArray,
    /** The path of where the [content] was unzipped to. */
    val filePath: String
)
