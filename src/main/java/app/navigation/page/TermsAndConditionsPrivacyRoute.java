/*
 * Singleton route for the privacy page that shares ROUTE, TITLE and the pageId argument with
 * TermsRoutes; only its deep-link pattern differs, here .*privacy-policy.
 */
package app.navigation.page;

import app1001.common.domain.model.cms.Page;

import app.shared.SharedHelpers;

import dd.DetailsComposables;

import java.util.ArrayList;
import java.util.List;

import th.ListBuilders;

public final class TermsAndConditionsPrivacyRoute implements PageRoute {
    public static final TermsAndConditionsPrivacyRoute INSTANCE;
    public static final ArrayList DEEP_LINKS;
    public static final String ROUTE = "terms_and_conditions/{pageId}";
    public static final String TITLE = "Terms and Conditions";

    static {
        INSTANCE = new TermsAndConditionsPrivacyRoute();
        // Built once at class load, and getDeepLinks hands out this same list each time, so any
        // change to it is seen by every caller.
        DEEP_LINKS = SharedHelpers.buildDeepLinks("terms_and_conditions/{pageId}", ListBuilders.singletonList(".*privacy-policy"));
    }

    @Override // app.navigation.page.PageRoute
    public String buildRoute(Page page) {
        return DetailsComposables.formatRoute(this, page);
    }

    public final String getArgumentName() {
        // Matches the {pageId} placeholder in ROUTE.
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
