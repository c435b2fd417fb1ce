/*
 * A stateless singleton whose invoke builds a LinkRouteHandler from a link resolver and a route
 * controller.
 */
package app.elvetix

import app.links.LinkResolver
import app.navigation.RouteController

object LinkRouteFactory : (LinkResolver, RouteController) -> LinkRouteHandler {
    override operator fun invoke(
        linkResolver: LinkResolver,
        routeController: RouteController
    ): LinkRouteHandler {
        return LinkRouteHandler(linkResolver, routeController)

    }

}
