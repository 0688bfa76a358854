/*
 * Creates a LockScreenViewModel on each get call. It resolves a LockScreenUseCase and a Boolean
 * wall-unit flag from its two providers and passes both to the view model constructor through
 * newInstance.
 */
package au.com.valnetor.rvmaster.presentation.widget.lockscreen;

import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockScreenViewModel_Factory implements Factory<LockScreenViewModel> {
  private final Provider<LockScreenUseCase> lockScreenUseCaseProvider;

  private final Provider<Boolean> isWallUnitProvider;

  public LockScreenViewModel_Factory(Provider<LockScreenUseCase> lockScreenUseCaseProvider,
      Provider<Boolean> isWallUnitProvider) {
    this.lockScreenUseCaseProvider = lockScreenUseCaseProvider;
    this.isWallUnitProvider = isWallUnitProvider;
  }

  @Override
  public LockScreenViewModel get() {
    // The Boolean from isWallUnitProvider is unboxed into the primitive parameter of newInstance,
    // so a null from that provider throws a NullPointerException here.
    return newInstance(lockScreenUseCaseProvider.get(), isWallUnitProvider.get());
  }

  public static LockScreenViewModel_Factory create(
      Provider<LockScreenUseCase> lockScreenUseCaseProvider,
      Provider<Boolean> isWallUnitProvider) {
    return new LockScreenViewModel_Factory(lockScreenUseCaseProvider, isWallUnitProvider);
  }

  public static LockScreenViewModel newInstance(LockScreenUseCase lockScreenUseCase,
      boolean isWallUnit) {
    return new LockScreenViewModel(lockScreenUseCase, isWallUnit);
  }
}
