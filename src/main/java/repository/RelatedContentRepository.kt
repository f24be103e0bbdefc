package repository

import app1001.common.domain.model.cms.Page
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The content shown under a program: the page the route hands to the program screen. */
class RelatedContentRepository(private val page: Page) {
    /** The related page [relatedId] of channel [channelId]: the route's page when it is that page, else none. */
    fun observeRelated(channelId: String, relatedId: String?): Flow<Page?> =
        flowOf(page.takeIf { relatedId == null || it.id == relatedId })
}
