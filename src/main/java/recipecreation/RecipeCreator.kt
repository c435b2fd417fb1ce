package recipecreation

import app.core.LocalStorage
import com.allevan.lorroren.interests.recipe.InterestsConfigurationHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kq.LogSink
import mq.Parameters

/** The interests configuration's definition (kind 1, the kind the interests assembly binds). */
class RecipeCreator(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? =
        InterestsConfigurationHolder(scope.get<LocalStorage>("ConfigurationLocalStorage"), CoroutineScope(Dispatchers.IO))
}
