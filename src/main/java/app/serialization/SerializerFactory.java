/*
 * Supplies one of two serializer objects from the no-argument a(), chosen by the kind given to the
 * constructor; each call builds a new instance.
 */
package app.serialization;

import com.allevan.event.performers.PerformersListData;
import com.allevan.lorroren.interests.viewmodel.InterestsAction;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kv.i_2;

import ov.f_2;

import zr.f0_2;

public final class SerializerFactory implements yr.a_2 {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // Kind 0 builds an i_2 from the fully qualified InterestsAction name and its
                // KClass, with empty arrays for the remaining three arguments.
                return new i_2<>("com.allevan.lorroren.interests.viewmodel.InterestsAction",
                        f0_2.a.b(InterestsAction.class), new kotlin.reflect.KClass[0], new KSerializer[0], new Annotation[0]);
            default:
                {
                    PerformersListData.Companion companion = PerformersListData.Companion;
                    // Any other kind wraps the generated WidgetCollectionData serializer in an
                    // f_2, after reading the PerformersListData companion.
                    return new f_2<>(WidgetCollectionData.$serializer.INSTANCE);
                }
        }
    }
}
