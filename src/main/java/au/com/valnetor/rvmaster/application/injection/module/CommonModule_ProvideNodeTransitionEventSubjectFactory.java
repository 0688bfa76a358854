/*
 * Supplies the BehaviorSubject<NodeVerificationAction> returned by
 * CommonModule.provideNodeTransitionEventSubject, keeping only the module reference.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class CommonModule_ProvideNodeTransitionEventSubjectFactory implements Factory<BehaviorSubject<NodeVerificationAction>> {
  private final CommonModule module;

  public CommonModule_ProvideNodeTransitionEventSubjectFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<NodeVerificationAction> get() {
    // Forwards to the static method, so the Factory path and direct static callers share one null
    // check.
    return provideNodeTransitionEventSubject(module);
  }

  public static CommonModule_ProvideNodeTransitionEventSubjectFactory create(CommonModule module) {
    return new CommonModule_ProvideNodeTransitionEventSubjectFactory(module);
  }

  public static BehaviorSubject<NodeVerificationAction> provideNodeTransitionEventSubject(
      CommonModule instance) {
    // A null subject from the module raises a NullPointerException. No subject is stored in this
    // class.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeTransitionEventSubject());
  }
}
