package com.allevan.lorroren.webview

import app.di5.FeatureModule
import app.viewmodel.WebViewModelDefinition
import di.ComponentRegistry
import featureregistry.FeatureRegistrar

/**
 * The web view: its feature (WebViewModelFactory). Its screen's view model (WebViewViewModel, bound by
 * app.viewmodel.ViewModelBindings kind 0) waits for the web view screen (app.webview.WebViewFragment).
 */
class WebviewAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        FeatureRegistrar.register(registry, WebViewModelFactory.featureKey, WebViewModelDefinition())
    }
}
