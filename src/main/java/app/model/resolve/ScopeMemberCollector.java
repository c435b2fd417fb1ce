/*
 * Deferred computation whose index selects one of two jobs. Index 0 gathers the function, variable
 * and class descriptors the item provider reports under filter du.d_2.m into one ordered set and
 * returns them as a list. Any other index finds the reflection type of a parameter: it tries a
 * wildcard lower bound from an or.e_2 parameterized type and otherwise returns the parameter's
 * e().u() type.
 */
package app.model.resolve;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lr.o_2;
import lr.w_2;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeMemberCollector implements yr.a_2 {
    public final int index;
    public final Object owner;

    public ScopeMemberCollector(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        int kind = this.index;
        Object obj = this.owner;

        switch (kind) {
            case 0:
                ItemProvider provider = (ItemProvider)obj;

                du.d_2 filter = du.d_2.m;
                du.l_2.a.getClass();
                Intrinsics.checkNotNullParameter(filter, "kindFilter");

                List<du.c_2> excludeList = filter.a;
                xs.c_2 locationName = xs.c_2.WHEN_GET_ALL_DESCRIPTORS;

                // A LinkedHashSet keeps the order descriptors are first seen and drops any
                // descriptor reported more than once.
                AbstractCollection descriptorList = new LinkedHashSet<>();

                // Each group is gathered only when the filter accepts its kind; variables and
                // classes are also skipped when excludeList contains du.c_2.a_2.a, while functions
                // are not subject to that check.
                boolean includeFunction = filter.a(du.d_2.l);

                du.k_2 nameFilter = du.k_2.n;

                if (includeFunction) {
                    for (tt.f_2 functionName : provider.h(filter, nameFilter)) {
                        nameFilter.k(functionName);

                        ft.g_2.a(descriptorList, provider.g(functionName, locationName));
                    }
                }

                boolean includeVariable = filter.a(du.d_2.i);

                if (includeVariable && !excludeList.contains(du.c_2.a_2.a)) {
                    for (tt.f_2 variableName : (Set<tt.f_2>)provider.i(filter, nameFilter)) {
                        nameFilter.k(variableName);
                        descriptorList.addAll(provider.d(variableName, locationName));
                    }
                }

                boolean includeClass = filter.a(du.d_2.j);

                if (includeClass && !excludeList.contains(du.c_2.a_2.a)) {
                    for (tt.f_2 className : (Set<tt.f_2>)provider.o(filter)) {
                        nameFilter.k(className);
                        descriptorList.addAll(provider.b(className, locationName));
                    }
                }

                return w_2.o0(descriptorList);
            default:
                js.t_2 param = (js.t_2)obj;

                // Only parameters for which t() holds try the wildcard rewrite; for the rest, and
                // whenever any step below fails, the method falls through to e().u().
                if (param.t()) {
                    Object paramType = w_2.X(param.e().w());

                    ParameterizedType parameterizedType = paramType instanceof ParameterizedType ? (ParameterizedType)paramType : null;

                    // The raw type must be exactly or.e_2; any other generic type, or a
                    // non-generic one, falls through.
                    if (Intrinsics.areEqual(parameterizedType != null ? parameterizedType.getRawType() : null, or.e_2.class)) {
                        Type[] typeArguments = parameterizedType.getActualTypeArguments();
                        Intrinsics.checkNotNullExpressionValue(typeArguments, "getActualTypeArguments(...)");

                        Object componentType = o_2.J(typeArguments);

                        WildcardType wildcardType = componentType instanceof WildcardType ? (WildcardType)componentType : null;

                        // For a wildcard such as ? super String the lower-bound array holds
                        // String; a wildcard with no lower bound gives an empty array, and a null
                        // pick falls through.
                        if (wildcardType != null) {
                            Type[] lowerBounds = wildcardType.getLowerBounds();

                            Type result = lowerBounds != null ? o_2.z(lowerBounds) : null;

                            if (result != null) {
                                return result;
                            }
                        }
                    }
                }

                return param.e().u();
        }
    }
}
