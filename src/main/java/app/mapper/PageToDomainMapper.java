/*
 * Converts a CMS page model into the domain Page. The page template is picked by the CMS
 * template's ordinal. Each menu entry's page is converted by calling mapPage again. Containers are
 * filtered, then converted inline with their items into domain assets whose image URLs are
 * rewritten to https. The held AssetMapperHolder is only reached for its image mapper, and any
 * unknown ordinal throws x_2; map just delegates to mapPage.
 */
package app.mapper;

import androidx.fragment.app.x_2;

import app.cms.model.ContainerModel;
import app.cms.model.ContainerTemplate;
import app.cms.model.ItemModel;
import app.cms.model.NavMenu;
import app.cms.model.Page2;

import app.collections.CollectionSizes;

import app.lists.Lists;

import app.runtime.RuntimeChecks;

import app1001.common.domain.model.Category;
import app1001.common.domain.model.Episode;
import app1001.common.domain.model.Image;
import app1001.common.domain.model.Movie;
import app1001.common.domain.model.Season;
import app1001.common.domain.model.Show;
import app1001.common.domain.model.cms.Container;
import app1001.common.domain.model.cms.Page;
import app1001.common.domain.model.cms.TopNavigationMenu;

import java.util.ArrayList;
import java.util.List;

public final class PageToDomainMapper {
    /**
     * Read only to reach its image mapper while converting items; the reference is set once in the
     * constructor.
     */
    public final AssetMapperHolder containerMapper;

    public PageToDomainMapper(AssetMapperHolder assetMapperHolder) {
        RuntimeChecks.checkNotNullParameter(assetMapperHolder, "containerToDomainMapper");
        this.containerMapper = assetMapperHolder;
    }

