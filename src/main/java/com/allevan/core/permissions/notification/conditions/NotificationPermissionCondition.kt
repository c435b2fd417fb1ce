/*
 * Compares the notification authorization status with the decoded "granted" flag, either once
 * through evaluate or over time through NotificationPermissionFlow. Only
 * AuthorizationStatus.Authorized counts as granted.
 */
package com.allevan.core.permissions.notification.conditions

import app.notification.permission.NotificationPermissionFlow
import com.allevan.core.conditions.ConditionInfo
import conditions.BaseCondition
import entity.SerializableEntity
import injection.currentContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import notification.NotificationPermissionService
import permission.PermissionState
import permissions.AuthorizationStatus

/** Holds while the user allowed notifications ({"granted": true}) or not ({"granted": false}). */
class NotificationPermissionCondition(private val service: NotificationPermissionService) :
    BaseCondition<NotificationPermissionCondition.NotificationPermissionConditionData>(0) {

    override fun evaluate(parameter: NotificationPermissionConditionData): Boolean =
        parameter.isSatisfied(service.authorizationStatus)

    /**
     * Hands the status flow and the parameter to NotificationPermissionFlow, which produces the
     * Boolean values.
     */
    override fun observe(parameter: NotificationPermissionConditionData): Flow<Boolean> =
        NotificationPermissionFlow(service.authorizationStatusFlow, parameter)

    /**
     * Decodes with the container's Json. A parameter without a boolean "granted" makes decoding
     * throw.
     */
    override fun decodeParameters(conditionParameters: JsonElement): NotificationPermissionConditionData =
        currentContainer().get<Json>().decodeFromJsonElement(NotificationPermissionConditionData.serializer(), conditionParameters)

    @Serializable
    data class NotificationPermissionConditionData(val granted: Boolean) : SerializableEntity<NotificationPermissionConditionData> {
        // Every state other than Authorized counts as not granted. For example, with granted =
        // false and any other state, false == false gives true.
        fun isSatisfied(state: PermissionState): Boolean = (state == AuthorizationStatus.Authorized) == granted

        override fun serializer(): KSerializer<NotificationPermissionConditionData> = Companion.serializer()
    }

    companion object {
        /**
         * The key a ConditionInfo names so that the resolver finds this condition.
         */
        val key = ConditionInfo.Key("Core.Permissions.Notification")
    }
}
