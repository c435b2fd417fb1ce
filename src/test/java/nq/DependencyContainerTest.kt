/*
 * Checks DependencyContainer's rules through LogSink environments: lifetimes, qualifiers of
 * several kinds, missing bindings, and the order in which installed modules' hooks run. Each test
 * builds its own container and wraps it with environment. Once LogProvider.current is set, the
 * second test resolves the bindings through Koin's global lookup. clearLocator therefore resets
 * both the locator and Koin after every test.
 */
package nq

import android.app.Application
import android.content.res.Resources
import app.di5.FeatureModule
import jq.LogProvider
import kq.LogSink
import ku.Resolutions
import mq.Parameters
import oq.Resolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/** The container's rules: lifetimes, qualifiers, missing bindings, and when the modules' hooks run. */
@RunWith(RobolectricTestRunner::class)
class DependencyContainerTest {

    /**
     * Being a data class, a fresh Key("b") equals the one used at definition, so the lookup finds
     * the binding made with the other instance.
     */
    private data class Key(val name: String)

    // an application with no resources: the environment then takes the default locale
    private val application = object : Application() {
        override fun getResources(): Resources? = null
    }

    private fun environment(container: DependencyContainer) = LogSink(Any(), container, application)

    @After
    fun clearLocator() {
        LogProvider.current = null
        GlobalContext.stopKoin()
    }

    @Test
    fun singletonKeepsItsInstanceWhileProviderBuildsOnEachLookup() {
        val container = DependencyContainer()
        // A Unit qualifier makes the plain binding that an unqualified lookup finds.
        container.define(StringBuilder::class, Lifetime.SINGLETON, Unit) { StringBuilder("shared") }
        // Each lookup builds a new list from the lookup's parameter values.
        container.define(ArrayList::class, Lifetime.PROVIDER, Unit) { ArrayList<Any?>(it.values.toList()) }
        val environment = environment(container)
        assertSame(environment.get<StringBuilder>(), environment.get<StringBuilder>())
        assertNotSame(environment.get<ArrayList<*>>(), environment.get<ArrayList<*>>())
        // the lookup's arguments reach the definition
        assertEquals(listOf("a", 1), environment.get<ArrayList<*>>(Unit, arrayOf("a", 1)))
    }

    @Test
    fun qualifiersKeepBindingsOfOneTypeApartAlsoInKoinsGlobalContext() {
        val container = DependencyContainer()
        container.define(String::class, Lifetime.SINGLETON, Unit) { "plain" }
        container.define(String::class, Lifetime.SINGLETON, "singleThreadScope") { "named" }
        container.define(String::class, Lifetime.SINGLETON, Key("a")) { "key a" }
        container.define(String::class, Lifetime.SINGLETON, Key("b")) { "key b" }
        container.define(String::class, Lifetime.SINGLETON, Int::class.java) { "by class" }
        val environment = environment(container)
        assertEquals("plain", environment.get<String>())
        // tags.NoTag reaches the same binding as Unit.
        assertEquals("plain", environment.get<String>(tags.NoTag))
        assertEquals("named", environment.get<String>("singleThreadScope"))
        assertEquals("key b", environment.get<String>(Key("b")))
        // A lookup by Int::class finds the binding defined with Int::class.java.
        assertEquals("by class", environment.get<String>(Int::class))
        // All five String bindings are kept, one for each distinct qualifier, and none replaces
        // another.
        assertEquals(5, environment.select(filter.TypeFilter(String::class)).size)

        LogProvider.current = environment
        // Koin's named qualifier with the same string reaches the string-qualified binding.
        assertEquals("named", KoinJavaComponent.get<String>(String::class.java, named("singleThreadScope")))
        assertEquals("plain", KoinJavaComponent.get<String>(String::class.java))
        // a second start (as a second Application in one JVM) replaces the global context
        val second = DependencyContainer()
        second.define(String::class, Lifetime.SINGLETON, Unit) { "second" }
        LogProvider.current = environment(second)
        assertEquals("second", KoinJavaComponent.get<String>(String::class.java))
    }

    @Test
    fun aMissingBindingResolvesToNullAndThrowsWhenUnwrapped() {
        val environment = environment(DependencyContainer())
        // resolve returns a wrapper holding null instead of throwing; only unwrap and get throw.
        val result = environment.resolve(StringBuilder::class, "absent", Parameters())
        assertNull(result.value)
        assertThrows(NoDefinitionFoundException::class.java) { Resolutions.unwrap(result) }
        assertThrows(NoDefinitionFoundException::class.java) { environment.get<StringBuilder>() }
    }

    @Test
    fun hooksRunOnlyWhenTheStartRunsThemAfterTheLocatorIsSet() {
        val seen = ArrayList<String>()
        val inner = object : FeatureModule {
            override fun registerComponents(container: DependencyContainer) =
                container.declare(StringBuilder::class, Lifetime.SINGLETON, Unit) { StringBuilder("inner") }

            override fun start(resolver: Resolver) {
                seen += "inner sees " + LogProvider.require().get<StringBuilder>()
            }
        }
        val outer = object : FeatureModule {
            override fun register(container: DependencyContainer) = container.drop(inner)

            override fun unregister(resolver: Resolver) {
                seen += "outer with locator " + (LogProvider.current != null)
            }
        }
        val container = DependencyContainer()
        // Installing runs no hook, so seen stays empty.
        container.install(outer)
        assertEquals(emptyList<String>(), seen)
        LogProvider.current = environment(container)
        // The pending registrations are run by hand after the locator is set, which is when the
        // start would run them. The outer module's hook then sees the locator, and the inner start
        // resolves the StringBuilder its registerComponents declared.
        for (registration in container.pendingRegistrations) {
            registration.action.run(container)
        }
        assertEquals(listOf("outer with locator true", "inner sees inner"), seen)
    }
}
