// app.navigation.i_2: R8-merged statics; here navigation-compose's NavHostKt.NavHost(navController, graph, modifier).
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

public final class i_2 {
    private i_2() {
    }

    /**
     * NavHost(navController, graph, modifier) with the caller's composer, changed flags and default mask. The three-argument
     * overload is hidden in navigation-compose 2.8, so this calls the full one: the caller's changed flags cover the first
     * three parameters as they are, its default bit for modifier (4) is kept, and the transitions and alignment (bits
     * 3 to 8) take their defaults.
     */
    public static void y(NavHostController navController, NavGraph graph, Modifier modifier, Composer composer, int changed,
            int defaults) {
        NavHostKt.NavHost(navController, graph, modifier, null, null, null, null, null, null, composer, changed,
                (defaults & 4) | 0x1F8);
    }
}
