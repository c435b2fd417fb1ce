package account

/** A plugin the registration's plugins take; the first commit binds none and shows no member of it. */
interface DeviceSessionManager
