/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package au.com.valnetor.rvmaster.application.injection.module

import dagger.Module

@Suppress("unused")
@Module
abstract class ManufacturerFragmentModule {
}
