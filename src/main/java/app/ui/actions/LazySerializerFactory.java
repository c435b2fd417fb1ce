/*
 * Produces one of four values by the id fixed at construction: for 0, a Translator fetched from
 * the object jq.a_2.d() returns, looked up by Translator's KClass with Unit and an empty parameter
 * set; for 1 and 2, the serializers of ServicesConfiguration.Start and
 * DefaultColors.StatusBar.Style; for any other id, an ov.f_2 wrapping ov.v1_2.a.
 */
package app.ui.actions;

import com.allevan.core.services.manager.ServicesConfiguration;
import com.allevan.lorroren.color.DefaultColors;

import java.util.Arrays;

import translation.Translator;
import kotlin.Unit;
import ku.c1_2;
import ov.v1_2;

public final class LazySerializerFactory implements yr.a_2 {
    public final int id;

    public LazySerializerFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
                kq.a_2 serviceLocator = jq.a_2.d();
                Object[] arguments = new Object[0];
                kotlin.Unit unit = Unit.INSTANCE;
                kotlin.reflect.KClass type = zr.f0_2.a.b(Translator.class);
                // Arrays.copyOf with length 0 yields a fresh empty array, so the parameters carry
                // no arguments.
                mq.a_2 parameters = new mq.a_2(Arrays.copyOf(arguments, 0));
                // The value coming out of c1_2.b is cast to Translator, so a result of another
                // type fails with ClassCastException.
                return (Translator) c1_2.b(((kq.b_2) serviceLocator).b(type, unit, parameters));
            case 1:
                ServicesConfiguration.Settings.Companion companion = ServicesConfiguration.Settings.Companion;
                return ServicesConfiguration.Start.Companion.serializer();
            case 2:
                DefaultColors.StatusBar.Companion companion2 = DefaultColors.StatusBar.Companion;
                return DefaultColors.StatusBar.Style.Companion.serializer();
            default:
                return new ov.f_2(v1_2.a);
        }
    }
}
