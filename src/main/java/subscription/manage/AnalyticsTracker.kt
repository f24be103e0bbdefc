/*
 * An enum whose entries also act as one-argument functions. Entries given a tracking block
 * describe an analytics event: track() hands that block to the hub logger, and invoke applies it
 * to a TrackingBuilder passed in. Entries without a block instead map invoke to a fixed conversion
 * of the argument. Each branch casts its argument to the type it expects, so an argument of
 * another type throws ClassCastException.
 */
package subscription.manage

import androidx.compose.runtime.DisposableEffectScope
import app.analytics.AnalyticsHub
import app.cache.TrackingBuilder
import app.entries.ZipDefaults
import app.entries.ZipEntry
import app.format.EntryKeyFormatter
import app.image.AsyncImageBuilder
import app.image.memory.MemoryCacheSize
import app.voucher.VoucherItem
import app1001.common.domain.model.Genre
import mobile.ui.modular.base.PagingPlaceholderKey

/**
 * Entries given no block fall back to this empty block, so tracking them passes a builder block
 * that sets nothing.
 */
enum class AnalyticsTracker(
    private val trackEvent: TrackingBuilder.() -> Unit = {}
) : (Any?) -> Any? {
    MANAGE_SUBSCRIPTION_CLICKED({ eventName = "manage_subscription_clicked" }),
    RESTORE_SUBSCRIPTION({ eventName = "manage_sub_restore_subscription" }),
    RESTORE_SUBSCRIPTION_SUCCESS({ eventName = "manage_sub_restore_subscription_success" }),
    RESTORE_SUBSCRIPTION_NETWORK_FAILURE({ eventName = "manage_sub_restore_subscription_network_failure" }),
    NEGATE_HALF_INT,
    NEGATE_INT,
    NONE,
    OPEN_PLANS_PAGE({ eventName = "open_plans_page" }),
    VOUCHER_SELECTED({ eventName = "voucher_selected" }),
    REDEEM_VOUCHER_CLICKED({
        eventName = "redeem_voucher_clicked"
        put("click_source", "plans page")
    }),
    VOUCHER_SELECTED_PLANS({ eventName = "voucher_selected" }),
    CHANGE_GET_RECEIPT({ eventName = "manage_sub_change_get_receipt" }),
    CANCEL_SUBSCRIPTION({ eventName = "manage_sub_cancel_subscription" }),
    CANCEL_SUBSCRIPTION_CLICKED({ eventName = "cancel_subscription_clicked" }),
    CANCEL_POPUP_CANCEL_SUB({ eventName = "manage_sub_cancel_popup_cancel_sub" }),
    CANCEL_SUBSCRIPTION_CONFIRMED({ eventName = "cancel_subscription_confirmed" }),
    CANCEL_POPUP_KEEP_SUB({ eventName = "manage_sub_cancel_popup_keep_sub" }),
    IGNORE_ITEM,
    VOUCHER_SCREEN_LEFT({ eventName = "voucher_screen_left" }),
    VOUCHER_CONTACT_US_CLICKED({ eventName = "voucher_contact-us_clicked" }),
    ASYNC_IMAGE_CACHE,
    DISPOSABLE_EFFECT,
    UNIT_RESULT,
    PLACEHOLDER_KEY,
    ITEM_PADDING,
    TRACK_PLANS({ eventName = "carousel.view-all" }),
    GENRE_NAME,
    ENTRY_KEY;

    // Sends this entry's event to the analytics logger.
    fun track() {
        AnalyticsHub.loggerProvider().track(trackEvent)
    }

    // The branch is chosen by which entry this is; any entry not named here falls through to the
    // last branch and applies its tracking block.
    override fun invoke(p1: Any?): Any? = if (this == NEGATE_HALF_INT || this == NEGATE_INT) {
        val int = (p1 as Number).toInt()
        // Integer division truncates toward zero, so for 7 NEGATE_HALF_INT gives -3 and NEGATE_INT
        // gives -7.
        val result = if (this == NEGATE_HALF_INT) -int / 2 else -int
        result
    } else if (this == NONE) {
        null
    } else if (this == IGNORE_ITEM) {
        // Only the type is checked, and the result is always Unit.
        p1 as VoucherItem
        Unit
    } else if (this == ASYNC_IMAGE_CACHE) {
        val arg = p1 as AsyncImageBuilder
        // The builder is changed in place and the same builder is returned.
        arg.memoryCacheSize = MemoryCacheSize(100)
        arg
    } else if (this == DISPOSABLE_EFFECT) {
        p1 as DisposableEffectScope
        // Registers an empty dispose callback and returns the DisposableEffectResult that
        // onDispose produces.
        p1.onDispose { }
    } else if (this == UNIT_RESULT) {
        p1 as Boolean
        Unit
    } else if (this == PLACEHOLDER_KEY) {
        val key = (p1 as Number).toInt()
        PagingPlaceholderKey(key)
    } else if (this == ITEM_PADDING) {
        p1 as d0.r_2
        val size = ui.i0_2.k(d0.h0_2.b)
        d0.e_2(size)
    } else if (this == GENRE_NAME) {
        val genre = p1 as Genre
        genre.name
    } else if (this == ENTRY_KEY) {
        val entryKey = p1 as ZipEntry
        val dataValue = ZipDefaults.defaults
        val str = EntryKeyFormatter.format(entryKey.key)
        str
    } else {
        val arg = p1 as TrackingBuilder
        trackEvent(arg)
        Unit
    }
}
