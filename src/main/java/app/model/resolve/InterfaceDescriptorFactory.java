/*
 * Deferred factory whose index selects the job. Index 0 calls b on the context's components with
 * the package scope's o.r value and returns null. Any other index builds an ABSTRACT INTERFACE
 * class descriptor under the given parent context, gives it a new os.a_2 scope and returns it.
 */
package app.model.resolve;

public final class InterfaceDescriptorFactory implements yr.a_2 {
    public final int index;
    public final Object firstArg;
    public final Object secondArg;

    public InterfaceDescriptorFactory(int index, Object firstArg, Object secondArg) {
        this.index = index;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                ((ft.j_2)firstArg).a.b.b(((PackageScope)secondArg).o.r);
                return null;
            default:
                os.f_2 owner = (os.f_2) this.firstArg;
                ju.d_2 parentContext = (ju.d_2) this.secondArg;

                ss.o_2 descriptor = new ss.o_2(owner.b.k(owner.a), os.f_2.g, ps.a0_2.ABSTRACT, ps.f_2.INTERFACE, kf.j0_2.m(owner.a.q.e()), parentContext);

                ss.o_2 classDescriptor = descriptor;

                // The scope takes the finished descriptor as an argument, so the descriptor must
                // exist before Q0 can install the scope on it.
                os.a_2 interfaceScope = new os.a_2(parentContext, classDescriptor);
                classDescriptor.Q0(interfaceScope, lr.a0_2.n, null);

                return classDescriptor;
        }
    }
}
