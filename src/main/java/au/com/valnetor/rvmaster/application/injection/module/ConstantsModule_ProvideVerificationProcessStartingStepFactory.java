/*
 * Supplies the NodeVerificationState that a verification process starts from, taken from
 * ConstantsModule.provideVerificationProcessStartingStep each time get() runs, with no input and
 * nothing cached here.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantsModule_ProvideVerificationProcessStartingStepFactory implements Factory<NodeVerificationState> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideVerificationProcessStartingStepFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public NodeVerificationState get() {
    return provideVerificationProcessStartingStep(module);
  }

  public static ConstantsModule_ProvideVerificationProcessStartingStepFactory create(
      ConstantsModule module) {
    return new ConstantsModule_ProvideVerificationProcessStartingStepFactory(module);
  }

  public static NodeVerificationState provideVerificationProcessStartingStep(
      ConstantsModule instance) {
    // Throws NullPointerException if the module returns null, so consumers can rely on a non-null
    // starting state instead of failing later when the state is used.
    return Preconditions.checkNotNullFromProvides(instance.provideVerificationProcessStartingStep());
  }
}
