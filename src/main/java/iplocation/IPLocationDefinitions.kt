package iplocation

import com.allevan.core.services.iplocation.IpLocationClient
import kq.LogSink
import mq.Parameters

/** The IP location assembly's definition: kind 0, the one it binds, makes the IP location client. */
class IPLocationDefinitions(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = IpLocationClient(environment.get())
}
