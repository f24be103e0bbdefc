// app.onboarding.OnBoardingPage: one page of the onboarding pager (picture, title, message, all resources).
package app.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import tv.app1001.android.R

data class OnBoardingPage(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @DrawableRes val image: Int,
) {
    companion object {
        /**
         * The pages shown to a free user who has not seen the onboarding: what is free to watch, then
         * what a plan adds. The tree has no source for their content, so they come from string and
         * drawable resources.
         */
        val DEFAULT: List<OnBoardingPage> = listOf(
            OnBoardingPage(R.string.onBoardingFreeTitle, R.string.onBoardingFreeMessage, R.drawable.logo_1001),
            OnBoardingPage(R.string.onBoardingPlansTitle, R.string.onBoardingPlansMessage, R.drawable.premium_1001_logo),
        )
    }
}
