/*
 * Builds a CoreRecipeOverride from a Context and a CoreConfigHolder. Both are looked up through
 * the receiver, with Unit and an empty parameter list, in the shape that p_2's q method takes.
 */
package app.core.setup;

import android.content.Context;

import com.allevan.core.recipe.CoreConfigHolder;
import com.allevan.core.recipe.CoreRecipeOverride;

import ku.c1_2;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

/** The core's recipe override: the app's own core configuration file, set on the container's CoreConfigHolder. */
public final class ContextConfigurationResolver implements p_2 {
    @Override
    public final Object q(Object receiver, Object args) {
        oq.c_2 its = (oq.c_2) receiver;
        mq.a_2 it = (mq.a_2) args;
        // If either argument is null, this check throws before any lookup runs, naming the
        // argument by the Kotlin parameter it stands for.
        Intrinsics.checkNotNullParameter(its, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context is looked up first and the holder second, and the override is built only
        // after both casts succeed.
        Context context = (Context) c1_2.b(its.b(zr.f0_2.a.b(Context.class), kotlin.Unit.INSTANCE, new mq.a_2(new Object[0])));
        CoreConfigHolder holder = (CoreConfigHolder) c1_2.b(its.b(zr.f0_2.a.b(CoreConfigHolder.class), kotlin.Unit.INSTANCE, new mq.a_2(new Object[0])));
        return new CoreRecipeOverride(context, holder);
    }
}
