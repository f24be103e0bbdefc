/*
 * Singleton action; processAction passes the view model to
 * MovieDetailViewModelPartsKt.updateDownloadOnMobileData.
 */
package app.movie.detail;

public final class UpdateDownloadOnMobileDataAction implements MovieDetailAction {
    public static final UpdateDownloadOnMobileDataAction INSTANCE = new UpdateDownloadOnMobileDataAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadOnMobileDataAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant value, matching equals, which treats every instance as equal.
        return 2028162113;
    }

    @Override
    public final String toString() {
        return "UpdateDownloadOnMobileData";
    }
}
