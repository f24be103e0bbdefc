/*
 * Dagger factory for a LocalAssetMapper with no dependencies. One factory instance lives in a
 * holder class that the JVM initializes on first use, while get still constructs a new mapper on
 * every call.
 */
package app1001.common.data.local.mapper;

import dagger.internal.Factory;

public final class LocalAssetMapper_Factory implements Factory<LocalAssetMapper> {

    public static final class InstanceHolder {
        private static final LocalAssetMapper_Factory INSTANCE = new LocalAssetMapper_Factory();

        private InstanceHolder() {}
    }

    @Override // zh.Provider
    public LocalAssetMapper get() {
        return newInstance();
    }

    public static LocalAssetMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LocalAssetMapper newInstance() {
        return new LocalAssetMapper();
    }
}
