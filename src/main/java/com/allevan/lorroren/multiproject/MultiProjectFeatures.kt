package com.allevan.lorroren.multiproject

import app.layout.MainActionCardHost
import app.onboarding.BaseLayoutProvider
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import rk.Feature
import v4.FeatureLayout

/** ProjectSwitcherAssembly's name for the switcher feature's factory (it holds the feature's key). */
internal typealias MultiProjectFactory = app.multiproject.MultiProjectFactory

internal typealias MultiProjectSecondaryFactory = app.multiproject.MultiProjectSecondaryFactory

private val json = Json { ignoreUnknownKeys = true }

/** The project switcher (`LorroRen.ProjectSwitcher` v1): the listed projects; a tap switches the app to one. */
internal class MultiProjectPrimary : Feature<ProjectSwitcherData>() {
    override val key: FeatureKey = MultiProjectFactory.feature

    override fun decodeParams(params: JsonElement): ProjectSwitcherData =
        json.decodeFromJsonElement(ProjectSwitcherData.serializer(), params)

    override fun createScreen(params: ProjectSwitcherData): FeatureLayout = ProjectSwitcherScreen(params.projects)

    override fun createRedirectionHash(screenParams: ProjectSwitcherData): RedirectionHash =
        RedirectionHash(key, screenParams.analytics?.screenName)
}

/** The switch to one project (`LorroRen.ProjectSwitching` v1): that project, shown as the switcher shows it. */
internal class MultiProjectSecondary : Feature<ProjectSwitchingData>() {
    override val key: FeatureKey = MultiProjectSecondaryFactory.feature

    override fun decodeParams(params: JsonElement): ProjectSwitchingData =
        json.decodeFromJsonElement(ProjectSwitchingData.serializer(), params)

    override fun createScreen(params: ProjectSwitchingData): FeatureLayout = ProjectSwitcherScreen(listOf(params.project.asSwitcherProject()))

    override fun createRedirectionHash(screenParams: ProjectSwitchingData): RedirectionHash =
        RedirectionHash(key, screenParams.analytics.screenName)
}

private fun ProjectSwitchingData.Project.asSwitcherProject() = ProjectSwitcherData.Project(name, dates, image, content)

/** The switcher as an onboarding page (keyed by the switcher feature's key). */
internal class ProjectSwitcherPage : BaseLayoutProvider<ProjectSwitcherData>() {
    override val isEnabled: Boolean get() = true

    override fun decodeParams(params: JsonElement): ProjectSwitcherData = MultiProjectPrimary().decodeParams(params)

    override fun buildLayout(params: ProjectSwitcherData, pageId: String): MainActionCardHost = ProjectSwitcherScreen(params.projects)
}

/** The switching feature as an onboarding page (keyed by its feature's key). */
internal class ProjectSwitchingPage : BaseLayoutProvider<ProjectSwitchingData>() {
    override val isEnabled: Boolean get() = true

    override fun decodeParams(params: JsonElement): ProjectSwitchingData = MultiProjectSecondary().decodeParams(params)

    override fun buildLayout(params: ProjectSwitchingData, pageId: String): MainActionCardHost =
        ProjectSwitcherScreen(listOf(params.project.asSwitcherProject()))
}
