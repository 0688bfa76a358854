package au.com.valnetor.rvmaster.application.extensions

import kotlin.collections.chunked
import kotlin.experimental.or

import unsigned.shl
import unsigned.toUint

/**
 * Executes the given function [action] for each element of the boolean array together with the next element.
 * The last element is executed with index `-1` and a `null` value
 */
inline fun BooleanArray.forEachDoubleIndexed(action: (index: Int, value: Boolean, index2: Int, value2: Boolean?) -> Unit) {
    forEachIndexed { index, value ->
        val secondIndex = index + 1
        // The last element is paired with index -1 and null. An empty array calls action zero
        // times.
        if (index < size - 1) {
            action(index, value, secondIndex, this[secondIndex])
        } else {
            action(index, value, -1, null)
        }
    }
}

/**
 * Executes the given function [action] for each element at an even index of the int array, together with the next element.
 * In case of odd number of elements, the last element is skipped
 * @param action function that takes element of array and next element as parameters
 */
inline fun IntArray.forEachEven(action: (firstIndex: Int, firstValue: Int, secondIndex: Int, secondValue: Int) -> Unit) {
    // For size 5 the pairs are (0,1) and (2,3), and index 4 is skipped. For size 0 or 1 the range
    // is empty.
    for (i in 0..(this.size - 2) step 2) {
        action(i, this[i], i + 1, this[i + 1])
    }
}

/**
 * Returns the byte array with elements of the array.
 */
fun Array<Int>.toByteArray(): ByteArray {
    // Each += allocates a new array. toByte keeps only the low 8 bits, so 300 becomes 44.
    var tempArray = ByteArray(0)
    forEach {
        tempArray += it.toByte()
    }
    return tempArray
}

/**
 * Returns the boolean array with given size as a byte array
 * @param arraySize size of the byte array
 */
inline infix fun Iterable<Boolean>.bitBooleanArrayToByteArray(arraySize: Int): ByteArray {
    val byteArray = ByteArray(arraySize)
    // arraySize must be at least count/8 rounded up, or indexing throws. Extra bytes stay zero.
    toList().chunked(8).forEachIndexed { index, chunk ->
        byteArray[index] = chunk.toByte()
    }
    return byteArray
}

/**
 * Returns the boolean array as a byte
 */
fun Collection<Boolean>.toByte(): Byte {
    var byte: Byte = 0x0
    // Only the first 8 values are used, and the first ends up in bit 0: [true, false, false] gives
    // 1.
    take(if (this.size < 8) this.size else 8).reversed().forEach { bit: Boolean ->
        val int = if (bit) 1 else 0
        byte = byte.shl(1.toUint()) or int.toByte()
    }
    return byte
}
