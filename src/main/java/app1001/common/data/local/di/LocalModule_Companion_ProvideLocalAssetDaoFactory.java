/*
 * Dagger factory that obtains a LocalAssetDao from a LocalDatabase supplied by its provider. The
 * DAO is produced by LocalModule.Companion and passed to proxy.b_2.I before it is returned.
 */
package app1001.common.data.local.di;

import app1001.common.data.local.LocalDatabase;
import app1001.common.data.local.dao.LocalAssetDao;

import dagger.internal.Factory;

import proxy.b_2;

import javax.inject.Provider;

public final class LocalModule_Companion_ProvideLocalAssetDaoFactory implements Factory<LocalAssetDao> {
    private final Provider<LocalDatabase> dbProvider;

    public LocalModule_Companion_ProvideLocalAssetDaoFactory(Provider<LocalDatabase> provider2) {
        this.dbProvider = provider2;
    }

    @Override // zh.Provider
    public LocalAssetDao get() {
        return provideLocalAssetDao(this.dbProvider.get());
    }

    public static LocalModule_Companion_ProvideLocalAssetDaoFactory create(Provider<LocalDatabase> provider2) {
        return new LocalModule_Companion_ProvideLocalAssetDaoFactory(provider2);
    }

    /**
     * Static entry point for callers that already hold the database. The get method routes through
     * it, so both paths produce the DAO the same way.
     */
    public static LocalAssetDao provideLocalAssetDao(LocalDatabase localDatabase) {
        LocalAssetDao localAssetDao = LocalModule.Companion.provideLocalAssetDao(localDatabase);
        b_2.I(localAssetDao);
        return localAssetDao;
    }
}
