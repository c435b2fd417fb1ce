/*
 * Returns serializers by kind: kind 0 gives a sealed-class serializer for Badge, and any other
 * kind gives the DisplayMode serializer.
 */
package app.serializers.badge;

import com.allevan.event.schedule.ScheduleLayoutData;
import com.allevan.event.schedule.viewmodel.DisplayMode;
import com.allevan.pelvalia.badges.data.Badge;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import zr.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class BadgeSerializerProvider implements Function0 {
    public final int kind;

    public BadgeSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReflectionFactory factory = Reflection.factory;
                // The subclass array and the serializer array are matched by position: EarnedBadge
                // first, UnearnedBadge second. Adding a subtype means extending both arrays at the
                // same index. The serial name is the qualified name of Badge, and no class
                // annotations are passed.
                return new SealedClassSerializer("com.allevan.pelvalia.badges.data.Badge", factory.getOrCreateKotlinClass(Badge.class), new KClass[]{factory.getOrCreateKotlinClass(Badge.EarnedBadge.class), factory.getOrCreateKotlinClass(Badge.UnearnedBadge.class)}, new KSerializer[]{Badge.EarnedBadge.Companion.serializer(), Badge.UnearnedBadge.Companion.serializer()}, new Annotation[0]);
            default:
                return DisplayMode.Companion.serializer();
        }
    }
}
