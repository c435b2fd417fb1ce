/*
 * Registers the notification-permission feature: a PermissionChecker bound under the
 * NotificationPermissionCondition key, and a NotificationPermissionService singleton. Both
 * bindings pass prebuilt factory objects rather than lambdas. Each binding is preceded by a read
 * of a bindings singleton, so that singleton's class is loaded first.
 */
package com.allevan.core.permissions.notification

import app.di5.FeatureModule
import checks.PermissionChecker
import checks.PermissionCheckerProvider
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition
import di.BindingScope
import di.ComponentRegistry
import factories.ConditionBindings
import factories.NotificationPermissionServiceFactory
import factories.PermissionCheckerLambda
import factories.ServiceBindings
import module.ModuleContext
import notification.NotificationPermissionService

internal class NotificationPermissionAssembly : FeatureModule {
    override fun registerComponents(registry: ComponentRegistry) {
        // Unlike the other bindings here, the checker is keyed by this condition key instead of
        // Unit.
        val conditionKey: ConditionInfo.Key = NotificationPermissionCondition.key
        // Reads the singleton, which loads its class before binding
        ConditionBindings.instance
        registry.bind(
            PermissionChecker::class,
            BindingScope.PROVIDER,
            conditionKey,
            PermissionCheckerProvider(PermissionCheckerLambda(0))
        )
        // Reads the singleton, which loads its class before binding
        ServiceBindings.instance
        registry.bind(NotificationPermissionService::class, BindingScope.SINGLETON, Unit, NotificationPermissionServiceFactory())
    }

    override fun registerListeners(context: ModuleContext) = Unit
}
