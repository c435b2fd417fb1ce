package factories

import app.multiproject.MultiProjectFactory
import app.multiproject.MultiProjectSecondaryFactory
import app.multiproject.ProjectWithTimezoneFactory
import app.timezone.TimeZoneProvider
import com.allevan.lorroren.multiproject.ProjectSwitcherPage
import com.allevan.lorroren.multiproject.ProjectSwitchingPage
import kq.LogSink
import mq.Parameters
import ve.ProjectTag

/** ProjectSwitcherAssembly's definitions: the switcher feature (MultiProjectFactory). */
class MultiProjectFactoryFunction(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = MultiProjectFactory()
}

/** The switching feature (MultiProjectSecondaryFactory). */
class MultiProjectSecondaryFunction(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = MultiProjectSecondaryFactory()
}

/** The switcher page's view model: the current project's tag and the time zone provider. */
class ProjectWithTimezoneFunction(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? =
        ProjectWithTimezoneFactory(scope.get<ProjectTag>(), scope.get<TimeZoneProvider>())
}

/** The switcher's onboarding page provider. */
class OnboardingPageFunction(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = ProjectSwitcherPage()
}

/** The switching feature's onboarding page provider. */
class OnboardingPageBinder(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = ProjectSwitchingPage()
}
