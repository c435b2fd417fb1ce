/*
 * A zero-argument function whose result is chosen by the kind fixed at construction. Kinds 0 and 1
 * wrap a generated serializer, for badges or for switcher projects, in an f_2. Any other kind
 * looks up AppService by its Kotlin class in the container from jq.a_2.d(), passing Unit and an
 * empty parameter holder.
 */
package app.di4;

import app.services.AppService;

import com.allevan.lorroren.multiproject.ProjectSwitcherData;
import com.allevan.pelvalia.PelvaliaResponse$Badge;
import com.allevan.pelvalia.PelvaliaResponse$Badges;

import kotlin.reflect.KClass;

import java.util.Arrays;

import kotlin.Unit;

import ku.c1_2;

import ov.f_2;

import kotlin.jvm.functions.Function0;
import zr.Reflection;

public final class DataProvider implements Function0 {
    public final int kind;

    public DataProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1, negatives included, falls to the service lookup.
        switch (kind) {
            case 0:
            {
                PelvaliaResponse$Badges.Companion companion = PelvaliaResponse$Badges.Companion;
                return new f_2(PelvaliaResponse$Badge.$serializer.INSTANCE);
            }
            case 1:
            {
                ProjectSwitcherData.Companion companion = ProjectSwitcherData.Companion;
                return new f_2(ProjectSwitcherData.Project.$serializer.INSTANCE);
            }
            default:
            {
                kq.a_2 container = jq.a_2.d();
                Object[] noArgs = new Object[0];
                Unit unit = Unit.INSTANCE;
                // The lookup result passes through c1_2.b before the cast, so a result that is not
                // an AppService fails with ClassCastException here.
                KClass serviceClass = Reflection.factory.getOrCreateKotlinClass(AppService.class);
                final mq.a_2 parameters = new mq.a_2(Arrays.copyOf(noArgs, 0));
                return (AppService) c1_2.b(((kq.b_2) container).b(serviceClass, unit, parameters));
            }
        }
    }
}
