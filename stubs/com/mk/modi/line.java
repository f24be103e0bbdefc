// Stand-in for com.mk.modi.line (a library that no registry here serves; no public library with
// this package is known). Mobile1001Activity calls line.kr(activity) first thing in onCreate, with
// no result used; this stand-in does nothing.
package com.mk.modi;

import android.app.Activity;

public final class line {
    private line() {
    }

    public static void kr(Activity activity) {
    }
}
