/*
 * MeasurePolicy in which an integer kind picks one measuring rule, exposed as shared static
 * instances. Most kinds measure every child with the incoming constraints. They then size the
 * layout from the children's largest width and height, or from the constraint bounds. The
 * placeables go to a placement block that carries its own number. Kind 3 instead stacks the child
 * matched by "title" above the child matched by "text" using their baselines. Kind 4 picks a
 * minimum height based on whether the children's baselines differ.
 */
package app.login.ui;

import java.util.ArrayList;
import java.util.List;

import callbacks.LazyEmptyHolder;
import collections.EmptyMap;
import lang.Intrinsics;
import layout.AlignmentLine;
import layout.AlignmentLines;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import listutil.ListUtils;
import app.movie.ui.MultiActionLambda;
import material.PlacementHolder;
import app.movie.ui.ShapedSurfaceLayout;
import app.movie.ui.ThemeContentLayout;
import nodeutil.EmptyPlacements;
import app.compose.screens.ChildrenLambda;
import app.compose.screens.LayoutBlockAdapter;
import unit.Constraints;

public final class LayoutPolicy implements MeasurePolicy {
    /**
     * Selects the branch in measure_3p2s80s. Values 0 to 6 have their own branches; any other
     * value, including the 7 used by FALLBACK, takes the default branch.
     */
    public final int kind;

