/*
 * Kotlin function object returning true only for SingleOptionalFeatureItem values; null and every
 * other type yield false.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem

object SingleOptionalFeatureItemFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean =
        it is OptionalFeatureItem.SingleOptionalFeatureItem
}
