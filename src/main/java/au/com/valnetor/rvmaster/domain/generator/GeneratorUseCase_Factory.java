/*
 * Creates GeneratorUseCase for Dagger from five providers: a TransportActionable handler, a
 * SendTimeToRvmnUseCase, a stream of NullableWrapper<Boolean> values, a Generator and the
 * EnabledFeatures. The constructor and create() only store the providers. get() resolves each one
 * and passes them to newInstance, which calls the use case constructor, so a new use case is built
 * per get() call.
 */
package au.com.valnetor.rvmaster.domain.generator;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.generator.model.Generator;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class GeneratorUseCase_Factory implements Factory<GeneratorUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<SendTimeToRvmnUseCase> sendTimeToRvmnUseCaseProvider;

  /**
   * Values in this stream are wrapped in NullableWrapper, so the Boolean inside can be absent
   * without the stream emitting null, which RxJava 2 observables do not allow.
   */
  private final Provider<Observable<NullableWrapper<Boolean>>> agsSupportedObservableProvider;

  private final Provider<Generator> generatorProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  public GeneratorUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<SendTimeToRvmnUseCase> sendTimeToRvmnUseCaseProvider,
      Provider<Observable<NullableWrapper<Boolean>>> agsSupportedObservableProvider,
      Provider<Generator> generatorProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.sendTimeToRvmnUseCaseProvider = sendTimeToRvmnUseCaseProvider;
    this.agsSupportedObservableProvider = agsSupportedObservableProvider;
    this.generatorProvider = generatorProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public GeneratorUseCase get() {
    // Each of the five providers is queried once per call, in constructor order. The Observable is
    // only taken from its provider here and is not subscribed to.
    return newInstance(transportActionUseCaseProvider.get(), sendTimeToRvmnUseCaseProvider.get(), agsSupportedObservableProvider.get(), generatorProvider.get(), enabledFeaturesProvider.get());
  }

  public static GeneratorUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<SendTimeToRvmnUseCase> sendTimeToRvmnUseCaseProvider,
      Provider<Observable<NullableWrapper<Boolean>>> agsSupportedObservableProvider,
      Provider<Generator> generatorProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    return new GeneratorUseCase_Factory(transportActionUseCaseProvider, sendTimeToRvmnUseCaseProvider, agsSupportedObservableProvider, generatorProvider, enabledFeaturesProvider);
  }

  public static GeneratorUseCase newInstance(TransportActionable transportActionUseCase,
      SendTimeToRvmnUseCase sendTimeToRvmnUseCase,
      Observable<NullableWrapper<Boolean>> agsSupportedObservable, Generator generator,
      EnabledFeatures enabledFeatures) {
    return new GeneratorUseCase(transportActionUseCase, sendTimeToRvmnUseCase, agsSupportedObservable, generator, enabledFeatures);
  }
}
