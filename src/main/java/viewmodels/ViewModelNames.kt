package viewmodels

/** WidgetsAssembly's name for a view model's definition, joined to it. */
typealias ViewModelFactoryProvider = definition.Definition
