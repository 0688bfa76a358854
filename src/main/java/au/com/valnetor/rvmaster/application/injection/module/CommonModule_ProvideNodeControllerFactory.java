/*
 * Supplies the NodeController interface by passing a NodeControllerImpl, resolved from
 * nodeControllerImplProvider, into CommonModule.provideNodeController. Consumers ask for
 * NodeController while the concrete class stays behind the module.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.node.NodeControllerImpl;
import au.com.valnetor.rvmaster.domain.node.NodeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideNodeControllerFactory implements Factory<NodeController> {
  private final CommonModule module;

  private final Provider<NodeControllerImpl> nodeControllerImplProvider;

  public CommonModule_ProvideNodeControllerFactory(CommonModule module,
      Provider<NodeControllerImpl> nodeControllerImplProvider) {
    this.module = module;
    this.nodeControllerImplProvider = nodeControllerImplProvider;
  }

  @Override
  public NodeController get() {
    // The implementation is resolved on every get(). Whether that yields a fresh object or a
    // shared one is up to nodeControllerImplProvider.
    return provideNodeController(module, nodeControllerImplProvider.get());
  }

  public static CommonModule_ProvideNodeControllerFactory create(CommonModule module,
      Provider<NodeControllerImpl> nodeControllerImplProvider) {
    return new CommonModule_ProvideNodeControllerFactory(module, nodeControllerImplProvider);
  }

  public static NodeController provideNodeController(CommonModule instance,
      NodeControllerImpl nodeControllerImpl) {
    // A null controller from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeController(nodeControllerImpl));
  }
}
