/*
 * Builds a LayoutDataRepository from a LocalStorage and a CoroutineScope, each fetched from the
 * binding object passed to q. Unlike lookups that pass the Unit qualifier, both fetches here pass
 * a string name alongside the type.
 */
package app.provider;

import app.core.LocalStorage;

import java.util.Arrays;

import ku.c1_2;

import layoutdata.LayoutDataRepository;

import mq.a_2;

import oq.c_2;

import yr.p_2;

import zr.f0_2;
import zr.g0_2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LayoutDataFactory implements p_2 {

    @Override
    public Object q(Object binding, Object it) {
        c_2 $this$bindProvider = (c_2) binding;
        a_2 it1 = (a_2) it;
        Intrinsics.checkNotNullParameter($this$bindProvider, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(it1, "it");
        Object[] noArgs = new Object[0];
        g0_2 reflection = f0_2.a;
        kotlin.reflect.KClass storageType = reflection.b(LocalStorage.class);
        // Changing either string changes which value is requested; the results must cast to
        // LocalStorage and CoroutineScope respectively.
        LocalStorage localStorage = (LocalStorage) c1_2.b($this$bindProvider.b(storageType, "LayoutDataLocalStorage", new a_2(Arrays.copyOf(noArgs, 0))));
        kotlin.reflect.KClass scopeType = reflection.b(CoroutineScope.class);
        CoroutineScope scope = (CoroutineScope) c1_2.b($this$bindProvider.b(scopeType, "singleThreadScope", new a_2(Arrays.copyOf(noArgs, 0))));
        return new LayoutDataRepository(localStorage, scope);
    }
}
