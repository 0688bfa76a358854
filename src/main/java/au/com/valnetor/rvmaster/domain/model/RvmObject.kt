package au.com.valnetor.rvmaster.domain.model

/**
 * All rvm objects must be able to be cloned
 */
interface RvmObject : RvmModel
