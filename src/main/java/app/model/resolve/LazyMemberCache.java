/*
 * Deferred task that passes a new SerializedAnnotationLoader in mode 0, carrying this owner, class
 * id and scope, to g on owner.b.a.a and returns whatever that call gives.
 */
package app.model.resolve;

public final class LazyMemberCache implements yr.a_2 {
    public final ItemProvider owner;
    public final kt.j_2 classId;
    public final zr.e0_2 scope;

    public LazyMemberCache(ItemProvider owner, kt.j_2 classId, zr.e0_2 scope) {
        this.owner = owner;
        this.classId = classId;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        return this.owner.b.a.a.g(new SerializedAnnotationLoader(this.owner, this.classId, this.scope, 0));
    }
}
