package signing

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Signs a request to the inbox backend: the HMAC-SHA256 of its body (empty when none) with the secret, in hex. */
class RequestSigner {
    fun sign(secrets: String, body: String?): String =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(secrets.toByteArray(), "HmacSHA256"))
            doFinal((body ?: "").toByteArray()).joinToString("") { "%02x".format(it) }
        }
}
