/*
 * Pairs an optional iteration name with its JsonModel array; equals and hashCode compare the array
 * by content, so equal iterations hash alike.
 */
package au.com.valnetor.rvmaster.data.configuration.model

data class ModelIteration(
    val name: String?,
    val models: Array<JsonModel>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelIteration) return false
        if (name != other.name) return false
        if (!models.contentEquals(other.models)) return false
        return true
    }

    override fun hashCode(): Int {
        return (name?.hashCode() ?: 0) * 31 + models.contentHashCode()
    }
}
