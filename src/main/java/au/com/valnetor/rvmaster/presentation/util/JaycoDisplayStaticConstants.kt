package au.com.valnetor.rvmaster.presentation.util

/**
 * The display device name reported by the display.
 */
const val displayDeviceName = "SYSTEM"
