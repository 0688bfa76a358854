/*
 * Supplies a Preference<Boolean> by passing the RxSharedPreferences from its provider to
 * NodeStateModule.provideIsExtendedConfig. Among these factories it is the only one whose input is
 * preferences rather than node state or inverters.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NodeStateModule_ProvideIsExtendedConfigFactory implements Factory<Preference<Boolean>> {
    private final NodeStateModule module;
    private final Provider<RxSharedPreferences> prefProvider;

    public NodeStateModule_ProvideIsExtendedConfigFactory(NodeStateModule module, Provider<RxSharedPreferences> prefProvider) {
        this.module = module;
        this.prefProvider = prefProvider;
    }

    @Override
    public Preference<Boolean> get() {
        // Each call fetches the preferences object again and asks the module for a new Preference.
        return provideIsExtendedConfig(this.module, this.prefProvider.get());
    }

    public static NodeStateModule_ProvideIsExtendedConfigFactory create(NodeStateModule module, Provider<RxSharedPreferences> prefProvider) {
        return new NodeStateModule_ProvideIsExtendedConfigFactory(module, prefProvider);
    }

    public static Preference<Boolean> provideIsExtendedConfig(NodeStateModule instance, RxSharedPreferences pref) {
        // A null Preference from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideIsExtendedConfig(pref));
    }
}
