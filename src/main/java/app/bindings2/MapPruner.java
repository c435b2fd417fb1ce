/*
 * Two-argument callbacks chosen by $r8$classId. Case 0 walks a ScrollConfig's keyed registry and
 * takes a snapshot from each Observable it finds. Non-empty snapshots are written into the
 * config's map, and keys whose snapshot is empty are removed. It then returns that map, or null
 * when the map ends up empty. Any other id is a composable body whose only action is to skip its
 * group when shouldExecute returns false.
 */
package app.bindings2;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r.m0_2;

public final class MapPruner implements Function2 {
    public final int $r8$classId;

    public MapPruner(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$r8$classId) {
            case 0: {
                StateSaver $this$registry = (StateSaver) p0;
                ScrollConfig $this$optimize = (ScrollConfig) p1;
                Map<Object, Map<String, List<Object>>> streams = $this$optimize.map;
                m0_2 registries = $this$optimize.keyed;
                Object[] keys = registries.b;
                Object[] values = registries.c;
                long[] metadata = registries.a;
                // metadata packs eight one-byte slot markers into each long. The loop runs p from
                // 0 to lastIndex inclusive, so a metadata array of length 1 gives -1 and no slot
                // is visited.
                int lastIndex = metadata.length - 2;
                // Visits every occupied slot of the registry map and stores or drops its saved values.
                if (lastIndex >= 0) {
                    int p = 0;
                    while (true) {
                        long slot = metadata[p];
                        // The constant equals the mask 0x8080808080808080, so a word is skipped
                        // whole only when every one of its bytes has the top bit set and the
                        // lowest bit clear.
                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                            // For p below lastIndex, p - lastIndex is negative, its complement
                            // shifted right by 31 is 0, and count is 8. At p == lastIndex the
                            // shift of ~0 gives 1 and count is 7, and the break below then ends
                            // the walk.
                            int count = 8 - (~(p - lastIndex) >>> 31);
                            for (int i = 0; i < count; i++) {
                                // A byte value below 128 selects that slot. Its array index is
                                // p*8+i, so byte 3 of word 2 is index 19.
                                if ((0xffL & slot) < 128L) {
                                    int index = (p << 3) + i;
                                    Object c = keys[index];
                                    // An empty snapshot removes the key from map, so a registry
                                    // that no longer holds data leaves no entry behind; otherwise
                                    // the snapshot replaces what map held for that key.
                                    Map<String, List<Object>> g = ((Observable) values[index]).snapshot();
                                    if (g.isEmpty()) {
                                        streams.remove(c);
                                    } else {
                                        streams.put(c, g);
                                    }
                                }
                                slot >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (p == lastIndex) {
                            break;
                        }
                        p++;
                    }
                }
                // Returning null instead of an empty map means the caller stores nothing when no
                // registry had data.
                return streams.isEmpty() ? null : streams;
            }
            default: {
                Composer $composer = (Composer) p0;
                int intValue = (Integer) p1;
                // The low two bits of the flags decide the first argument of shouldExecute, and
                // bit 0 is passed as the second.
                if (!$composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
