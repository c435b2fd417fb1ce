package app.onboarding.di

import app.onboarding.OnboardingFeature
import kq.LogSink
import mq.Parameters

/** The onboarding feature's definition: the feature, resolving from the environment. */
class OnboardingFeatureBinder : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = OnboardingFeature(scope)
}
