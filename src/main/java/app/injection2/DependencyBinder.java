/*
 * Builds the DependencyBundle for a singleton binding. Each collaborator is looked up from the
 * binding by its class key and cast to its type, and the results go to the bundle's constructor in
 * argument order. Not every argument is a plain lookup. The Repository is produced by the resolved
 * ServiceFactory, LayoutKey arrives as a wrapper, and one value is made directly.
 */
package app.injection2;

import android.content.Context;

import app.core.LayoutKey;
import app.secrets.SecretsHolder;

import com.allevan.core.recipe.CoreConfigHolder;

import dependencies.DependencyBundle;

import kotlin.Unit;

import ku.c1_2;

import notifications.NotificationHelper;

import oq.c_2;

import repository.ItemRepository;
import repository.Repository;

import services.ServiceFactory;

import settings.AppSettings;

import storage.DataStore;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import zu.d0_2;

/**
 * Each lookup passes the type key, a tag and an empty argument array. Only the c0_2 scope uses the
 * "singleThreadScope" tag; the rest use Unit.INSTANCE.
 */
public final class DependencyBinder implements p_2 {
    @Override
    public final Object q(Object receiver, Object argument) {
        c_2 binding = (c_2) receiver;
        mq.a_2 p = (mq.a_2) argument;
        Intrinsics.checkNotNullParameter(binding, "$this$bindSingleton");
        // Both the binding and the parameter holder must be non-null, though the holder p is not
        // read afterwards.
        Intrinsics.checkNotNullParameter(p, "it");
        // The lookups run in this order: notifications, core config, service factory and item
        // repository. The remaining lookups run left to right inside the constructor call.
        NotificationHelper notificationHelper = (NotificationHelper) c1_2.b(binding.b(zr.f0_2.a.b(NotificationHelper.class), Unit.INSTANCE, new mq.a_2(new Object[0])));
        CoreConfigHolder coreConfig = (CoreConfigHolder) c1_2.b(binding.b(zr.f0_2.a.b(CoreConfigHolder.class), Unit.INSTANCE, new mq.a_2(new Object[0])));
        // The Repository argument is not looked up by its own type. It is whatever the resolved
        // ServiceFactory returns from create(null), cast to Repository when the bundle is built.
        Object created = ((ServiceFactory) c1_2.b(binding.b(zr.f0_2.a.b(ServiceFactory.class), Unit.INSTANCE, new mq.a_2(new Object[0])))).create(null);
        ItemRepository itemRepository = (ItemRepository) c1_2.b(binding.b(zr.f0_2.a.b(ItemRepository.class), Unit.INSTANCE, new mq.a_2(new Object[0])));
        // LayoutKey is passed as an oq.a_2 built from its class key, the binding and Unit, rather
        // than as a looked-up value. The value d0_2.a(gv.b_2.p) is created here and not taken from
        // the binding.
        return new DependencyBundle(notificationHelper, coreConfig, (Repository) created, itemRepository, (SecretsHolder) c1_2.b(binding.b(zr.f0_2.a.b(SecretsHolder.class), Unit.INSTANCE, new mq.a_2(new Object[0]))), (AppSettings) c1_2.b(binding.b(zr.f0_2.a.b(AppSettings.class), Unit.INSTANCE, new mq.a_2(new Object[0]))), new oq.a_2<>(zr.f0_2.a.b(LayoutKey.class), binding, Unit.INSTANCE), (Context) c1_2.b(binding.b(zr.f0_2.a.b(Context.class), Unit.INSTANCE, new mq.a_2(new Object[0]))), (CoroutineScope) c1_2.b(binding.b(zr.f0_2.a.b(CoroutineScope.class), "singleThreadScope", new mq.a_2(new Object[0]))), d0_2.a(gv.b_2.p), (DataStore) c1_2.b(binding.b(zr.f0_2.a.b(DataStore.class), Unit.INSTANCE, new mq.a_2(new Object[0]))));
    }
}
