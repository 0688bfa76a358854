/*
 * Declares an empty Dagger module that adds no bindings to its component.
 */
package au.com.valnetor.rvmaster.application.injection.module

import dagger.Module

@Module
class BuildVariantModule
