/*
 * Turns a tree of LayoutNode2 objects into ElementNode trees whose attribute maps carry ids,
 * classes, data attributes and an inline CSS style string. toNodeTree walks the tree depth-first
 * and calls toAttributes for each node; toAttributes builds the CSS from position, size, padding,
 * transform and image data through toStyleString and joinStyles. A node with a cached image gets a
 * "bg-" class, and a matching ImageToCache entry is appended to the caller's shared list.
 * buildImageStyle separately writes a CSS class rule that inlines an image's data as a base64 WebP
 * URL.
 */
package cytelin;

import android.graphics.Matrix;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import collect.CollectionUtils;
import core.Checks;
import kotlin.Lazy;
import core.ValuePair;
import lazy.grid.ToStringHelper;
import app.fragment.FragmentUtils;
import image.EncodedImage;
import maps.MapHelpers;
import regex.TextCharsets;
import regex.TextRegex;
import app.compose.screens.HashUtils;

public final class StyleBuilder {

    /**
     * Placeholder look appended to the inline style of clickable nodes. It comes last in the style
     * string, so its background-color overrides the node's own color.
     */
    public static final Map defaultStyles = MapHelpers.mapOfPairs(new ValuePair("background-color", "#DEDFE2"), new ValuePair("background-image", "url(" + "https://static.amplitude.com/onenav/static/img/image-not-supported.svg" + ")"), new ValuePair("background-size", "clamp(64px, 20%, 80%)"), new ValuePair("background-repeat", "no-repeat"), new ValuePair("background-position", "center"), new ValuePair("border", "dotted"), new ValuePair("border-width", "2px"), new ValuePair("border-color", "red"));

    public static String buildImageStyle(EncodedImage encodedImage, String identifier) {
        // With an empty separator this gives
        // "display:flex;align-items:stretch;justify-content:center;background-size:contain;background-repeat:none;".
        String defaultImageStyles = toStyleString(
                new ValuePair("display", "flex"),
                new ValuePair("align-items", "stretch"),
                new ValuePair("justify-content", "center"),
                new ValuePair("background-size", "contain"),
                new ValuePair("background-repeat", "none")
        );

        ArrayList mobileSpecificStyles = new ArrayList<>();
        // The extra light background is added only when the image data equals one fixed icon
        // address; otherwise the list stays empty.
        if (Checks.areEqual(encodedImage.data, "https://static.amplitude.com/onenav/static/img/image-icon.svg")) {
            mobileSpecificStyles.add(toStyleString(new ValuePair("background", "#ebf5ff")));
        }

        String mobileSpecificStylesJoined = CollectionUtils.joinItems(mobileSpecificStyles, "\n", null, null, null, 62);


        // CSS class rule with the image inlined as a base64 data URL:
        //     background-image: url(data:image/webp;base64,<base64image>);
        StringBuilder s = ToStringHelper.builderOf(".", identifier, " { background-image: url(data:image/webp;base64,");

        // For identifier "bg-1a" the result reads ".bg-1a { background-image:
        // url(data:image/webp;base64,<data>); display:flex;...; <extra styles>}", with the closing
        // brace added last.
        return HashUtils.appendTextChar(s.append(encodedImage.data).append("); ").append(defaultImageStyles).append(' '), mobileSpecificStylesJoined, '}');
    }

    /**
     * Each entry whose value is not null becomes key, ":", value, the separator, then ";". The
     * separator therefore works as a unit suffix: joinStyles("px", {width=10}) gives
     * "width:10px;". Entries with null values are left out, and the order follows the map's
     * iteration order.
     */
    public static String joinStyles(String separator, Map styles) {
        Iterator it = styles.keySet().iterator();
        String styleString = "";

        while (it.hasNext()) {
            String key = (String) it.next();
            Object value = styles.get(key);
            if (value != null) {
                StringBuilder sb = new StringBuilder(styleString);
                sb.append(key).append(":").append(value).append(separator).append(";");
                styleString = sb.toString();
            }
        }
        return styleString;
    }

    public static String toStyleString(ValuePair... param) {
        String styleString = "";
        Map styles;

        boolean empty = param.length == 0;

        if (!empty) {
            // LinkedHashMap keeps the pairs in the order they were passed, so the CSS declarations
            // come out in that order.
            styles = new LinkedHashMap();
            MapHelpers.putPairs((Map) styles, param);
            styleString = joinStyles("", styles);

        }
        return styleString;
    }

