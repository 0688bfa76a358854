/*
 * Describes a motor output read from configuration JSON and converts it to the domain Motor,
 * turning the free-text type into a MotorControlType.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.output.motors.model.MotorControlType
import com.squareup.moshi.JsonClass
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor as DomainMotor

/**
 * isConnectedViaRVC and the three feature bits declare defaults that are used when they are not
 * supplied.
 */
@JsonClass(generateAdapter = true)
data class Motor(
        val name: String,
        val index: Int,
        val type: String,
        val outputsReversed: Boolean?,
        val isConnectedViaRVC: Boolean = false,
        override val groupId: Int? = null,
        override val legacyOptionalFeatureBit: Int? = null,
        override val modelSpecificOptionalFeatureBit: Int? = null
) : OptionalFeature(), DomainConvertible<DomainMotor> {

    /**
     * type is lowercased before matching, so "StabJack" maps to JACK and "SlideOut" to SLIDE, and
     * any unlisted spelling throws IllegalArgumentException. A null outputsReversed becomes false.
     */
    override fun toDomain(vararg arguments: Any?): DomainMotor =
        DomainMotor(
            outputIndex = index,
            name = name,
            motorType = when (type.toLowerCase()) {
                "kitchenvent" -> MotorControlType.KITCHEN_VENT
                "slide", "slideout" -> MotorControlType.SLIDE
                "awning" -> MotorControlType.AWNING
                "tailgate" -> MotorControlType.TAILGATE
                "liftjack", "stabjack", "stabiliserjack", "stabilizerjack", "stabilizingjack", "stabilisingjack" -> MotorControlType.JACK
                "bedlift", "bunklift" -> MotorControlType.BEDLIFT
                "tvlift" -> MotorControlType.TV_LIFT
                "landinglegs" -> MotorControlType.LANDING_LEGS
                else -> throw IllegalArgumentException("Illegal motor type: $type")
            },
            outputsReversed = outputsReversed == true,
            isConnectedViaRVC = isConnectedViaRVC
        )
}
