/*
 * Supplies one of three values through a(), chosen by the kind fixed at construction: kind 0
 * builds a new Key, kind 1 reads the default node of the root ColorNode lookup, and other kinds
 * wrap the Interest serializer in a new f_2.
 */
package app.events2;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.interests.recipe.Interest;
import com.allevan.lorroren.interests.recipe.InterestsConfiguration;

import keys.Key;

import ov.f_2;

import yr.a_2;

// Lazily created values; kind selects which one is built.
public final class InterestsProvider implements a_2 {
    public final int kind;
    public InterestsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                return new Key("LorroRen_TabBar_currentTab ");
            }
            case 1: {
                ColorNode.Companion.getClass();
                return ColorNode.Lookup.root().defaults.node;
            }
            // Any kind except 0 or 1, negatives included, lands here.
            default: {
                InterestsConfiguration.Companion companion = InterestsConfiguration.Companion;
                return new f_2<>(Interest.$serializer.INSTANCE);
            }
        }
    }
}
