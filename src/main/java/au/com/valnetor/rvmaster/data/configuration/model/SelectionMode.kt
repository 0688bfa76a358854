/*
 * Lists three selection modes, each paired with a fixed integer id from 0 to 2.
 */
package au.com.valnetor.rvmaster.data.configuration.model

enum class SelectionMode(val id: Int) {
    single(0),
    multiple(1),
    disabling(2)
}
