/*
 * Contract for passing a list of user properties to an analytics backend.
 */
package au.com.valnetor.rvmaster.domain.analytics

import au.com.valnetor.rvmaster.domain.analytics.models.AnalyticsUserProperty

interface AnalyticsProtocol {
    fun setUserProperties(properties: List<AnalyticsUserProperty>)
}
