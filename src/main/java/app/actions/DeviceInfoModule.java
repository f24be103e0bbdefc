package app.actions;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import app1001.common.domain.model.device.AppInfo;
import app1001.common.domain.model.device.DeviceInfo;
import app1001.common.domain.model.device.DeviceType;

import java.util.UUID;

/**
 * Builds the component's DeviceInfo (key 14) and AppInfo (key 15) from the application context:
 * the device as the backend registers it and analytics describes it, and the installed app.
 */
public final class DeviceInfoModule {
    static final String PREFS = "device_info_prefs";
    static final String KEY_UUID = "device_uuid";

    private DeviceInfoModule() {
    }

    public static DeviceInfo provideDeviceInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = androidId != null ? androidId : "";
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        String resolution = metrics.widthPixels + "x" + metrics.heightPixels;
        String userAgent = System.getProperty("http.agent");
        return new DeviceInfo(
                id,
                installationUuid(context),
                Build.MANUFACTURER + " " + Build.MODEL,
                Build.MANUFACTURER,
                Build.MODEL,
                "Android",
                Build.VERSION.RELEASE,
                String.valueOf(Build.VERSION.SDK_INT),
                deviceType(context),
                resolution,
                userAgent != null ? userAgent : "");
    }

    public static AppInfo provideAppInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        CharSequence label = applicationInfo.loadLabel(packageManager);
        String version = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo.versionName != null) {
                version = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; an empty version only if the lookup fails.
        }
        return new AppInfo(label != null ? label.toString() : "", version, context.getPackageName());
    }

    /** TV when the UI mode or the leanback feature says so, tablet from 600dp, phone otherwise. */
    static DeviceType deviceType(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        boolean television = (uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                || context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
        if (television) {
            return DeviceType.Tv;
        }
        if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            return DeviceType.Tablet;
        }
        return DeviceType.Mobile;
    }

    /** A random id made on first use and kept for the life of the installation. */
    static String installationUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
