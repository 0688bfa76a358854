/*
 * String helpers for file output, formatting and blank checks.
 */
package au.com.valnetor.rvmaster.application.extensions

import java.io.File
import java.io.FileWriter

fun String.writeToFile(file: File) {
    // FileWriter without append truncates the file; use closes it.
    FileWriter(file).use { writer ->
        this.also { writer.write(it) }
        writer.flush()
    }
}

/**
 * For example "SOLAR_PANEL" becomes "Solar Panel".
 */
fun String.toTitleCase() = toLowerCase()
    .replace("_", " ")
    .trim()
    .split(" ")
    .joinToString(" ") { string -> string.capitalize() }

fun String.wrapInQuotes(): String = "\"$this\""

fun String?.isUsable(): Boolean = !(this?.isBlank() ?: true)

fun String?.nullIfBlank(): String? = this?.let { if (it.isBlank()) null else it }

fun String?.nullIfBlankOr(other: Char) = this?.let {
    // E.g. " -- " with '-' gives null; otherwise the untrimmed input is returned.
    if (it.isBlank() || it.trim().all { char -> char == other }) {
        null
    } else {
        this
    }
}

fun String.stripHexPrefix(): String {
    return this.replaceFirst(Regex("^0x"), "")
}
