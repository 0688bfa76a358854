/*
 * Holds one numbered, optionally named iteration and the vehicle models it contains, with equality
 * and hashing based on the array's contents, so two iterations holding equal models compare equal.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

data class Iteration(
    val index: Int,
    val name: String?,
    val models: Array<VehicleModel>
) {
    // Arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Iteration) return false

        if (index != other.index) return false
        if (name != other.name) return false
        if (!models.contentEquals(other.models)) return false

        return true
    }

    /**
     * Combines the fields with the factor 31; a null name contributes 0.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + models.contentHashCode()
        return result
    }
}
