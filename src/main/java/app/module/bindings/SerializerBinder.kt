package app.module.bindings

import app.serializers2.JSONOnboardingRecipeSerializer
import kq.LogSink
import mq.Parameters

/** The onboarding assembly's serializer definition (kind 1, the one it binds): the onboarding recipe's JSON serializer. */
class SerializerBinder(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = JSONOnboardingRecipeSerializer()
}
