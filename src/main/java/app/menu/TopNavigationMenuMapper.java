/*
 * Turns one CMS top navigation menu entry into an ApplicationConfigState for the app's navigation.
 * The title, icon, page and both authentication flags are copied across unchanged, and only the
 * route string is computed, chosen by the page's template. Most templates map to a fixed route
 * string, and two are built by TermsRoutes and HelpRoutes from the page. Modular pages embed the
 * page id, and any other template gets an empty route.
 */
package app.menu;

import app.downloads.DownloadsRoute;
import app.epg.EpgRoute;
import app.info.HelpRoutes;
import app.info.TermsRoutes;
import app.kotlin.Intrinsics;
import app.mapper.TopNavigationMapper;
import app.mycontent.MyContentRoute;
import app.navigation.ApplicationConfigState;
import app.paywall.SubscriptionRoute;
import app.profile.LanguageRoute;
import app.profile.ProfileRoute;
import app.search.SearchRoute;
import app.signin.SignInRoute;
import app.regex.StringTemplates;

import app1001.common.domain.model.cms.Page;
import app1001.common.domain.model.cms.TopNavigationMenu;

import java.util.ArrayList;
import java.util.List;

public final class TopNavigationMenuMapper implements TopNavigationMapper {
    /**
     * Rejects a null menu up front; getPage() must also return non-null, since its template is
     * read before the switch.
     */
    public final ApplicationConfigState toNavigationItem(TopNavigationMenu topNavigationMenu) {
        Intrinsics.checkNotNullParameter(topNavigationMenu, "topNavigationMenu");

        String title = topNavigationMenu.getTitle();
        String icon = topNavigationMenu.getIcon();
        Page page = topNavigationMenu.getPage();
        String navigateToRoute;

        Page.Template template = topNavigationMenu.getPage().getTemplate();
        boolean hiddenWhenUserAuthenticated = topNavigationMenu.getHiddenWhenUserAuthenticated();
        boolean requireAuthentication = topNavigationMenu.getRequireAuthentication();

        // A null template throws NullPointerException here, as any Java switch on an enum does;
        // templates without a case fall to default.
        switch(template) {
            case EPG: {
                ArrayList epgArguments = EpgRoute.arguments;
                navigateToRoute = "epg";
                break;
            }
            case TERMS_AND_COND:
                navigateToRoute = TermsRoutes.MAIN.buildRoute(topNavigationMenu.getPage());
                break;
            case SEARCH: {
                ArrayList searchArguments = SearchRoute.arguments;
                navigateToRoute = "search";
                break;
            }
            case PROFILE: {
                ArrayList profileArguments = ProfileRoute.arguments;
                navigateToRoute = "profile";
                break;
            }
            case HELP:
                navigateToRoute = HelpRoutes.MAIN.buildRoute(topNavigationMenu.getPage());
                break;
            case SIGN_IN: {
                SignInRoute signInRoute = SignInRoute.INSTANCE;
                // The query placeholders are returned unfilled, so whoever navigates must supply
                // proceed_to_subscription, back_to_content_details and asset_id.
                navigateToRoute = "sign-in?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}";
                break;
            }
            case MORE_SETTINGS:
                navigateToRoute = "settings";
                break;
            case SUBSCRIPTION: {
                List subscriptionArguments = SubscriptionRoute.arguments;
                navigateToRoute = "subscription?assetId={assetId}";
                break;
            }
            case DOWNLOADS: {
                ArrayList downloadsArguments = DownloadsRoute.arguments;
                navigateToRoute = "downloads";
                break;
            }
            case MODULAR:
                Page templatePage = topNavigationMenu.getPage();
                // This is the only case that depends on the page id: StringTemplates.replace is
                // asked to put the id where {pageId} stands in page/{pageId}.
                navigateToRoute = StringTemplates.replace("page/{pageId}", "{pageId}", templatePage.getId());
                break;
            case MY_CONTENT: {
                ArrayList myContentArguments = MyContentRoute.arguments;
                navigateToRoute = "my-content";
                break;
            }
            case LANGUAGE_SELECTOR: {
                ArrayList languageArguments = LanguageRoute.arguments;
                navigateToRoute = "language";
                break;
            }
            default:
                // Every template without a case above gets an empty route rather than an
                // exception.
                navigateToRoute = "";
                break;
        }
        // The argument order follows ApplicationConfigState's constructor, with the route last,
        // after the two flags.
        return new ApplicationConfigState(title, icon, page, hiddenWhenUserAuthenticated, requireAuthentication, navigateToRoute);
    }
}
