// Replacement of kotlin-unsigned (package `unsigned`), which no registry serves: only the members the app calls.
package unsigned

data class Ushort(val v: Short) : Comparable<Ushort> {
    fun toInt(): Int = v.toInt() and 0xFFFF
    fun intValue(): Int = toInt()
    fun toShort(): Short = v
    fun shortValue(): Short = v
    override fun compareTo(other: Ushort): Int = toInt().compareTo(other.toInt())
    operator fun compareTo(other: Int): Int = toInt().compareTo(other)
}

data class Uint(val v: Int) {
    fun toByte(): Byte = v.toByte()
}

data class Ulong(val v: Long)

fun Int.toUshort() = Ushort(toShort())
fun Short.toUshort() = Ushort(this)
fun Float.toUshort() = toInt().toUshort()

fun Int.toUint() = Uint(this)
fun Byte.toUint() = Uint(toInt() and 0xFF)
fun Ushort.toUint() = Uint(toInt())
fun Ushort.toUlong() = Ulong(toInt().toLong())

infix fun Byte.shl(bitCount: Uint): Byte = (toInt() shl bitCount.v).toByte()
infix fun UShort.ushr(bitCount: Int): UShort = (toInt() ushr bitCount).toUShort()
