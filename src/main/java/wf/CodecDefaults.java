/*
 * Holds a zero flags constant and registers SelectorLambda.SELECTOR_9 with CoroutineUtils when the
 * class first loads.
 */
package wf;

import app.plugins.SelectorLambda;

import ud.CoroutineUtils;

public abstract class CodecDefaults {

    public CodecDefaults() {

    }

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        CoroutineUtils.register(SelectorLambda.SELECTOR_9);
    }
}
