package serializers;

import com.allevan.lorroren.widgets.initializer.CardCollectionWidgetParameters;

import ov.v1_2;

/**
 * Creates a string list serializer (kind 0) or the card collection item list serializer.
 */
public final class ItemListSerializerFactory implements yr.a_2 {
    public final int kind;

    public ItemListSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // This matches kind 0 of the item style factory.
                return new ov.f_2<>(v1_2.a);
            default:
                // Every kind other than 0 gives a list serializer of card collection items.
                return new ov.f_2<>(CardCollectionWidgetParameters.Item.Companion.serializer());
        }
    }
}
