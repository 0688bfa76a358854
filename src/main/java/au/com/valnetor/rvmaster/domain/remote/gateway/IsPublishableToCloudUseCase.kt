/*
 * Holds the flag that gates cloud publishing. refreshIsPublishableToCloud clears it and passes
 * rxDelayNoCancel a block that sets it true after 10 000 ms, so publishing stays blocked during
 * that delay.
 */
package au.com.valnetor.rvmaster.domain.remote.gateway

import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsPublishableToCloudUseCase @Inject constructor(){

    var isPublishableToCloud = false

    fun refreshIsPublishableToCloud() {
        isPublishableToCloud = false
        rxDelayNoCancel(PUBLISH_TO_CLOUD_DELAY_MILLIS) {
            isPublishableToCloud = true
        }
    }

    private companion object{
        private const val PUBLISH_TO_CLOUD_DELAY_MILLIS = 10_000L
    }

}
