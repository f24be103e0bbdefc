package app.mapper;

import app.runtime.RuntimeChecks;

public final class PageMapperHolder {
    public final PageToDomainMapper pageMapper;

    /**
     * Holds a PageToDomainMapper; the check rejects a null mapper at construction.
     */
    public PageMapperHolder(PageToDomainMapper pageMapper) {
        RuntimeChecks.checkNotNullParameter(pageMapper, "pageToDomainMapper");
        this.pageMapper = pageMapper;
    }

    /** The menu of a CMS page, each entry with its page mapped to the domain. */
    public final java.util.List<app1001.common.domain.model.cms.TopNavigationMenu> map(app.cms.model.Page2 page) {
        return this.pageMapper.mapPage(page).getNavigationMenus();
    }

    /** One menu entry with its page mapped to the domain (as PageToDomainMapper.mapPage maps a page's menu). */
    public final app1001.common.domain.model.cms.TopNavigationMenu toDomain(app.cms.model.NavMenu navMenu) {
        return new app1001.common.domain.model.cms.TopNavigationMenu(navMenu.title, navMenu.icon, this.pageMapper.mapPage(navMenu.page),
                navMenu.hiddenWhenUserAuthenticated, navMenu.requireAuthentication);
    }
}
