/*
 * Acts as a lazy factory whose branch is set by the kind given at construction. Kind 1 assembles a
 * kotlinx.serialization polymorphic serializer for the sealed ScheduleAction hierarchy by pairing
 * each of its seventeen subclasses with that subclass's serializer. The other kinds return
 * provideLoginRepository's result (0), parameters wrapping the current log provider (2) and the
 * deeplink tracking tag (3). Any other kind returns the secondary foreground colour of the default
 * colour set.
 */
package app.ui.wiring;

import com.allevan.event.schedule.viewmodel.ScheduleAction;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedAddToMySchedule;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedDay;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedEditMyInterests;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedMyInterests;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedMySchedule;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedNext;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedRemoveFromMySchedule;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedScheduleItem;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedScheduleReminders;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedSearch;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$ViewSelected;
import com.allevan.lorroren.color.ColorNode;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import logging.LogProvider;

import params.Parameters;

import tracking.TrackingTag;

import zr.f0_2;
import zr.g0_2;

public final class ScheduleActionSupplier implements Function0<Object> {
    public final int kind;

    public ScheduleActionSupplier(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShowclixLoginFragment.provideLoginRepository();
            case 1:
                {
                    g0_2 factory = f0_2.a;
                    KClass baseClass = factory.b(ScheduleAction.class);
                    // The subclass array and the serializer array built below are paired by index,
                    // so the nth class must line up with the nth serializer. Both hold seventeen
                    // entries in the same order, and SealedClassSerializer rejects arrays of
                    // different lengths.
                    KClass[] subclasses = new KClass[]{factory.b(ScheduleAction.InterestsUpdated.class), factory.b(ScheduleAction.LoadContent.class), factory.b(ScheduleAction.LoadDatePicker.class), factory.b(ScheduleAction.LoadItems.class), factory.b(ScheduleAction.LoadedItemsFromDatabase.class), factory.b(ScheduleAction.MyScheduleIdsUpdated.class), factory.b(ScheduleAction$User$TappedAddToMySchedule.class), factory.b(ScheduleAction$User$TappedDay.class), factory.b(ScheduleAction$User$TappedEditMyInterests.class), factory.b(ScheduleAction$User$TappedMyInterests.class), factory.b(ScheduleAction$User$TappedMySchedule.class), factory.b(ScheduleAction$User$TappedNext.class), factory.b(ScheduleAction$User$TappedRemoveFromMySchedule.class), factory.b(ScheduleAction$User$TappedScheduleItem.class), factory.b(ScheduleAction$User$TappedScheduleReminders.class), factory.b(ScheduleAction$User$TappedSearch.class), factory.b(ScheduleAction$User$ViewSelected.class)};
                    ScheduleAction.LoadDatePicker loadDatePicker = ScheduleAction.LoadDatePicker.INSTANCE;
                    Annotation[] loadDatePickerAnnotations = new Annotation[0];
                    // Singleton subclasses get an ObjectSerializer built from a serial name and
                    // the single instance. Decoding returns that same instance rather than a new
                    // object. The empty annotation array leaves the descriptor without
                    // annotations.
                    ObjectSerializer loadDatePickerSerializer = new ObjectSerializer<>("com.allevan.event.schedule.viewmodel.ScheduleAction.LoadDatePicker", loadDatePicker, loadDatePickerAnnotations);
                    ScheduleAction.LoadItems loadItems = ScheduleAction.LoadItems.INSTANCE;
                    Annotation[] loadItemsAnnotations = new Annotation[0];
                    ObjectSerializer loadItemsSerializer = new ObjectSerializer<>("com.allevan.event.schedule.viewmodel.ScheduleAction.LoadItems", loadItems, loadItemsAnnotations);
                    ScheduleAction$User$TappedEditMyInterests tappedEditMyInterests = ScheduleAction$User$TappedEditMyInterests.INSTANCE;
                    Annotation[] tappedEditMyInterestsAnnotations = new Annotation[0];
                    // The serial names for the User actions use dots where the JVM class names use
                    // dollar signs. The serial name, not the class name, identifies the subclass
                    // in encoded data, so changing these strings breaks decoding of data written
                    // under the old names.
                    ObjectSerializer tappedEditMyInterestsSerializer = new ObjectSerializer<>("com.allevan.event.schedule.viewmodel.ScheduleAction.User.TappedEditMyInterests", tappedEditMyInterests, tappedEditMyInterestsAnnotations);
                    ScheduleAction$User$TappedScheduleReminders tappedScheduleReminders = ScheduleAction$User$TappedScheduleReminders.INSTANCE;
                    Annotation[] tappedScheduleRemindersAnnotations = new Annotation[0];
                    ObjectSerializer tappedScheduleRemindersSerializer = new ObjectSerializer<>("com.allevan.event.schedule.viewmodel.ScheduleAction.User.TappedScheduleReminders", tappedScheduleReminders, tappedScheduleRemindersAnnotations);
                    ScheduleAction$User$TappedSearch tappedSearch = ScheduleAction$User$TappedSearch.INSTANCE;
                    Annotation[] tappedSearchAnnotations = new Annotation[0];
                    ObjectSerializer tappedSearchSerializer = new ObjectSerializer<>("com.allevan.event.schedule.viewmodel.ScheduleAction.User.TappedSearch", tappedSearch, tappedSearchAnnotations);
                    // Order here must match the subclasses array. For example, index 2 is
                    // loadDatePickerSerializer, pairing with LoadDatePicker at index 2, and index
                    // 8 is tappedEditMyInterestsSerializer, pairing with TappedEditMyInterests.
                    // Classes with generated serializers use their $serializer singletons.
                    KSerializer[] serializers = new KSerializer[]{ScheduleAction.InterestsUpdated.$serializer.INSTANCE, ScheduleAction.LoadContent.$serializer.INSTANCE, loadDatePickerSerializer, loadItemsSerializer, ScheduleAction.LoadedItemsFromDatabase.$serializer.INSTANCE, ScheduleAction.MyScheduleIdsUpdated.$serializer.INSTANCE, ScheduleAction$User$TappedAddToMySchedule.$serializer.INSTANCE, ScheduleAction$User$TappedDay.$serializer.INSTANCE, tappedEditMyInterestsSerializer, ScheduleAction$User$TappedMyInterests.$serializer.INSTANCE, ScheduleAction$User$TappedMySchedule.$serializer.INSTANCE, ScheduleAction$User$TappedNext.$serializer.INSTANCE, ScheduleAction$User$TappedRemoveFromMySchedule.$serializer.INSTANCE, ScheduleAction$User$TappedScheduleItem.$serializer.INSTANCE, tappedScheduleRemindersSerializer, tappedSearchSerializer, ScheduleAction$User$ViewSelected.$serializer.INSTANCE};
                    Annotation[] classAnnotations = new Annotation[0];
                    // A new serializer is built on every invoke. The root serial name is the base
                    // class's qualified name, and the class-level annotation array is empty.
                    return new SealedClassSerializer<>("com.allevan.event.schedule.viewmodel.ScheduleAction", baseClass, subclasses, serializers, classAnnotations);
                }
            case 2:
                // LogProvider.current() is read when invoke runs, not when the supplier is
                // constructed.
                return Parameters.of(LogProvider.current());
            case 3:
                return new TrackingTag("deeplink");
            default:
                {
                    ColorNode.Companion companion = ColorNode.Companion;
                    return ColorNode.Companion.defaultColors().foreground.secondary;
                }
        }
    }
}
