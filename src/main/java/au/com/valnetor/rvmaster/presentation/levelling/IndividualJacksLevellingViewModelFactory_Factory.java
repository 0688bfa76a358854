/*
 * Produces IndividualJacksLevellingViewModelFactory objects, each wrapping one
 * IndividualJacksLevellingViewModel obtained from the stored provider. get() fetches the view
 * model and passes it through newInstance, while create is a static way to build this factory from
 * the provider.
 */
package au.com.valnetor.rvmaster.presentation.levelling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndividualJacksLevellingViewModelFactory_Factory implements Factory<IndividualJacksLevellingViewModelFactory> {
  private final Provider<IndividualJacksLevellingViewModel> viewModelProvider;

  public IndividualJacksLevellingViewModelFactory_Factory(Provider<IndividualJacksLevellingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public IndividualJacksLevellingViewModelFactory get() {
    // The view model is requested before the wrapping factory exists, so whatever it costs to
    // build is paid on this call.
    return newInstance(viewModelProvider.get());
  }

  public static IndividualJacksLevellingViewModelFactory_Factory create(Provider<IndividualJacksLevellingViewModel> viewModelProvider) {
    return new IndividualJacksLevellingViewModelFactory_Factory(viewModelProvider);
  }

  public static IndividualJacksLevellingViewModelFactory newInstance(
      IndividualJacksLevellingViewModel viewModel) {
    return new IndividualJacksLevellingViewModelFactory(viewModel);
  }
}
