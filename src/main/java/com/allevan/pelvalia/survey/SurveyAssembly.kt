/*
 * Registers the survey feature under its default key and binds SurveyViewModel as a
 * provider-scoped ViewModel, qualified by its Java class; configure does nothing.
 */
package com.allevan.pelvalia.survey

import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import features.registerFeature
import injection.BindingScope
import injection.ComponentRegistry
import startup.AssemblyContext
import viewmodels.SurveyViewModel
import viewmodels.ViewModelFactories
import viewmodels.ViewModelFactory

class SurveyAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // SurveyFeature gets its hasher and URL formatter from the registry, in constructor order.
        registerFeature(registry, SurveyFeature.defaultKey) { SurveyFeature(get(), get()) }

        // Touches the factory holder object before the view model binding is built.
        ViewModelFactories
        // The factory builds a new SurveyViewModel with no dependencies.
        registry.bind(
            ViewModel::class,
            BindingScope.PROVIDER,
            SurveyViewModel::class.java,
            ViewModelFactory(0) { SurveyViewModel() }
        )
    }

    override fun configure(context: AssemblyContext) {}
}
