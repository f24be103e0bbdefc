/*
 * Gson-serializable element node for a render tree, created with type code 2 and carrying a tag
 * name, an attribute map and child nodes.
 */
package cytelin;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class ElementNode extends RenderNode {
    @SerializedName(value="attributes")
    private Map<String, ? extends Object> attributes;
    @SerializedName(value="childNodes")
    private final List<RenderNode> childNodes;
    @SerializedName(value="isCustom")
    private Boolean isCustom;
    @SerializedName(value="needBlock")
    private Boolean needBlock;
    @SerializedName(value="isSVG")
    private Boolean isSVG;
    @SerializedName(value="tagName")
    private String tagName;

    // set bits in defaults select empty attributes (4) and empty children (8)
    public ElementNode(int id, String tagName, Map attributes, List childNodes, int defaults) {
        super(id, 2);
        // Example: defaults = 12 sets both bits, so attributes becomes bi.x_2.a and the children
        // become bi.w_2.a_2, and the passed values are ignored.
        if((defaults & 4) != 0) {
            attributes = bi.x_2.a;
        }
        List children = (defaults & 8) != 0 ? bi.w_2.a_2 : childNodes;
        this.tagName = tagName;
        this.attributes = attributes;
        this.childNodes = children;
        // The isSVG, needBlock and isCustom flags start null here, and nothing else in this class
        // sets them.
        this.isSVG = null;
        this.needBlock = null;
        this.isCustom = null;
    }
}
