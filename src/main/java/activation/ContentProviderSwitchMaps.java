/*
 * Builds two lookup tables, indexed by enum ordinal, that map ContentProviderType and
 * EligibilityStatus constants to the small case numbers 1 and 2. Each table is sized to its enum's
 * current constant count, and every slot that is not assigned keeps 0.
 */
package activation;

import app1001.common.domain.model.isp.ContentProviderType;
import app1001.common.domain.model.subscription.EligibilityStatus;

public abstract class ContentProviderSwitchMaps {
    public static final int[] $SwitchMap$app1001$common$domain$model$isp$ContentProviderType;
    public static final int[] $SwitchMap$app1001$common$domain$model$subscription$EligibilityStatus;

    static {
        int[] providerTypes = new int[ContentProviderType.values().length];
        // Catching NoSuchFieldError lets class initialization finish when a named constant is
        // absent at runtime; that slot then stays 0. For example, OSN's slot holds 1 and TOD's
        // slot holds 2.
        try {
            providerTypes[ContentProviderType.OSN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providerTypes[ContentProviderType.TOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app1001$common$domain$model$isp$ContentProviderType = providerTypes;
        int[] eligibilityStatuses = new int[EligibilityStatus.values().length];
        try {
            eligibilityStatuses[EligibilityStatus.ELIGIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eligibilityStatuses[EligibilityStatus.NOT_ELIGIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app1001$common$domain$model$subscription$EligibilityStatus = eligibilityStatuses;
    }
}
