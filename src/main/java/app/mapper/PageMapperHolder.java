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
}
