/*
 * Single function object whose behaviour is chosen by an integer kind. Kind 0 maps an annotation
 * descriptor through AnnotationDescriptors, using the owner and policy of a captured target. Any
 * other kind adds a vararg function, named by a captured string, to a function scope.
 */
package app.annotations;

import annotationmap.AnnotationDescriptors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.AnnotationDescriptor;

import names.Name;

import signatures.Argument;
import signatures.ClassBuilder;
import signatures.Types;

public final class AnnotationMapper implements Function1 {
    public final int kind;
    public final Object captured;

    public AnnotationMapper(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnnotationTarget annotationTarget = (AnnotationTarget) this.captured;
                AnnotationDescriptor annotation = (AnnotationDescriptor) obj;
                Intrinsics.checkNotNullParameter(annotation, "annotation");
                Name name = AnnotationDescriptors.instance;
                return AnnotationDescriptors.map(annotationTarget.owner, annotation, annotationTarget.policy);
            default:
                String str = (String) this.captured;
                ClassBuilder.Scope.FunctionScope function = (ClassBuilder.Scope.FunctionScope) obj;
                Intrinsics.checkNotNullParameter(function, "$this$function");
                // Fills a two-element array with the any type, which gives the added function two
                // argument types; changing the loop bound changes that count.
                Argument[] argumentArr = new Argument[2];
                for (int i = 0; i < 2; i++) {
                    argumentArr[i] = Types.anyType;
                }
                function.addFunctionVararg(str, argumentArr);
                // This branch only changes the scope, so it returns Unit.
                return Unit.INSTANCE;
        }
    }
}
