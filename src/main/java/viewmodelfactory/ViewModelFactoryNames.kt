package viewmodelfactory

/** The interests assembly's name for a view model's definition. */
typealias ViewModelFactory = definition.Definition
