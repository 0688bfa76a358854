/*
 * Extracts zip entries into filesDir/config_files. Only names that contain a wanted name and
 * resolve inside that folder are written. Every non-directory entry is returned with its bytes and
 * written path, and skipped entries get an empty path.
 */
package au.com.valnetor.rvmaster.application.util

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipInputStream

fun unzip(inputStream: InputStream, filesDir: File, validFileNameList: List<String>): List<UnzippedFile> = ZipInputStream(inputStream).use { stream ->
    val filePath = File(filesDir, "config_files")

    if (!filePath.exists()) {
        filePath.mkdir()
    }

    // toList forces the lazy sequence inside use, so each entry is read before the stream advances
    // and before it closes.
    generateSequence { stream.nextEntry }.filterNot { it.isDirectory }.map {
        val bytes = stream.readBytes()

        var path: String

        if (validFileNameList.any { item -> item in it.name }) {
            // Drops everything up to the first slash, so cfg/a.json becomes a.json; a name without
            // a slash is kept whole.
            val file = File(filePath, it.name.substringAfter("/"))

            if (isWithinDirectory(file, filePath)) {
                file.createNewFile()

                path = file.path

                FileOutputStream(file).use { output -> output.write(bytes) }
            } else path = ""
        } else path = ""

        UnzippedFile(it.name, bytes, path)
    }.toList()
}

private fun isWithinDirectory(file: File, directory: File): Boolean {
    val basePath = directory.canonicalPath
    val targetPath = file.canonicalPath
    // The trailing separator rejects both the folder itself and sibling folders such as
    // config_files2.
    return targetPath.startsWith(basePath + File.separator)
}
