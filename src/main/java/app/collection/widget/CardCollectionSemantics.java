package app.collection.widget;

import k2.d0_2;
import k2.h0_2;
import k2.j0_2;
import k2.k0_2;

import kr.f0_2;

import yr.l_2;

import zr.m_2;

/**
 * Sets the d0_2.h_3 key to Unit on the receiving semantics. The same Unit is returned.
 */
public final class CardCollectionSemantics implements l_2 {
    @Override
    public final Object k(Object receiver) {
        k0_2 semantics = (k0_2) receiver;
        m_2.e(semantics, "$this$semantics");
        kotlin.reflect.KProperty<Object>[] properties = h0_2.a;
        j0_2 key = d0_2.h_3;
        kotlin.Unit unit = f0_2.a;
        semantics.e(key, unit);
        return unit;
    }
}
