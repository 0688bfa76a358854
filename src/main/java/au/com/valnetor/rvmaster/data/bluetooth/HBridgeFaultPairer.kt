/*
 * Bundles a type code with its grouped fault bits into the Pair shape HBridgeFaultMapper takes.
 */
package au.com.valnetor.rvmaster.data.bluetooth

internal object HBridgeFaultPairer : (Int, List<Int>) -> Pair<Int, List<Int>> {
    override fun invoke(type: Int, groupedBits: List<Int>): Pair<Int, List<Int>> = Pair(type, groupedBits)
}
