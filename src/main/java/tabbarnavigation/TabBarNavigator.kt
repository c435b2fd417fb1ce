package tabbarnavigation

/** The name TabBarAssembly gives the tab bar feature, joined to it. */
typealias TabBarNavigator = com.allevan.lorroren.tabBar.TabBarFeature
