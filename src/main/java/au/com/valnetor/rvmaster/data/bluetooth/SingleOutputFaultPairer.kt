/*
 * Bundles a type code with its fault bits into the Pair shape SingleOutputFaultMapper takes.
 */
package au.com.valnetor.rvmaster.data.bluetooth

internal object SingleOutputFaultPairer : (Int, List<Int>) -> Pair<Int, List<Int>> {
    override fun invoke(type: Int, pairedBits: List<Int>): Pair<Int, List<Int>> = Pair(type, pairedBits)
}
