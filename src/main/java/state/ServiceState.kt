package state

/** The push service's state: the FCM token last handled. */
class ServiceState {
    @Volatile
    var token: String? = null
}
