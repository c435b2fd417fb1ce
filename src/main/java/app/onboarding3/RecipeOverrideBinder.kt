package app.onboarding3

import android.content.Context
import app.onboarding2.RecipeOverride
import kq.LogSink
import mq.Parameters

/** The onboarding recipe override's definition (kind 1, the kind the onboarding assembly binds). */
class RecipeOverrideBinder(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = RecipeOverride(scope.get<Context>(), scope.get())
}
