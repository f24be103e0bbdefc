/*
 * Immutable UI state of the content screen: the module list, the edit-mode flag, an optional
 * watchlist count and the page. EMPTY is the starting value. copy$default builds a changed copy by
 * taking each field whose mask bit is set from the old state.
 */
package app.asset.tracking;

import ai.r_2;

import app.compose.screens.HashUtils;

import app1001.common.domain.model.cms.Page;

import bi.w_2;

import java.util.List;

public final class MyContentUiState {
    /**
     * Starting state: w_2.a_2 as modules, edit mode off, no watchlist count and the empty page.
     */
    public static final MyContentUiState EMPTY = new MyContentUiState(w_2.a_2, false, null, Page.Companion.getEMPTY());
    public final List modules;
    public final boolean isInEditMode;
    /**
     * May be null; hashCode counts a null value as 0, and equals compares it through r_2.i.
     */
    public final Integer totalWatchlistCount;
    public final Page page;

    public MyContentUiState(List modules, boolean isInEditMode, Integer totalWatchlistCount, Page page) {
        r_2.s(modules, "modules");
        r_2.s(page, "page");
        this.modules = modules;
        this.isInEditMode = isInEditMode;
        this.totalWatchlistCount = totalWatchlistCount;
        this.page = page;
    }

    // bits of mask: 1 = modules, 2 = isInEditMode, 4 = totalWatchlistCount, 8 = page taken from state
    public static MyContentUiState copy$default(MyContentUiState state, List modules, boolean isInEditMode, Integer totalWatchlistCount, Page page, int mask) {
        List list = modules;
        // Example: mask 13 = 1 + 4 + 8 keeps modules, totalWatchlistCount and page from state, so
        // only isInEditMode comes from the argument; MyContentViewModel uses this to toggle edit
        // mode.
        if ((mask & 1) != 0) {
            list = state.modules;
        }

        if ((mask & 2) != 0) {
            isInEditMode = state.isInEditMode;
        }

        if ((mask & 4) != 0) {
            totalWatchlistCount = state.totalWatchlistCount;
        }

        if ((mask & 8) != 0) {
            page = state.page;
        }

        r_2.s(list, "modules");
        r_2.s(page, "page");
        return new MyContentUiState(list, isInEditMode, totalWatchlistCount, page);
    }

    public String toString() {
        // The text starts with "MyContentState" rather than the class name.
        return "MyContentState(modules=" + this.modules + ", isInEditMode=" + this.isInEditMode + ", totalWatchlistCount=" + this.totalWatchlistCount + ", page=" + this.page + ")";
    }

    public int hashCode() {
        int result = this.modules.hashCode() * 31;
        result = HashUtils.combineBooleanHash(this.isInEditMode, result, 31);
        Integer totalWatchlistCount = this.totalWatchlistCount;
        // The count is added before the multiply by 31 so that page, added last, does not overlap
        // it.
        result = (result + (totalWatchlistCount == null ? 0 : totalWatchlistCount.hashCode())) * 31;
        return this.page.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MyContentUiState)) {
            return false;
        } else {
            MyContentUiState state = (MyContentUiState)other;
            if (!r_2.i(this.modules, state.modules)) {
                return false;
            } else if (this.isInEditMode != state.isInEditMode) {
                return false;
            } else if (!r_2.i(this.totalWatchlistCount, state.totalWatchlistCount)) {
                return false;
            } else {
                return r_2.i(this.page, state.page);
            }
        }
    }
}
