package uq

import tq.Plugin

/** A plugin that brings a group of the app's features. */
interface FeaturePlugin : Plugin

/** The core features' plugin. */
class CorePlugin : FeaturePlugin
