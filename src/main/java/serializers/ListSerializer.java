package serializers;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's ListSerializer under the name its callers use, see ov.f_2. */
public class ListSerializer<E> extends ov.f_2<E> {
    public ListSerializer(KSerializer<E> element) {
        super(element);
    }
}
