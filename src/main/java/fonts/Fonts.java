/*
 * Builds two Compose font families once, when the class is first initialized: one from six Roboto
 * font resources and one from seven Tajawal resources, each resource paired with a weight
 * constant.
 */
package fonts;

import dd.j_2;

import t2.d0_2;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

import tv.app1001.android.R;

public abstract class Fonts {
    public static final FontFamily robotoFonts;
    public static final FontFamily tajawalFonts;

    static {
        Font[] fontArr = new Font[6];
        fontArr[0] = j_2.v(R.font.roboto_thin, d0_2.g);
        fontArr[1] = j_2.v(R.font.roboto_light, d0_2.j);
        fontArr[2] = j_2.v(R.font.roboto_regular, d0_2.o);
        fontArr[3] = j_2.v(R.font.roboto_medium, d0_2.p);
        fontArr[4] = j_2.v(R.font.roboto_bold, d0_2.y);
        fontArr[5] = j_2.v(R.font.roboto_black, d0_2.J);
        robotoFonts = FontFamilyKt.FontFamily(bi.q_2.F(fontArr));
        // Tajawal adds extra-light and extra-bold faces and has no thin face, hence seven entries
        // against Roboto's six.
        Font[] fontArr2 = new Font[7];
        fontArr2[0] = j_2.v(R.font.tajawal_extra_light, d0_2.i);
        fontArr2[1] = j_2.v(R.font.tajawal_light, d0_2.j);
        fontArr2[2] = j_2.v(R.font.tajawal_regular, d0_2.o);
        fontArr2[3] = j_2.v(R.font.tajawal_medium, d0_2.p);
        fontArr2[4] = j_2.v(R.font.tajawal_bold, d0_2.y);
        fontArr2[5] = j_2.v(R.font.tajawal_extra_bold, d0_2.H);
        fontArr2[6] = j_2.v(R.font.tajawal_black, d0_2.J);
        tajawalFonts = FontFamilyKt.FontFamily(bi.q_2.F(fontArr2));
    }
}
