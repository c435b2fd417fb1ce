/*
 * Builds one of three values, picked by kind. Kind 0 saves a scroll state as two integers. Kind 1
 * binds a single local storage object from the container: it resolves a Context, runs a
 * preferences migration and gathers the other dependencies, or returns a fallback when there is no
 * Context. Any other kind builds a ViewModel from the container each time it is called, with one
 * dependency passed as a handle instead of resolved.
 */
package app.scroll;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.wg_2;
import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.localstorage.LocalStorageAssembly;
import com.allevan.core.localstorage.LocalStoragePreferencesMigration;

import app.core.FallbackLocalStorage;
import app.core.PreferencesLocalStorage;
import app.core.PreferencesStore;
import app.viewmodel.ViewModel;
import app.scroll.e1_2;
import schedule.query.ScheduleItemRepository;

public final class ServiceBinder implements yr.p_2 {
    public final int kind;

    public ServiceBinder(int i) {
        this.kind = i;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                b1.a0_2 saverScope = (b1.a0_2) obj;
                Integer[] indexAndOffset = new Integer[2];
                e1_2 scrollState = (e1_2) obj2;
                // The order matters: StateRestorer reads entry 0 and entry 1 back in this same
                // order.
                indexAndOffset[0] = scrollState.d.a.n();
                indexAndOffset[1] = scrollState.d.b.n();
                return kf.j0_2.n(indexAndOffset);
            }
            case 1: {
                oq.c_2 di = (oq.c_2) obj;
                mq.a_2 args = (mq.a_2) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(di, "$this$bindSingleton");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "it");
                zr.g0_2 reflection = zr.f0_2.a;
                Context context = (Context) di.b(reflection.b(Context.class), kotlin.Unit.INSTANCE, new mq.a_2(new Object[0])).o;
                // Context comes from the o field of the resolved value; when it is null, a
                // FallbackLocalStorage is returned.
                if (context != null) {
                    LocalStorageAssembly.Companion.getClass();
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = zu.s0_2.a;
                    // The migration runs before the store is built, and its result is cast to the
                    // SharedPreferences that back PreferencesStore.
                    Object prefs = wg_2.f(gv.b_2.p, new LocalStoragePreferencesMigration(context, null));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "runBlocking(...)");
                    SharedPreferences sharedPreferences = (SharedPreferences) prefs;
                    PreferencesStore preferencesStore = new PreferencesStore(sharedPreferences);
                    RunConfiguration.Content content = ((RunConfiguration) ku.c1_2.b(di.b(reflection.b(RunConfiguration.class), kotlin.Unit.INSTANCE, new mq.a_2(new Object[0])))).a;
                    // These two are wrapped together with the container instead of being looked up
                    // here like the other dependencies.
                    oq.a_2 lazyFirst = new oq.a_2<>(reflection.b(ve.r_2.class), di, kotlin.Unit.INSTANCE);
                    oq.a_2 lazySecond = new oq.a_2<>(reflection.b(bg.h_2.class), di, kotlin.Unit.INSTANCE);
                    // Json is the only lookup made with the tag "localStorage" rather than Unit.
                    return new PreferencesLocalStorage(preferencesStore, context, content, lazyFirst, lazySecond, (zq.a_2) ku.c1_2.b(di.b(reflection.b(zq.a_2.class), kotlin.Unit.INSTANCE, new mq.a_2(new Object[0]))), (kotlinx.serialization.json.Json) ku.c1_2.b(di.b(reflection.b(kotlinx.serialization.json.Json.class), "localStorage", new mq.a_2(new Object[0]))));
                }
                // Without a Context there are no SharedPreferences to back the storage.
                return new FallbackLocalStorage();
            }
            default: {
                oq.c_2 di = (oq.c_2) obj;
                mq.a_2 args = (mq.a_2) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(di, "$this$bindProvider");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "it");
                zr.g0_2 reflection = zr.f0_2.a;
                // Each call resolves the repository and the other dependencies again, so each call
                // returns a new ViewModel.
                ScheduleItemRepository scheduleItemRepository = (ScheduleItemRepository) ku.c1_2.b(di.b(reflection.b(ScheduleItemRepository.class), kotlin.Unit.INSTANCE, new mq.a_2(new Object[0])));
                hg.k_2 dependency = (hg.k_2) ku.c1_2.b(di.b(reflection.b(hg.k_2.class), kotlin.Unit.INSTANCE, new mq.a_2(new Object[0])));
                oq.a_2 lazyDependency = new oq.a_2<>(reflection.b(kf.b0_2.class), di, kotlin.Unit.INSTANCE);
                return new ViewModel(scheduleItemRepository, dependency, lazyDependency, (vh.d_2) ku.c1_2.b(di.b(reflection.b(vh.d_2.class), kotlin.Unit.INSTANCE, new mq.a_2(new Object[0]))));
            }
        }
    }
}
