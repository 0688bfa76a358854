package au.com.valnetor.rvmaster.domain.winegard

/**
 * Is valid winegard wifi network name
 */
fun String?.isValidWinegardNetworkName(): Boolean =
    this?.contains("Winegard") == true
