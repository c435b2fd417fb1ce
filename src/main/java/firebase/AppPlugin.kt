package firebase

import uq.FeaturePlugin

/** The app's own plugin, listed after the core one. */
class AppPlugin : FeaturePlugin
