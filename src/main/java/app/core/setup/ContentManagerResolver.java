/*
 * Builds a ContentProviderFactory over a ContentSource looked up through the receiver, in the
 * shape that p_2's q method takes: two untyped arguments, each cast to its expected type.
 */
package app.core.setup;

import content.ContentProviderFactory;

import ku.c1_2;

import ve.ContentSource;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

/** The content provider over the container's content manager. */
public final class ContentManagerResolver implements p_2 {
    @Override
    public final Object q(Object receiver, Object args) {
        oq.c_2 its = (oq.c_2) receiver;
        mq.a_2 it = (mq.a_2) args;
        Intrinsics.checkNotNullParameter(its, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(it, "it");
        // If this lookup gives something other than a ContentSource, the cast throws
        // ClassCastException before the factory is built.
        ContentSource contentSource = (ContentSource) c1_2.b(its.b(zr.f0_2.a.b(ContentSource.class), kotlin.Unit.INSTANCE, new mq.a_2(new Object[0])));
        return new ContentProviderFactory(contentSource);
    }
}
