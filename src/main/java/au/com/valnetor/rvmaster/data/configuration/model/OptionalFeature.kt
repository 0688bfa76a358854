package au.com.valnetor.rvmaster.data.configuration.model

/**
 * Base for entities that can be gated by either a legacy or model-specific options system
 */
abstract class OptionalFeature {

    //region Abstract Properties
    /**
     * Feature bit used by the legacy options system. It is optional, and a model may have both a
     * legacy and a model-specific feature bit.
     */
    abstract val legacyOptionalFeatureBit: Int?
    /**
     * Feature bit used by the model-specific options system.
     */
    abstract val modelSpecificOptionalFeatureBit: Int?
    abstract val groupId: Int?
    //endregion Abstract Properties

    //region Public Methods
    fun getOptionalFeatureBit(useModelSpecificOptions: Boolean): Int? =
        when {
            // There is no fallback to the legacy bit. When model-specific options are selected and
            // that bit is null, the result is null even if a legacy bit exists.
            useModelSpecificOptions -> modelSpecificOptionalFeatureBit
            else -> legacyOptionalFeatureBit
        }
    //endregion Public Methods
}
