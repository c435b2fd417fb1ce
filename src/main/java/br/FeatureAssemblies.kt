package br

import app.di5.FeatureModule
import com.allevan.core.CoreAssembly
import com.allevan.lorroren.accountprovider.AccountProviderAssembly
import com.allevan.lorroren.appreview.AppReviewAssembly
import com.allevan.lorroren.color.ColorAssembly
import com.allevan.lorroren.commands.system.CommandAssembly
import com.allevan.lorroren.counter.CounterAssembly
import com.allevan.lorroren.editorial.EditorialPageAssembly
import com.allevan.lorroren.filtering.FilteringAssembly
import com.allevan.lorroren.fullscreenmedia.FullScreenMediaAssembly
import com.allevan.lorroren.imageservice.ImageServiceAssembly
import com.allevan.lorroren.inbox.InboxAssembly
import com.allevan.lorroren.interests.InterestsAssembly
import com.allevan.lorroren.links.LinksAssembly
import com.allevan.lorroren.multiproject.ProjectSwitcherAssembly
import com.allevan.lorroren.navigation.NavigationAssembly
import com.allevan.lorroren.navigation.localStorage.LayoutDataLocalStorageAssembly
import com.allevan.lorroren.onboarding.OnboardingAssembly
import com.allevan.lorroren.permissions.PermissionsAssembly
import com.allevan.lorroren.rootview.RootViewAssembly
import com.allevan.lorroren.sample.SampleAssembly
import com.allevan.lorroren.search.SearchAssembly
import com.allevan.lorroren.session.SessionAssembly
import com.allevan.lorroren.tabBar.TabBarAssembly
import com.allevan.lorroren.textstyle.subsystem.TextStyleAssembly
import com.allevan.lorroren.webview.WebviewAssembly
import com.allevan.lorroren.widgets.WidgetsAssembly

/** The app's feature modules, installed by the start after ToolkitAssembly. */
object FeatureAssemblies {
    /**
     * Only the assemblies that compile in the build; the list grows as assemblies come in. The core
     * assembly drops in the core's parts itself; the LorroRen assembly's parts that build stand here,
     * in its order, until LorroRenAssembly builds and installs them itself; PendingAssemblyBindings holds what
     * the start resolves from LorroRenAssembly's own bindings meanwhile.
     */
    val all: List<FeatureModule> = listOf(
        CoreAssembly(),
        LayoutDataLocalStorageAssembly(), OnboardingAssembly(), RootViewAssembly(), TabBarAssembly(), NavigationAssembly(), SampleAssembly(), WebviewAssembly(), ColorAssembly(),
        WidgetsAssembly(), FullScreenMediaAssembly(), PermissionsAssembly(), LinksAssembly(), ProjectSwitcherAssembly(), EditorialPageAssembly(), CommandAssembly(), FilteringAssembly(), ImageServiceAssembly(),
        SearchAssembly(), InboxAssembly(), SessionAssembly(), TextStyleAssembly(), CounterAssembly(), AppReviewAssembly(), AccountProviderAssembly(), com.allevan.lorroren.notification.NotificationAssembly(),
        InterestsAssembly(), com.allevan.lorroren.draftcontent.DraftContentAssembly(), com.allevan.event.EventAssembly(),
        PendingAssemblyBindings(),
    )
}
