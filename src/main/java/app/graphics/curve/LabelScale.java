/*
 * Immutable pair of a text label and a float scale factor.
 */
package app.graphics.curve;

public final class LabelScale {
    public final String label;
    public final float scale;

    public LabelScale(String label, float scale) {
        super();
        this.label = label;
        this.scale = scale;
    }
}
