package com.allevan.lorroren.links.resolver

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.route.Route

/** Turns a link from the content into the route it opens; null when it opens none. */
interface LinkResolver {
    fun resolve(link: String, analytics: ScreenNameAnalytics?): Route?
}
