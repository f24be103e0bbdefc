/*
 * Describes one navigation menu entry: a title, an icon, the Page2 it opens and two flags that tie
 * its visibility to whether the user is signed in. The mask constructor is the one the decoding
 * side calls, and it fills absent fields with defaults, while the plain constructor takes every
 * value directly. equals, hashCode and toString all cover the same five fields, so two entries
 * with identical data compare and hash alike.
 */
package app.cms.model;

import ai.r_2;
import app.fragment.FragmentUtils;
import app.compose.screens.j0_2;

@kotlinx.serialization.Serializable
public final class NavMenu {

    public static final NavMenuCompanion Companion = new NavMenuCompanion();
    public final String title;
    public final String icon;
    public final Page2 page;
    public final boolean hiddenWhenUserAuthenticated;
    public final boolean requireAuthentication;

    /**
     * Each mask bit says whether its argument was present: 1 title, 2 icon, 4 page, 8
     * hiddenWhenUserAuthenticated, 16 requireAuthentication. Absent strings become empty and
     * absent flags false. For example, i = 5 keeps title and page, sets icon to "" and sets both
     * flags to false.
     */
    public NavMenu(int i, String title, String icon, Page2 page, boolean hiddenWhenUserAuthenticated, boolean requireAuthentication) {
        // page has no default, so bit 4 is required; when it is clear the constructor calls
        // th.a.E1 with the mask and descriptor and then throws instead of returning.
        if (4 != (i & 4)) {
            th.a.E1(i, 4, NavMenuSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 2) == 0) {
            this.icon = "";
        } else {
            this.icon = icon;
        }
        this.page = page;
        if ((i & 8) == 0) {
            this.hiddenWhenUserAuthenticated = false;
        } else {
            this.hiddenWhenUserAuthenticated = hiddenWhenUserAuthenticated;
        }
        if ((i & 16) == 0) {
            this.requireAuthentication = false;
        } else {
            this.requireAuthentication = requireAuthentication;
        }
    }

    public NavMenu(String title, String icon, Page2 page, boolean hiddenWhenUserAuthenticated, boolean requireAuthentication) {
        r_2.s(title, "title");
        r_2.s(page, "page");
        this.title = title;
        this.icon = icon;
        this.page = page;
        this.hiddenWhenUserAuthenticated = hiddenWhenUserAuthenticated;
        this.requireAuthentication = requireAuthentication;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavMenu)) {
            return false;
        }
        NavMenu navMenu = (NavMenu) obj;
        if (!r_2.i(this.title, navMenu.title)) {
            return false;
        }
        if (!r_2.i(this.icon, navMenu.icon)) {
            return false;
        }
        if (!r_2.i(this.page, navMenu.page)) {
            return false;
        }
        if (this.hiddenWhenUserAuthenticated != navMenu.hiddenWhenUserAuthenticated) {
            return false;
        }
        return this.requireAuthentication == navMenu.requireAuthentication;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        return Boolean.hashCode(this.requireAuthentication) + j0_2.g(this.hiddenWhenUserAuthenticated, (this.page.hashCode() + kp.b_2.j(this.icon, hashCode, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavMenu(title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", hiddenWhenUserAuthenticated=");
        sb.append(this.hiddenWhenUserAuthenticated);
        sb.append(", requireAuthentication=");
        return FragmentUtils.o(sb, this.requireAuthentication, ")");
    }
}
