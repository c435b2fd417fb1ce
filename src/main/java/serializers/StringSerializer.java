package serializers;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's StringSerializer under the name its callers use, see ov.v1_2. */
public class StringSerializer {
    public static final KSerializer<String> INSTANCE = ov.v1_2.a;
}
