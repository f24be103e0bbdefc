/*
 * Holds one curve segment as two control points and a vertex, with a two-decimal text form.
 */
package app.graphics.curve;

import android.graphics.PointF;

public final class CurveSegment {
    /**
     * These are final references to mutable PointF objects, so the coordinates can still change
     * after construction.
     */
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * All three points start at the origin, 0,0, as separate new PointF instances, so the points
     * are not shared between segments.
     */
    public CurveSegment() {
        this(new PointF(), new PointF(), new PointF());
    }

    public CurveSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        super();
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    @Override
    public final String toString() {
        // The vertex comes first, then cp1 and cp2, so a vertex at 1.5,2 prints as v=1.50,2.00.
        // String.format uses the default locale, so some locales print a comma as the decimal
        // separator.
        String pattern = "v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f";
        Object[] args = new Object[6];
        Object vertexX = Float.valueOf(this.vertex.x);
        int i1 = 0;
        args[i1] = vertexX;
        Object vertexY = Float.valueOf(this.vertex.y);
        int i2 = 1;
        args[i2] = vertexY;
        Object cp1X = Float.valueOf(this.controlPoint1.x);
        int i3 = 2;
        args[i3] = cp1X;
        Object cp1Y = Float.valueOf(this.controlPoint1.y);
        int i4 = 3;
        args[i4] = cp1Y;
        Object cp2X = Float.valueOf(this.controlPoint2.x);
        int i5 = 4;
        args[i5] = cp2X;
        Object cp2Y = Float.valueOf(this.controlPoint2.y);
        int i6 = 5;
        args[i6] = cp2Y;
        String format = String.format(pattern, args);
        return format;
    }
}