    public static Map toAttributes(LayoutNode2 mobileNode, ArrayList imagesToCache) {
        ArrayList classesAdd = new ArrayList<>();
        String key;
        String bgColorValue = null;

        if (mobileNode.parentId != null) {
            // Only the low 24 bits are kept, which drops the top byte, and "%06X" pads the result
            // to six upper-case digits, so 0xFF00AB12 becomes "#00AB12". With no parentId the
            // value stays null, and joinStyles later skips the entry.
            Integer masked = Integer.valueOf(mobileNode.parentId.intValue() & 16777215);
            Object[] array = new Object[1];
            array[0] = masked;
            bgColorValue = ToStringHelper.formatArgs(array, 1, "#%06X", "format(...)");
            key = "background-color";
        } else {
            key = "background-color";
            bgColorValue = null;
        }

        Map styleMap2 = MapHelpers.mutableMapOfPairs(new ValuePair(key, bgColorValue));


        int paddingX = mobileNode.paddingX;
        int paddingY = mobileNode.paddingY;
        int height = mobileNode.height;
        int width = mobileNode.width;

        // offset the node by negative margins when it has padding
        boolean isXset = true;

        boolean swap;
        // Negative margins of the padding size shift the node back so its padded content lines up
        // with its position; 4 and 6 give margin-top -6px and margin-left -4px.
        if (paddingX == 0 && paddingY == 0) {
            isXset = false;
        } else {
            styleMap2.put("margin-top", String.valueOf(-paddingY) + "px");
            styleMap2.put("margin-left", String.valueOf(-paddingX) + "px");
        }

        // The zIndex value is written under the CSS "zoom" property.
        if (mobileNode.zIndex != null) {
            styleMap2.put("zoom", String.valueOf(mobileNode.zIndex));
        }

        // A visible node is clipped to its box. With padding 4 and 6 and a size of 100 by 50, the
        // clip-path is "xywh(4px 6px 100px 50px)"; a node without padding only needs overflow
        // clipping.
        if (mobileNode.visible) {
            if (isXset) {
                StringBuilder content = FragmentUtils.builderWithTwoInts("xywh(", paddingX, "px ", paddingY, "px ");
                content.append(width).append("px ").append(height).append("px)");

                styleMap2.put("clip-path", content.toString());
            } else {
                styleMap2.put("overflow", "clip");
            }
        }


        ValuePair[] pairArr = new ValuePair[4];

        pairArr[0] = new ValuePair("border-top-left-radius", null);
        pairArr[1] = new ValuePair("border-top-right-radius", null);
        pairArr[2] = new ValuePair("border-bottom-right-radius", null);
        pairArr[3] = new ValuePair("border-bottom-left-radius", null);


        Map styleMap3 = MapHelpers.mutableMapOfPairs(pairArr);

        ValuePair[] allStyles = new ValuePair[5];
        allStyles[0] = new ValuePair("position", "absolute");

        // Position and size become absolute pixel values, for example
        // "position:absolute;left:12px;top:30px;width:100px;height:50px;".
        String left = HashUtils.appendIntText(new StringBuilder(), mobileNode.offsetX, "px");
        allStyles[1] = new ValuePair("left", left);
        String top = HashUtils.appendIntText(new StringBuilder(), mobileNode.offsetY, "px");
        allStyles[2] = new ValuePair("top", top);
        String width2 = mobileNode.width + "px";
        allStyles[3] = new ValuePair("width", width2);
        String height2 = mobileNode.height + "px";
        allStyles[4] = new ValuePair("height", height2);

        String basicStyle = toStyleString(allStyles);

        // the z-index pair is built but not added to any style
        if (mobileNode.alpha != 0.0F) {
            float f = mobileNode.alpha;
            Objects.toString(new ValuePair("z-index", Float.valueOf(f)));
        }

        Map matrixMap = new LinkedHashMap();
        Matrix mobileTransform = mobileNode.transform;
        // A null or identity matrix adds no transform properties.
        if (mobileTransform == null || mobileTransform.isIdentity()) {
            swap = false;
        } else {
            swap = true;
        }

        if (swap) {

            float[] m = new float[9];
            mobileTransform.getValues(m);
            // Android's Matrix stores scaleX, skewX, transX, skewY, scaleY and transY at indexes 0
            // to 5, while CSS matrix(a, b, c, d, e, f) takes scaleX, skewY, skewX, scaleY, transX,
            // transY; hence the order 0, 3, 1, 4, 2, 5. A pure shift of 10 by 20 gives
            // "matrix(1.0, 0.0, 0.0, 1.0, 10.0, 20.0)".
            float aX = m[0];
            float bY = m[3];
            float cX = m[1];
            float dY = m[4];
            float tX = m[2];
            float tY = m[5];


            matrixMap.put("transform", "matrix(" + aX + ", " + bY + ", " + cX + ", " + dY + ", " + tX + ", " + tY + ")");
            // An origin of 0 0 applies the matrix about the element's top-left corner instead of
            // the CSS default, which is the center.
            matrixMap.put("transform-origin", "0 0");
        }


        String combinedStyles;

        String imgCachedKey = mobileNode.cachedKey;
        if (imgCachedKey != null) {

            Lazy digestLazy = ReplayDefaults.defaultLazy;
            byte[] keyBytes = imgCachedKey.getBytes(TextCharsets.DEFAULT);

            // The cached key's bytes are hashed with the shared MessageDigest and written as two
            // lower-case hex digits per byte. Byte 0x3F gives "3f", and byte -1 gives "ff" because
            // masking with 15 after the arithmetic shift keeps each index within 0 to 15.
            byte[] hash = ((MessageDigest) ReplayDefaults.defaultLazy.getValue()).digest(keyBytes);
            StringBuilder hexString = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                int shiftedBytes = (b >> 4) & 15;

                int math = b & 15;

                char highNibble = "0123456789abcdef".charAt(shiftedBytes);
                char lowNibble = "0123456789abcdef".charAt(math);

                hexString.append(highNibble);
                hexString.append(lowNibble);
            }
            String hashedString = hexString.toString();

            EncodedImage encodedImg = new EncodedImage(hashedString, imgCachedKey, 0);

            StringBuilder backgroundImgClass = new StringBuilder("bg-");
            String backgroundClasses = backgroundImgClass.append(encodedImg.hash).toString();

            // The same class name goes on the element and into imagesToCache, which ties the
            // element to its image entry.
            classesAdd.add(backgroundClasses);
            imagesToCache.add(new ImageToCache(encodedImg, backgroundClasses));

            matrixMap.put("background-repeat", "no-repeat");
            matrixMap.put("background-position", "center");
            matrixMap.put("background-size", "100% 100%");

        }

