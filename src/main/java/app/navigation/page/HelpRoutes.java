/*
 * Single shared route for help pages, keyed by a pageId path argument; its deep links are built
 * once when the class loads, and every call returns that same list.
 */
package app.navigation.page;

import app1001.common.domain.model.cms.Page;

import app.shared.SharedHelpers;

import dd.DetailsComposables;

import java.util.ArrayList;
import java.util.List;

public final class HelpRoutes implements PageRoute {
    public static final HelpRoutes INSTANCE;
    public static final ArrayList DEEP_LINKS;
    public static final String ROUTE = "help/{pageId}";
    public static final String TITLE = "Help";

    static {
        INSTANCE = new HelpRoutes();
        DEEP_LINKS = SharedHelpers.buildRouteLinks("help/{pageId}");
    }

    @Override // app.navigation.page.PageRoute
    public String buildRoute(Page page) {
        // Building the concrete route is left to DetailsComposables.formatRoute, which receives
        // this route together with the page.
        return DetailsComposables.formatRoute(this, page);
    }

    public final String getArgumentName() {
        // Must stay equal to the placeholder name in ROUTE; both are pageId.
        return "pageId";
    }

    @Override // app.cms.state.NavigationEntry
    public String getRoute() {
        return ROUTE;
    }

    public final List getDeepLinks() {
        return DEEP_LINKS;
    }

    @Override // app.navigation.page.PageRoute
    public String getTitle() {
        return TITLE;
    }
}
