/*
 * Singleton action asking to close the download-over-mobile-data dialog; processAction answers it
 * with resetState, which sets the dialog flag to false and keeps every other field.
 */
package app.movie.detail;

public final class CloseDownloadOverMobileDataDialogAction implements MovieDetailAction {
    public static final CloseDownloadOverMobileDataDialogAction INSTANCE = new CloseDownloadOverMobileDataDialogAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseDownloadOverMobileDataDialogAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, matching equals, which treats every instance as equal.
        return 1925038435;
    }

    @Override
    public final String toString() {
        return "CloseDownloadOverMobileDataDialog";
    }
}
