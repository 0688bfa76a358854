package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.configuration.model.DomainConvertible

/**
 * Adds nothing to DomainConvertible; it only marks remote model types.
 */
interface RemoteRvmObject<T> : DomainConvertible<T?>
