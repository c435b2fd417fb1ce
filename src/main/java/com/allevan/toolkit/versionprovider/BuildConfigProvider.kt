package com.allevan.toolkit.versionprovider

/** The name this package's files give the app's build-config provider, joined to it. */
typealias BuildConfigProvider = buildconfig.BuildConfigProvider
