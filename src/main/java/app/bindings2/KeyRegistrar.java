/*
 * Registers a Binding under a key in a ScrollConfig when invoked, and returns a Registration that
 * holds the config, the key and the binding. The u0_2 argument is cast but plays no further part.
 */
package app.bindings2;

import kotlin.jvm.functions.Function1;

import q0.u0_2;

import r.e0_2;

public final class KeyRegistrar implements Function1 {
    public final ScrollConfig this$0;
    public final Object $key;
    public final Binding $value;

    public KeyRegistrar(ScrollConfig scrollConfig, Object obj, Binding binding) {
        this.this$0 = scrollConfig;
        this.$key = obj;
        this.$value = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        u0_2 scope = (u0_2) obj;
        ScrollConfig $this$compute = this.this$0;
        e0_2<Object, Observable> mutableScatterMap = $this$compute.keyed;
        Object obj2 = this.$key;
        // When a(key) on keyed is true, the call throws before map or keyed is changed, so the
        // earlier entry for that key stays as it was.
        if (mutableScatterMap.a(obj2)) {
            throw new IllegalArgumentException(("Key " + obj2 + " was used multiple times ").toString());
        }
        // The key's entry in map is removed before the binding is put into keyed under the same
        // key.
        $this$compute.map.remove(obj2);
        Binding binding = this.$value;
        mutableScatterMap.m(obj2, binding);
        return new Registration($this$compute, obj2, binding);
    }
}
