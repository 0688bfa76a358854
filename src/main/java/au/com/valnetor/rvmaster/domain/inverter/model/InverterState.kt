/*
 * Inverter operating states with private integer codes: 0 through 5 consecutively, INVALID at
 * 0xFF.
 */
package au.com.valnetor.rvmaster.domain.inverter.model

enum class InverterState(private val code: Int) {
    DISABLED(0x0),
    INVERTING(0x1),
    AC_PASS_THROUGH(0x2),
    STARTING(0x3),
    STOPPING(0x4),
    NOT_CONNECTED(0x5),
    INVALID(0xFF);

    companion object
}
