/*
 * Maps DeviceType ordinals to switch case numbers: Tv gets 1, and every other constant keeps 0.
 */
package app.device;

import app1001.common.domain.model.device.DeviceType;

public abstract class DeviceTypeSwitchMap {
    public static final int[] $SwitchMap$app1001$common$domain$model$device$DeviceType;

    static {
        int[] mapping = new int[DeviceType.values().length];
        // If Tv is missing from the DeviceType loaded at runtime, its slot is left unset instead
        // of failing class loading.
        try {
            mapping[DeviceType.Tv.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$app1001$common$domain$model$device$DeviceType = mapping;
    }
}
