/*
 * Returns a value from a() according to kind: a new Key built from the same literal as
 * InterestsProvider's kind 0, or, for any other kind, a new f_2 wrapping v1_2.a; each call
 * allocates a fresh object.
 */
package app.events2;

import com.allevan.lorroren.interests.recipe.Interest;

import keys.Key;

import ov.f_2;
import ov.v1_2;

import yr.a_2;

// Lazily created values; kind selects which one is built.
public final class TabBarStateProvider implements a_2 {
    public final int kind;
    public TabBarStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                return new Key("LorroRen_TabBar_currentTab ");
            }
            default: {
                Interest.Companion companion = Interest.Companion;
                return new f_2<>(v1_2.a);
            }
        }
    }
}
