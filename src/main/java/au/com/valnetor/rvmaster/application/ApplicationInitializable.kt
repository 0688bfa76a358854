/*
 * Contract for one-time application setup that receives the application and its feature toggles.
 */
package au.com.valnetor.rvmaster.application

interface ApplicationInitializable {
  fun initialize(application: RvMasterApplication, featureToggleRepository: FeatureToggleRepository)
}
