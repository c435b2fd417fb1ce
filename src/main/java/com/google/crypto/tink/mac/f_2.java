/*
 * Holds two unrelated members. One static helper returns the font weight adjustment from a
 * configuration. The other member builds a chunked HMAC from a key, and any key that is not an
 * HmacKey fails the cast with ClassCastException.
 */
package com.google.crypto.tink.mac;

import android.content.res.Configuration;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;

import java.security.GeneralSecurityException;

public final class f_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {

    public static int a(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        return new ChunkedHmacImpl((HmacKey) key);
    }
}
