/*
 * Navigation entry that also turns a CMS Page into a concrete route and exposes its deep links.
 */
package app.navigation.page;

import app1001.common.domain.model.cms.Page;

import app.cms.state.NavigationEntry;

import java.util.List;

public interface PageRoute extends NavigationEntry {
    List getDeepLinks();

    String getTitle();

    String buildRoute(Page page);

    String getArgumentName();
}
