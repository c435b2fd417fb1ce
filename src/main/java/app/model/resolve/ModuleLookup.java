/*
 * Deferred lookup that returns the result of a() on the value h() gives for the owner's b field.
 */
package app.model.resolve;

public final class ModuleLookup implements yr.a_2 {
    public final ModuleHolder owner;

    public ModuleLookup(ModuleHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object a() {
        return this.owner.b.h().a();
    }
}
