/*
 * Collects paged asset results for ContainerPageViewModel and folds each one into its shared state
 * flow. For each emission it unboxes the value, then reads the current CategoryDataState in a
 * compare-and-set loop. It merges the page's items with the current items, picks an asset kind
 * from the first item and a grid layout from the view model's container template, and writes the
 * copy back. When ai.n_2.a returns non-null, the copy takes no page data and only sets flags.
 */
package app.category;

import kotlinx.coroutines.flow.FlowCollector;
import assets.AssetResult;

import app1001.common.domain.model.Asset;
import app1001.common.domain.model.Episode;
import app1001.common.domain.model.Movie;
import app1001.common.domain.model.Show;
import app1001.common.domain.model.cms.Container;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;

public final class ContainerCollector implements FlowCollector {
    public final ContainerPageViewModel viewModel;

    public ContainerCollector(ContainerPageViewModel this$0) {
        this.viewModel = this$0;
    }

    @Override
    public final Object emit(Object result, kotlin.coroutines.Continuation $completion) {
        ContainerPageViewModel viewModel = this.viewModel;
        MutableStateFlow state = viewModel.state;
        Object value = ai.n_2.unbox(result);
        Object expected;
        CategoryDataState newValue;
        // The loop retries when another writer changed state between getValue and compareAndSet,
        // so a concurrent update is not overwritten. newValue is rebuilt from the fresh current
        // value on each pass.
        do {
            expected = state.getValue();
            CategoryDataState current = (CategoryDataState) expected;
            // A null from ai.n_2.a is the case where value is treated as an AssetResult page; any
            // other result takes the else branch.
            if (ai.n_2.a(value) == null) {
                AssetResult page = (AssetResult) value;
                ArrayList updated = bi.u_2.I2((Iterable) page.getItems(), (Collection) current.items);
                Asset firstAsset = (Asset) bi.u_2.u2(page.getItems());
                AssetKind assetKind;
                // Kind rule: a Movie gives MOVIE, a Show or Episode gives SHOW, any other Asset
                // type gives MOVIE, and a null firstAsset gives SHOW.
                if (firstAsset != null) {
                    if (firstAsset instanceof Movie) {
                        assetKind = AssetKind.MOVIE;
                    } else if ((firstAsset instanceof Show) || (firstAsset instanceof Episode)) {
                        assetKind = AssetKind.SHOW;
                    } else {
                        assetKind = AssetKind.MOVIE;
                    }
                } else {
                    assetKind = AssetKind.SHOW;
                }
                int offset = page.getOffset();
                Object gridCompanion = Container.Template.Grid.Companion;
                RowType.INSTANCE.getClass();
                String containerInfo = viewModel.containerTemplate;
                ai.r_2.s(containerInfo, "type");
                // Maps the container template to a row type, falling back to CATEGORY.
                RowType rowType;
                switch (containerInfo) {
                    case "RECOMMENDATIONS":
                        rowType = RowType.RECOMMENDATIONS;
                        break;
                    case "WIDE":
                        rowType = RowType.WIDE;
                        break;
                    case "CONTINUE_WATCHING":
                        rowType = RowType.CONTINUE_WATCHING;
                        break;
                    case "CATEGORY":
                        rowType = RowType.CATEGORY;
                        break;
                    case "PORTRAIT":
                        rowType = RowType.PORTRAIT;
                        break;
                    default:
                        rowType = RowType.CATEGORY;
                        break;
                }
                // Item type is picked by enum position, not by name, so reordering the RowType
                // constants changes the result. Positions 0 and 4 give Wide, 1 gives Portrait, 2
                // and 3 give Category, and any other position throws.
                int ordinal = rowType.ordinal();
                Container.ItemType itemType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new androidx.fragment.app.x_2();
                                }
                                itemType = Container.ItemType.Wide.INSTANCE;
                            } else {
                                itemType = Container.ItemType.Category.INSTANCE;
                            }
                        } else {
                            itemType = Container.ItemType.Category.INSTANCE;
                        }
                    } else {
                        itemType = Container.ItemType.Portrait.INSTANCE;
                    }
                } else {
                    itemType = Container.ItemType.Wide.INSTANCE;
                }
                Container.Template.Grid grid = new Container.Template.Grid(itemType);
                boolean hasMore = page.getHasMore();
                // The trailing integer is the Kotlin copy default mask: set bits keep that field
                // from current, and clear bits take the argument passed.
                newValue = CategoryDataState.copy$default(current, updated, false, false, offset, hasMore, assetKind, grid, 1);
            } else {
                // Offset 0 and hasMore false are passed here, but mask 243 decides which of these
                // arguments actually replace fields.
                newValue = CategoryDataState.copy$default(current, null, false, true, 0, false, null, null, 243);
            }
        } while (!state.compareAndSet(expected, newValue));
        return kotlin.Unit.INSTANCE;
    }
}
