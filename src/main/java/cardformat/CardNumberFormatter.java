/*
 * Compose visual transformation that shows typed card digits with the mask's dashes inserted,
 * leaving the stored text unchanged. Each filter call pairs the formatted text with an offset
 * mapping that reads the same mask.
 */
package cardformat;

import ai.r_2;

import app.regex.p_2;


import java.util.ArrayList;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class CardNumberFormatter implements VisualTransformation {
    public final String mask;
    /**
     * Each index from the range p_2.x1 returns at which the mask has a non-'#' character. Over all
     * 24 indices of this mask those are 4, 9, 14 and 19.
     */
    public final ArrayList separatorPositions;

    public CardNumberFormatter() {
        String mask = "####-####-####-####-####";
        this.mask = mask;
        IntRange full = p_2.x1(mask);
        ArrayList arrayList = new ArrayList<>();
        IntIterator iterator = full.iterator();

        while (iterator.hasNext()) {
            Object index = iterator.next();
            if (CardNumberFormatter.this.mask.charAt(((Number) index).intValue()) != '#') {
                arrayList.add(index);
            }
        }
        this.separatorPositions = arrayList;
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        return a(text);
    }

    public final TransformedText a(AnnotatedString text) {
        r_2.s(text, "text");
        String transformed = "";
        int transformedOffset = 0;
        for (int originalOffset = 0; originalOffset < text.length(); originalOffset++) {
            char c = text.charAt(originalOffset);
            // Separators are added only before a following character, so no trailing dash appears:
            // "1234" stays "1234", while "12345" becomes "1234-5" because offset 4 is a separator.
            // Past the last separator position no offset matches, so longer input is appended
            // unchanged.
            while (this.separatorPositions.contains(transformedOffset)) {
                char separator = this.mask.charAt(transformedOffset);
                transformed = "" + transformed + separator;
                transformedOffset++;
            }
            transformed = "" + transformed + c;
            transformedOffset++;
        }
        String formatted = transformed;
        // A new mapping is built on each call and reads this formatter's mask.
        return new TransformedText(o2.Texts.e_2(formatted, null, 6), new CardNumberOffsetMapping(this));
    }
}
