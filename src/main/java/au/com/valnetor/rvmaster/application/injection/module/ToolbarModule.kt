/*
 * Empty Dagger module that only includes UpdateFactoryModule's firmware factory binding.
 */
package au.com.valnetor.rvmaster.application.injection.module

import dagger.Module

@Module(includes = [UpdateFactoryModule::class])
class ToolbarModule {
}
