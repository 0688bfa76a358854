/*
 * Maps numeric status ids 0 to 2 to smart-start states; get returns IDLE for any unknown id, e.g.
 * get(7).
 */
package au.com.valnetor.rvmaster.domain.autogen

enum class AutoGenSmartStartStatus(val id: Int) {
    IDLE(0),
    STARTING(1),
    STOPPING(2);

    companion object {
        fun get(id: Int): AutoGenSmartStartStatus =
            values().firstOrNull { it.id == id } ?: IDLE
    }
}
