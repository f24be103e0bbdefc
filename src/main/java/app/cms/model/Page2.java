/*
 * Holds one content page as seven fields: id, title, a Template, body text, a list of NavMenu
 * entries, a list handled by FilterValue.INSTANCE and a string-to-int colour map. PageSerializer
 * reads and writes it, relying on the serializers array and the mask constructor, which both
 * follow the same field order 0 to 6. Every field has a default, and EMPTY is the page built from
 * all of them, so a decoded page that lacks some fields is still fully populated.
 */
package app.cms.model;

import ai.r_2;
import bi.w_2;
import bi.x_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import app.compose.screens.j0_2;

import java.util.List;
import java.util.Map;

@kotlinx.serialization.Serializable
public final class Page2 {

    public static final PageCompanion Companion = new PageCompanion();
    /**
     * Per-element serializers in descriptor order. Slots 0, 1 and 3 are null because those fields
     * are plain strings, and PageSerializer.childSerializers fills those slots with the string
     * serializer.
     */
    public static final KSerializer[] serializers;
    public static final Page2 EMPTY;
    public final String id;
    public final String title;
    public final Template template;
    public final String contentText;
    public final List menuItems;
    public final List containerList;
    public final Map colorsMap;

    static {
        KSerializer[] serializerArr = {null, null, Template.Companion.serializer(), null, BuiltinSerializersKt.ListSerializer(NavMenuSerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(FilterValue.INSTANCE), BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE))};
        serializers = serializerArr;
        // The same list object and x_2.a serve as defaults here and in the mask constructor, and
        // PageSerializer compares against them to decide which fields to skip when writing.
        java.util.List emptyList = w_2.a_2;
        EMPTY = new Page2("", "", Template.EMPTY, "", emptyList, emptyList, x_2.a);
    }

    /**
     * Each set bit keeps the matching argument, from 1 for id through 64 for colorsMap in
     * declaration order; a clear bit substitutes the default. For example, a mask of 18 (2 + 16)
     * keeps title and menuItems, gives id and contentText "", template gets Template.EMPTY, and
     * the other collections get the shared defaults. No bit is mandatory.
     */
    public Page2(int i, String id, String title, Template template, String contentText, List menuItems, List containerList, Map colorsMap) {
        if ((i & 0) != 0) {
            th.a.E1(i, 0, PageSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            this.template = Template.EMPTY;
        } else {
            this.template = template;
        }
        if ((i & 8) == 0) {
            this.contentText = "";
        } else {
            this.contentText = contentText;
        }
        java.util.List emptyList = w_2.a_2;
        if ((i & 16) == 0) {
            this.menuItems = emptyList;
        } else {
            this.menuItems = menuItems;
        }
        if ((i & 32) == 0) {
            this.containerList = emptyList;
        } else {
            this.containerList = containerList;
        }
        if ((i & 64) == 0) {
            this.colorsMap = x_2.a;
        } else {
            this.colorsMap = colorsMap;
        }
    }

    public Page2(String id, String title, Template template, String contentText, List menuItems, List containerList, Map colorsMap) {
        r_2.s(id, "id");
        r_2.s(title, "title");
        r_2.s(template, "template");
        r_2.s(contentText, "contentText");
        r_2.s(menuItems, "menuItems");
        r_2.s(containerList, "containerList");
        r_2.s(colorsMap, "colorsMap");
        this.id = id;
        this.title = title;
        this.template = template;
        this.contentText = contentText;
        this.menuItems = menuItems;
        this.containerList = containerList;
        this.colorsMap = colorsMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page2)) {
            return false;
        }
        Page2 page2 = (Page2) obj;
        if (!r_2.i(this.id, page2.id)) {
            return false;
        }
        if (!r_2.i(this.title, page2.title)) {
            return false;
        }
        // template is compared by reference, while every other field goes through r_2.i.
        if (this.template != page2.template) {
            return false;
        }
        if (!r_2.i(this.contentText, page2.contentText)) {
            return false;
        }
        if (!r_2.i(this.menuItems, page2.menuItems)) {
            return false;
        }
        if (!r_2.i(this.containerList, page2.containerList)) {
            return false;
        }
        return r_2.i(this.colorsMap, page2.colorsMap);
    }

    @Override
    public final int hashCode() {
        return this.colorsMap.hashCode() + j0_2.f(this.containerList, j0_2.f(this.menuItems, kp.b_2.j(this.contentText, (this.template.hashCode() + kp.b_2.j(this.title, this.id.hashCode() * 31, 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label reads Page, not Page2, matching the last segment of the serial name used by
        // PageSerializer.
        return "Page(id=" + this.id + ", title=" + this.title + ", template=" + this.template + ", contentText=" + this.contentText + ", menuItems=" + this.menuItems + ", containerList=" + this.containerList + ", colorsMap=" + this.colorsMap + ")";
    }
}
