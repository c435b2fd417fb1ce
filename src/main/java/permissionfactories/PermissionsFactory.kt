package permissionfactories

import app.permissions.PermissionService

/** The permissions assembly's definition: kind 0, the one it binds, makes the permission service. */
class PermissionsFactory(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? = PermissionService(environment.get())
}
