package com.allevan.toolkit.di.assembly

import android.content.Context
import app.di5.ApplicationContextProvider
import app.di5.ApplicationHolderProvider
import app.di5.ApplicationScopeProvider
import app.di5.FeatureModule
import app.services.MainActivityStarter
import com.allevan.app.KibaApplication
import kotlinx.serialization.json.Json
import location.service.RemoteConfigActivation
import nq.DependencyContainer
import nq.Lifetime
import vq.ApplicationScope
import zq.ApplicationHolder
import zq.LibraryInfo

/**
 * The first module the start installs: the application itself, its context, its coroutine scope and
 * what the app knows of its own version; the remote config activation and the main activity's starter
 * that the start looks up.
 */
class ToolkitAssembly(@JvmField val application: KibaApplication) : FeatureModule {

    override fun register(container: DependencyContainer) {
        container.define(Context::class, Lifetime.PROVIDER, Unit, ApplicationContextProvider(this))
        container.define(ApplicationHolder::class, Lifetime.SINGLETON, Unit, ApplicationHolderProvider(this))
        container.define(ApplicationScope::class, Lifetime.SINGLETON, Unit, ApplicationScopeProvider(this))
        container.define(LibraryInfo::class, Lifetime.SINGLETON, Unit) {
            LibraryInfo(application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: "")
        }
        container.define(buildconfig.BuildConfigProvider::class, Lifetime.SINGLETON, Unit) {
            buildconfig.BuildConfigProvider(application, get<LibraryInfo>().version)
        }
        // The app's Json codec (content, conditions, features' params).
        container.define(Json::class, Lifetime.SINGLETON, Unit) { Json { ignoreUnknownKeys = true } }
        container.define(RemoteConfigActivation::class, Lifetime.SINGLETON, Unit) { RemoteConfigActivation() }
        container.define(MainActivityStarter::class, Lifetime.SINGLETON, Unit) { MainActivityStarter() }
    }
}
