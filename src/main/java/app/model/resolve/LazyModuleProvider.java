/*
 * Deferred provider whose index selects the result. Index 0 builds a map from each class part name
 * in the owner's package parts fragment to the name of the class it belongs to. Any other index
 * returns the owner itself, cast to ps.q0_2. Each call with index 0 builds a new map.
 */
package app.model.resolve;

import com.google.android.gms.internal.measurement.lc_2;

import java.util.HashMap;
import java.util.Map;

public final class LazyModuleProvider implements yr.a_2 {
    public final int index;
    public final ps.l_2 owner;

    public LazyModuleProvider(ps.l_2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                PackagePartsFragment modelContainer = (PackagePartsFragment)owner;
                HashMap<bu.d_2, bu.d_2> hashMap = new HashMap<>();

                // Kind ordinal 2 maps a part to itself; multifile class parts map to the name stored in their header.
                for (Map.Entry<String, mt.t_2> entry : ((Map<String, mt.t_2>) lc_2.c(modelContainer.v, PackagePartsFragment.z[0])).entrySet()) {
                    String className = entry.getKey();
                    mt.t_2 klass = entry.getValue();
                    bu.d_2 classId = bu.d_2.c(className);
                    nt.a_2 header = klass.b();

                    switch (header.a.ordinal()) {
                        case 2:
                            hashMap.put(classId, classId);
                            break;
                        // Here the header's f name is used only when the kind is
                        // MULTIFILE_CLASS_PART and f is non-null; otherwise no entry is added, and
                        // header kinds other than these two cases are left out of the map too.
                        case 5:
                            String partName = header.a == nt.a_2.a_3.MULTIFILE_CLASS_PART ? header.f : null;
                            if (partName != null) {
                                hashMap.put(classId, bu.d_2.c(partName));
                            }
                            break;
                    }
                }
                return hashMap;
            default:
                return (ps.q0_2)this.owner;
        }
    }
}
