package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.owndevice.OwnDeviceTransportActionUseCase;
import au.com.valnetor.rvmaster.domain.wallunit.WallUnitTransportActionUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportModule_ProvideTransportActionUseCaseFactory implements Factory<TransportActionable> {
  private final TransportModule module;

  /**
   * The Boolean from this provider is auto-unboxed when passed to the boolean parameter of the
   * static method, so a null value would throw a NullPointerException in get.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<WallUnitTransportActionUseCase> wallUnitTransportActionUseCaseProvider;

  private final Provider<OwnDeviceTransportActionUseCase> ownDeviceTransportActionUseCaseProvider;

  public TransportModule_ProvideTransportActionUseCaseFactory(TransportModule module,
      Provider<Boolean> isWallUnitProvider,
      Provider<WallUnitTransportActionUseCase> wallUnitTransportActionUseCaseProvider,
      Provider<OwnDeviceTransportActionUseCase> ownDeviceTransportActionUseCaseProvider) {
    this.module = module;
    this.isWallUnitProvider = isWallUnitProvider;
    this.wallUnitTransportActionUseCaseProvider = wallUnitTransportActionUseCaseProvider;
    this.ownDeviceTransportActionUseCaseProvider = ownDeviceTransportActionUseCaseProvider;
  }

  @Override
  public TransportActionable get() {
    // Arguments are evaluated left to right: the flag provider runs first, and the two
    // DoubleCheck.lazy wrappers are created without calling their providers.
    return provideTransportActionUseCase(module, isWallUnitProvider.get(), DoubleCheck.lazy(wallUnitTransportActionUseCaseProvider), DoubleCheck.lazy(ownDeviceTransportActionUseCaseProvider));
  }

  public static TransportModule_ProvideTransportActionUseCaseFactory create(TransportModule module,
      Provider<Boolean> isWallUnitProvider,
      Provider<WallUnitTransportActionUseCase> wallUnitTransportActionUseCaseProvider,
      Provider<OwnDeviceTransportActionUseCase> ownDeviceTransportActionUseCaseProvider) {
    return new TransportModule_ProvideTransportActionUseCaseFactory(module, isWallUnitProvider, wallUnitTransportActionUseCaseProvider, ownDeviceTransportActionUseCaseProvider);
  }

  public static TransportActionable provideTransportActionUseCase(TransportModule instance,
      boolean isWallUnit, Lazy<WallUnitTransportActionUseCase> wallUnitTransportActionUseCase,
      Lazy<OwnDeviceTransportActionUseCase> ownDeviceTransportActionUseCase) {
    // The module's choice is checked for null, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportActionUseCase(isWallUnit, wallUnitTransportActionUseCase, ownDeviceTransportActionUseCase));
  }
}
