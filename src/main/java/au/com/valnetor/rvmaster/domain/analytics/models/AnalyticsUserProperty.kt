/*
 * Pairs an analytics user property key with its string value.
 */
package au.com.valnetor.rvmaster.domain.analytics.models

data class AnalyticsUserProperty(val key: String, val property: String)
