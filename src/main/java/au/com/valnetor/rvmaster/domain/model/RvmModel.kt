package au.com.valnetor.rvmaster.domain.model

/**
 * All RvmModels must be able to be cloned
 */
interface RvmModel {
    /**
     * Every model must hand back a copy of itself, typed as RvmModel.
     */
    fun clone(): RvmModel
}
