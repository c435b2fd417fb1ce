package com.allevan.lorroren.multiproject.ui

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.navigation.RouteController
import app.overlay.ArgsViewModelFactory
import app.ui.fragment.BaseOnboardingPageFragment
import com.allevan.core.content.projectswitcher.ProjectParams
import com.allevan.lorroren.multiproject.ProjectSwitchingLayoutData
import jq.LogProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import listeners.ProjectSwitchingErrorHandler
import listeners.ProjectSwitchingInflater
import projectpages.ProjectDetailPage
import translation.Translator

/**
 * The switch to one project (`LorroRen.ProjectSwitching`): the project's name over a progress bar while the app switches
 * to it (ProjectDetailPage); the bar goes when done; a failure (or no content to apply) shows an alert that leaves the screen (ProjectSwitchingErrorHandler).
 */
internal class ProjectSwitchingFragment : BaseOnboardingPageFragment<ProjectSwitchingLayoutData> {

    constructor(data: ProjectSwitchingLayoutData) : super(data)

    constructor() : super(null)

    val translator: Lazy<Translator> = lazy { LogProvider.require().get<Translator>() }
    val routeController: Lazy<RouteController> = lazy { LogProvider.require().get<RouteController>() }
    private val detail by lazy { ViewModelProvider(this, ArgsViewModelFactory())[ProjectDetailPage::class.java] }

    override val binding by lazy { ProjectSwitchingInflater(layoutInflater) }

    override fun decode(encodedData: String): ProjectSwitchingLayoutData =
        Json.decodeFromString(ProjectSwitchingLayoutData.serializer(), encodedData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val project = layoutData().project
        binding.projectSwitchingLabelView.text = project.name
        viewLifecycleOwner.lifecycleScope.launch {
            val params = ProjectParams(project.content.project, project.content.otaApiUrl)
            // a project with no content to apply (none served, none stored) is a failed switch
            val error = runCatching { withContext(Dispatchers.IO) { checkNotNull(detail.switch(params)) { "${params.project} has no content" } } }
                .exceptionOrNull()
            if (error is CancellationException) throw error
            binding.projectSwitchingProgressBar.visibility = GONE
            ProjectSwitchingErrorHandler(this@ProjectSwitchingFragment).invoke(error)
        }
    }
}
