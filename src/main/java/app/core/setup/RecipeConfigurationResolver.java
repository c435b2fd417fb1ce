/*
 * Returns a new CoreRecipe built on the CoreConfigHolder obtained through the receiver. Each call
 * repeats the lookup and builds a separate recipe.
 */
package app.core.setup;

import com.allevan.core.recipe.CoreConfigHolder;
import com.allevan.core.recipe.CoreRecipe;

import ku.c1_2;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

/** The core's recipe: the content's core configuration, set on the container's CoreConfigHolder. */
public final class RecipeConfigurationResolver implements p_2 {
    @Override
    public final Object q(Object receiver, Object args) {
        // A receiver that is not an oq.c_2, or args that are not an mq.a_2, throw
        // ClassCastException here, before the null checks.
        oq.c_2 its = (oq.c_2) receiver;
        mq.a_2 it = (mq.a_2) args;
        Intrinsics.checkNotNullParameter(its, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(it, "it");
        CoreConfigHolder holder = (CoreConfigHolder) c1_2.b(its.b(zr.f0_2.a.b(CoreConfigHolder.class), kotlin.Unit.INSTANCE, new mq.a_2(new Object[0])));
        return new CoreRecipe(holder);
    }
}
