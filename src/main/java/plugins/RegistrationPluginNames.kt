package plugins

import app.core.LocalStorage
import remotestate.RemoteStateDispatcher

/** The registration assembly's name for the registration's plugins, joined to them. */
typealias RegistrationPlugin = manager.RegistrationPlugins

/** A plugin the registration's plugins take; the first commit binds none and shows no member of it. */
interface RegistrationPreparer

/** A plugin the registration's plugins take; the first commit binds none and shows no member of it. */
interface RegistrationProcessor

/** A plugin the registration's plugins take; the first commit binds none and shows no member of it. */
interface CustomLogoutAction

/** The registration's copy routine (bound as CopyRoutine): the registration recipe's own copy and the local storage. */
class CopyRoutineImpl(val registrationCopy: copyroutine.CopyRoutine, val localStorage: LocalStorage)

/** The registration's remote state (bound as RemoteState): the local storage and the remote state store. */
class RemoteState(val localStorage: LocalStorage, val remoteStateDispatcher: RemoteStateDispatcher)
