/*
 * Resolves a class requested by name inside a package scope into a class descriptor or returns
 * null. The request's name and the owner's o.r value form a class id, and the context's components
 * look the class up either by the request's own class object or by that id. The found header's
 * kind decides between a ready descriptor, a synthetic-class outcome that yields null, or not
 * found. Only the not-found outcome falls back to wrapping a class object in a ResolvedJavaClass,
 * and only when that object's id matches the owner's o.r value.
 */
package app.model.resolve;

import kotlin.jvm.internal.Intrinsics;

public final class ClassResolver implements yr.l_2 {
    public final PackageScope owner;
    public final ft.j_2 context;

    public ClassResolver(PackageScope owner, ft.j_2 context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object k(Object obj) {
        PackageScope.ClassRequest request = (PackageScope.ClassRequest)obj;

        ft.c_2 components = this.context.a;
        Intrinsics.checkNotNullParameter(request, "request");

        PackageScope owner = this.owner;

        mt.r_2.a_2.a_3 classResult = null;
        tt.b_2 classId2 = new tt.b_2(owner.o.r, request.a);

        kt.d_2 kotlinClass = request.b;

        // A class object supplied with the request takes priority; the built id is used only when
        // the request has none.
        if (kotlinClass != null) {
            classResult = components.c.a(kotlinClass, owner.w());
        } else {
            classResult = components.c.b(classId2, owner.w());
        }

        us.e_2 foundClass = classResult != null ? classResult.a : null;

        tt.b_2 foundClassId;
        if (foundClass != null) {
            foundClassId = vs.f_2.a(foundClass.a);
        } else {
            foundClassId = null;
        }

        // A found id for which g() or c holds stops resolution at once, skipping both the
        // descriptor lookup and the fallback.
        if (foundClassId != null && (foundClassId.g() || foundClassId.c)) {
            return null;
        }

        PackageScope.LookupResult classLookupResult;

        if (foundClass == null) {
            classLookupResult = PackageScope.LookupResult.NotFound.a;
        } else {
            nt.a_2 header = foundClass.b;

            // Only a CLASS header can become a descriptor; any other header kind counts as a
            // synthetic class and ends in null below.
            if (header.a == nt.a_2.a_3.CLASS) {
                mt.l_2 moduleDescriptor = owner.b.a.d;
                moduleDescriptor.getClass();
                gu.i_2 packageFragment = moduleDescriptor.f(foundClass);
                ps.e_2 descriptor3 = null;

                // A missing package fragment and a missing descriptor both become NotFound, which
                // sends this request into the fallback branch.
                if (packageFragment != null) {
                    descriptor3 = moduleDescriptor.c().t.a(vs.f_2.a(foundClass.a), packageFragment);
                }

                if (descriptor3 != null) {
                    classLookupResult = new PackageScope.LookupResult.Found(descriptor3);
                } else {
                    classLookupResult = PackageScope.LookupResult.NotFound.a;
                }
            } else {
                classLookupResult = PackageScope.LookupResult.SyntheticClass.a;
            }
        }

        if (classLookupResult instanceof PackageScope.LookupResult.Found) {
            return ((PackageScope.LookupResult.Found)classLookupResult).a;
        }

        // SyntheticClass skips the fallback and returns null; any result type other than the three
        // known ones throws.
        if (!(classLookupResult instanceof PackageScope.LookupResult.SyntheticClass)) {
            if (!(classLookupResult instanceof PackageScope.LookupResult.NotFound)) {
                throw new kr.m_2();
            }

            kt.d_2 resolvedClass = kotlinClass;

            // Without a class object from the request, one is fetched by id; a null fetch leaves
            // resolvedClassId null and the method returns null.
            if (resolvedClass == null) {
                ct.r_2.a_2 binaryClassRequest = new ct.r_2.a_2(classId2, null, 4);
                resolvedClass = components.b.a(binaryClassRequest);
            }

            tt.c_2 resolvedClassId = resolvedClass != null ? resolvedClass.e() : null;

            // The fallback object is built only when a.c() is false and b() equals the same
            // owner.o.r value used for the lookup id.
            if (resolvedClassId != null && !resolvedClassId.a.c() && resolvedClassId.b().equals(owner.o.r)) {
                ResolvedJavaClass resolver = new ResolvedJavaClass(this.context, owner.o, resolvedClass, null);
                components.s.getClass();
                return resolver;
            }
        }

        return null;
    }
}
