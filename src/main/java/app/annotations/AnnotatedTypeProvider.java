/*
 * Deferred builder that, when invoked, creates a type from an annotation context's lazily computed
 * type and the annotations of a declaration. The declaration's annotations are fetched on each
 * call rather than stored, and reading the Lazy's value runs the type computation on first use.
 */
package app.annotations;

import annotationsets.Annotations;

import descriptors.Annotated;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import types.TypeInfo;

public final class AnnotatedTypeProvider implements Function0 {
    public final AnnotationContext context;
    public final Annotated declaration;

    public AnnotatedTypeProvider(AnnotationContext annotationContext, Annotated annotated) {
        this.context = annotationContext;
        this.declaration = annotated;
    }

    @Override
    public final Object invoke() {
        Annotations annotations = this.declaration.getAnnotations();
        AnnotationContext annotationContext = this.context;
        Intrinsics.checkNotNullParameter(annotationContext, "<this>");
        Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
        return annotationContext.module.typeResolver.create((TypeInfo) ((Lazy) annotationContext.lazyType).getValue(), annotations);
    }
}
