package au.com.valnetor.rvmaster.presentation.util

import android.content.res.Resources
import android.util.TypedValue
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedValue
import kotlin.math.roundToInt

/**
 * Example: 200 kPa × 0.1450377377 = 29.0; inPsi rounds to the nearest whole PSI.
 */
private const val KPA_TO_PSI_CONVERSION_VALUE = 0.1450377377
/**
 * Not rounded: 30 PSI gives 206.8428 kPa.
 */
private const val PSI_TO_KPA_CONVERSION_VALUE = 6.89476

/**
 * Converts kPA to PSI.
 *
 * We are using the conversion value of 1 KPA = 0.1450377377 PSI
 */
val Double.inPsi: Int
    get() = (this * KPA_TO_PSI_CONVERSION_VALUE).roundToInt()


/**
 * Extension function on Int to convert Numeric temperature
 * to temperature string that is used to be displayed in the App.
 * A null temperature is displayed as "-".
 *
 * @param temperatureScale: TemperatureScale to know in which scale current temperature is.
 *
 * @return the String of current temperature
 */
fun Int?.toDisplay(temperatureScale: TemperatureScale): String {
    return when (this) {
        null -> "-"
        else -> when (temperatureScale) {
            // The value is Celsius and converted via Float: 21 gives 69.8, shown as 70℉.
            TemperatureScale.FAHRENHEIT -> "${toFloat().inFahrenheit.roundToInt()}℉"
            TemperatureScale.CELSIUS -> "${this}℃"
        }
    }
}

/**
 * Extension function on Float to convert Numeric temperature
 * to temperature string that is used to be displayed in the App.
 * A null temperature is displayed as "-".
 *
 * @param temperatureScale: TemperatureScale to know in which scale current temperature is.
 *
 * @return the String of current temperature
 */
fun Float?.toDisplay(temperatureScale: TemperatureScale): String {
    return when (this) {
        null -> "-"
        else -> when (temperatureScale) {
            TemperatureScale.FAHRENHEIT -> "${inFahrenheit.roundToInt()}℉"
            // roundToInt rounds halves up, so 21.5 is shown as 22℃.
            TemperatureScale.CELSIUS -> "${roundToInt()}℃"
        }
    }
}

/**
 * Convert a validated temperature into it's display value.
 */
fun ValidatedValue<Float>.toDisplay(temperatureScale: TemperatureScale): String {
    // Any non-Valid state keeps the unit symbol, unlike a null number, which shows only "-".
    return when (this) {
        is ValidatedFloat.Valid -> value.toDisplay(temperatureScale)
        else -> when (temperatureScale) {
            TemperatureScale.FAHRENHEIT -> "-℉"
            TemperatureScale.CELSIUS -> "-℃"
        }
    }
}

/**
 * Checks if the desired temperature is within the valid range of the given unit.
 *
 * @param temperatureScale: TemperatureScale to know in which scale given temperature shall be.
 */
fun Float.isDesiredTemperatureInValidRange(temperatureScale: TemperatureScale): Boolean {
    // The value is treated as Celsius for both scales. Example: 0.4 gives 32.72℉, rounded to 33
    // and accepted.
    val isFahrenheitTemperatureOutOfRange =
        temperatureScale == TemperatureScale.FAHRENHEIT &&
                inFahrenheit.roundToInt() !in (33..90)

    val isCelsiusTemperatureOutOfRange =
        temperatureScale == TemperatureScale.CELSIUS &&
                roundToInt() !in (1..32)

    // Both bounds are inclusive after rounding to a whole degree.
    return !(isFahrenheitTemperatureOutOfRange || isCelsiusTemperatureOutOfRange)
}

/**
 * Rounds the integer part of the value to the nearest multiple of 10, rounding halves up.
 */
fun roundToNearestMultiplesOfTen(inputValue: Double): Int {
    // toInt drops the fraction first. Example: 45.9 becomes 45; since 5 >= 5 the result is 50,
    // while 44 gives 40.
    val intValue = inputValue.toInt()
    val roundedValue = (intValue / 10 * 10)

    val roundedValuePlusTen = roundedValue + 10

    val decimalRoundUpOrDown = intValue - roundedValue
    val differenceBetweenValuePlusTenAndInputValue = roundedValuePlusTen - intValue

    return if (decimalRoundUpOrDown >= differenceBetweenValuePlusTenAndInputValue) {
        roundedValuePlusTen
    } else {
        roundedValue
    }
}

/**
 * Converts the value from dp to pixels using the system display metrics.
 */
val Number.toPx: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * Converts Fahrenheit to Celsius.
 *
 * We are using the conversion value of 0 degree Fahrenheit = -17.7778 degree Celsius
 */
val Double.inCelsius: Double
    get() = (this - 32) * 0.5555555555555556

/**
 * Converts Fahrenheit to Celsius.
 *
 * We are using the conversion value of 0 degree Fahrenheit = -17.7778 degree Celsius
 */
val Float.inCelsius: Float
    get() = (this - 32) * 0.5555556f

/**
 * Converts Celsius to Fahrenheit.
 *
 * We are using the conversion value of 0 degree Celsius = 32 degree Fahrenheit
 */
val Double.inFahrenheit: Double
    get() = this * 1.8 + 32

/**
 * Converts Celsius to Fahrenheit.
 *
 * We are using the conversion value of 0 degree Celsius = 32 degree Fahrenheit
 */
val Float.inFahrenheit: Float
    get() = this * 1.8f + 32

/**
 * Converts PSI to kPa.
 *
 * We are using the conversion value of 1 PSI = 6.89476 KPA
 */
val Double.inKpa: Double
    get() = this * PSI_TO_KPA_CONVERSION_VALUE

fun Int.isEven() = this % 2 == 0
