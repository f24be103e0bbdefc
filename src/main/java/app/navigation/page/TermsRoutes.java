/*
 * Singleton route for terms and conditions pages under terms_and_conditions/{pageId}, with the
 * single deep-link pattern .*terms-and-conditions; buildRoute passes this route and the page to
 * DetailsComposables.formatRoute.
 */
package app.navigation.page;

import app1001.common.domain.model.cms.Page;

import app.shared.SharedHelpers;

import dd.DetailsComposables;

import java.util.ArrayList;
import java.util.List;

import th.ListBuilders;

public final class TermsRoutes implements PageRoute {
    public static final TermsRoutes INSTANCE;
    public static final ArrayList DEEP_LINKS;
    public static final String ROUTE = "terms_and_conditions/{pageId}";
    public static final String TITLE = "Terms and Conditions";

    static {
        INSTANCE = new TermsRoutes();
        // Computed once when the class loads, and getDeepLinks returns this same list object on
        // every call.
        DEEP_LINKS = SharedHelpers.buildDeepLinks("terms_and_conditions/{pageId}", ListBuilders.singletonList(".*terms-and-conditions"));
    }

    @Override // app.navigation.page.PageRoute
    public String buildRoute(Page page) {
        return DetailsComposables.formatRoute(this, page);
    }

    public final String getArgumentName() {
        // Same name as the placeholder in ROUTE.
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
