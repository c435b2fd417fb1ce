/*
 * Decodes a JSON parameter object into InboxData and builds the inbox screen layout from it.
 * parseParams decodes with the Json instance taken from the service locator, and logs then
 * rethrows on a SerializationException. createLayout copies the decoded fields into
 * InboxLayoutData and attaches a redirection hash built from the feature key and the analytics
 * screen name.
 */
package com.allevan.lorroren.inbox

import entity.SerializableEntity
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import jq.serviceLocator
import k8.logError
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kq.ServiceLocator
import ku.unwrapInstance
import mq.ParamsHolder
import rk.Feature
import v4.LayoutResource
import wj.InboxLayoutResource

class InboxFeature : Feature<InboxData>() {

    companion object {
        @JvmField
        val INBOX_FEATURE_KEY = FeatureKey("LorroRen.Inbox", 1)
    }

    override val featureKey: FeatureKey = INBOX_FEATURE_KEY

    override fun parseParams(params: JsonElement): InboxData {
        val entityCompanion = SerializableEntity.Companion
        // The Json instance is looked up from the service locator on every call, not stored in a
        // field.
        val json = unwrapInstance(
            (serviceLocator() as ServiceLocator).get(Json::class, Unit, ParamsHolder())
        ) as Json
        return try {
            json.decodeFromJsonElement(InboxData.serializer(), params)
        } catch (e: SerializationException) {
            (serviceLocator() as ServiceLocator).logger.logError(
                "JsonElement decoding of ${entityCompanion.javaClass} went wrong: ${e.message}"
            )
            // Rethrowing passes the failure on to the caller after logging it. The message names
            // the class of SerializableEntity.Companion, not InboxData.
            throw e
        }
    }

    override fun createLayout(params: InboxData): LayoutResource {
        return InboxLayoutResource(
            layoutData = InboxLayoutData(
                topBarData = params.topBar,
                inboxApiUrl = params.inboxApiUrl,
                emptyStateImage = params.emptyStateImage,
                timezone = params.timezone,
                analytics = params.analytics,
                redirectionHash = redirectionHash(params)
            )
        )
    }

    /**
     * The hash depends only on the fixed feature key and the screen name, so params that differ
     * only in other fields give the same inputs.
     */
    override fun redirectionHash(params: InboxData) = RedirectionHash(featureKey, params.analytics.screenName)
}
