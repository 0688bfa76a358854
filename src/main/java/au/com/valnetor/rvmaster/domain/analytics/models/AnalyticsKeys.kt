/*
 * String keys for analytics values about Bluetooth PHY support and MTU.
 */
package au.com.valnetor.rvmaster.domain.analytics.models

internal const val LE_2_PHY_IS_SUPPORTED_KEY = "Le2PhyIsSupported"
internal const val LE_CODED_PHY_IS_SUPPORTED_KEY = "LeCodedPhyIsSupported"
internal const val MTU_KEY = "MTU"
