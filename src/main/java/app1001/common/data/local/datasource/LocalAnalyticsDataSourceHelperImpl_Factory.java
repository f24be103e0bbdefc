/*
 * Dagger factory for LocalAnalyticsDataSourceHelperImpl. Each get call pulls the application
 * Context from its provider and constructs a new helper, so no instance is cached here.
 */
package app1001.common.data.local.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalAnalyticsDataSourceHelperImpl_Factory implements Factory<LocalAnalyticsDataSourceHelperImpl> {
    private final Provider<Context> applicationContextProvider;

    public LocalAnalyticsDataSourceHelperImpl_Factory(Provider<Context> provider2) {
        this.applicationContextProvider = provider2;
    }

    @Override // zh.Provider
    public LocalAnalyticsDataSourceHelperImpl get() {
        return newInstance(this.applicationContextProvider.get());
    }

    public static LocalAnalyticsDataSourceHelperImpl_Factory create(Provider<Context> provider2) {
        return new LocalAnalyticsDataSourceHelperImpl_Factory(provider2);
    }

    /**
     * Lets callers that already hold a Context build the helper without going through a provider.
     */
    public static LocalAnalyticsDataSourceHelperImpl newInstance(Context context) {
        return new LocalAnalyticsDataSourceHelperImpl(context);
    }
}
