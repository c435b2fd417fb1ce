/*
 * Builds a DependencyContainer from a Json definition and the installed SampleAssembly, then makes
 * it the current LogProvider. It checks that a FeatureInfoProvider lookup by key and version
 * returns the sample feature for version 1 and nothing for version 2. Both the redirection hash
 * and the produced layout are built from JSON params.
 */
package rk

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.sample.SampleAssembly
import com.allevan.lorroren.sample.SampleFeature
import jq.LogProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kq.LogSink
import mq.ParamsHolder
import nq.DependencyContainer
import nq.Lifetime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resolver.FeatureInfoProvider
import samplelayout.SampleLayout

/** The sample assembly registers its feature; the lookup the resolver makes finds it by key and version. */
@RunWith(RobolectricTestRunner::class)
class FeatureRegistrationTest {

    @After
    fun clearLocator() {
        // Both the provider and Koin's global context are cleared so the next test starts without
        // this container.
        LogProvider.current = null
        GlobalContext.stopKoin()
    }

    @Test
    fun sampleFeatureFoundByKeyAndBuildsItsLayout() {
        val container = DependencyContainer()
        // Json is defined before install, for the assembly's definitions that may need it.
        container.define(Json::class, Lifetime.SINGLETON, Unit) { Json }
        container.install(SampleAssembly())
        LogProvider.current = LogSink(Any(), container, RuntimeEnvironment.getApplication())

        val locator = LogProvider.locator()
        val provider = locator.resolve(FeatureInfoProvider::class, FeatureKey("LorroRen.Sample", 1), ParamsHolder()).instance
        assertTrue(provider is SampleFeature)
        // The same key with version 2 resolves to a null instance rather than throwing.
        assertNull(locator.resolve(FeatureInfoProvider::class, FeatureKey("LorroRen.Sample", 2), ParamsHolder()).instance)

        val params = buildJsonObject { put("text", JsonPrimitive("Hi")); put("imageName", JsonPrimitive("logo")) }
        // With text "Hi" and imageName "logo", the identifier joins the image name and the text
        // with a space.
        assertEquals("logo Hi", provider!!.redirectionHash(params).identifier)
        assertEquals("Hi", (provider.produce(params) as SampleLayout).layoutData.text)
    }
}
