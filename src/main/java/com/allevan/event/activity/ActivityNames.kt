package com.allevan.event.activity

/** The activities' list feature under the name ProviderDispatchA uses. */
typealias ActivityListFeature = ActivitiesListFeature
