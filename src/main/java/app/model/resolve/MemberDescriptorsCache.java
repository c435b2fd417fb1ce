/*
 * Builds the array of member objects for a package parts fragment. Each class part stored in the
 * fragment is converted through the owner's components, null conversions are dropped, and the
 * remaining objects pass through su.a_2.b before becoming a du.l_2 array.
 */
package app.model.resolve;

import com.google.android.gms.internal.measurement.lc_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MemberDescriptorsCache implements yr.a_2 {
    public final PackagePartsScope owner;

    public MemberDescriptorsCache(PackagePartsScope owner) {
        this.owner = owner;
    }

    @Override
    public final Object a() {
        PackagePartsScope classNode = this.owner;

        PackagePartsFragment modelContainer = classNode.c;
        Collection<mt.t_2> classProtos = ((Map<?, mt.t_2>) lc_2.c(modelContainer.v, PackagePartsFragment.z[0])).values();

        List<iu.b0_2> classDescs = new ArrayList<>();

        for (mt.t_2 classProto : classProtos) {
            iu.b0_2 classDesc = classNode.b.a.d.a(modelContainer, classProto);
            // Parts the converter cannot handle return null and are skipped, so the array may be
            // shorter than the part count, or empty.
            if (classDesc != null) {
                classDescs.add(classDesc);
            }
        }

        return (du.l_2[])su.a_2.b(classDescs).toArray(new du.l_2[0]);
    }
}
