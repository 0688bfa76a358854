package au.com.valnetor.rvmaster.domain.configuration.model

data class SupportedSeriesInformation(
    val optionGroups: List<OptionGroup> = emptyList(),
    val legacyOptionList: List<ConfigurationOption>,
    val fullNodeModelSeries: List<ModelSeries>,
    val miniNodeModelSeries: List<ModelSeries>
) {

    val optionList: List<ConfigurationOption>
        get() = legacyOptionList

    /**
     * This is a list of all models from all model series for both full node
     * and mini nodes.
     */
    val allModels: List<VehicleModel> by lazy {
        fullNodeModelSeries.flatMap { it.models } +
            miniNodeModelSeries.flatMap { it.models }
    }

    /**
     * This is a list of all iterations from all model series for both full node and mini nodes.
     */
    val allIterations: List<Iteration> by lazy {
        fullNodeModelSeries.flatMap { it.iterations } +
            miniNodeModelSeries.flatMap { it.iterations }
    }

    /**
     * Unnamed iterations are dropped and the rest are joined with "/", e.g. "A/B". No match gives
     * an empty string.
     */
    fun getIterationNamesForModelCode(modelCodeInHex: String): String {
        return allIterations
            .filter { hasModelCode(it, modelCodeInHex) }
            .mapNotNull { it.name }
            .joinToString(separator = "/")
    }

    fun getIterationsForModelCode(modelCodeInHex: String): List<Iteration> {
        return allIterations.filter { hasModelCode(it, modelCodeInHex) }
    }

    fun getModelSeries(forMiniNode: Boolean): List<ModelSeries> {
        return if (forMiniNode) {
            miniNodeModelSeries
        } else {
            fullNodeModelSeries
        }
    }

    private fun hasModelCode(iteration: Iteration, modelCodeInHex: String): Boolean {
        // Codes are compared as hex numbers, so "0A" and "a" match. toInt(16) throws
        // NumberFormatException on a code that is not valid hex.
        return iteration.models.any { it.modelCodeInHex.toInt(16) == modelCodeInHex.toInt(16) }
    }
}
