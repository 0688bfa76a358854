/*
 * Lists levelling warnings; the only one is a final excessive-slope warning.
 */
package au.com.valnetor.rvmaster.domain.levelling.model

enum class LevellingWarning {
    EXCESSIVE_SLOPE_FINAL_WARNING
}
