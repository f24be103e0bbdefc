/*
 * Shared Material Shapes: small and medium from g_2.a(4f), large from g_2.a(0).
 */
package app.systemui;

import i0.g_2;

import androidx.compose.material.Shapes;

public abstract class ShapeTokens {
    public static final Shapes shapes = new Shapes(
            g_2.a(4f),
            g_2.a(4f),
            g_2.a(0)
    );
}
