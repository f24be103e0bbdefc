/*
 * Lookup table from a DownloadState ordinal to a small case number: Paused gives 1, Downloading
 * gives 2, and every other state stays 0.
 */
package app.download;

import app1001.common.domain.model.download.DownloadState;

public abstract class DownloadStateOrdinals {
    public static final int[] $SwitchMap$app1001$common$domain$model$download$DownloadState;

    static {
        int[] ordinals = new int[DownloadState.values().length];
        // If a constant is missing at run time, only its entry is skipped.
        try {
            ordinals[DownloadState.Paused.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadState.Downloading.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app1001$common$domain$model$download$DownloadState = ordinals;
    }
}
