/*
 * Supplies DeauthenticationDestinationViewModel instances, which need no dependencies. get()
 * builds a new view model on each call through newInstance, while create always returns one shared
 * factory.
 */
package au.com.valnetor.rvmaster.presentation.common.deauthentication;

import dagger.internal.Factory;

public final class DeauthenticationDestinationViewModel_Factory implements Factory<DeauthenticationDestinationViewModel> {
    @Override
    public DeauthenticationDestinationViewModel get() {
        return newInstance();
    }

    public static DeauthenticationDestinationViewModel_Factory create() {
        // The shared factory is built when InstanceHolder is first used, which the JVM's
        // class-initialization rules make happen once.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link DeauthenticationDestinationViewModel#DeauthenticationDestinationViewModel()}.
     */
    public static DeauthenticationDestinationViewModel newInstance() {
        return new DeauthenticationDestinationViewModel();
    }

    /**
     * The holder class stays uninitialized until create first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final DeauthenticationDestinationViewModel_Factory INSTANCE = new DeauthenticationDestinationViewModel_Factory();
    }
}
