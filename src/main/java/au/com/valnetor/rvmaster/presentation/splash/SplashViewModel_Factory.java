/*
 * Creates a new SplashViewModel on each get() call. It pulls the app setup use case, the app state
 * store and the wall unit auto-boot info from their providers in that order, then passes them to
 * the constructor through newInstance.
 */
package au.com.valnetor.rvmaster.presentation.splash;

import au.com.valnetor.rvmaster.domain.appsetup.AppSetupUseCase;
import au.com.valnetor.rvmaster.domain.appsetup.WallUnitAutoBootInfo;
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<WallUnitAutoBootInfo> wallUnitAutoBootInfoProvider;

  /**
   * Only stores the three providers; nothing is resolved until get() is called.
   */
  public SplashViewModel_Factory(Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<WallUnitAutoBootInfo> wallUnitAutoBootInfoProvider) {
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.wallUnitAutoBootInfoProvider = wallUnitAutoBootInfoProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(appSetupUseCaseProvider.get(), appStateStoreProvider.get(), wallUnitAutoBootInfoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<WallUnitAutoBootInfo> wallUnitAutoBootInfoProvider) {
    return new SplashViewModel_Factory(appSetupUseCaseProvider, appStateStoreProvider, wallUnitAutoBootInfoProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly, without
   * going through providers.
   */
  public static SplashViewModel newInstance(AppSetupUseCase appSetupUseCase,
      AppStateStore appStateStore, WallUnitAutoBootInfo wallUnitAutoBootInfo) {
    return new SplashViewModel(appSetupUseCase, appStateStore, wallUnitAutoBootInfo);
  }
}
