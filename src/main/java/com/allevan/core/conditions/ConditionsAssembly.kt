/*
 * Feature module that registers condition support in the component registry. It binds three
 * factory objects by their class, then one ConditionCreator per condition type, each under that
 * condition's own key, so a lookup by key yields the matching creator. onStart does nothing, so
 * all of the setup happens in bind.
 */
package com.allevan.core.conditions

import evaluation.ConditionCreator
import evaluation.DefaultConditionCreator
import app.conditions.ParameterizedConditionFactory
import app.conditions.PlatformConditionFactory
import lifecycle.ModuleScope
import app.di5.FeatureModule
import registry.BindingScope
import registry.ComponentRegistry
import app.conditions.BuildConfigConditionFactory

public class ConditionsAssembly : FeatureModule {
    override fun bind(registry: ComponentRegistry) {
        // Each factory binding hands back the same object, with Unit as its qualifier.
        registry.bind(BuildConfigConditionFactory::class, BindingScope.PROVIDER, Unit) {
            BuildConfigConditionFactory
        }
        registry.bind(ParameterizedConditionFactory::class, BindingScope.PROVIDER, Unit) {
            ParameterizedConditionFactory
        }
        registry.bind(PlatformConditionFactory::class, BindingScope.PROVIDER, Unit) {
            PlatformConditionFactory
        }
        // Each condition is registered under its own key
        registry.bind(
            ConditionCreator::class,
            BindingScope.PROVIDER,
            PlatformCondition.KEY,
            DefaultConditionCreator { PlatformCondition() }
        )
        // TimeCondition's dependency is fetched through registry.get() inside the creator lambda,
        // so it is resolved when a condition is built, not while bind runs.
        registry.bind(
            ConditionCreator::class,
            BindingScope.PROVIDER,
            TimeCondition.KEY,
            DefaultConditionCreator { TimeCondition(registry.get()) }
        )
        registry.bind(
            ConditionCreator::class,
            BindingScope.PROVIDER,
            MetadataQueryCondition.queryKey,
            DefaultConditionCreator { MetadataQueryCondition() }
        )
        registry.bind(
            ConditionCreator::class,
            BindingScope.PROVIDER,
            AppVersionCondition.versionKey,
            DefaultConditionCreator { AppVersionCondition(registry.get()) }
        )
    }

    override fun onStart(scope: ModuleScope) {}
}
