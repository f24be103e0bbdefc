/*
 * UI event that carries an AppInfo value, and whose equality, hash and text all come from that one
 * field.
 */
package activation;

import app1001.common.domain.model.device.AppInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CheckForceUpdate implements UiEvent {
    public final AppInfo appInfo;

    static {
        // The field is read only for its side of loading AppInfo, and the value is thrown away.
        int i = AppInfo.$stable;
    }

    public CheckForceUpdate(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckForceUpdate)) {
            return false;
        }
        CheckForceUpdate checkForceUpdate = (CheckForceUpdate) other;
        return Intrinsics.areEqual(appInfo, checkForceUpdate.appInfo);
    }

    /**
     * Unlike equals, this dereferences appInfo, so hashing needs a non-null appInfo.
     */
    public final int hashCode() {
        return appInfo.hashCode();
    }

    public final String toString() {
        return "CheckForceUpdate(appInfo=" + appInfo + ")";
    }
}
