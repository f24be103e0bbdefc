/*
 * Holds the state of a category screen's list as an immutable value: title, loaded items, loading
 * and error flags, the paging offset, whether more pages exist, the asset kind and a display
 * template. A new state is always a fresh object. It can be built from all eight values, or from a
 * title, a flag and a default mask. It can also come from copy, which takes each field from an
 * existing state wherever its mask bit is set. Equality, hashing and the text form cover all eight
 * fields in the same order.
 */
package app.category;

import lang.Intrinsics;

import app1001.common.domain.model.cms.Container;

import collections.EmptyList;

import hashing.HashCombiner;

import java.util.List;

import app.compose.screens.HashUtils;

public final class CategoryDataState {

    /**
     * Always 0; the three-argument constructor passes a literal 0 for offset rather than reading
     * this field.
     */
    public static final int DEFAULT_OFFSET;

    public final String title;
    public final List items;
    public final boolean isLoading;
    public final boolean isError;
    public final int offset;
    public final boolean hasMorePage;
    public final AssetKind assetType;
    public final Container.Template template;

    static {
        DEFAULT_OFFSET = 0;
        // Mask 255 sets every default: empty title, empty items, isLoading false, MOVIE and a Grid
        // template of Category items.
        new CategoryDataState(null, false, 255);
    }

    public CategoryDataState(String title, List items, boolean isLoading, boolean isError, int offset, boolean hasMorePage, AssetKind assetType, Container.Template template) {
        super();
        // Only the four object fields go through the null check; the two flags, offset and
        // hasMorePage are primitives.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        Intrinsics.checkNotNullParameter(template, "template");
        this.title = title;
        this.items = items;
        this.isLoading = isLoading;
        this.isError = isError;
        this.offset = offset;
        this.hasMorePage = hasMorePage;
        this.assetType = assetType;
        this.template = template;
    }

    // Each set bit in n selects the default for the matching parameter.
    public CategoryDataState(final String s, final boolean b, final int n) {
        // Bit 0x4 works the other way round: set, it forces isLoading to false; clear, it uses b.
        // Bits 0x8, 0x10 and 0x20 are not read, so isError, offset and hasMorePage always start as
        // false, 0 and false. Where bit 0x2, 0x40 or 0x80 is clear, null goes to the main
        // constructor's check. Example: mask 250 with b true gives the given title, an empty list,
        // isLoading true, MOVIE and a Grid template.
        this((n & 0x1) != 0x0 ? "" : s, (n & 0x2) != 0x0 ? EmptyList.INSTANCE : null, (n & 0x4) == 0x0 && b, false, 0, false, (n & 0x40) != 0x0 ? AssetKind.MOVIE : null, (n & 0x80) != 0x0 ? new Container.Template.Grid(Container.ItemType.Category.INSTANCE) : null);
    }

    // Each set bit in mask keeps the field of component instead of the given value; the title is only kept.
    public static CategoryDataState copy(CategoryDataState component, List items, boolean isLoading, boolean isError, int offset, boolean hasMorePage, AssetKind assetType, Container.Template.Grid grid, int mask) {

        String title = null;
        // Bits follow the field order: 0x1 title, 0x2 items, 0x4 isLoading, 0x8 isError, 0x10
        // offset, 0x20 hasMorePage, 0x40 assetType, 0x80 template. Example: mask 193 (0x80 + 0x40
        // + 0x1) keeps title, asset kind and template and takes the other five from the arguments.
        if ((mask & 0b1) != 0) {
            title = component.title;
        }
        if ((mask & 0b10) != 0) {
            items = component.items;
        }
        if ((mask & 0b100) != 0) {
            isLoading = component.isLoading;
        }
        if ((mask & 0b1000) != 0) {
            isError = component.isError;
        }
        if ((mask & 0b10000) != 0) {
            offset = component.offset;
        }
        if ((mask & 0b100000) != 0) {
            hasMorePage = component.hasMorePage;
        }
        if ((mask & 0x40) != 0) {
            assetType = component.assetType;
        }
        // The grid argument is used only when bit 0x80 is clear; when it is set, whatever Template
        // kind component holds is carried over.
        Container.Template template = grid;
        if ((mask & 0x80) != 0) {
            template = component.template;
        }
        // The checks run after masking, so a null argument is acceptable whenever its bit is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        Intrinsics.checkNotNullParameter(template, "template");
        return new CategoryDataState(title,items,isLoading,isError,offset,hasMorePage,assetType,template);
    }

    // The compiled name of the same masked copy, as the collectors call it.
    public static CategoryDataState copy$default(CategoryDataState component, List items, boolean isLoading, boolean isError, int offset, boolean hasMorePage, AssetKind assetType, Container.Template.Grid grid, int mask) {
        return copy(component, items, isLoading, isError, offset, hasMorePage, assetType, grid, mask);
    }

    @Override
    public final boolean equals(Object component) {
        if (this == component) {
            return true;
        }
        if (!(component instanceof CategoryDataState)) {
            return false;
        }
        final CategoryDataState that = (CategoryDataState)component;
        if (!Intrinsics.areEqual((Object)this.title, (Object)that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.items, (Object)that.items)) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (this.isError != that.isError) {
            return false;
        }
        if (this.offset != that.offset) {
            return false;
        }
        if (this.hasMorePage != that.hasMorePage) {
            return false;
        }
        // assetType is compared by reference, unlike title, items and template, which go through
        // areEqual.
        if (this.assetType != that.assetType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.template, (Object)that.template)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 in the order equals checks them, adding assetType and
        // template last.
        final int n = this.title.hashCode();
        final int n2 = HashUtils.hashCombine(this.items, n * 31, 31);
        final int g = HashUtils.hashCombineBoolean(this.isLoading, n2, 31);
        final int g2 = HashUtils.hashCombineBoolean(this.isError, g, 31);
        final int c = HashCombiner.combineInt(this.offset, g2, 31);
        return this.template.hashCode() + (this.assetType.hashCode() + HashUtils.hashCombineBoolean(this.hasMorePage, c, 31)) * 31;
    }

    @Override
    public final String toString() {
        return "CategoryDataState(title=" + this.title + ", items=" + this.items + ", isLoading=" + this.isLoading + ", isError=" + this.isError + ", offset=" + this.offset + ", hasMorePage=" + this.hasMorePage + ", assetType=" + this.assetType + ", template=" + this.template + ')';
    }

}
