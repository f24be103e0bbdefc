// androidx.fragment.app.x_2: kotlin.NoWhenBranchMatchedException, which R8 moved under this name.
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public class x_2 extends NoWhenBranchMatchedException {
    public x_2() {
        super();
    }
}
