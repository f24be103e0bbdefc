/*
 * Maps cursor positions between the raw card digits and the dashed text from CardNumberFormatter,
 * using only the formatter's mask. Negative offsets are treated by their absolute value.
 */
package cardformat;

import ai.r_2;

import app.regex.q_2;

import androidx.compose.ui.text.input.OffsetMapping;

public final class CardNumberOffsetMapping implements OffsetMapping {
    public final CardNumberFormatter formatter;

    public CardNumberOffsetMapping(CardNumberFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public int transformedToOriginal(int offset) {
        return d(offset);
    }

    @Override
    public int originalToTransformed(int offset) {
        return g(offset);
    }

    /**
     * Returns how many '#' characters appear in the sequence q_2.r2 yields for the absolute offset
     * and the mask.
     */
    public final int d(int i) {
        String mask = this.formatter.mask;
        CharSequence param = q_2.r2(Math.abs(i), mask);
        int count = 0;
        for (int index = 0; index < param.length(); index++) {
            if (param.charAt(index) == '#') {
                count++;
            }
        }
        return count;
    }

    /**
     * Finds the mask index of the n-th '#', where n is the absolute offset, cuts the mask before
     * that index and returns the cut length plus one. For offset 5, the fifth '#' is at index 5
     * and "####-" has length 5, giving 6, the spot after "1234-5". Offsets above the mask's 20 '#'
     * characters cause no cut, so 25 is returned.
     */
    public final int g(int i) {
        int abs = Math.abs(i);
        if (abs == 0) {
            return 0;
        }
        String mask = this.formatter.mask;
        int length = mask.length();
        int count = 0;
        for (int index = 0; index < length; index++) {
            if (mask.charAt(index) == '#') {
                count++;
            }
            if (!(count < abs)) {
                mask = mask.substring(0, index);
                r_2.r(mask, "substring(...)");
                break;
            }
        }
        return mask.length() + 1;
    }
}
