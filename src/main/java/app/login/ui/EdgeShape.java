/*
 * Shape whose outline is the layout rectangle, optionally stretched past two opposite edges by
 * edgeEffectSize scaled to pixels. The kind field chooses which edges are stretched, and
 * EdgeModifiers supplies the shared instances.
 */
package app.login.ui;

import androidx.compose.ui.geometry.Rect;
import geometry.Size;
import androidx.compose.ui.graphics.Outline;
import graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class EdgeShape implements Shape {
    // Kind 0 extends the bounds vertically, kind 1 horizontally; other kinds use the plain bounds.
    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float inset;
        switch (this.kind) {
            case 0:
                // At density 2 the inset is 60 px, so a 100 by 200 size gives a rectangle from y =
                // -60 to 260 at the same width.
                inset = density.getDensity() * EdgeModifiers.edgeEffectSize;
                return new Outline.Rectangle(new Rect(0.0F, -inset, Size.getWidth(size), Size.getHeight(size) + inset));
            case 1:
                inset = density.getDensity() * EdgeModifiers.edgeEffectSize;
                return new Outline.Rectangle(new Rect(-inset, 0.0F, Size.getWidth(size) + inset, Size.getHeight(size)));
            default:
                return new Outline.Rectangle(new Rect(0.0F, 0.0F, Size.getWidth(size), Size.getHeight(size)));
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Only kind 2 reports a fixed name; every other kind uses the default Object
            // description.
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    /**
     * Set once in the constructor. Any value other than 0 or 1 gets the unstretched outline.
     */
    public final int kind;

    public EdgeShape(int kind) {
        this.kind = kind;
    }
}
