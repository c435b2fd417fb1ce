package storage

import app.core.LocalStorage
import app.storage.StorageProvider
import com.allevan.core.localstorage.LocalStorageQueryCondition
import evaluation.Condition
import kotlinx.serialization.json.Json
import kq.LogSink
import mq.Parameters

/**
 * The local storages the container hands out, on the one store of strings: kind 0 the app's
 * (keys as given), any other kind the configurations' (keys under "configuration.").
 */
class LocalStorageServiceFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? =
        LocalStorage(scope.get<StorageProvider>(), LocalStorage.Configuration(lazyOf(if (kind == 0) "" else "configuration.")))
}

/** The Json the local storage's values are written with (bound as "localStorage"). */
class LocalStoragePreferencesFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = Json { ignoreUnknownKeys = true }
}

/** Makes the local storage query condition, its storage looked up in the container when checked. */
class LocalStorageConditionFactory(val kind: Int) : () -> Condition {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Condition =
        LocalStorageQueryCondition(oq.a_2(LocalStorage::class, jq.LogProvider.require(), Unit)) as Condition
}
