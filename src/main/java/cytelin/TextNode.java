/*
 * Gson-serializable text node created with type code 3, holding its text content and an optional
 * isStyle flag.
 */
package cytelin;

import com.google.gson.annotations.SerializedName;

public final class TextNode extends RenderNode {
    @SerializedName(value="isStyle")
    private Boolean isStyle;
    @SerializedName(value="textContent")
    private String textContent;

    public TextNode(int id, String textContent, Boolean isStyle) {
        super(id, 3);
        this.textContent = textContent;
        this.isStyle = isStyle;
    }
}
