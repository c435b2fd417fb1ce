package factories

import app.permissions.PermissionService
import buildconfig.BuildConfigProvider
import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition
import evaluation.Condition
import injection.currentContainer
import kq.LogSink
import mq.Parameters
import notification.ConcreteNotificationPermissionService

/** The notification permission condition's creator (kind 0). */
class PermissionCheckerLambda(val kind: Int) : () -> Condition {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Condition = NotificationPermissionCondition(currentContainer().get()) as Condition
}

/** The notification permission service, on the permission service and the build's platform. */
class NotificationPermissionServiceFactory : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? =
        ConcreteNotificationPermissionService(scope.get<PermissionService>(), scope.get<BuildConfigProvider>())
}

/** The holders the assembly reads before binding the condition and the service. */
object ConditionBindings {
    @JvmField
    val instance = PermissionCheckerLambda(0)
}

object ServiceBindings {
    @JvmField
    val instance = NotificationPermissionServiceFactory()
}
