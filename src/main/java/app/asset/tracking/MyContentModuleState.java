/*
 * Immutable state of one content module: a tab title, its items, a loading flag and a display
 * template. The constructor fills any omitted argument from a bit mask. equals, hashCode and
 * toString cover all four fields.
 */
package app.asset.tracking;

import ai.r_2;

import app.compose.screens.HashUtils;

import app1001.common.domain.model.cms.Container;

import bi.w_2;

import java.util.ArrayList;
import java.util.List;

public final class MyContentModuleState {
    public static final int $stable;
    public final int tabTitle;
    public final List items;
    public final boolean isLoading;
    public final Container.Template template;

    static {
        $stable = 0;
        // Mask 15 sets every default bit, so this instance gets tabTitle -1, items w_2.a_2 and a
        // portrait Carousel template; the instance is not kept.
        new MyContentModuleState(0, null, null, 15);
    }

    // bits of defaults: 1 = tabTitle, 2 = items, 8 = template
    public MyContentModuleState(int tabTitle, ArrayList items, Container.Template.Grid grid, int defaults) {
        Container.Template template = grid;
        List list = items;
        // The grid argument is used only when bit 8 is clear, and items only when bit 2 is clear;
        // bit 4 has no effect here.
        if ((defaults & 1) != 0) {
            tabTitle = -1;
        }
        if ((defaults & 2) != 0) {
            list = w_2.a_2;
        }
        if ((defaults & 8) != 0) {
            template = new Container.Template.Carousel(Container.ItemType.Portrait.INSTANCE);
        }
        r_2.s(list, "items");
        r_2.s(template, "template");
        this.tabTitle = tabTitle;
        this.items = list;
        // isLoading never comes from an argument, so every instance holds false and equals never
        // fails on it.
        this.isLoading = false;
        this.template = template;
    }

    public String toString() {
        return "MyContentModuleState(tabTitle=" + this.tabTitle + ", items=" + this.items + ", isLoading=" + this.isLoading + ", template=" + this.template + ")";
    }

    public int hashCode() {
        // Each field's hash is folded in with factor 31 in declaration order, and the template
        // hash is added last without a multiply.
        int result = Integer.hashCode(this.tabTitle) * 31;
        result = HashUtils.combineHash(this.items, result, 31);
        result = HashUtils.combineBooleanHash(this.isLoading, result, 31);
        return this.template.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MyContentModuleState)) {
            return false;
        } else {
            MyContentModuleState state = (MyContentModuleState)other;
            // Fields are compared in the same order as in hashCode; the primitive fields use ==
            // and the object fields go through r_2.i.
            if (this.tabTitle != state.tabTitle) {
                return false;
            } else if (!r_2.i(this.items, state.items)) {
                return false;
            } else if (this.isLoading != state.isLoading) {
                return false;
            } else {
                return r_2.i(this.template, state.template);
            }
        }
    }
}
