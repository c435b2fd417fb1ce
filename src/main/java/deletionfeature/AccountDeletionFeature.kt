/*
 * Registers the account deletion screen as a feature under key Pelvalia.AccountDeletion, version
 * 1. Its JSON params are decoded through the container's Json into AccountDeletionData.
 * createLayout then passes the API URL, the analytics and the redirection hash into the fragment's
 * layout data.
 */
package deletionfeature

import app.account.deletion.AccountDeletionFragment
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.pelvalia.account.deletion.initializer.AccountDeletionData
import com.allevan.pelvalia.account.deletion.initializer.AccountDeletionLayoutData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import v4.FeatureLayout

/**
 * The account deletion feature (`Pelvalia.AccountDeletion` v1): its params (AccountDeletionData: the deletion's API
 * URL, analytics) make the screen that asks and deletes the account (AccountDeletionFragment).
 */
class AccountDeletionFeature : rk.Feature<AccountDeletionData>() {
    override val featureKey: FeatureKey = FEATURE_KEY

    override fun decode(params: JsonElement): AccountDeletionData =
        jq.LogProvider.require().get<Json>().decodeFromJsonElement(AccountDeletionData.serializer(), params)

    override fun createLayout(params: AccountDeletionData): FeatureLayout =
        AccountDeletionFragment(AccountDeletionLayoutData(params.apiUrl, params.analytics, redirectionHash(params)))

    /**
     * The hash pairs the feature key with the analytics' screen name, so the same key with two
     * screen names gives two different hashes.
     */
    override fun redirectionHashFor(params: AccountDeletionData): RedirectionHash =
        RedirectionHash(featureKey, params.analytics.screenName)

    companion object {
        @JvmField
        val FEATURE_KEY = FeatureKey("Pelvalia.AccountDeletion", 1)
    }
}
