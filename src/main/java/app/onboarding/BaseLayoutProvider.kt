/*
 * Base for layout providers that take JSON parameters: createLayout rejects missing parameters,
 * decodes them into the provider's entity type, and hands the result with the page id to
 * buildLayout. Failures surface as subclasses of the sealed LayoutException, and each message is
 * prefixed with the superclass name.
 */
package app.onboarding

import app.entity.SerializableEntity
import app.layout.MainActionCardHost
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement

abstract class BaseLayoutProvider<T : SerializableEntity<T>> : LayoutProvider {

    sealed class LayoutException : Throwable() {

        class MissingParamsException : LayoutException() {
            override val message: String?
                get() {
                    // The superclass here is LayoutException, so this message reads
                    // "[LayoutException] Couldn't retrieve Layout, ...".
                    val simpleName: String? = MissingParamsException::class.java.superclass?.simpleName
                    return "[$simpleName] Couldn't retrieve Layout, " +
                        "parameters were required but not provided."
                }
        }

        class ParamsDecodeException(val params: JsonElement) : LayoutException() {
            override val message: String
                get() {
                    val simpleName: String? = ParamsDecodeException::class.java.superclass?.simpleName
                    return "[$simpleName] Decoding parameters failed : $params."
                }
        }

        class RequirementsNotMetException : LayoutException() {
            override val message: String
                get() {
                    val simpleName: String? = RequirementsNotMetException::class.java.superclass?.simpleName
                    return "[$simpleName] Provided parameters doesn't meet the requirements to " +
                        "show this layout : null."
                }
        }
    }

    /**
     * Each default delegates to the other, so a subclass must override decodeParams or parseParams
     * to end the chain.
     */
    open fun decodeParams(params: JsonElement): T = parseParams(params)

    open fun parseParams(params: JsonElement): T = decodeParams(params)

    abstract fun buildLayout(params: T, pageId: String): MainActionCardHost

    @Suppress("InstanceOfCheckForException")
    final override fun createLayout(pageId: String, params: JsonElement?) : MainActionCardHost {
        if (params == null) {
            throw LayoutException.MissingParamsException()
        }

        // Decoding and buildLayout both run inside this try, so a SerializationException from
        // either becomes a ParamsDecodeException carrying the raw params; other exceptions pass
        // through unchanged.
        try {
            val decoded = decodeParams(params)
            return buildLayout(decoded, pageId)
        } catch (e: SerializationException) {
            throw LayoutException.ParamsDecodeException(params)
        }
    }
}
