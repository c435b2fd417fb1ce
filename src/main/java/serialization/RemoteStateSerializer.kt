package serialization

import buildinfo.BuildConfigProvider
import state.ServiceState

/** Writes the push service's state (its token) to the app's preferences, "service_state". */
class RemoteStateSerializer(private val storage: BuildConfigProvider) {
    fun serialize(state: ServiceState) {
        storage.value().getSharedPreferences("service_state", 0).edit().putString("token", state.token).apply()
    }
}