    public LayoutPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope scope, List measurables, long constraints) {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        switch (this.kind) {
            case 0:
                // No child is measured or placed. The layout takes the smallest size the
                // constraints allow.
                return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), emptyMap, LazyEmptyHolder.EMPTY_PLACEMENT);
            case 1:
                {
                    // Each child is measured with the unchanged constraints, but the layout always
                    // fills the maximum constraint size, whatever the children report.
                    ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
                    int size = measurables.size();
                    for (int index = 0; index < size; index++) {
                        placeables.add(((Measurable) measurables.get(index)).measure(constraints));
                    }
                    return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), emptyMap, new ChildrenLambda(placeables, 1));
                }
            case 2:
                {
                    ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
                    int size = measurables.size();
                    for (int index = 0; index < size; index++) {
                        placeables.add(((Measurable) measurables.get(index)).measure(constraints));
                    }
                    // Width and height are maxima taken separately, so they may come from
                    // different children: 40 by 10 and 20 by 30 give 40 by 30. With no children
                    // both stay 0.
                    int width = 0;
                    int placeableCount = placeables.size();
                    for (int index = 0; index < placeableCount; index++) {
                        width = Math.max(width, placeables.get(index).width);
                    }
                    int height = 0;
                    int heightCount = placeables.size();
                    for (int index = 0; index < heightCount; index++) {
                        height = Math.max(height, placeables.get(index).height);
                    }
                    return scope.layout(width, height, emptyMap, new ChildrenLambda(placeables, 2));
                }
            case 3:
                {
                    // Stacks a "title" child above a "text" child, spaced by their baselines.
                    int size = measurables.size();
                    // The first child matched by "title" wins and later matches are ignored; the
                    // same applies to "text" below.
                    Object titleMeasurable = null;
                    for (int index = 0; index < size; index++) {
                        Object candidate = measurables.get(index);
                        if (Intrinsics.areEqual(androidx.compose.ui.layout.a.f((Measurable) candidate), "title")) {
                            titleMeasurable = candidate;
                            break;
                        }
                    }
                    Placeable title;
                    if (titleMeasurable != null) {
                        // The title is measured with a copied constraint set, not the originals. A
                        // missing title stays null, and every title-derived value below then falls
                        // back to 0.
                        title = ((Measurable) titleMeasurable).measure(Constraints.copy(constraints, 0, 0, 0, 0, 11));
                    } else {
                        title = null;
                    }

                    int textSize = measurables.size();
                    Object textMeasurable = null;
                    for (int index = 0; index < textSize; index++) {
                        Object candidate = measurables.get(index);
                        if (Intrinsics.areEqual(androidx.compose.ui.layout.a.f((Measurable) candidate), "text")) {
                            textMeasurable = candidate;
                            break;
                        }
                    }
                    Placeable text;
                    if (textMeasurable != null) {
                        text = ((Measurable) textMeasurable).measure(Constraints.copy(constraints, 0, 0, 0, 0, 11));
                    } else {
                        text = null;
                    }

                    int width = Math.max(title != null ? title.width : 0, text != null ? text.width : 0);

                    // Integer.MIN_VALUE marks an absent baseline, so a title without one counts as
                    // 0.
                    int titleFirstBaseline = 0;
                    if (title != null) {
                        int baseline = title.get(AlignmentLines.FirstBaseline);
                        if (baseline != Integer.MIN_VALUE) {
                            titleFirstBaseline = baseline;
                        }
                    }

                    int titleLastBaseline = 0;
                    if (title != null) {
                        int baseline = title.get(AlignmentLines.LastBaseline);
                        if (baseline != Integer.MIN_VALUE) {
                            titleLastBaseline = baseline;
                        }
                    }

                    // Puts the title's first baseline TITLE_GAP below the top: a 24 px gap and a
                    // first baseline of 16 give an offset of 8. The offset goes negative if the
                    // baseline is deeper than the gap.
                    int titleOffset = scope.roundToPx(ShapedSurfaceLayout.TITLE_GAP) - titleFirstBaseline;

                    int textFirstBaseline = 0;
                    if (text != null) {
                        int baseline = text.get(AlignmentLines.FirstBaseline);
                        if (baseline != Integer.MIN_VALUE) {
                            textFirstBaseline = baseline;
                        }
                    }

                    // The gap is measured from the title's last baseline, or from the top when
                    // there is no title.
                    int textGap;
                    if (title == null) {
                        textGap = scope.roundToPx(ShapedSurfaceLayout.TEXT_GAP_WITHOUT_TITLE);
                    } else {
                        textGap = scope.roundToPx(ShapedSurfaceLayout.TEXT_GAP_WITH_TITLE);
                    }

                    int titleBottom;
                    // titleBottom is where the title ends: offset 8 plus height 48 gives 56.
                    if (title != null) {
                        titleBottom = title.height + titleOffset;
                    } else {
                        titleBottom = 0;
                    }

                    // With a title baseline, the text's first baseline lands textGap below the
                    // title's last baseline. For example, offset 8, last baseline 40, text first
                    // baseline 14 and gap 20 give 8 + 40 - 14 + 20 = 54. When the title has no
                    // last baseline, the gap is measured from titleBottom instead. Without a
                    // title, the text's first baseline sits textGap from the top.
                    int textOffset = title == null ? textGap - textFirstBaseline
                            : (titleLastBaseline == 0 ? titleBottom - textFirstBaseline : titleOffset + titleLastBaseline - textFirstBaseline) + textGap;

                    // textHeight is what the text adds below titleBottom, so titleBottom +
                    // textHeight ends exactly at the text's bottom edge. The title's part below
                    // its last baseline is subtracted so it is not counted twice. Text height 30,
                    // gap 20, first baseline 14, title height 48 and last baseline 40 give 30 + 20
                    // - 14 - 8 = 28, and 56 + 28 = 84 = 54 + 30.
                    int textHeight;
                    if (text != null) {
                        if (titleLastBaseline == 0) {
                            textHeight = text.height + textGap - textFirstBaseline;
                        } else {
                            textHeight = text.height + textGap - textFirstBaseline - ((title != null ? title.height : 0) - titleLastBaseline);
                        }
                    } else {
                        textHeight = 0;
                    }

                    // Width is the wider of the two children. With neither child present, the
                    // layout is 0 by 0.
                    return scope.layout(
                        width,
                        textHeight + titleBottom,
                        emptyMap,
                        new androidx.compose.foundation.lazy.layout.d_2(title, titleOffset, text, textOffset)
                    );
                }
            case 4:
                {
                    ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
                    int size = measurables.size();
                    // MIN_VALUE means no baseline seen yet. The loop keeps the smallest first
                    // baseline and the largest last baseline across all children.
                    int firstBaseline = Integer.MIN_VALUE;
                    int lastBaseline = Integer.MIN_VALUE;
                    int tallest = 0;
                    for (int index = 0; index < size; index++) {
                        Placeable placeable = ((Measurable) measurables.get(index)).measure(constraints);
                        placeables.add(placeable);
                        AlignmentLine first = AlignmentLines.FirstBaseline;
                        if (placeable.get(first) != Integer.MIN_VALUE && (firstBaseline == Integer.MIN_VALUE || placeable.get(first) < firstBaseline)) {
                            firstBaseline = placeable.get(first);
                        }
                        AlignmentLine last = AlignmentLines.LastBaseline;
                        if (placeable.get(last) != Integer.MIN_VALUE && (lastBaseline == Integer.MIN_VALUE || placeable.get(last) > lastBaseline)) {
                            lastBaseline = placeable.get(last);
                        }
                        tallest = Math.max(tallest, placeable.height);
                    }
                    // Multi-line only when both baselines exist and differ. Children with matching
                    // or missing baselines count as single-line.
                    boolean multiLine = firstBaseline != lastBaseline
                            && firstBaseline != Integer.MIN_VALUE && lastBaseline != Integer.MIN_VALUE;
                    // The height is at least the chosen minimum in pixels and grows to fit the
                    // tallest child: a 112 px minimum with a tallest child of 80 gives 112. Width
                    // always takes the maximum constraint.
                    int height = Math.max(scope.roundToPx(multiLine ? ThemeContentLayout.MULTI_LINE_HEIGHT : ThemeContentLayout.SINGLE_LINE_HEIGHT), tallest);
                    return scope.layout(Constraints.maxWidth(constraints), height, emptyMap, new MultiActionLambda(placeables, height, 0));
                }
            case 5:
                {
                    int size = measurables.size();
                    MeasureResult result;
                    // With no children the layout is 0 by 0 with PlacementHolder.EMPTY_PLACEMENT.
                    // One child sets the exact size and is placed through LayoutBlockAdapter. Two
                    // or more take the largest width and height.
                    if (size != 0) {
                        if (size != 1) {
                            ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
                            int count = measurables.size();
                            for (int index = 0; index < count; index++) {
                                placeables.add(((Measurable) measurables.get(index)).measure(constraints));
                            }
                            // This branch always has at least two placeables, so lastIndex is at
                            // least 1 and the loop body runs for each of them.
                            int lastIndex = ListUtils.lastIndex(placeables);
                            int width = 0;
                            int height = 0;
                            if (lastIndex >= 0) {
                                int index = 0;
                                while (true) {
                                    Placeable placeable = placeables.get(index);
                                    width = Math.max(width, placeable.width);
                                    height = Math.max(height, placeable.height);
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            result = scope.layout(width, height, emptyMap, new ChildrenLambda(placeables, 3));
                        } else {
                            Placeable placeable = ((Measurable) measurables.get(0)).measure(constraints);
                            result = scope.layout(placeable.width, placeable.height, emptyMap, new LayoutBlockAdapter(placeable, 13));
                        }
                    } else {
                        result = scope.layout(0, 0, emptyMap, PlacementHolder.EMPTY_PLACEMENT);
                    }
                    return result;
                }
            case 6:
                {
                    ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
                    int size = measurables.size();
                    for (int index = 0; index < size; index++) {
                        placeables.add(((Measurable) measurables.get(index)).measure(constraints));
                    }

                    // The comparison is strict, so on ties the earliest of the widest children is
                    // kept; the tallest search below works the same way.
                    Placeable widest = null;
                    if (!placeables.isEmpty()) {
                        widest = placeables.get(0);
                        int maxWidth = widest.width;
                        int lastIndex = ListUtils.lastIndex(placeables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Placeable candidate = placeables.get(index);
                                int candidateWidth = candidate.width;
                                if (maxWidth < candidateWidth) {
                                    widest = candidate;
                                    maxWidth = candidateWidth;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    // With no children the layout falls back to the minimum constraint width and
                    // height. Kinds 2 and 5 and the default branch give 0 in that case.
                    int width = widest != null ? widest.width : Constraints.minWidth(constraints);

                    Placeable tallest = null;
                    if (!placeables.isEmpty()) {
                        tallest = placeables.get(0);
                        int maxHeight = tallest.height;
                        int lastIndex = ListUtils.lastIndex(placeables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Placeable candidate = placeables.get(index);
                                int candidateHeight = candidate.height;
                                if (maxHeight < candidateHeight) {
                                    tallest = candidate;
                                    maxHeight = candidateHeight;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    return scope.layout(width, tallest != null ? tallest.height : Constraints.minHeight(constraints), emptyMap, new ChildrenLambda(placeables, 6));
                }
            default:
                {
                    // Same structure as kind 5, but with other placement blocks: ChildrenLambda 7,
                    // LayoutBlockAdapter 16, and EmptyPlacements.EMPTY when there are no children.
                    int size = measurables.size();
                    MeasureResult result;
                    if (size != 0) {
                        if (size != 1) {
                            ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
                            int count = measurables.size();
                            for (int index = 0; index < count; index++) {
                                placeables.add(((Measurable) measurables.get(index)).measure(constraints));
                            }
                            int lastIndex = ListUtils.lastIndex(placeables);
                            int height;
                            int width;
                            if (lastIndex >= 0) {
                                width = 0;
                                height = 0;
                                int index = 0;
                                while (true) {
                                    Placeable placeable = placeables.get(index);
                                    width = Math.max(width, placeable.width);
                                    height = Math.max(height, placeable.height);
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                height = 0;
                                width = 0;
                            }
                            result = scope.layout(width, height, emptyMap, new ChildrenLambda(placeables, 7));
                        } else {
                            Placeable placeable = ((Measurable) measurables.get(0)).measure(constraints);
                            result = scope.layout(placeable.width, placeable.height, emptyMap, new LayoutBlockAdapter(placeable, 16));
                        }
                    } else {
                        result = scope.layout(0, 0, emptyMap, EmptyPlacements.EMPTY);
                    }
                    return result;
                }
        }
    }

    /**
     * The shared instances are created once; their names map to kinds as written here, not in
     * switch order.
     */
    public static final LayoutPolicy BOX_MAX = new LayoutPolicy(1);
    public static final LayoutPolicy FALLBACK = new LayoutPolicy(7);
    public static final LayoutPolicy COLUMN_MAX = new LayoutPolicy(4);
    public static final LayoutPolicy EMPTY = new LayoutPolicy(0);
    public static final LayoutPolicy SINGLE_CHILD = new LayoutPolicy(5);
    public static final LayoutPolicy MAX_BOUNDS = new LayoutPolicy(6);
    public static final LayoutPolicy ROW_MAX = new LayoutPolicy(2);
    public static final LayoutPolicy TITLE_TEXT = new LayoutPolicy(3);

}
