package app.feature

/** Why a feature could not give its layout. */
sealed class FeatureException(message: String) : Exception(message) {

    /** Nothing built a layout for the feature's params (described by [params]). */
    class LayoutNotFoundException(val params: String) : FeatureException("No layout was found for $params")
}
