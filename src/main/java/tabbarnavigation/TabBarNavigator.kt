package tabbarnavigation

import com.allevan.lorroren.tabBar.TabBarFeature

/** What TabBarAssembly registers under the tab bar's key: makes the tab bar feature. */
class TabBarNavigator : () -> Any? {
    override fun invoke(): Any? = TabBarFeature()
}
