/*
 * Produces StandardJacksLevellingViewModelFactory objects, each wrapping one
 * StandardJacksLevellingViewModel taken from the stored provider when get() runs. newInstance
 * wraps a view model the caller already has, and create builds this factory from the provider.
 */
package au.com.valnetor.rvmaster.presentation.levelling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardJacksLevellingViewModelFactory_Factory implements Factory<StandardJacksLevellingViewModelFactory> {
  private final Provider<StandardJacksLevellingViewModel> viewModelProvider;

  public StandardJacksLevellingViewModelFactory_Factory(Provider<StandardJacksLevellingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StandardJacksLevellingViewModelFactory get() {
    // Each call builds a new wrapping factory around whatever the provider returns.
    return newInstance(viewModelProvider.get());
  }

  public static StandardJacksLevellingViewModelFactory_Factory create(Provider<StandardJacksLevellingViewModel> viewModelProvider) {
    return new StandardJacksLevellingViewModelFactory_Factory(viewModelProvider);
  }

  public static StandardJacksLevellingViewModelFactory newInstance(
      StandardJacksLevellingViewModel viewModel) {
    return new StandardJacksLevellingViewModelFactory(viewModel);
  }
}
