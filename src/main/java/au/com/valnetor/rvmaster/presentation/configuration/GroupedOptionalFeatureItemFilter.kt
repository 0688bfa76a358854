/*
 * Kotlin function object returning true only for GroupedOptionalFeatureItem values; null and every
 * other type yield false.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem

object GroupedOptionalFeatureItemFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean =
        it is OptionalFeatureItem.GroupedOptionalFeatureItem
}
