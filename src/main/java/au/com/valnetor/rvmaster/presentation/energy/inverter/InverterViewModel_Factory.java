/*
 * Builds InverterViewModel instances from four providers: a stream of inverter lists, a Boolean
 * stream about disabling non-cloud controls, an inverters use case and a refresh use case. create
 * and the constructor only store the providers. get reads each provider once and hands the values
 * to newInstance, which calls the view model constructor in the same order. No instance is kept,
 * so every get call returns a new view model.
 */
package au.com.valnetor.rvmaster.presentation.energy.inverter;

import au.com.valnetor.rvmaster.domain.inverter.InvertersUseCase;
import au.com.valnetor.rvmaster.domain.inverter.RefreshInvertersUseCase;
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class InverterViewModel_Factory implements Factory<InverterViewModel> {
  private final Provider<Observable<List<Inverter>>> invertersListObservableProvider;

  /**
   * Both stream providers are Observable but with different element types, so the generic types
   * keep the list stream and the Boolean stream from being swapped.
   */
  private final Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider;

  private final Provider<InvertersUseCase> invertersUseCaseProvider;

  private final Provider<RefreshInvertersUseCase> refreshInvertersUseCaseProvider;

  public InverterViewModel_Factory(
      Provider<Observable<List<Inverter>>> invertersListObservableProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<InvertersUseCase> invertersUseCaseProvider,
      Provider<RefreshInvertersUseCase> refreshInvertersUseCaseProvider) {
    this.invertersListObservableProvider = invertersListObservableProvider;
    this.disableNonCloudControlsObservableProvider = disableNonCloudControlsObservableProvider;
    this.invertersUseCaseProvider = invertersUseCaseProvider;
    this.refreshInvertersUseCaseProvider = refreshInvertersUseCaseProvider;
  }

  /**
   * Each call reads all four providers in constructor order; any sharing of the streams or use
   * cases between view models comes from how the providers are scoped.
   */
  @Override
  public InverterViewModel get() {
    return newInstance(
        invertersListObservableProvider.get(),
        disableNonCloudControlsObservableProvider.get(),
        invertersUseCaseProvider.get(),
        refreshInvertersUseCaseProvider.get());
  }

  public static InverterViewModel_Factory create(
      Provider<Observable<List<Inverter>>> invertersListObservableProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<InvertersUseCase> invertersUseCaseProvider,
      Provider<RefreshInvertersUseCase> refreshInvertersUseCaseProvider) {
    return new InverterViewModel_Factory(
        invertersListObservableProvider,
        disableNonCloudControlsObservableProvider,
        invertersUseCaseProvider,
        refreshInvertersUseCaseProvider);
  }

  /**
   * Static form that takes ready values rather than providers; its parameter order must match the
   * InverterViewModel constructor it forwards to.
   */
  public static InverterViewModel newInstance(
      Observable<List<Inverter>> invertersListObservable,
      Observable<Boolean> disableNonCloudControlsObservable,
      InvertersUseCase invertersUseCase,
      RefreshInvertersUseCase refreshInvertersUseCase) {
    return new InverterViewModel(
        invertersListObservable,
        disableNonCloudControlsObservable,
        invertersUseCase,
        refreshInvertersUseCase);
  }
}
