/*
 * Member filter that passes a member only if the owner's b predicate accepts it and, for members
 * declared in an interface, only if the member is not a toString(), hashCode() or equals(Object)
 * declaration.
 */
package app.model.resolve;

import java.util.ArrayList;

import lr.w_2;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionEqualsFilter implements yr.l_2 {
    public final MemberIndex owner;

    public ExtensionEqualsFilter(MemberIndex owner) {
        this.owner = owner;
    }

    @Override
    public final Object k(Object obj) {
        kt.l_2 memberDescriptor = (kt.l_2)obj;
        Intrinsics.checkNotNullParameter(memberDescriptor, "m");

        // The owner's predicate is checked first, so a rejected member is dropped before its
        // declaring class is looked at.
        if (!this.owner.b.k(memberDescriptor).booleanValue()) {
            return false;
        }

        // Members of classes that are not interfaces pass unchanged, even if they are Object
        // methods.
        if (!memberDescriptor.m().a.isInterface()) {
            return true;
        }

        // Interface members that redeclare toString(), hashCode() or equals(Object) are left out.
        boolean isObjectMethod = false;
        String methodName = memberDescriptor.getName().e();

        // The name's hash picks a case and equals then confirms the name, since different strings
        // can share a hash; any other name leaves isObjectMethod false and the member passes.
        switch (methodName.hashCode()) {
            case -1776922004:
                if (!methodName.equals("toString")) {
                    break;
                }
                // toString counts only with no parameters, so an interface method toString(int) is
                // kept.
                isObjectMethod = ((ArrayList<?>) memberDescriptor.j()).isEmpty();
                break;
            case -1295482945:
                if (methodName.equals("equals")) {
                    kt.t_2 singleParam = w_2.h0(memberDescriptor.j());

                    kt.q_2 param = singleParam != null ? singleParam.a() : null;

                    kt.f_2 classType = param instanceof kt.f_2 ? (kt.f_2)param : null;
                    if (classType != null) {
                        kt.e_2 classifier = classType.g();

                        kt.d_2 classSymbol = classifier instanceof kt.d_2 ? (kt.d_2)classifier : null;
                        if (classSymbol != null) {
                            tt.c_2 classId = classSymbol.e();

                            // equals counts only when its single parameter's class id is exactly
                            // java.lang.Object; equals(String) is kept.
                            if (classId != null && Intrinsics.areEqual(classId.a.a, "java.lang.Object")) {
                                isObjectMethod = true;
                            }
                        }
                    }
                }
                break;
            case 147696667:
                if (methodName.equals("hashCode")) {
                    // As with toString, only the parameterless hashCode() is dropped.
                    isObjectMethod = ((ArrayList<?>) memberDescriptor.j()).isEmpty();
                }
                break;
        }

        return !isObjectMethod;
    }
}
