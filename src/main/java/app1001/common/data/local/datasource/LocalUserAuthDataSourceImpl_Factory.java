/*
 * Dagger factory for LocalUserAuthDataSourceImpl. It combines the application Context with a
 * DeviceDataSource, held in a field named for user app preferences, and passes both to the
 * constructor on each get call.
 */
package app1001.common.data.local.datasource;

import android.content.Context;

import app.user.DeviceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalUserAuthDataSourceImpl_Factory implements Factory<LocalUserAuthDataSourceImpl> {
    private final Provider<Context> applicationContextProvider;
    private final Provider<DeviceDataSource> userAppPreferencesDataSourceProvider;

    public LocalUserAuthDataSourceImpl_Factory(Provider<Context> provider2, Provider<DeviceDataSource> provider22) {
        this.applicationContextProvider = provider2;
        this.userAppPreferencesDataSourceProvider = provider22;
    }

    @Override // zh.Provider
    public LocalUserAuthDataSourceImpl get() {
        // The Context is fetched first, then the DeviceDataSource; a new instance is built on each
        // call.
        return newInstance(this.applicationContextProvider.get(), this.userAppPreferencesDataSourceProvider.get());
    }

    public static LocalUserAuthDataSourceImpl_Factory create(Provider<Context> provider2, Provider<DeviceDataSource> provider22) {
        return new LocalUserAuthDataSourceImpl_Factory(provider2, provider22);
    }

    /**
     * The DeviceDataSource lands in the constructor's userAppPreferencesDataSource parameter.
     */
    public static LocalUserAuthDataSourceImpl newInstance(Context context, DeviceDataSource userAppPreferencesDataSource) {
        return new LocalUserAuthDataSourceImpl(context, userAppPreferencesDataSource);
    }
}
