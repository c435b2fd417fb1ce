/*
 * A stateless callable object that builds a LocalizationManager from the Json instance it is
 * given.
 */
package factories

import app.localization.LocalizationManager
import kotlinx.serialization.json.Json

//<editor-fold desc="Public">
public object JsonDataSourceFactory : (Json) -> LocalizationManager {
    override fun invoke(json: Json): LocalizationManager = LocalizationManager(json)
}
//</editor-fold>
