/*
 * Registers the web view feature under its key and binds WebViewViewModel among the ViewModel
 * bindings with provider scope.
 */
package com.allevan.lorroren.webview

import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import app.viewmodel.ViewModelBindings
import app.viewmodel.WebViewModelDefinition
import app.viewmodel.WebViewViewModel
import di.BindingScope
import di.ComponentRegistry
import featureregistry.FeatureRegistrar

/** The web view: its feature (WebViewModelFactory) and its screen's view model (ViewModelBindings kind 0). */
class WebviewAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // This is the same companion key that WebViewModelFactory reports as its featureKey.
        FeatureRegistrar.register(registry, WebViewModelFactory.featureKey, WebViewModelDefinition())
        registry.bind(ViewModel::class, BindingScope.PROVIDER, WebViewViewModel::class.java, ViewModelBindings(0))
    }
}
