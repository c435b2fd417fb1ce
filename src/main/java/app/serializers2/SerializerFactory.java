/*
 * Builds kotlinx.serialization serializers on demand, one per kind value. Kind 0 assembles a
 * sealed-class serializer for onboarding page actions from its six subclasses. Kind 1 delegates to
 * WidgetSerializers, and kind 2 wraps the link serializer in f_2. Every other kind returns the
 * SelectedView serializer. Kinds 0 and 2 create a new object on each call, so a caller that wants
 * one shared instance must keep the result.
 */
package app.serializers2;

import com.allevan.event.schedule.ScheduleData;
import com.allevan.event.schedule.viewmodel.SelectedView;
import com.allevan.lorroren.onboarding.pages.OnboardingPageAction;
import com.allevan.lorroren.widgets.initializer.LinksCollectionWidgetParameters;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import zr.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import ov.f_2;

import widgets.WidgetSerializers;

public final class SerializerFactory implements Function0 {
    /**
     * Chooses which serializer invoke returns; any value outside 0 to 2 falls through to the
     * SelectedView case.
     */
    public final int kind;

    public SerializerFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                KClass k = Reflection.factory.b(OnboardingPageAction.class);
                // Subclasses and their serializers are matched by position across the two arrays,
                // so a new action needs both entries at the same index. SealedClassSerializer
                // rejects arrays of different lengths.
                KClass[] kClasses = {Reflection.factory.b(OnboardingPageAction.BluetoothPermission.class), Reflection.factory.b(OnboardingPageAction.Complete.class), Reflection.factory.b(OnboardingPageAction.Execute.class), Reflection.factory.b(OnboardingPageAction.LocationPermission.class), Reflection.factory.b(OnboardingPageAction.NotificationPermission.class), Reflection.factory.b(OnboardingPageAction.Present.class)};
                KSerializer[] serializerArr = {OnboardingPageAction.BluetoothPermission.$serializer.INSTANCE, OnboardingPageAction.Complete.$serializer.INSTANCE, OnboardingPageAction.Execute.$serializer.INSTANCE, OnboardingPageAction.LocationPermission.$serializer.INSTANCE, OnboardingPageAction.NotificationPermission.$serializer.INSTANCE, OnboardingPageAction.Present.$serializer.INSTANCE};
                Annotation[] annotationArr = new Annotation[0];
                // The string is the serial name given to the base class, and the empty annotation
                // array attaches no class annotations.
                SealedClassSerializer host = new SealedClassSerializer("com.allevan.lorroren.onboarding.pages.OnboardingPageAction", k, kClasses, serializerArr, annotationArr);
                return host;
            }
            case 1:
                Object serializer1 = WidgetSerializers.createSerializer();
                return serializer1;
            case 2: {
                LinksCollectionWidgetParameters.Companion companion = LinksCollectionWidgetParameters.Companion;
                f_2 host2 = new f_2(LinksCollectionWidgetParameters.Link.$serializer.INSTANCE);
                return host2;
            }
            default: {
                ScheduleData.Companion companion = ScheduleData.Companion;
                KSerializer<SelectedView> serializer = SelectedView.Companion.serializer();
                return serializer;
            }
        }
    }
}
