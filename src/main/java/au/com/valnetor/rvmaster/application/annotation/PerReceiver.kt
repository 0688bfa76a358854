package au.com.valnetor.rvmaster.application.annotation

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** A scoping annotation to permit objects whose lifetime should
 * conform to the life of the broadcast receiver to be memorized in the
 * correct component.
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class PerReceiver