    /**
     * Menu pages are converted by recursing into this method, so the menu graph must not lead back
     * to a page that is still being converted.
     */
    public final Page mapPage(Page2 page2) {
        Page.Template template;
        Container.Template template2;
        RuntimeChecks.checkNotNullParameter(page2, "page");
        String id = page2.id;
        String title = page2.title;
        String contentText = page2.contentText;
        // Goes by the CMS template's ordinal position, so reordering that enum's constants changes
        // which domain template a page gets; any ordinal above 19 throws x_2.
        switch (page2.template.ordinal()) {
            case 0:
                template = Page.Template.MODULAR;
                break;
            case 1:
                template = Page.Template.FILTER;
                break;
            case 2:
                template = Page.Template.MY_CONTENT;
                break;
            case 3:
                template = Page.Template.EPG;
                break;
            case 4:
                template = Page.Template.SEARCH;
                break;
            case 5:
                template = Page.Template.SHOW_DETAIL;
                break;
            case 6:
                template = Page.Template.MOVIE_DETAIL;
                break;
            case 7:
                template = Page.Template.PROGRAM_DETAIL;
                break;
            case 8:
                template = Page.Template.PROFILE;
                break;
            case 9:
                template = Page.Template.CATEGORY;
                break;
            case 10:
                template = Page.Template.VIEW_ALL;
                break;
            case 11:
                template = Page.Template.SIGN_IN;
                break;
            case 12:
                template = Page.Template.DOWNLOADS;
                break;
            case 13:
                template = Page.Template.MORE;
                break;
            case 14:
                template = Page.Template.MORE_SETTINGS;
                break;
            case 15:
                template = Page.Template.LANGUAGE_SELECTOR;
                break;
            case 16:
                template = Page.Template.TERMS_AND_COND;
                break;
            case 17:
                template = Page.Template.HELP;
                break;
            case 18:
                template = Page.Template.SUBSCRIPTION;
                break;
            case 19:
                template = Page.Template.EMPTY;
                break;
            default:
                throw new x_2();
        }
        Page.Template template4 = template;
        Iterable<NavMenu> iterable = (Iterable) page2.menuItems;
        // Pre-sized through collectionSizeOrDefault from the menu list, with 10 as the fallback
        // capacity.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        for (NavMenu navMenu : iterable) {
            String menuIcon = navMenu.icon;
            String str2 = navMenu.title;
            // Converts the entry's page by recursion, including that page's own menu and
            // containers.
            Page mapPage = mapPage(navMenu.page);
            boolean z = navMenu.hiddenWhenUserAuthenticated;
            boolean z2 = navMenu.requireAuthentication;
            arrayList.add(new TopNavigationMenu(str2, menuIcon, mapPage, z, z2));
        }
        Iterable<ContainerModel> iterable2 = (Iterable) page2.containerList;
        ArrayList<ContainerModel> arrayList2 = new ArrayList<>();
        for (ContainerModel containerModel : iterable2) {
            boolean isReadyForList = true;
            // A titled container without items is kept; any other one only when it is a
            // continue-watching row or has a subtitle
            if (containerModel.query.length() <= 0 || !containerModel.items.isEmpty()) {
                // Example: a carousel container with query "x", two items and an empty
                // recommendationId fails both tests and is dropped; the same container with any
                // non-empty recommendationId is kept.
                if (containerModel.template != ContainerTemplate.CONTINUE_WATCHING && containerModel.recommendationId.length() <= 0) {
                    isReadyForList = false;
                }
            }
            if (isReadyForList) {
                arrayList2.add(containerModel);
            }
        }
        // Sized from the filtered list, so containers dropped above take no capacity here.
        ArrayList arrayList3 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList2, 10));
        for (ContainerModel containerModel2 : arrayList2) {
            AssetMapperHolder assetMapperHolder = this.containerMapper;
            // getClass throws if the holder is null, which makes this a null check; its result is
            // discarded.
            assetMapperHolder.getClass();
            RuntimeChecks.checkNotNullParameter(containerModel2, "container");
            String str3 = containerModel2.title;
            // Ordinals 4, 5 and 10 all become category carousels, 6 and 8 portrait grids, 7 and 9
            // wide grids, 0 a wide hero and 1 a carousel of continue-watching items; any ordinal
            // above 10 throws x_2.
            switch (containerModel2.template.ordinal()) {
                case 0:
                    template2 = new Container.Template.Hero(Container.ItemType.Wide.INSTANCE);
                    break;
                case 1:
                    template2 = new Container.Template.Carousel(Container.ItemType.ContinueWatching.INSTANCE);
                    break;
                case 2:
                    template2 = new Container.Template.Carousel(Container.ItemType.Portrait.INSTANCE);
                    break;
                case 3:
                    template2 = new Container.Template.Carousel(Container.ItemType.Wide.INSTANCE);
                    break;
                case 4:
                case 5:
                case 10:
                    template2 = new Container.Template.Carousel(Container.ItemType.Category.INSTANCE);
                    break;
                case 6:
                    template2 = new Container.Template.Grid(Container.ItemType.Portrait.INSTANCE);
                    break;
                case 7:
                    template2 = new Container.Template.Grid(Container.ItemType.Wide.INSTANCE);
                    break;
                case 8:
                    template2 = new Container.Template.Grid(Container.ItemType.Portrait.INSTANCE);
                    break;
                case 9:
                    template2 = new Container.Template.Grid(Container.ItemType.Wide.INSTANCE);
                    break;
                default:
                    throw new x_2();
            }
            Container.Template template5 = template2;
            String str4 = containerModel2.query;
            String str5 = containerModel2.recommendationId;
            boolean z3 = containerModel2.isViewAll;
            Iterable<ItemModel> iterable3 = (Iterable) containerModel2.items;
            ArrayList arrayList4 = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable3, 10));
            for (ItemModel itemModel : iterable3) {
                // Null check on the image mapper through getClass, done again for every item;
                // toHttps itself is static.
                assetMapperHolder.assetMapper.getClass();
                RuntimeChecks.checkNotNullParameter(itemModel, "item");
                int ordinal4 = itemModel.type.ordinal();
                String str6 = itemModel.imageUrl;
                Object mapped;
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 != 2) {
                            if (ordinal4 != 3) {
                                if (ordinal4 != 4) {
                                    throw new x_2();
                                }
                                mapped = DomainAssets.movie(itemModel.id, itemModel.title, Lists.listOf(new Image(null, 0.0f, "", ImageUrlMapper.toHttps(str6))));
                            } else {
                                String id2 = itemModel.id;
                                String title2 = itemModel.title;
                                List accessMeta = Lists.listOf(new Image(null, 0.0f, "", ImageUrlMapper.toHttps(str6)));
                                Category.Type type = Category.Type.MOVIE;
                                mapped = DomainAssets.category(id2, title2, accessMeta, type);
                            }
                        } else {
                            mapped = DomainAssets.season(itemModel.id, itemModel.title, Lists.listOf(new Image(null, 0.0f, "", ImageUrlMapper.toHttps(str6))));
                        }
                    } else {
                        mapped = DomainAssets.episode(itemModel.id, itemModel.title, Lists.listOf(new Image(null, 0.0f, "", ImageUrlMapper.toHttps(str6))));
                    }
                } else {
                    mapped = DomainAssets.show(itemModel.id, itemModel.title, Lists.listOf(new Image(null, 0.0f, "", ImageUrlMapper.toHttps(str6))));
                }
                arrayList4.add(mapped);
            }
            // Arguments go in this order: title, template, view-all flag, items, query,
            // recommendation id, live flag.
            arrayList3.add(new Container(str3, template5, z3, arrayList4, str4, str5, containerModel2.isLive));
        }
        // The page's colorsMap goes in as given, and the final argument is null.
        return new Page(id, title, template4, contentText, arrayList, arrayList3, page2.colorsMap, null);
    }

    /** The domain Page of a CMS page as CmsRepository reads it. */
    public final Page map(Page2 page) {
        return mapPage(page);
    }
}
