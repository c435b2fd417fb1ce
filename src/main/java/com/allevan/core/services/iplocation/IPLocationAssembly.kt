/*
 * Registers the location service, the recipe provider, the flow provider and a restricted-area
 * condition in the component registry. On unregister, it looks up the flow provider and passes it
 * to ku.c1_2.b.
 */
package com.allevan.core.services.iplocation

import com.allevan.core.conditions.ConditionInfo
import app.services.ServiceDefinition
import iplocation.FlowProvider
import iplocation.IPLocationDefinitions
import iplocation.LocationRecipes
import iplocation.Recipe
import iplocation.RecipeProvider
import iplocation.RestrictedAreaResolver
import app.di5.FeatureModule
import mq.ArgumentList
import nq.BindingScope
import nq.ComponentRegistry
import oq.ModuleBuilder
import qe.Condition
import qe.ConditionFactory

public class IPLocationAssembly : FeatureModule {
    @Suppress("LongMethod")
    override fun register(registry: ComponentRegistry) {
        registry.register(LocationService::class, BindingScope.SINGLETON, Unit, IPLocationDefinitions(0))
        LocationRecipes.instance
        registry.register(Recipe::class, BindingScope.PROVIDER, "recipe", RecipeProvider())
        registry.register(FlowProvider::class, BindingScope.SINGLETON, Unit, ServiceDefinition(1))
        // The condition is bound under the restricted-area condition's own key, so a lookup by
        // that key gets a condition from this factory.
        val key: ConditionInfo.Key = IPLocationRestrictedAreaCondition.key
        registry.register(Condition::class, BindingScope.PROVIDER, key, ConditionFactory(RestrictedAreaResolver()))
    }

    override fun unregister(builder: ModuleBuilder) {
        // The cast throws ClassCastException if the builder is not a ComponentRegistry. The lookup
        // passes an empty argument list.
        ku.c1_2.b((builder as ComponentRegistry).get(FlowProvider::class, Unit, ArgumentList(*arrayOf<Any?>())))
    }
}
