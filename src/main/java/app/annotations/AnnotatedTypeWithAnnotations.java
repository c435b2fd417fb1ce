/*
 * Deferred builder that creates a type from an annotation context's lazily computed type and a
 * fixed annotation set captured at construction. Unlike the declaration-based builder, every call
 * passes the same stored set. Reading the Lazy's value runs the type computation on first use.
 */
package app.annotations;

import annotationsets.Annotations;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import types.TypeInfo;

public final class AnnotatedTypeWithAnnotations implements Function0 {
    public final AnnotationContext context;
    public final Annotations annotations;

    public AnnotatedTypeWithAnnotations(AnnotationContext annotationContext, Annotations annotations) {
        this.context = annotationContext;
        this.annotations = annotations;
    }

    @Override
    public final Object invoke() {
        AnnotationContext annotationContext = this.context;
        Intrinsics.checkNotNullParameter(annotationContext, "<this>");
        Annotations additionalAnnotations = this.annotations;
        Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        return annotationContext.module.typeResolver.create((TypeInfo) ((Lazy) annotationContext.lazyType).getValue(), additionalAnnotations);
    }
}
