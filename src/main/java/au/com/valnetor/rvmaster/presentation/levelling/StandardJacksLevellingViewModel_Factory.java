/*
 * Assembles StandardJacksLevellingViewModel instances from the same five kinds of dependency as
 * the individual jacks view model. These are a stream of NullableWrapper-wrapped Levelling values,
 * the levelling and lock-screen use cases, and two Boolean streams. Five providers are stored at
 * construction, and each get() reads all of them and passes the values through newInstance to the
 * view model constructor. newInstance can also be called directly with resolved values.
 */
package au.com.valnetor.rvmaster.presentation.levelling;

import au.com.valnetor.rvmaster.domain.levelling.Levelling;
import au.com.valnetor.rvmaster.domain.levelling.LevellingUseCase;
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class StandardJacksLevellingViewModel_Factory
    implements Factory<StandardJacksLevellingViewModel> {
  private final Provider<Observable<NullableWrapper<Levelling>>> vehicleLevellingProvider;

  private final Provider<LevellingUseCase> levellingUseCaseProvider;

  private final Provider<LockScreenUseCase> lockScreenUseCaseProvider;

  /**
   * Shares the type Observable<Boolean> with the next provider, so the compiler cannot catch the
   * two being swapped; their order here must match the constructor, create, get() and newInstance.
   */
  private final Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider;

  private final Provider<Observable<Boolean>> disableMotorControlsObservableProvider;

  public StandardJacksLevellingViewModel_Factory(
      Provider<Observable<NullableWrapper<Levelling>>> vehicleLevellingProvider,
      Provider<LevellingUseCase> levellingUseCaseProvider,
      Provider<LockScreenUseCase> lockScreenUseCaseProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<Observable<Boolean>> disableMotorControlsObservableProvider) {
    this.vehicleLevellingProvider = vehicleLevellingProvider;
    this.levellingUseCaseProvider = levellingUseCaseProvider;
    this.lockScreenUseCaseProvider = lockScreenUseCaseProvider;
    this.disableNonCloudControlsObservableProvider = disableNonCloudControlsObservableProvider;
    this.disableMotorControlsObservableProvider = disableMotorControlsObservableProvider;
  }

  @Override
  public StandardJacksLevellingViewModel get() {
    // Arguments are resolved left to right, so the levelling stream is obtained first and the
    // motor-controls stream last; a provider that fails stops the view model from being built.
    return newInstance(
        vehicleLevellingProvider.get(),
        levellingUseCaseProvider.get(),
        lockScreenUseCaseProvider.get(),
        disableNonCloudControlsObservableProvider.get(),
        disableMotorControlsObservableProvider.get());
  }

  public static StandardJacksLevellingViewModel_Factory create(
      Provider<Observable<NullableWrapper<Levelling>>> vehicleLevellingProvider,
      Provider<LevellingUseCase> levellingUseCaseProvider,
      Provider<LockScreenUseCase> lockScreenUseCaseProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<Observable<Boolean>> disableMotorControlsObservableProvider) {
    return new StandardJacksLevellingViewModel_Factory(
        vehicleLevellingProvider,
        levellingUseCaseProvider,
        lockScreenUseCaseProvider,
        disableNonCloudControlsObservableProvider,
        disableMotorControlsObservableProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all five values; the two Boolean streams
   * must be passed non-cloud first, then motor, as the constructor expects.
   */
  public static StandardJacksLevellingViewModel newInstance(
      Observable<NullableWrapper<Levelling>> vehicleLevelling,
      LevellingUseCase levellingUseCase,
      LockScreenUseCase lockScreenUseCase,
      Observable<Boolean> disableNonCloudControlsObservable,
      Observable<Boolean> disableMotorControlsObservable) {
    return new StandardJacksLevellingViewModel(
        vehicleLevelling,
        levellingUseCase,
        lockScreenUseCase,
        disableNonCloudControlsObservable,
        disableMotorControlsObservable);
  }
}
