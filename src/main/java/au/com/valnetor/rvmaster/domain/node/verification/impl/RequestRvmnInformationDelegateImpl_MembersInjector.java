/*
 * Runs RequestRvmnInformationDelegateImpl's initialize() method as Dagger member injection, either
 * through injectMembers on an instance of this class or through the static injectInitialize that
 * the delegate's factory calls after construction.
 */
package au.com.valnetor.rvmaster.domain.node.verification.impl;

import dagger.MembersInjector;

public final class RequestRvmnInformationDelegateImpl_MembersInjector implements MembersInjector<RequestRvmnInformationDelegateImpl> {
  public RequestRvmnInformationDelegateImpl_MembersInjector() {
  }

  public static MembersInjector<RequestRvmnInformationDelegateImpl> create() {
    return new RequestRvmnInformationDelegateImpl_MembersInjector();
  }

  @Override
  public void injectMembers(RequestRvmnInformationDelegateImpl instance) {
    injectInitialize(instance);
  }

  public static void injectInitialize(RequestRvmnInformationDelegateImpl instance) {
    instance.initialize();
  }
}
