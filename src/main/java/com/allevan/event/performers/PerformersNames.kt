package com.allevan.event.performers

/** The performers' detail feature under the name PerformersFactoryB uses. */
typealias PerformersDetailFeature = app.details.PerformerDetailFeature
