/*
 * Pairs a DSA with an instance number; data-class equality compares both, and the companion object
 * holds named fixed ids.
 */
package au.com.valnetor.rvmaster.domain.rvcId

data class RvcId(val dsa: Int, val instanceNumber: Int) {
    companion object {
        val inverter = RvcId(dsa = 0x42, instanceNumber = 1)
        val acMain = RvcId(dsa = 0x67, instanceNumber = 1)
        val acSecond = RvcId(dsa = 0x68, instanceNumber = 2)
        val acThird = RvcId(dsa = 0x69, instanceNumber = 3)
    }
}
