/*
 * Injectable implementation of the marker interface whose constructor takes a
 * ConfigureRvmnUseCase.
 */
package au.com.valnetor.rvmaster.application

import au.com.valnetor.rvmaster.domain.configuration.ConfigureRvmnUseCase
import javax.inject.Inject

class LongLifeObjectInitializerImpl @Inject constructor(
  configureRvmnUseCase: ConfigureRvmnUseCase
) : LongLifeObjectInitializer
