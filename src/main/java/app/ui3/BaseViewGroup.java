/*
 * Abstract ViewGroup base whose constructor hands ViewGroup a null Context.
 */
package app.ui3;

import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
    protected BaseViewGroup() {
        super(null);
    }
}
