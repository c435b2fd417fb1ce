package kq

import android.app.Application
import android.content.res.Configuration
import java.time.ZoneId
import java.util.Locale
import kotlin.reflect.KClass
import nq.DependencyContainer
import registry.Registration
import results.Result

abstract class a_2 : container.DependencyContainer()

abstract class Container : a_2()

abstract class DefaultContainer : Container()

abstract class DefaultDependencyRegistry : DefaultContainer()

/** The environment's device zone: Java reads it as h; a is its logger. */
abstract class b_2(@JvmField val h: ZoneId) : locale.LocaleProvider() {
    val zoneId: ZoneId
        get() = h

    @JvmField
    val a: logger.Logger = logger
}

/**
 * The app's environment, what the global locator holds: it resolves from its container (and is
 * the receiver of the container's definitions), and carries the locale and the device zone. The
 * plugin registry is kept as given.
 */
class LogSink(
    val pluginRegistry: Any,
    @JvmField val container: DependencyContainer,
    val application: Application,
) : b_2(ZoneId.systemDefault()) {

    /** The app's current configuration. */
    val configuration: Configuration?
        get() = application.resources?.configuration

    /** The user's preferred locales, first first; applyLocales() makes the first one the locale. */
    var locales: List<Locale>? = configuration?.locales?.let { list -> List(list.size()) { list[it] } }

    override var locale: Locale = Locale.getDefault()

    init {
        container.environment = this
        // Its logger is the one the container hands out (Java asks for it as AppLogger).
        container.define(logging.Logger::class, nq.Lifetime.SINGLETON, Unit) { logger }
        container.define(app.logging.AppLogger::class, nq.Lifetime.SINGLETON, Unit) { logger }
        // Asked for as environment.Environment (the image service, the deferred commands): the environment itself.
        container.define(environment.Environment::class, nq.Lifetime.SINGLETON, Unit) { this@LogSink }
        applyLocales()
    }

    fun locale(): Locale = locale

    fun applyLocales() {
        locale = locales?.firstOrNull() ?: Locale.getDefault()
    }

    override fun <T : Any> resolve(type: KClass<T>, qualifier: Any?, parameters: mq.a_2): Result<T> =
        container.resolve(type, qualifier, parameters)

    override fun select(filter: (Registration<*>) -> Boolean): ArrayList<Registration<*>> = container.select(filter)

    companion object {
        @JvmStatic
        fun current(): LogSink = jq.LogProvider.require()

        @JvmStatic
        fun container(): LogSink = jq.LogProvider.require()
    }
}

typealias ServiceLocator = LogSink
