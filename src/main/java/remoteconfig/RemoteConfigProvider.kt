// Stand-in for Firebase Remote Config's values, which can't be had here (see
// location.service.RemoteConfigActivation): it holds no values; nothing in the build reads any.
package remoteconfig

/** The app's remote config, as LorroRenAssembly binds it. */
class RemoteConfigProvider
