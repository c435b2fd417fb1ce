package com.allevan.lorroren.multiproject

import app.layout.MainActionCardHost
import app.onboarding.BaseLayoutProvider
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.JsonElement
import rk.Feature
import com.allevan.lorroren.multiproject.ui.ProjectSwitcherFragment
import com.allevan.lorroren.multiproject.ui.ProjectSwitchingFragment
import v4.FeatureLayout

/** ProjectSwitcherAssembly's name for the switcher feature's factory (it holds the feature's key). */
internal typealias MultiProjectFactory = app.multiproject.MultiProjectFactory

internal typealias MultiProjectSecondaryFactory = app.multiproject.MultiProjectSecondaryFactory

/** The project switcher (`LorroRen.ProjectSwitcher` v1): the listed projects; a tap switches the app to one. */
internal class MultiProjectPrimary : Feature<ProjectSwitcherData>() {
    override val key: FeatureKey = MultiProjectFactory.feature

    override fun decodeParams(params: JsonElement): ProjectSwitcherData = com.allevan.lorroren.multiproject.decode(params)

    override fun createScreen(params: ProjectSwitcherData): FeatureLayout = ProjectSwitcherFragment(params.toLayoutData(null))

    override fun createRedirectionHash(screenParams: ProjectSwitcherData): RedirectionHash =
        RedirectionHash(key, screenParams.analytics?.screenName)
}

/** The switch to one project (`LorroRen.ProjectSwitching` v1): the app switches to that project. */
internal class MultiProjectSecondary : Feature<ProjectSwitchingData>() {
    override val key: FeatureKey = MultiProjectSecondaryFactory.feature

    override fun decodeParams(params: JsonElement): ProjectSwitchingData = params.decodeProjectSwitchingData()

    override fun createScreen(params: ProjectSwitchingData): FeatureLayout = ProjectSwitchingFragment(params.toLayoutData(null))

    override fun createRedirectionHash(screenParams: ProjectSwitchingData): RedirectionHash =
        RedirectionHash(key, screenParams.analytics.screenName)
}

/** The switcher as an onboarding page (keyed by the switcher feature's key). */
internal class ProjectSwitcherPage : BaseLayoutProvider<ProjectSwitcherData>() {
    override val isEnabled: Boolean get() = true

    override fun decodeParams(params: JsonElement): ProjectSwitcherData = MultiProjectPrimary().decodeParams(params)

    override fun buildLayout(params: ProjectSwitcherData, pageId: String): MainActionCardHost = ProjectSwitcherFragment(params.toLayoutData(pageId))
}

/** The switching feature as an onboarding page (keyed by its feature's key). */
internal class ProjectSwitchingPage : BaseLayoutProvider<ProjectSwitchingData>() {
    override val isEnabled: Boolean get() = true

    override fun decodeParams(params: JsonElement): ProjectSwitchingData = MultiProjectSecondary().decodeParams(params)

    override fun buildLayout(params: ProjectSwitchingData, pageId: String): MainActionCardHost =
        ProjectSwitchingFragment(params.toLayoutData(pageId))
}
