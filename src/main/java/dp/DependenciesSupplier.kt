package dp

import jq.LogProvider
import ve.ContentSource

/**
 * Lazy initializers sharing one class; kind 1, the only one the start uses, gives the container's
 * content source (what the Sentry scope tags read the content version and project from).
 */
class DependenciesSupplier(private val kind: Int) : () -> ContentSource {
    override fun invoke(): ContentSource = LogProvider.require().get<ContentSource>()
}
