// metadata.MetadataProvider: builder of the Cast receiver's custom-data provider (cast.DefaultCastInfoProvider).
package metadata

import android.content.Context
import cast.DefaultCastInfoProvider

object MetadataProvider {
    /**
     * Builder for DefaultCastInfoProvider: each setter returns the builder, so calls can be
     * chained.
     */
    class Builder(private val context: Context) {
        /**
         * Until set, the account id and policy key stay empty strings and the token stays null.
         */
        private var accountId = ""
        private var policyKey = ""
        private var token: String? = null
        // Defaults to the package name of the app.
        private var applicationId: String = context.packageName

        fun setAccountId(accountId: String) = apply { this.accountId = accountId }
        fun setPolicyKey(policyKey: String) = apply { this.policyKey = policyKey }
        fun setToken(token: String?) = apply { this.token = token }
        fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }
        /**
         * Every call makes a new provider from the values held at that moment, so the builder can
         * be reused after more setters.
         */
        fun build(): DefaultCastInfoProvider = DefaultCastInfoProvider(accountId, policyKey, token, applicationId)
    }
}
