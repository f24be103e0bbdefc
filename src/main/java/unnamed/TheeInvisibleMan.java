// unnamed.TheeInvisibleMan: the app's Application base (android.app.Application) as merged by R8, with the merge id.
package unnamed;

import android.app.Application;

/**
 * Application base that the app's application class extends. The int picks the merged class that
 * this object stands for; the application passes 0.
 */
public abstract class TheeInvisibleMan extends Application {
    public final int variant;

    public TheeInvisibleMan(int variant) {
        this.variant = variant;
    }
}
