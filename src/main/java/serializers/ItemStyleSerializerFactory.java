/*
 * Returns, on each call, a serializer picked by the kind fixed at construction: a new f_2 around
 * v1_2.a, or the result of c3_2.d for the item style enum.
 */
package serializers;

import com.allevan.lorroren.widgets.initializer.CardCollectionItemStyle;

import io.sentry.c3_2;

import ov.v1_2;

/**
 * Creates a string list serializer (kind 0) or the card collection item style serializer.
 */
public final class ItemStyleSerializerFactory implements yr.a_2 {
    /**
     * 0 selects the f_2 branch, and every other value selects the enum branch.
     */
    public final int kind;

    public ItemStyleSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return new ov.f_2<>(v1_2.a);
            default:
                // values() gives a fresh array of every CardCollectionItemStyle constant in
                // declaration order.
                return c3_2.d("com.allevan.lorroren.widgets.initializer.CardCollectionItemStyle",
                        CardCollectionItemStyle.values());
        }
    }
}
