/*
 * Wires up draft content: a manager, a repository, a shared singleton InstanceFactory and a
 * condition telling whether a draft is active. All work happens in register, and start does
 * nothing.
 */
package com.allevan.core.draftcontent

import app.di5.FeatureModule
import app.loader.DraftContentFactory
import bindings.DraftContentManagerFactory
import condition.ConditionBinding
import condition.ConditionProvider
import container.ComponentContainer
import draft.DraftContentManager
import draft.IsEnabledConditionFactory
import qq.InstanceFactory
import registry.BindingScope
import registry.ComponentRegistry
import repository.DraftContentRepository

class DraftContentAssembly : FeatureModule {

    override fun register(compositionRoot: ComponentRegistry) {
        compositionRoot.register(DraftContentManager::class, BindingScope.PROVIDER, Unit, DraftContentManagerFactory(1))
        // Registered under the condition's own key rather than Unit, so a lookup must pass
        // DraftContentEnabledCondition.isEnabledKey to find this provider.
        compositionRoot.register(
            ConditionProvider::class,
            BindingScope.PROVIDER,
            DraftContentEnabledCondition.isEnabledKey,
            ConditionBinding(IsEnabledConditionFactory())
        )
        // The CMS's API client maker, shared with the remote state and the IP location service.
        compositionRoot.register(InstanceFactory::class, BindingScope.SINGLETON, Unit) { InstanceFactory() }
        // The repository factory gets three values resolved from the registry through get() plus
        // the logger, so bindings for those three types must exist before this is resolved.
        compositionRoot.register(DraftContentRepository::class, BindingScope.PROVIDER, Unit) {
            DraftContentFactory(get(), get(), get(), logger)
        }
    }

    override fun start(compositionRoot: ComponentContainer) {
    }
}
