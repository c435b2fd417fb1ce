/*
 * Holds one HMAC-SHA1 Mac and its output length, both fixed at construction. setKey must run
 * before the Mac is used, and calling it again rekeys the same instance.
 */
package crypto.hmac;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSha1Signer {
    public final Mac mac;
    public final int macLength;

    public HmacSha1Signer() {
        try {
            Mac instance = Mac.getInstance("HmacSHA1");
            this.mac = instance;
            this.macLength = instance.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public final void setKey(byte[] signerKey) {
        try {
            // An InvalidKeyException is wrapped in RuntimeException. A null or empty key array
            // makes SecretKeySpec throw IllegalArgumentException before init is reached.
            this.mac.init(new SecretKeySpec(signerKey, "HmacSHA1"));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }
}
