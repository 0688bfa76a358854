/*
 * Injectable singleton that specializes UpdateSimpleStateUseCase for RvMasterException values,
 * passing null to its constructor.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.domain.UpdateSimpleStateUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateErrorStateUseCase @Inject constructor() : UpdateSimpleStateUseCase<RvMasterException>(null)
