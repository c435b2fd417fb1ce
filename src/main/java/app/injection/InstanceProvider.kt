package app.injection

import app.permissions.PermissionService

/**
 * The shrinker's shared lazy initializer: the kind picks what it hands out from the global locator.
 * Kind 3, the one the files use, is the permission service.
 */
class InstanceProvider(val kind: Int) : () -> PermissionService {
    override fun invoke(): PermissionService = jq.LogProvider.require().get<PermissionService>()
}
