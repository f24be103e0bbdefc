/*
 * Static factories for RouteDiscoveryPreference.Builder from a list of preferred route features.
 * createBuilder always turns active scanning off, while the second factory takes it as a
 * parameter.
 */
package app.media;

import android.media.RouteDiscoveryPreference;

import java.util.ArrayList;

public abstract class RouteDiscoveryUtils {

    public static RouteDiscoveryPreference.Builder createBuilder(ArrayList arrayList) {
        return new RouteDiscoveryPreference.Builder(arrayList, false);
    }

    public static RouteDiscoveryPreference.Builder createBuilderWithActiveScan(ArrayList arrayList, boolean z) {
        return new RouteDiscoveryPreference.Builder(arrayList, z);
    }

    public static void noop() {
    }
}
