package serializers;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's SetSerializer under the name its callers use, see ov.o0_2. */
public class SetSerializer<E> extends ov.o0_2<E> {
    public SetSerializer(KSerializer<E> element) {
        super(element);
    }
}
