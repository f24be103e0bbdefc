/*
 * Two shared b_2 constants, each built from a fixed int key, a ComposeLambdas entry and false,
 * once c_2 has been initialized.
 */
package app.cms.ui;

import app.ui.compose.ComposeLambdas;

import e1.b_2;
import e1.c_2;

public abstract class IndicationTokens {
    static {
        // Read only for the class initialization it triggers.
        Object ignored = c_2.a;
    }

    public static final b_2 focusIndicator = new b_2(1797524096, ComposeLambdas.LoginHeader, false);
    public static final b_2 pressedIndicator = new b_2(-1671630786, ComposeLambdas.SearchIcon, false);
}
