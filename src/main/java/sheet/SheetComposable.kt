package sheet

import i1.Modifier
import w0.Composer

// Recomposes one of the two sheet entry points, selected by variant.
fun SheetComposable(
    variant: Int,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    properties: e3.j_2,
    content: (Composer, Int) -> Unit,
    changed: Int,
    defaults: Int,
    composer: Composer,
) {
    // Any variant other than 0 goes to b_2.b, so an unexpected value still renders.
    when (variant) {
        // Setting the low bit of changed forces the callee to recompose instead of skipping.
        0 -> b_2.a(onDismissRequest, modifier, properties, content, composer, el.f0_2.c1(changed or 1), defaults)
        else -> b_2.b(onDismissRequest, modifier, properties, content, composer, el.f0_2.c1(changed or 1), defaults)
    }
}
