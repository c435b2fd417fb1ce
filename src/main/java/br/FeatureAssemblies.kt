package br

import app.di5.FeatureModule

/** The app's feature modules, installed by the start after ToolkitAssembly. */
object FeatureAssemblies {
    /** Only the assemblies that compile in the build; the list grows as assemblies come in. */
    val all: List<FeatureModule> = listOf()
}
