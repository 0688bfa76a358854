/*
 * Sends user properties to Firebase Analytics through a FirebaseAnalytics instance fetched once
 * from the injected Context.
 */
package au.com.valnetor.rvmaster.data.analytics

import android.content.Context

import au.com.valnetor.rvmaster.domain.analytics.AnalyticsProtocol
import au.com.valnetor.rvmaster.domain.analytics.models.AnalyticsUserProperty

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

class FirebaseAnalyticsProtocolImpl @Inject constructor(
    context: Context,
) : AnalyticsProtocol {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    //=================================== User properties ==============================================

    override fun setUserProperties(properties: List<AnalyticsUserProperty>) {
        // Each property is set with its own call in list order, so an empty list sets nothing and
        // a repeated key keeps its last value.
        for (property in properties) {
            firebaseAnalytics.setUserProperty(property.key, property.property)
        }
    }
}
