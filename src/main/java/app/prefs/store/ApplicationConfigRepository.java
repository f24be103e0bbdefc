/*
 * Keeps the application configuration in a DataStore and exposes it in two ways:
 * configurationFlow, built once in the constructor from the store's data flow, the given
 * dispatcher and the EMPTY configuration, and a direct getter. saveConfiguration writes through
 * DataStore.updateData with a step that carries the new configuration.
 */
package app.prefs.store;

import kotlin.Unit;
import ai.r_2;

import app1001.common.domain.model.cms.ApplicationConfiguration;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import app.user.AppConfigHolder;

public final class ApplicationConfigRepository implements AppConfigHolder {
    public final androidx.datastore.core.DataStore<ApplicationConfiguration> dataStore;
    /**
     * Built once per instance, so every caller shares the same flow.
     */
    public final StateFlow configurationFlow;

    public ApplicationConfigRepository(kotlinx.coroutines.CoroutineDispatcher preferenceStore, androidx.datastore.core.DataStore dataStore) {
        r_2.s(dataStore, "appConfigDataStore");
        this.dataStore = dataStore;
        this.configurationFlow = ud.a.N0(
            dataStore.getData(),
            po.b_2.i(r_2.o0(preferenceStore, ud.a.o())),
            vc.d_2.f,
            ApplicationConfiguration.Companion.getEMPTY()
        );
    }

    public final ApplicationConfiguration getConfiguration() {
        return (ApplicationConfiguration) th.a.s1(
            ConfigurationStoreStepsKt.dataLoadStep(this)
        );
    }

    @Override
    public final StateFlow getConfigurationFlow() {
        return configurationFlow;
    }

    @Override
    public final ApplicationConfiguration getApplicationConfiguration() {
        // Delegates to getConfiguration for the AppConfigHolder contract.
        return getConfiguration();
    }

    @Override
    public final Object saveConfiguration(ApplicationConfiguration configuration, Continuation continuation) {
        kotlin.jvm.functions.Function2 configurationPassthrough = ConfigurationStoreStepsKt.passthroughStep(configuration);
        Object result = dataStore.updateData(configurationPassthrough, continuation);
        // If updateData suspended, its marker is returned so the caller suspends; otherwise the
        // update has finished and Unit is returned.
        return result == fi.a.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
