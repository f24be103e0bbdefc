/*
 * Maps each ApplicationStatus constant's ordinal to a case number from 1 to 8, giving switches
 * over the status a fixed integer table; any ordinal not listed here stays 0.
 */
package app.ui.status;

import app1001.common.domain.model.cms.ApplicationStatus;

public abstract class ApplicationStatusSwitchMap {
    public static final int[] $SwitchMap$app1001$common$domain$model$cms$ApplicationStatus;

    static {
        // Sized from values() when the class loads, so every ordinal present at runtime has a slot
        // that defaults to 0.
        int[] mapping = new int[ApplicationStatus.values().length];
        // Constants missing at runtime are simply left unmapped.
        try {
            // Example: if ACTIVE's ordinal is 0, mapping[0] becomes 1; case numbers follow the
            // order of these statements, not the enum's declaration order.
            mapping[ApplicationStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ApplicationStatus.MAINTENANCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ApplicationStatus.NO_OP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ApplicationStatus.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ApplicationStatus.SIDELOADED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ApplicationStatus.OFFLINE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ApplicationStatus.GEOBLOCKED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ApplicationStatus.VPN_CONNECTED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned once, after every entry has been tried.
        $SwitchMap$app1001$common$domain$model$cms$ApplicationStatus = mapping;
    }
}
