/*
 * Builds SupportedFeaturesProductRevisionMapper objects from a provider of a set of its nested
 * Rule type and an AppStateStore provider. get() resolves both once per call and passes them
 * through newInstance to the mapper constructor, producing a new mapper each time.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SupportedFeaturesProductRevisionMapper_Factory implements Factory<SupportedFeaturesProductRevisionMapper> {
  /**
   * The set returned here goes to the mapper as is; this factory neither copies nor filters it, so
   * an empty set reaches the mapper empty.
   */
  private final Provider<Set<SupportedFeaturesProductRevisionMapper.Rule>> rulesProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  public SupportedFeaturesProductRevisionMapper_Factory(
      Provider<Set<SupportedFeaturesProductRevisionMapper.Rule>> rulesProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    this.rulesProvider = rulesProvider;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public SupportedFeaturesProductRevisionMapper get() {
    // Resolves the rule set first, then the store, and an exception from either leaves no mapper
    // built.
    return newInstance(rulesProvider.get(), appStateStoreProvider.get());
  }

  public static SupportedFeaturesProductRevisionMapper_Factory create(
      Provider<Set<SupportedFeaturesProductRevisionMapper.Rule>> rulesProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    return new SupportedFeaturesProductRevisionMapper_Factory(rulesProvider, appStateStoreProvider);
  }

  public static SupportedFeaturesProductRevisionMapper newInstance(
      Set<SupportedFeaturesProductRevisionMapper.Rule> rules, AppStateStore appStateStore) {
    return new SupportedFeaturesProductRevisionMapper(rules, appStateStore);
  }
}
