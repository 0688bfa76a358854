/*
 * Builds WallUnitTransportActionUseCase for Dagger from five providers. Four are resolved at each
 * get(). The Gateway provider is instead wrapped with DoubleCheck.lazy, so the use case receives a
 * Lazy<Gateway> and the gateway is not obtained until the use case first asks for it. The
 * wall-unit flag is unboxed from its Boolean provider on the way into newInstance.
 */
package au.com.valnetor.rvmaster.domain.wallunit;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.domain.LocalTransport;
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase;
import au.com.valnetor.rvmaster.domain.remote.gateway.Gateway;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallUnitTransportActionUseCase_Factory implements Factory<WallUnitTransportActionUseCase> {
  private final Provider<LocalTransport> localTransportProvider;

  private final Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider;

  /**
   * A null Boolean from this provider throws NullPointerException during unboxing in get().
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * This stays a plain provider until get() wraps it in a Lazy, so building the factory never
   * touches the gateway.
   */
  private final Provider<Gateway> gatewayProvider;

  public WallUnitTransportActionUseCase_Factory(Provider<LocalTransport> localTransportProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<Gateway> gatewayProvider) {
    this.localTransportProvider = localTransportProvider;
    this.updateNodeStateUseCaseProvider = updateNodeStateUseCaseProvider;
    this.isWallUnitProvider = isWallUnitProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public WallUnitTransportActionUseCase get() {
    // DoubleCheck.lazy makes a new Lazy on each call. Its first get() calls gatewayProvider once
    // and caches the result for that Lazy, so two use cases from two calls each resolve the
    // gateway separately.
    return newInstance(localTransportProvider.get(), updateNodeStateUseCaseProvider.get(), isWallUnitProvider.get(), featureToggleRepositoryProvider.get(), DoubleCheck.lazy(gatewayProvider));
  }

  public static WallUnitTransportActionUseCase_Factory create(
      Provider<LocalTransport> localTransportProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<Gateway> gatewayProvider) {
    return new WallUnitTransportActionUseCase_Factory(localTransportProvider, updateNodeStateUseCaseProvider, isWallUnitProvider, featureToggleRepositoryProvider, gatewayProvider);
  }

  /**
   * The gateway is taken as a Lazy, so a caller that bypasses get() must supply its own Lazy
   * wrapper.
   */
  public static WallUnitTransportActionUseCase newInstance(LocalTransport localTransport,
      UpdateNodeStateUseCase updateNodeStateUseCase, boolean isWallUnit,
      FeatureToggleRepository featureToggleRepository, Lazy<Gateway> gateway) {
    return new WallUnitTransportActionUseCase(localTransport, updateNodeStateUseCase, isWallUnit, featureToggleRepository, gateway);
  }
}
