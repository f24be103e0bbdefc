/*
 * Dagger factory for LocalDataSourceImpl. It keeps providers for the asset DAO and the asset
 * mapper, and constructs a new data source from both on every get call.
 */
package app1001.common.data.local.datasource;

import app1001.common.data.local.dao.LocalAssetDao;
import app1001.common.data.local.mapper.LocalAssetMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSourceImpl_Factory implements Factory<LocalDataSourceImpl> {
    private final Provider<LocalAssetDao> localAssetDaoProvider;
    private final Provider<LocalAssetMapper> localAssetMapperProvider;

    public LocalDataSourceImpl_Factory(Provider<LocalAssetDao> provider2, Provider<LocalAssetMapper> provider22) {
        this.localAssetDaoProvider = provider2;
        this.localAssetMapperProvider = provider22;
    }

    @Override // zh.Provider
    public LocalDataSourceImpl get() {
        // The DAO provider is read before the mapper provider. Every call constructs a separate
        // LocalDataSourceImpl.
        return newInstance(this.localAssetDaoProvider.get(), this.localAssetMapperProvider.get());
    }

    public static LocalDataSourceImpl_Factory create(Provider<LocalAssetDao> provider2, Provider<LocalAssetMapper> provider22) {
        return new LocalDataSourceImpl_Factory(provider2, provider22);
    }

    /**
     * Direct construction for callers that already hold both dependencies.
     */
    public static LocalDataSourceImpl newInstance(LocalAssetDao localAssetDao, LocalAssetMapper localAssetMapper) {
        return new LocalDataSourceImpl(localAssetDao, localAssetMapper);
    }
}
