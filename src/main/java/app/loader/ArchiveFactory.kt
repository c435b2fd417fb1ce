package app.loader

import com.allevan.core.content.archive.DallaRen
import kotlinx.serialization.json.Json
import toolkit.zip.ZipClient

/**
 * Each call builds a new DallaRen, and the object holds no state.
 */
object ArchiveFactory : (ZipClient, Json) -> DallaRen {

    override operator fun invoke(zipClient: ZipClient, json: Json): DallaRen {
        return DallaRen(zipClient, json)
    }
}
