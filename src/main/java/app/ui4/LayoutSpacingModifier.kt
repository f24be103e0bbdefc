/*
 * Turns a line-count range into a Compose height constraint for text styled by layoutInput. invoke
 * resolves the style, then its typeface, then measures one line and two lines of sample text, each
 * result cached in its own remembered slot inside one replace group. The per-line height is the
 * two-line height minus the one-line height, and firstItem and lastItem become the minimum and
 * maximum heights passed to heightIn. The default range of 1 to Int.MAX_VALUE skips all measuring
 * and returns an unconstrained Modifier.
 */
package app.ui4

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Dp
import app.util.checkLineBounds

class LayoutSpacingModifier(
  val firstItem: Int,
  val lastItem: Int,
  val layoutInput: TextStyle,
) : (Modifier, Composer, Int) -> Modifier {

  // Restricts the height to the space needed for the requested range of text lines.
  @OptIn(InternalComposeApi::class)
  override fun invoke(baseModifier: Modifier, composer: Composer, changed: Int): Modifier {
    // Both branches close this group, so start and end stay balanced; the four remembered slots
    // below must be read in the same order on every call.
    composer.startReplaceGroup(408240218)
    checkLineBounds(firstItem, lastItem)
    var result: Modifier = Modifier
    // The default range needs no constraint, so no composition locals are read and no remembered
    // slots are used.
    if (firstItem == 1 && lastItem == Int.MAX_VALUE) {
      composer.endReplaceGroup()
    } else {
      val density = composer.consume(LocalDensity)
      val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
      val layoutDirection = composer.consume(LocalLayoutDirection)

      val styleChanged = composer.changed(layoutInput) or composer.changed(layoutDirection)
      var rememberedStyle = composer.rememberedValue()
      // Composer.Empty marks a slot not yet written, so the first call always computes the value.
      if (styleChanged || rememberedStyle === Composer.Empty) {
        rememberedStyle = resolveDefaults(layoutInput, layoutDirection)
        composer.updateRememberedValue(rememberedStyle)
      }
      val style = rememberedStyle as TextStyle

      val typefaceChanged = composer.changed(fontFamilyResolver) or composer.changed(style)
      var rememberedTypeface = composer.rememberedValue()
      if (typefaceChanged || rememberedTypeface === Composer.Empty) {
        rememberedTypeface = fontFamilyResolver.resolve(
          style.fontFamily,
          style.fontWeight ?: FontWeight.Normal,
          style.fontStyle ?: FontStyle.Normal,
          style.fontSynthesis ?: FontSynthesis.All,
        )
        composer.updateRememberedValue(rememberedTypeface)
      }
      val typeface = rememberedTypeface as State<*>

      // Passing the typeface State's current value to changed makes each measurement run again
      // once the font resolves to a different value.
      val firstTypeface = typeface.value
      val firstKeysChanged = composer.changed(density) or composer.changed(fontFamilyResolver) or
        composer.changed(layoutInput) or composer.changed(layoutDirection)
      val firstChanged = composer.changed(firstTypeface) or firstKeysChanged
      var rememberedFirstLine = composer.rememberedValue()
      if (firstChanged || rememberedFirstLine === Composer.Empty) {
        rememberedFirstLine = measureDefaultText(style, density, fontFamilyResolver, DefaultMeasureText, 1).height
        composer.updateRememberedValue(rememberedFirstLine)
      }
      val firstLineHeight = (rememberedFirstLine as Number).toInt()

      val secondTypeface = typeface.value
      val secondKeysChanged = composer.changed(density) or composer.changed(fontFamilyResolver) or
        composer.changed(layoutInput) or composer.changed(layoutDirection)
      val secondChanged = composer.changed(secondTypeface) or secondKeysChanged
      var rememberedTwoLines = composer.rememberedValue()
      if (secondChanged || rememberedTwoLines === Composer.Empty) {
        val text = DefaultMeasureText
        rememberedTwoLines = measureDefaultText(style, density, fontFamilyResolver, text + "\n" + text, 2).height
        composer.updateRememberedValue(rememberedTwoLines)
      }
      // Subtracting leaves the spacing that one extra line adds: one line of 20px and two lines of
      // 46px give lineHeight 26.
      val lineHeight = (rememberedTwoLines as Number).toInt() - firstLineHeight

      // With firstLineHeight 20 and lineHeight 26, firstItem 3 gives min 2*26+20 = 72px and
      // lastItem 5 gives max 4*26+20 = 124px; a bound left at its default becomes Dp.Unspecified.
      val minHeight: Int? = if (firstItem == 1) null else (firstItem - 1) * lineHeight + firstLineHeight
      val maxHeight: Int? = if (lastItem != Int.MAX_VALUE) (lastItem - 1) * lineHeight + firstLineHeight else null

      result = result.heightIn(
        min = if (minHeight != null) with(density) { minHeight.toDp() } else Dp.Unspecified,
        max = if (maxHeight != null) with(density) { maxHeight.toDp() } else Dp.Unspecified,
      )
      composer.endReplaceGroup()
    }
    return result
  }
}
