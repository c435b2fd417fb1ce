/*
 * Gathers the eight registration collaborators into a new RegistrationPlugins on each call,
 * exposed as an eight-argument function object: storage, layout coordinator, preparer, processor,
 * device session manager, logout action, content manager and remote state dispatcher.
 */
package registration

import account.DeviceSessionManager
import content.ContentManager
import localstorage.LocalStorage
import manager.RegistrationPlugins
import plugins.CustomLogoutAction
import plugins.RegistrationPreparer
import plugins.RegistrationProcessor
import remotestate.RemoteStateDispatcher
import rootview.RootLayoutManager

object RegistrationPluginsFactory : (
    LocalStorage,
    RootLayoutManager,
    RegistrationPreparer,
    RegistrationProcessor,
    DeviceSessionManager,
    CustomLogoutAction,
    ContentManager,
    RemoteStateDispatcher
) -> RegistrationPlugins {
    override fun invoke(
        localStorage: LocalStorage,
        coordinator: RootLayoutManager,
        contentRegistrationPreparer: RegistrationPreparer,
        contentRegistrationProcessor: RegistrationProcessor,
        deviceSessionManager: DeviceSessionManager,
        logoutAction: CustomLogoutAction,
        contentManager: ContentManager,
        remoteStateDispatcher: RemoteStateDispatcher
    ): RegistrationPlugins {
        // Arguments are passed positionally in the order received. Reordering RegistrationPlugins'
        // constructor means changing this call and the function type together. The eight types are
        // distinct, so a mismatch fails to compile.
        return RegistrationPlugins(
            localStorage,
            coordinator,
            contentRegistrationPreparer,
            contentRegistrationProcessor,
            deviceSessionManager,
            logoutAction,
            contentManager,
            remoteStateDispatcher
        )
    }
}
