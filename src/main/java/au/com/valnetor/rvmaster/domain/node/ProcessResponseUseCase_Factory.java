/*
 * Wires ProcessResponseUseCase to four collaborators: use cases that update node state, node
 * connection state and extended config, plus an EnabledFeatures object. Each is fetched from its
 * provider on every get() call and passed straight into the constructor, so this factory keeps no
 * state beyond the four providers. create() wraps the providers for later lookup, and
 * newInstance() builds from ready instances.
 */
package au.com.valnetor.rvmaster.domain.node;

import au.com.valnetor.rvmaster.domain.connection.UpdateNodeConnectionStateUseCase;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessResponseUseCase_Factory implements Factory<ProcessResponseUseCase> {
  private final Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider;

  /**
   * Holds the UpdateNodeConnectionStateUseCase provider, whose result becomes the constructor's
   * second argument.
   */
  private final Provider<UpdateNodeConnectionStateUseCase> updateAppStateUseCaseProvider;

  private final Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  public ProcessResponseUseCase_Factory(
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<UpdateNodeConnectionStateUseCase> updateAppStateUseCaseProvider,
      Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    this.updateNodeStateUseCaseProvider = updateNodeStateUseCaseProvider;
    this.updateAppStateUseCaseProvider = updateAppStateUseCaseProvider;
    this.updateExtendedConfigUseCaseProvider = updateExtendedConfigUseCaseProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public ProcessResponseUseCase get() {
    // Providers are asked in this order: node state, connection state, extended config, then
    // features. An exception from any one of them stops get() before the use case is created.
    return newInstance(updateNodeStateUseCaseProvider.get(), updateAppStateUseCaseProvider.get(), updateExtendedConfigUseCaseProvider.get(), enabledFeaturesProvider.get());
  }

  public static ProcessResponseUseCase_Factory create(
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<UpdateNodeConnectionStateUseCase> updateAppStateUseCaseProvider,
      Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    return new ProcessResponseUseCase_Factory(updateNodeStateUseCaseProvider, updateAppStateUseCaseProvider, updateExtendedConfigUseCaseProvider, enabledFeaturesProvider);
  }

  /**
   * Passes all four arguments through unchanged with no null checks here, so whatever the caller
   * supplies reaches the ProcessResponseUseCase constructor.
   */
  public static ProcessResponseUseCase newInstance(UpdateNodeStateUseCase updateNodeStateUseCase,
      UpdateNodeConnectionStateUseCase updateAppStateUseCase,
      UpdateExtendedConfigUseCase updateExtendedConfigUseCase, EnabledFeatures enabledFeatures) {
    return new ProcessResponseUseCase(updateNodeStateUseCase, updateAppStateUseCase, updateExtendedConfigUseCase, enabledFeatures);
  }
}
