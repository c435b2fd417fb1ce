package app.config

typealias BuildConfigProvider = buildconfig.BuildConfigProvider
