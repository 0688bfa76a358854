/*
 * Copies a VehicleModel's series, name and hex code into a RemoteVehicleModel.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel

fun VehicleModel.toSnapshot(): RemoteVehicleModel
        = RemoteVehicleModel(
        modelSeries,
        modelName,
        modelCodeInHex)
