/*
 * Assembles IndividualJacksLevellingViewModel instances from five dependencies: a stream of
 * NullableWrapper-wrapped Levelling values, the levelling and lock-screen use cases, and two
 * Boolean streams. Each dependency sits behind its own Provider. get() reads all five in a fixed
 * order and forwards them to newInstance, which passes them to the view model constructor in that
 * same order. create mirrors the constructor.
 */
package au.com.valnetor.rvmaster.presentation.levelling;

import au.com.valnetor.rvmaster.domain.levelling.Levelling;
import au.com.valnetor.rvmaster.domain.levelling.LevellingUseCase;
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class IndividualJacksLevellingViewModel_Factory
    implements Factory<IndividualJacksLevellingViewModel> {
  private final Provider<Observable<NullableWrapper<Levelling>>> vehicleLevellingProvider;

  private final Provider<LevellingUseCase> levellingUseCaseProvider;

  private final Provider<LockScreenUseCase> lockScreenUseCaseProvider;

  /**
   * This provider and the next share the type Observable<Boolean>, so swapping them in the
   * constructor, create or newInstance would still compile but would feed each stream into the
   * other's parameter; keep their positions aligned in all four places.
   */
  private final Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider;

  private final Provider<Observable<Boolean>> disableMotorControlsObservableProvider;

  public IndividualJacksLevellingViewModel_Factory(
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
  public IndividualJacksLevellingViewModel get() {
    // The providers are asked in declaration order, vehicle levelling first and the motor-controls
    // stream last, so any work or side effects inside them happen in that order.
    return newInstance(
        vehicleLevellingProvider.get(),
        levellingUseCaseProvider.get(),
        lockScreenUseCaseProvider.get(),
        disableNonCloudControlsObservableProvider.get(),
        disableMotorControlsObservableProvider.get());
  }

  public static IndividualJacksLevellingViewModel_Factory create(
      Provider<Observable<NullableWrapper<Levelling>>> vehicleLevellingProvider,
      Provider<LevellingUseCase> levellingUseCaseProvider,
      Provider<LockScreenUseCase> lockScreenUseCaseProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<Observable<Boolean>> disableMotorControlsObservableProvider) {
    return new IndividualJacksLevellingViewModel_Factory(
        vehicleLevellingProvider,
        levellingUseCaseProvider,
        lockScreenUseCaseProvider,
        disableNonCloudControlsObservableProvider,
        disableMotorControlsObservableProvider);
  }

  /**
   * Takes already resolved values instead of providers, so a caller holding all five can build the
   * view model without any Provider; the argument order must match the view model constructor
   * exactly, since the two Boolean streams cannot be told apart by type.
   */
  public static IndividualJacksLevellingViewModel newInstance(
      Observable<NullableWrapper<Levelling>> vehicleLevelling,
      LevellingUseCase levellingUseCase,
      LockScreenUseCase lockScreenUseCase,
      Observable<Boolean> disableNonCloudControlsObservable,
      Observable<Boolean> disableMotorControlsObservable) {
    return new IndividualJacksLevellingViewModel(
        vehicleLevelling,
        levellingUseCase,
        lockScreenUseCase,
        disableNonCloudControlsObservable,
        disableMotorControlsObservable);
  }
}
