package au.com.valnetor.rvmaster.presentation.util

/*
 * Function forms of the unit conversion properties in NumberExtensions. They live in their own
 * file because on the JVM they share names and signatures with those properties' getters.
 */

fun getInFahrenheit(celsius: Double) = celsius.inFahrenheit

fun getInFahrenheit(celsius: Float) = celsius.inFahrenheit

fun getInFahrenheit(celsius: Int) = celsius.toFloat().inFahrenheit

fun getInCelsius(fahrenheit: Double) = fahrenheit.inCelsius

/**
 * Whole PSI, as inPsi rounds.
 */
fun getInPsi(kpa: Double) = kpa.inPsi.toDouble()

fun getInKpa(psi: Double) = psi.inKpa
