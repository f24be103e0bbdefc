/*
 * Gives fixed layout sizes plus width-dependent ones that must be called during composition. Each
 * composable function opens a replace group with its own key, reads screenWidthDp from
 * LocalConfiguration, picks a value by the width bands 0 to 599, 600 to 904, 905 to 1239 and 1240
 * to 1439, and closes the group before returning. Widths of 1440 or more, and negative widths,
 * fall outside every band and get each function's fallback. aspectRatio depends only on the
 * Container item type.
 */
package app.systemui;

import ai.Intrinsics;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app1001.common.domain.model.cms.Container;

import androidx.compose.foundation.shape.RoundedCornerShape;
import i0.g_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ResponsiveDimens {
    public static final float cardHeight = 117f;
    public static final float cardRadius = 16f;
    public static final float chipSpacing = 10f;
    public static final float extraLargeSpacing = 60f;
    public static final float gutter = 32f;
    public static final float iconSize = 40f;
    public static final float itemPadding = 8f;
    public static final float largeSpacing = 80f;
    public static final float posterSpacing = 0f;
    /**
     * rowSpacing and thumbnailSpacing are defined as gutter (32) and itemPadding (8), so changing
     * either of those changes these too.
     */
    public static final float rowSpacing = gutter;
    public static final RoundedCornerShape sectionPadding = g_2.a(13);
    public static final float thumbnailSpacing = itemPadding;
    public static final float tinySpacing = 4f;

    /**
     * An item type matching Portrait or MovieRecommendations gives 0.6666667; any other type gives
     * 0.9.
     */
    public static float aspectRatio(Container.ItemType itemType) {
        return !Intrinsics.i(itemType, Container.ItemType.Portrait.INSTANCE)
                && !Intrinsics.i(itemType, Container.ItemType.MovieRecommendations.INSTANCE) ? 0.9f : 0.6666667f;
    }

    public static float cardPadding(Composer composer) {
        Composer composerImpl = composer;
        // The start and end group calls must stay paired, or the composer's group structure
        // breaks; each function here uses its own key.
        composerImpl.startReplaceGroup(-783985852);
        ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        int w = ((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp;
        // Below 600 gives 16, 600 to 1439 gives 10, and anything else gives 9; for example w = 800
        // gives 10 and w = 1600 gives 9.
        float padding = 0 <= w && w < 600 ? 16 :
                600 <= w && w < 905  || 905 <= w && w < 1240  || 1240 <= w && w < 1440 ? 10 : 9;

        composerImpl.endReplaceGroup();
        return padding;
    }

    public static float columnCount(Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(1182996548);
        ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        int w = ((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp;
        // Only 600 to 1439 gives 10; below 600, from 1440 up, or negative gives 9. The result is a
        // float, unlike columns.
        float columnCount = 0 <= w && w < 600
                || !(600 <= w && w < 905) && !(905 <= w && w < 1240) && !(1240 <= w && w < 1440) ? 9 : 10;
        composerImpl.endReplaceGroup();
        return columnCount;
    }

    public static int columns(Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-795072011);
        ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        int w = ((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp;
        // The four bands give 3, 5, 7 and 8 columns, and 1440 or wider falls back to 3, the same
        // as the narrowest band; w = 1000 gives 7.
        int columns = 0 <= w && w < 600 ? 3 : 600 <= w && w < 905 ? 5 : 905 <= w && w < 1240 ? 7 : 1240 <= w && w < 1440 ? 8 : 3;
        composerImpl.endReplaceGroup();
        return columns;
    }

    public static float contentPadding(Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(2087854180);
        ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        int w = ((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp;
        // Only 905 to 1439 gives 16; every other width gives 0.
        float pagePadding = 0 <= w && w < 600  || 600 <= w && w < 905
                || !(905 <= w && w < 1240) && !(1240 <= w && w < 1440) ? 0 : 16;
        composerImpl.endReplaceGroup();
        return pagePadding;
    }

    public static float itemSpacing(Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-486347356);
        ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        int w = ((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp;
        float spacing;
        // Each branch opens its own replace group with a distinct key, so the composer records
        // which band was taken; the outer group is closed after the branches.
        if(!(0 <= w && w < 600)) {
            if(600 <= w && w < 905) {
                composerImpl.startReplaceGroup(1109071424);
                composerImpl.endReplaceGroup();
                spacing = 0;
            }
            else if(905 <= w && w < 1240) {
                composerImpl.startReplaceGroup(1109074336);
                // The arithmetic is integer before the float store: w = 1000 gives 16000 / 100 =
                // 160, and w = 1239 gives 19824 / 100 = 198 with the fraction dropped. The width
                // is read again through consume inside this branch's group.
                spacing = ((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp * 16 / 100;
                composerImpl.endReplaceGroup();
            }
            else if(1240 <= w && w < 1440) {
                composerImpl.startReplaceGroup(1109077280);
                spacing = ((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp * 16 / 100;
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(1109078080);
                composerImpl.endReplaceGroup();
                spacing = 0;
            }
        }
        else {
            composerImpl.startReplaceGroup(1109070400);
            composerImpl.endReplaceGroup();
            spacing = 0;
        }

        composerImpl.endReplaceGroup();
        return spacing;
    }

    public static float pagePadding(Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(1163280228);
        ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        int w = ((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp;
        // Only 905 to 1239 gives 8; every other width, including 1240 and up, gives 16.
        float padding = 0 <= w && w < 600  || 600 <= w && w < 905  || !(905 <= w && w < 1240) ? 16 : 8;
        composerImpl.endReplaceGroup();
        return padding;
    }

    public static float thumbnailHeight(Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-2075254038);
        ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        int w = ((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp;
        // Only 1240 to 1439 gives 204, double the 102 used for every other width.
        float height = 0 <= w && w < 600  || 600 <= w && w < 905  || 905 <= w && w < 1240  || !(1240 <= w && w < 1440)
        ? 102f : 204f;
        composerImpl.endReplaceGroup();
        return height;
    }

    public static float posterHeight(Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1984869670);
        ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        int w = ((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp;
        // Only 1240 to 1439 gives 200; every other branch, the fallback included, gives 168.
        float height = 0 <= w && w < 600 ? 168f :
                600 <= w && w < 905 ? 168f :
                905 <= w && w < 1240 ? 168f :
                1240 <= w && w < 1440 ? 200f : 168f;
        composerImpl.endReplaceGroup();
        return height;
    }

    public static void validateItemType(Container.ItemType itemType) {
        if (!Intrinsics.i(itemType, Container.ItemType.Portrait.INSTANCE)) {
            Intrinsics.i(itemType, Container.ItemType.MovieRecommendations.INSTANCE);
        }
    }
}
