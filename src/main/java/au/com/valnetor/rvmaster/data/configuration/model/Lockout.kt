/*
 * JSON model of a motor lockout whose int type, defaulting to 0, wraps directly into
 * MotorLockoutType.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lockout(
    val type: Int = 0
) : DomainConvertible<MotorLockoutType> {

    override fun toDomain(vararg arguments: Any?) = MotorLockoutType(type)
}
