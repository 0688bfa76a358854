/*
 * Names the zero-point options: none, hydraulic or standard.
 */
package au.com.valnetor.rvmaster.domain.levelling

enum class ZeroPointType {
    NONE,
    HYDRAULIC,
    STANDARD
}
