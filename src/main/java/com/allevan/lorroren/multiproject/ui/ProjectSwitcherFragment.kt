/*
 * Shows the projects as a vertical list of text rows and bolds and selects the row whose project
 * id equals ProjectPage's current project. The layout data travels as a JSON string in the
 * fragment arguments, written by the secondary constructor and decoded lazily on first use. A tap
 * asks ProjectDetailPage to switch to that project. When the switch's callback fires, the whole
 * list is rebuilt so the new current project is marked.
 */
package com.allevan.lorroren.multiproject.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.overlay.ArgsViewModelFactory
import com.allevan.core.content.projectswitcher.ProjectParams
import com.allevan.lorroren.multiproject.ProjectSwitcherLayoutData
import kotlinx.serialization.json.Json
import projectpages.ProjectDetailPage
import projectpages.ProjectPage
import v4.FeatureLayout

/**
 * The project switcher's screen (`LorroRen.ProjectSwitcher`, its ProjectSwitcherLayoutData): each project's name and dates,
 * the current project in bold. A tap on a project switches the app to it (ProjectDetailPage), then the list shows the new
 * current one.
 */
internal class ProjectSwitcherFragment() : FeatureLayout() {

    /**
     * The data goes in the arguments rather than a field so that the framework can recreate the
     * fragment through the no-argument constructor.
     */
    constructor(layoutData: ProjectSwitcherLayoutData) : this() {
        arguments = bundleOf(LAYOUT_DATA to Json.encodeToString(ProjectSwitcherLayoutData.serializer(), layoutData))
    }

    private val projects by lazy {
        // Throws if the fragment was created without arguments or without a string under
        // LAYOUT_DATA.
        Json.decodeFromString(ProjectSwitcherLayoutData.serializer(), requireArguments().getString(LAYOUT_DATA)!!).projects
    }

    // ProjectSwitcherAssembly binds both view models as ViewModel qualified by their class.
    private val page by lazy { ViewModelProvider(this, ArgsViewModelFactory())[ProjectPage::class.java] }
    private val detail by lazy { ViewModelProvider(this, ArgsViewModelFactory())[ProjectDetailPage::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = render(view as LinearLayout)

    private fun render(list: LinearLayout) {
        list.removeAllViews()
        projects.forEach { project ->
            list.addView(TextView(list.context).apply {
                // Example: start "2021" and end null gives "2021". Both null gives an empty
                // string, which the next line drops so that only the name shows.
                val dates = listOfNotNull(project.date?.start, project.date?.end).joinToString(" - ")
                text = listOf(project.name, dates).filter { it.isNotEmpty() }.joinToString("\n")
                val current = project.content.project == page.currentProject
                isSelected = current
                setTypeface(null, if (current) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener {
                    detail.switchProject(ProjectParams(project.content.project, project.content.otaApiUrl)) {
                        // Posting runs the re-render through the list's message queue. The isAdded
                        // check skips it if the fragment was detached in the meantime.
                        list.post { if (isAdded) render(list) }
                    }
                }
            })
        }
    }

    private companion object {
        const val LAYOUT_DATA = "layoutData"
    }
}
