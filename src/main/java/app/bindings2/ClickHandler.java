/*
 * Single-argument callbacks chosen by $r8$classId. Case 0 tests a value against a ScrollConfig's
 * parent Observable and accepts it when there is no parent. Any other id handles a click in
 * SettingsFragment: it opens the system app-details settings screen for this app, then sends a
 * report through Reporter.
 */
package app.bindings2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import logging.LogProvider;

import reporting.Reporter;

import settings.SettingsFragment;

public final class ClickHandler implements Function1 {
    public final int $r8$classId;
    public final Object this$0;

    public ClickHandler(Object obj, int i) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                Observable observable = ((ScrollConfig) obj2).parent;
                // A null parent yields TRUE, so every value passes until a parent is set.
                return observable != null ? Boolean.valueOf(observable.test(obj)) : Boolean.TRUE;
            default:
                View it = (View) obj;
                SettingsFragment this$0 = (SettingsFragment) obj2;
                KProperty[] kPropertyArr = SettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                Context E = this$0.E();
                // When E() returns null no intent is started, but the report below is still sent.
                if (E != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package URI carries this app's package name, so the app-details settings
                    // action shows this app.
                    intent.setData(Uri.fromParts("package", E.getPackageName(), null));
                    E.startActivity(intent);
                }
                Reporter.report(LogProvider.get(), new SettingsFragment.ResultListener());
                return Unit.INSTANCE;
        }
    }
}
