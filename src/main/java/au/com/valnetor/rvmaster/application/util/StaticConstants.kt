/*
 * Both flags test a fixed literal, so the first is true and the second false.
 */
package au.com.valnetor.rvmaster.application.util

val isJaycoFlavor: Boolean = "jaycoByo".contains("jayco", ignoreCase = true)

val isTmcFlavor: Boolean = "jaycoByo".contains("tmc", ignoreCase = true)
