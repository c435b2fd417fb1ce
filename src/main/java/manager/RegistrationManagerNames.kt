package manager

import account.DeviceSessionManager
import app.core.LocalStorage
import contentservices.ContentManager
import plugins.CustomLogoutAction
import plugins.RegistrationPreparer
import plugins.RegistrationProcessor
import remotestate.RemoteStateDispatcher
import rootview.RootLayoutManager

/** The registration view model's name for the registration session, joined to it. */
typealias ThuziRegistrationManager = copyroutine.RegistrationSession

/** The registration's plugins (bound as RegistrationPlugin); the first commit shows no member of them. */
class RegistrationPlugins(
    val localStorage: LocalStorage,
    val coordinator: RootLayoutManager,
    val contentRegistrationPreparer: RegistrationPreparer,
    val contentRegistrationProcessor: RegistrationProcessor,
    val deviceSessionManager: DeviceSessionManager,
    val logoutAction: CustomLogoutAction,
    val contentManager: ContentManager,
    val remoteStateDispatcher: RemoteStateDispatcher,
)
