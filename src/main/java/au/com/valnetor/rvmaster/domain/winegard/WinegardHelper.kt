package au.com.valnetor.rvmaster.domain.winegard

/**
 * Is valid winegard wifi network name
 */
fun isValidWinegardNetworkName(networkName: String?): Boolean =
    networkName?.contains("Winegard") == true
