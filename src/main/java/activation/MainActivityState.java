/*
 * Immutable state record for the main screen. It holds the grace-period status, ISP name and image
 * URL, loading, splash and onboarding flags, which login, consent and promotion dialogs to show,
 * an asset id to return to, consent data and an expiry time. copy$default builds a changed copy,
 * choosing each field from either the source or an argument according to a mask bit. equals,
 * hashCode, toString and the mask bits all walk the fields in constructor parameter order, which
 * differs from the field declaration order below. Adding a field therefore means updating the
 * constructor and all four of those members in that same order.
 */
package activation;

import app1001.common.domain.model.Media;
import app1001.common.domain.model.consent.ConsentUserResponse;
import app1001.common.domain.model.isp.GracePeriodStatus;

import java.time.LocalDateTime;

import ai.Intrinsics;

public final class MainActivityState {
    /**
     * May be null, as may userConsentStatus, tempMediaForConsent and expiredTime. The constructor
     * stores all four unchecked, and hashCode maps a null in any of them to 0.
     */
    public final GracePeriodStatus gracePeriodStatus;
    /**
     * This is one of three String fields, with ispName and cloudinaryImageUrl, that pass through
     * checkNotNullParameter in both the constructor and copy$default. hashCode calls hashCode on
     * each of them directly.
     */
    public final String assetId;
    public final String cloudinaryImageUrl;

    public final LocalDateTime expiredTime;
    public final boolean backToContentDetails;
    public final boolean isAppLoading;
    public final boolean isSplashCompleteWithDelay;
    public final String ispName;
    public final Media tempMediaForConsent;
    public final ConsentUserResponse userConsentStatus;
    public final boolean showConsentUserDialog;
    public final boolean showLaligaPromotionDialog;
    public final boolean showProceedToLoginDialog;
    public final boolean startWithOnboardingFlow;

    public MainActivityState(GracePeriodStatus gracePeriodStatus, String ispName, String cloudinaryImageUrl,
            boolean isAppLoading, boolean showProceedToLoginDialog, boolean backToContentDetails, String assetId,
            boolean showConsentUserDialog, ConsentUserResponse userConsentStatus, Media tempMediaForConsent,
            LocalDateTime expiredTime, boolean showLaligaPromotionDialog, boolean isSplashCompleteWithDelay,
            boolean startWithOnboardingFlow) {
        // Only the three String parameters are checked. The GracePeriodStatus,
        // ConsentUserResponse, Media and LocalDateTime arguments are stored exactly as given,
        // including null.
        Intrinsics.checkNotNullParameter(ispName, "ispName");
        Intrinsics.checkNotNullParameter(cloudinaryImageUrl, "cloudinaryImageUrl");
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.gracePeriodStatus = gracePeriodStatus;
        this.ispName = ispName;
        this.cloudinaryImageUrl = cloudinaryImageUrl;
        this.isAppLoading = isAppLoading;
        this.showProceedToLoginDialog = showProceedToLoginDialog;
        this.backToContentDetails = backToContentDetails;
        this.assetId = assetId;
        this.showConsentUserDialog = showConsentUserDialog;
        this.userConsentStatus = userConsentStatus;
        this.tempMediaForConsent = tempMediaForConsent;
        this.expiredTime = expiredTime;
        this.showLaligaPromotionDialog = showLaligaPromotionDialog;
        this.isSplashCompleteWithDelay = isSplashCompleteWithDelay;
        this.startWithOnboardingFlow = startWithOnboardingFlow;
    }

