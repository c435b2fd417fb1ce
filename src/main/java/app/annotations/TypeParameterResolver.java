/*
 * Function object switched by an integer kind. Kind 0 turns a type parameter into an indexed form.
 * It looks the parameter up in the captured context's index map and returns null when the
 * parameter is absent. Otherwise it builds a child annotation context that shares the parent's
 * module and lazy type. Any other kind adds a function, named by the captured string and typed
 * with the any type, to a function scope.
 */
package app.annotations;

import contextutil.ContextCopier;

import descriptors.Declaration;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.TypeParameter;

import resolved.IndexedTypeParameter;

import signatures.ClassBuilder;
import signatures.Types;

public final class TypeParameterResolver implements Function1 {
    public final int kind;
    public final Object captured;

    public TypeParameterResolver(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TypeParameterContext typeParameterContext = (TypeParameterContext) this.captured;
                TypeParameter typeParameter = (TypeParameter) obj;
                Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
                Number number = (Integer) typeParameterContext.indices.get(typeParameter);
                // A parameter missing from the index map yields null rather than an error, so
                // callers must handle parameters that this context does not index.
                if (number == null) {
                    return null;
                }
                int intValue = number.intValue();
                AnnotationContext annotationContext = typeParameterContext.context;
                Intrinsics.checkNotNullParameter(annotationContext, "<this>");
                ClassifierRef classifierRef = annotationContext.module;
                Object obj2 = annotationContext.lazyType;
                // The resulting index is the context offset plus the map index; for example,
                // offset 2 and map index 1 give index 3.
                Declaration declaration = typeParameterContext.declaration;
                // The child context carries the declaration's annotations.
                return new IndexedTypeParameter(ContextCopier.copyWithAnnotations(new AnnotationContext(classifierRef, typeParameterContext, (Lazy) obj2), declaration.getAnnotations()), typeParameter, typeParameterContext.offset + intValue, declaration);
            default:
                String str = (String) this.captured;
                ClassBuilder.Scope.FunctionScope function = (ClassBuilder.Scope.FunctionScope) obj;
                Intrinsics.checkNotNullParameter(function, "$this$function");
                function.addFunction(str, Types.anyType);
                return Unit.INSTANCE;
        }
    }
}
