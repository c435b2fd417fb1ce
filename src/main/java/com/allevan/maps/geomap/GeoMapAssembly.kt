package com.allevan.maps.geomap

import app.di5.FeatureModule
import nq.DependencyContainer
import widgettypes.MapWidget
import widgettypes.registerWidget

/** The geo map (installed by MapsAssembly): the widget kind `LorroRen.Widget.Map` ([GeoMapWidgetInitializer]). */
class GeoMapAssembly : FeatureModule {
    override fun register(container: DependencyContainer) {
        registerWidget(container, MapWidget.widgetKey) { GeoMapWidgetInitializer(get()) }
    }
}
