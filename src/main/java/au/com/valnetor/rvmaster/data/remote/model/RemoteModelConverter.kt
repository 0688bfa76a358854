/*
 * Maps a VehicleModel and a vendor to a RemoteVehicleModel. The hex code is zero-padded to at
 * least two characters, so "A" becomes "0A".
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel

internal fun VehicleModel.toSnapshot(vendor: String) =
    RemoteVehicleModel(
        series = modelSeries,
        name = modelName,
        codeInHex = modelCodeInHex.padStart(2, '0'),
        vendor = vendor,
    )
