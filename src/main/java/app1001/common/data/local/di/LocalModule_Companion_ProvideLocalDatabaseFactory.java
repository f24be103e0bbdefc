/*
 * Dagger factory that builds the LocalDatabase from a Context through LocalModule.Companion. The
 * result goes through proxy.b_2.I before it is returned.
 */
package app1001.common.data.local.di;

import android.content.Context;

import app1001.common.data.local.LocalDatabase;

import dagger.internal.Factory;

import proxy.b_2;

import javax.inject.Provider;

public final class LocalModule_Companion_ProvideLocalDatabaseFactory implements Factory<LocalDatabase> {
    private final Provider<Context> contextProvider;

    public LocalModule_Companion_ProvideLocalDatabaseFactory(Provider<Context> provider2) {
        this.contextProvider = provider2;
    }

    @Override // zh.Provider
    public LocalDatabase get() {
        return provideLocalDatabase(this.contextProvider.get());
    }

    public static LocalModule_Companion_ProvideLocalDatabaseFactory create(Provider<Context> provider2) {
        return new LocalModule_Companion_ProvideLocalDatabaseFactory(provider2);
    }

    /**
     * Shared by get and by callers that already hold a Context.
     */
    public static LocalDatabase provideLocalDatabase(Context context) {
        LocalDatabase localDatabase = LocalModule.Companion.provideLocalDatabase(context);
        b_2.I(localDatabase);
        return localDatabase;
    }
}
