/*
 * Immutable pair of a charset and an integer buffer size, both set once in the constructor.
 */
package app.storage.proto;

import java.nio.charset.Charset;

public final class CharsetConfig {
    public final Charset charset;
    public final int bufferSize;

    public CharsetConfig(Charset charset, int i) {
        this.charset = charset;
        this.bufferSize = i;
    }
}
