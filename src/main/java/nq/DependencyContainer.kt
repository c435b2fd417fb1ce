package nq

import app.di5.FeatureModule
import kotlin.reflect.KClass
import kq.LogSink
import mq.Parameters
import oq.Resolver
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import registry.Registration
import results.Result

/**
 * The app's dependency container, a wrapper around Koin: every binding is loaded into this
 * container's own Koin application, which becomes Koin's global context when the environment built
 * on it is made current (LogProvider.current), so KoinJavaComponent lookups see the same bindings.
 *
 * Qualifiers map to Koin as follows: null, Unit and NoTag mean no qualifier; a String s is
 * named(s); a Class or KClass is Koin's type qualifier (named<T>()); a Koin Qualifier is kept; any
 * other key object is named("<its class name>:<its toString()>").
 *
 * Definitions run with the environment (LogSink) as receiver and the lookup's arguments re-wrapped
 * in Parameters.
 */
class DependencyContainer : Resolver() {

    val koinApplication: KoinApplication = koinApplication { allowOverride(true) }

    /** Modules installed so far, each with the hook that runs once the global locator is set. */
    val pendingRegistrations: MutableList<PendingRegistration> = ArrayList()

    /** The receiver of every definition; set when the environment is built on this container. */
    var environment: LogSink? = null

    private val registrations = ArrayList<Registration<*>>()

    /** Each registration's own definition, kept also where a later binding of its type and qualifier overrides it in Koin. */
    private val definitions = HashMap<Registration<*>, LogSink.(Parameters) -> Any?>()

    fun install(vararg modules: FeatureModule) {
        for (module in modules) {
            pendingRegistrations.add(PendingRegistration(module) { container -> module.onRegistered(container) })
            module.register(this)
        }
    }

    fun drop(module: FeatureModule) = install(module)

    fun include(module: FeatureModule) = install(module)

    fun add(module: FeatureModule) = install(module)

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    fun define(type: KClass<*>, lifetime: Lifetime, qualifier: Any?, definition: LogSink.(Parameters) -> Any?) {
        val beanDefinition = BeanDefinition<Any?>(
            koinApplication.koin.scopeRegistry.rootScope.scopeQualifier,
            type,
            qualifierOf(qualifier),
            { holder -> definition(receiver(), Parameters(*holder.values.toTypedArray())) },
            if (lifetime == Lifetime.SINGLETON) Kind.Singleton else Kind.Factory,
            emptyList(),
        )
        val module = Module()
        module.indexPrimaryType(
            if (lifetime == Lifetime.SINGLETON) SingleInstanceFactory(beanDefinition) else FactoryInstanceFactory(beanDefinition)
        )
        koinApplication.koin.loadModules(listOf(module), allowOverride = true)
        registrations.add(Registration(type as KClass<Any>, qualifier).also { definitions[it] = definition })
    }

    /** A new instance from [registration]'s own definition (the assemblies' "recipe" bindings share types and qualifier). */
    fun instanceOf(registration: Registration<*>): Any? = definitions[registration]?.invoke(receiver(), Parameters())

    fun register(requestType: KClass<*>, scope: Lifetime, requesterType: Any?, resolver: LogSink.(Parameters) -> Any?) =
        define(requestType, scope, requesterType, resolver)

    fun bind(type: KClass<*>, lifetime: Lifetime, bundle: Any?, factory: LogSink.(Parameters) -> Any?) =
        define(type, lifetime, bundle, factory)

    fun declare(type: KClass<*>, lifetime: Lifetime, qualifier: Any?, definition: LogSink.(Parameters) -> Any?) =
        define(type, lifetime, qualifier, definition)

    fun add(type: KClass<*>, lifetime: Lifetime, qualifier: Any?, definition: LogSink.(Parameters) -> Any?) =
        define(type, lifetime, qualifier, definition)

    override fun <T : Any> resolve(type: KClass<T>, qualifier: Any?, parameters: mq.a_2): Result<T> {
        val value: T? = koinApplication.koin.getOrNull(type, qualifierOf(qualifier)) { parametersOf(*parameters.values) }
        return Result(value, type, qualifier)
    }

    override fun select(filter: (Registration<*>) -> Boolean): ArrayList<Registration<*>> =
        registrations.filterTo(ArrayList(), filter)

    /** Makes this container's Koin the global context, stopping an earlier one. */
    fun startGlobalContext() {
        if (GlobalContext.getKoinApplicationOrNull() === koinApplication) return
        GlobalContext.stopKoin()
        GlobalContext.startKoin(koinApplication)
    }

    private fun receiver(): LogSink = environment ?: throw IllegalStateException("No environment is built on this container yet")

    private fun qualifierOf(qualifier: Any?): Qualifier? = when (qualifier) {
        null, Unit, tags.NoTag -> null
        is Qualifier -> qualifier
        is String -> StringQualifier(qualifier)
        is Class<*> -> TypeQualifier(qualifier.kotlin)
        is KClass<*> -> TypeQualifier(qualifier)
        else -> StringQualifier(qualifier.javaClass.name + ":" + qualifier)
    }
}

/** A module's after-registration hook, queued by install and run by the start once the locator is set. */
class PendingRegistration(val module: FeatureModule, val action: Action) {
    fun interface Action {
        fun run(container: DependencyContainer)
    }
}

typealias ComponentRegistry = DependencyContainer

typealias c_2 = Registration<*>
