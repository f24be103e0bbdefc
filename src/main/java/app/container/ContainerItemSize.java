/*
 * Picks the aspect ratio used to size a container's items while composing. templateAspectRatio
 * dispatches on the container's template: carousel and grid templates defer to itemAspectRatio for
 * their item type, and hero templates use the hero ratio. itemAspectRatio reads the current screen
 * width in dp for category and continue-watching items, and hands the other item types to
 * AspectRatios. Each branch opens and closes its replace groups in matching pairs, and unmatched
 * types throw.
 */
package app.container;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.x_2;

import app.ui.AspectRatios;

import app1001.common.domain.model.cms.Container;

import androidx.compose.runtime.Composer;

public final class ContainerItemSize {
    public final Container.Template containerTemplate;

    public ContainerItemSize(Container.Template template) {
        ai.r_2.s(template, "containerType");
        this.containerTemplate = template;
    }

    /**
     * Must run inside composition because it opens composer groups and reads the local
     * Configuration; any item type not matched below throws.
     */
    public static float itemAspectRatio(Container.ItemType type, Composer composer) {
        Composer composerImpl = composer;
        float ratio;
        // This outer group is closed just before the return, so every branch must leave its own
        // groups balanced.
        composerImpl.startReplaceGroup(-809155461);
        if (ai.r_2.i(type, Container.ItemType.Category.INSTANCE)) {
            composerImpl.startReplaceGroup(1113547623);
            composerImpl.startReplaceGroup(2075633999);
            // Consuming the configuration local ties the result to the current screen width in dp.
            int screenWidthDp = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            boolean b;
            // Trace: 800 dp sets b true and gives 1.7843137f; 1300 dp reaches the last check, sets
            // b false and gives 1.4509804f; 1500 dp and any negative width leave b true.
            if (0 <= screenWidthDp && screenWidthDp < 600) {
                b = true;
            } else {
                if (600 <= screenWidthDp && screenWidthDp < 905) {
                    b = true;
                } else {
                    if (905 <= screenWidthDp && screenWidthDp < 1240) {
                        b = true;
                    } else {
                        // Only widths in [1240, 1440) keep the narrower ratio.
                        b = true;
                        if (1240 <= screenWidthDp && screenWidthDp < 1440) {
                            b = false;
                        }
                    }
                }
            }
            if (b) {
                ratio = 1.7843137f;
            } else {
                ratio = 1.4509804f;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
        } else {
            if (ai.r_2.i(type, Container.ItemType.ContinueWatching.INSTANCE)) {
                composerImpl.startReplaceGroup(1113550159);
                composerImpl.startReplaceGroup(-745410865);
                int screenWidthDp = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
                boolean b;
                if (0 <= screenWidthDp && screenWidthDp < 600) {
                    b = true;
                } else {
                    if (600 <= screenWidthDp && screenWidthDp < 905) {
                        b = true;
                    } else {
                        // Widths of 1440 and above fall through below and, as in the Category
                        // case, use the wider ratio.
                        b = 905 <= screenWidthDp && screenWidthDp < 1240;
                    }
                }
                // Trace: 700 dp gives 1.7886178f; 1300 dp fails b, is inLastRange and gives
                // 1.4509804f; 1500 dp gives 1.7886178f.
                if (b) {
                    ratio = 1.7886178f;
                } else {
                    boolean inLastRange = 1240 <= screenWidthDp && screenWidthDp < 1440;
                    if (inLastRange) {
                        ratio = 1.4509804f;
                    } else {
                        // Same wider ratio as the narrower bands.
                        ratio = 1.7886178f;
                    }
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                // Portrait and MovieRecommendations share the portrait ratio, while Wide and
                // ShowRecommendations share the wide ratio.
                if (ai.r_2.i(type, Container.ItemType.Portrait.INSTANCE)) {
                    composerImpl.startReplaceGroup(1113552679);
                    ratio = AspectRatios.portraitAspectRatio(composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    if (ai.r_2.i(type, Container.ItemType.Wide.INSTANCE)) {
                        composerImpl.startReplaceGroup(1113554819);
                        ratio = AspectRatios.wideAspectRatio(composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        if (ai.r_2.i(type, Container.ItemType.MovieRecommendations.INSTANCE)) {
                            composerImpl.startReplaceGroup(1113557351);
                            ratio = AspectRatios.portraitAspectRatio(composerImpl);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (ai.r_2.i(type, Container.ItemType.ShowRecommendations.INSTANCE)) {
                                composerImpl.startReplaceGroup(1113559971);
                                ratio = AspectRatios.wideAspectRatio(composerImpl);
                                composerImpl.endReplaceGroup();
                            } else {
                                // The fallback opens and closes an empty group, then throws
                                // instead of returning a ratio.
                                composerImpl.startReplaceGroup(1113479615);
                                composerImpl.endReplaceGroup();
                                throw new x_2();
                            }
                        }
                    }
                }
            }
        }
        composerImpl.endReplaceGroup();
        return ratio;
    }

    /**
     * Carousel and Grid both defer to itemAspectRatio with the template's item type, while Hero
     * ignores the item type and uses the hero ratio.
     */
    public final float templateAspectRatio(Composer composer, int i) {
        Composer composerImpl = composer;
        float f;
        composerImpl.startReplaceGroup(-476233745);

        Container.Template template = this.containerTemplate;

        if (template instanceof Container.Template.Carousel) {
            composerImpl.startReplaceGroup(-282227277);
            f = itemAspectRatio(template.getItemType(), composerImpl);
            composerImpl.endReplaceGroup();
        } else if (template instanceof Container.Template.Grid) {
            composerImpl.startReplaceGroup(-282224557);
            f = itemAspectRatio(template.getItemType(), composerImpl);
            composerImpl.endReplaceGroup();
        } else if (template instanceof Container.Template.Hero) {
            composerImpl.startReplaceGroup(-282221139);
            f = AspectRatios.heroAspectRatio(composerImpl);
            composerImpl.endReplaceGroup();
        } else {
            // Templates other than the three above throw after an empty group.
            composerImpl.startReplaceGroup(-282257911);
            composerImpl.endReplaceGroup();
            throw new x_2();
        }

        composerImpl.endReplaceGroup();
        return f;
    }
}