    // expiredTime is not a parameter: when bit 0x400 is clear the copy gets null
    public static MainActivityState copy$default(MainActivityState mainActivityState,
            GracePeriodStatus gracePeriodStatus, String ispName, String cloudinaryImageUrl, boolean isAppLoading,
            boolean showProceedToLoginDialog, boolean backToContentDetails, String assetId,
            boolean showConsentUserDialog, ConsentUserResponse userConsentStatus, Media tempMediaForConsent,
            boolean showLaligaPromotionDialog, boolean isSplashCompleteWithDelay, boolean startWithOnboardingFlow,
            int mask) {
        // A set mask bit keeps the source's field, and a clear bit takes the argument. Bits run 1,
        // 2, 4 up to 8192 in constructor parameter order, so gracePeriodStatus is 1, isAppLoading
        // is 8 and startWithOnboardingFlow is 8192. For example, mask 16375 sets every bit from 1
        // to 8192 except 8, so the copy matches the source except that isAppLoading comes from the
        // argument. Mask 16383 sets all fourteen bits and reproduces the source field for field.
        GracePeriodStatus newGracePeriodStatus = (mask & 1) != 0 ? mainActivityState.gracePeriodStatus
                : gracePeriodStatus;
        String newIspName;
        if ((mask & 2) != 0) {
            newIspName = mainActivityState.ispName;
        } else {
            newIspName = ispName;
        }
        String newCloudinaryImageUrl;
        if ((mask & 4) != 0) {
            newCloudinaryImageUrl = mainActivityState.cloudinaryImageUrl;
        } else {
            newCloudinaryImageUrl = cloudinaryImageUrl;
        }
        boolean newIsAppLoading;
        if ((mask & 8) != 0) {
            newIsAppLoading = mainActivityState.isAppLoading;
        } else {
            newIsAppLoading = isAppLoading;
        }
        boolean newShowProceedToLoginDialog;
        if ((mask & 16) != 0) {
            newShowProceedToLoginDialog = mainActivityState.showProceedToLoginDialog;
        } else {
            newShowProceedToLoginDialog = showProceedToLoginDialog;
        }
        boolean newBackToContentDetails;
        if ((mask & 32) != 0) {
            newBackToContentDetails = mainActivityState.backToContentDetails;
        } else {
            newBackToContentDetails = backToContentDetails;
        }
        String newAssetId;
        if ((mask & 64) != 0) {
            newAssetId = mainActivityState.assetId;
        } else {
            newAssetId = assetId;
        }
        boolean newShowConsentUserDialog;
        if ((mask & 128) != 0) {
            newShowConsentUserDialog = mainActivityState.showConsentUserDialog;
        } else {
            newShowConsentUserDialog = showConsentUserDialog;
        }
        ConsentUserResponse newUserConsentStatus = (mask & 256) != 0 ? mainActivityState.userConsentStatus
                : userConsentStatus;
        Media newTempMediaForConsent = (mask & 512) != 0 ? mainActivityState.tempMediaForConsent : tempMediaForConsent;
        LocalDateTime newExpiredTime = (mask & 1024) != 0 ? mainActivityState.expiredTime : null;
        boolean newShowLaligaPromotionDialog;
        if ((mask & 2048) != 0) {
            newShowLaligaPromotionDialog = mainActivityState.showLaligaPromotionDialog;
        } else {
            newShowLaligaPromotionDialog = showLaligaPromotionDialog;
        }
        boolean newIsSplashCompleteWithDelay;
        if ((mask & 4096) != 0) {
            newIsSplashCompleteWithDelay = mainActivityState.isSplashCompleteWithDelay;
        } else {
            newIsSplashCompleteWithDelay = isSplashCompleteWithDelay;
        }
        boolean newStartWithOnboardingFlow;
        if ((mask & 8192) != 0) {
            newStartWithOnboardingFlow = mainActivityState.startWithOnboardingFlow;
        } else {
            newStartWithOnboardingFlow = startWithOnboardingFlow;
        }
        // getClass on the source throws NullPointerException for a null source, even when the mask
        // is 0 and no source field was read above.
        mainActivityState.getClass();
        // The three strings are checked again after selection, because a clear bit lets a
        // caller-supplied value reach this point without the constructor-time check of the source.
        Intrinsics.checkNotNullParameter(newIspName, "ispName");
        Intrinsics.checkNotNullParameter(newCloudinaryImageUrl, "cloudinaryImageUrl");
        Intrinsics.checkNotNullParameter(newAssetId, "assetId");
        // The result is a new object, and the source instance is not modified.
        return new MainActivityState(newGracePeriodStatus, newIspName, newCloudinaryImageUrl, newIsAppLoading,
                newShowProceedToLoginDialog, newBackToContentDetails, newAssetId, newShowConsentUserDialog,
                newUserConsentStatus, newTempMediaForConsent, newExpiredTime, newShowLaligaPromotionDialog,
                newIsSplashCompleteWithDelay, newStartWithOnboardingFlow);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // After the type test, fields are compared in constructor order, references through
        // areEqual and booleans with !=. The method returns false at the first mismatch.
        // expiredTime takes part, so two states that differ only in expiry are unequal.
        if (!(obj instanceof MainActivityState)) {
            return false;
        }
        MainActivityState mainActivityState = (MainActivityState) obj;
        if (!Intrinsics.areEqual(this.gracePeriodStatus, mainActivityState.gracePeriodStatus))
            return false;
        if (!Intrinsics.areEqual(this.ispName, mainActivityState.ispName))
            return false;
        if (!Intrinsics.areEqual(this.cloudinaryImageUrl, mainActivityState.cloudinaryImageUrl))
            return false;
        if (this.isAppLoading != mainActivityState.isAppLoading)
            return false;
        if (this.showProceedToLoginDialog != mainActivityState.showProceedToLoginDialog)
            return false;
        if (this.backToContentDetails != mainActivityState.backToContentDetails)
            return false;
        if (!Intrinsics.areEqual(this.assetId, mainActivityState.assetId))
            return false;
        if (this.showConsentUserDialog != mainActivityState.showConsentUserDialog)
            return false;
        if (!Intrinsics.areEqual(this.userConsentStatus, mainActivityState.userConsentStatus))
            return false;
        if (!Intrinsics.areEqual(this.tempMediaForConsent, mainActivityState.tempMediaForConsent))
            return false;
        if (!Intrinsics.areEqual(this.expiredTime, mainActivityState.expiredTime))
            return false;
        if (this.showLaligaPromotionDialog != mainActivityState.showLaligaPromotionDialog)
            return false;
        if (this.isSplashCompleteWithDelay != mainActivityState.isSplashCompleteWithDelay)
            return false;
        if (this.startWithOnboardingFlow != mainActivityState.startWithOnboardingFlow)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // expiredTimeHash stays 0 unless expiredTime is non-null, so a null expiry adds 0, like
        // the other nullable fields.
        int expiredTimeHash = 0;
        GracePeriodStatus gracePeriodStatus = this.gracePeriodStatus;
        int result;
        if (gracePeriodStatus == null) {
            result = 0;
        } else {
            result = gracePeriodStatus.hashCode();
        }
        // This is a 31-multiplier fold: each step adds the next field's hash and multiplies by 31,
        // and int overflow wraps silently. Boolean.hashCode gives 1231 for true and 1237 for
        // false. startWithOnboardingFlow is the last term and is not multiplied, so two states
        // differing only in that flag have hashes exactly 6 apart.
        result *= 31;
        result = (result + this.ispName.hashCode()) * 31;
        result = (result + this.cloudinaryImageUrl.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.isAppLoading)) * 31;
        result = (result + Boolean.hashCode(this.showProceedToLoginDialog)) * 31;
        result = (result + Boolean.hashCode(this.backToContentDetails)) * 31;
        result = (result + this.assetId.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.showConsentUserDialog)) * 31;
        // hash is reused, first for userConsentStatus and then for tempMediaForConsent.
        int hash;
        ConsentUserResponse consentUserResponse = this.userConsentStatus;
        if (consentUserResponse == null) {
            hash = 0;
        } else {
            hash = consentUserResponse.hashCode();
        }
        result = (result + hash) * 31;
        Media media = this.tempMediaForConsent;
        if (media == null) {
            hash = 0;
        } else {
            hash = media.hashCode();
        }
        result = (result + hash) * 31;
        LocalDateTime localDateTime = this.expiredTime;
        if (localDateTime != null) {
            expiredTimeHash = localDateTime.hashCode();
        }
        result = (result + expiredTimeHash) * 31;
        result = (result + Boolean.hashCode(this.showLaligaPromotionDialog)) * 31;
        result = (result + Boolean.hashCode(this.isSplashCompleteWithDelay)) * 31;
        return result + Boolean.hashCode(this.startWithOnboardingFlow);
    }

    @Override
    public String toString() {
        // Fields are copied to locals and concatenated as name=value pairs in constructor order.
        // Null references print as the text null.
        GracePeriodStatus gracePeriodStatus = this.gracePeriodStatus;
        String ispName = this.ispName;
        String cloudinaryImageUrl = this.cloudinaryImageUrl;
        boolean isAppLoading = this.isAppLoading;
        boolean showProceedToLoginDialog = this.showProceedToLoginDialog;
        boolean backToContentDetails = this.backToContentDetails;
        String assetId = this.assetId;
        boolean showConsentUserDialog = this.showConsentUserDialog;
        ConsentUserResponse consentUserResponse = this.userConsentStatus;
        Media media = this.tempMediaForConsent;
        LocalDateTime localDateTime = this.expiredTime;
        boolean showLaligaPromotionDialog = this.showLaligaPromotionDialog;
        boolean isSplashCompleteWithDelay = this.isSplashCompleteWithDelay;
        boolean startWithOnboardingFlow = this.startWithOnboardingFlow;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MainActivityState(gracePeriodStatus=" + gracePeriodStatus + ", ispName=" + ispName
                + ", cloudinaryImageUrl=" + cloudinaryImageUrl + ", isAppLoading=" + isAppLoading
                + ", showProceedToLoginDialog=" + showProceedToLoginDialog
                + ", backToContentDetails=" + backToContentDetails + ", assetId=" + assetId
                + ", showConsentUserDialog=" + showConsentUserDialog
                + ", userConsentStatus=" + consentUserResponse + ", tempMediaForConsent=" + media + ", expiredTime="
                + localDateTime + ", showLaligaPromotionDialog=" + showLaligaPromotionDialog
                + ", isSplashCompleteWithDelay=" + isSplashCompleteWithDelay
                + ", startWithOnboardingFlow=" + startWithOnboardingFlow + ")");
        return stringBuilder.toString();
    }
}
