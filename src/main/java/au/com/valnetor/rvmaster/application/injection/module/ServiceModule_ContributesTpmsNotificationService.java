/*
 * Lets dagger.android inject SystemNotificationActionService instances. The abstract binding puts
 * the subcomponent's factory into a map keyed by the service class. The framework looks that key
 * up when the service asks to be injected, then builds a subcomponent that carries the PerService
 * scope.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerService;
import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationActionService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_ContributesTpmsNotificationService.SystemNotificationActionServiceSubcomponent.class)
public abstract class ServiceModule_ContributesTpmsNotificationService {
    private ServiceModule_ContributesTpmsNotificationService() {
    }

    /**
     * IntoMap with ClassKey adds this factory under the SystemNotificationActionService key.
     * Dagger rejects the graph if a second binding claims the same key.
     */
    @Binds
    @IntoMap
    @ClassKey(SystemNotificationActionService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SystemNotificationActionServiceSubcomponent.Factory builder);

    @PerService
    @Subcomponent
    public interface SystemNotificationActionServiceSubcomponent extends AndroidInjector<SystemNotificationActionService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SystemNotificationActionService> {
        }
    }
}