        // The style pieces are joined in this order: position and size; transform and background;
        // radius values with a "px" suffix; background color with margins, zoom and clipping; then
        // the clickable placeholder. In an inline style a later duplicate property overrides an
        // earlier one.
        combinedStyles = FragmentUtils.newBuilderWith(FragmentUtils.newBuilderWith(
                FragmentUtils.newBuilderWith(FragmentUtils.newBuilderWith(basicStyle).append(joinStyles("", matrixMap)).
                        toString()).
                        append(joinStyles("px", styleMap3)).
                        toString()).
                        append(joinStyles("", styleMap2)).
                        toString()).
                        append(mobileNode.clickable ? joinStyles("", defaultStyles) : "").
                        toString();

        int nodeId = mobileNode.nodeId;
        ValuePair[] nodePairs = new ValuePair[5];
        // The node id is written twice, once as "id" and once as "mobile-id".
        nodePairs[0] = new ValuePair("id", Integer.valueOf(nodeId));
        nodePairs[1] = new ValuePair("style", combinedStyles);
        nodePairs[2] = new ValuePair("data-view-class", mobileNode.viewClassName);
        nodePairs[3] = new ValuePair("mobile-id", Integer.valueOf(mobileNode.nodeId));

        TextRegex obfuscator = ResourceNames.firstPattern;
        String dataResourceName = null;

        // The label passes through three pattern replacements in turn, all using the same
        // replacement string. Without a label the attribute value stays null.
        if (mobileNode.label != null) {
            TextRegex str2 = ResourceNames.firstPattern;

            String saltStr = ResourceNames.replacement;
            String tmpStr = str2.replace(mobileNode.label, saltStr);
            dataResourceName = ResourceNames.thirdPattern.replace(ResourceNames.secondPattern.replace(tmpStr, saltStr), saltStr);
        }
        nodePairs[4] = new ValuePair("data-resource-name", dataResourceName);
        Map finalMap = MapHelpers.mutableMapOfPairs(nodePairs);

        // plusPair's result is assigned back to finalMap each time, so every added attribute has
        // to be reassigned this way to be kept.
        if (Checks.areEqual(mobileNode.tagName, "iframe")) {
            finalMap = MapHelpers.plusPair(MapHelpers.plusPair(finalMap, new ValuePair("sandbox", "allow-same-origin")), new ValuePair("scrolling", "no"));
        }

        if (!classesAdd.isEmpty()) {
            String joinedClasses = CollectionUtils.joinItems(classesAdd, " ", null, null, null, 62);
            finalMap = MapHelpers.plusPair(finalMap, new ValuePair("class", joinedClasses));
        }

        if (mobileNode.testId != null) {
            finalMap = MapHelpers.plusPair(finalMap, new ValuePair("data-handler", mobileNode.testId));
        }
        return finalMap;
    }

    /**
     * Recursively builds the element tree of this node and its children.
     */
    public static ElementNode toNodeTree(LayoutNode2 mobileNode, ArrayList imagesToCache) {
        // Children are converted first, and each recursive call shares imagesToCache, so the image
        // entries of descendants land in the list before this node's own. The recursion goes as
        // deep as the tree.
        ArrayList nodeList = new ArrayList<>();
        List children = mobileNode.children;

        if (!children.isEmpty()) {
            for (Object it : children) {
                nodeList.add(toNodeTree((LayoutNode2) it, imagesToCache));
            }
        }
        ElementNode newNode = new ElementNode(mobileNode.elementId(), mobileNode.tagName, toAttributes(mobileNode, imagesToCache), nodeList, 112);

        return newNode;
    }
}
