/*
 * Contract for logging named analytics events and setting user properties.
 */
package au.com.valnetor.rvmaster.presentation.common

interface Analytics {
    fun logFirebaseAnalytics(eventName: String)
    fun addUserProperty(propertyName: String, value: String)
}
