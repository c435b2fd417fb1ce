/*
 * Exception types for ticket providers; catching ProviderException handles both nested kinds.
 */
package ticketing.providers

open class ProviderException(
    cause: Throwable?
) : Exception(cause) {

    class ProviderDataException(
        cause: Throwable?
    ) : ProviderException(cause)

    class MissingElementException(
        cause: Throwable?
    ) : ProviderException(cause)
}
