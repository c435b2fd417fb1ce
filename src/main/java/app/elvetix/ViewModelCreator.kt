package app.elvetix

import com.allevan.lorroren.onboarding.ads.DalvoNexPageFactory
import kq.LogSink
import mq.Parameters

/** The onboarding assembly's ad page definition (kind 3, the one it binds): the ad page's factory on the image service. */
class ViewModelCreator(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = DalvoNexPageFactory(scope.get())
}
