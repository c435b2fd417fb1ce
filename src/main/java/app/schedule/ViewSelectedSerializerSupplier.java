/*
 * Returns, for kind 0, the SelectedView serializer, and for every other kind field e.c of the
 * default colors. Because kind is final, one instance takes the same branch on each call to a.
 */
package app.schedule;

public final class ViewSelectedSerializerSupplier implements yr.a_2 {
    public final int kind;

    public ViewSelectedSerializerSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                com.allevan.event.schedule.viewmodel.ScheduleAction$User$ViewSelected.Companion companion = com.allevan.event.schedule.viewmodel.ScheduleAction$User$ViewSelected.Companion;
                return com.allevan.event.schedule.viewmodel.SelectedView.Companion.serializer();
            default:
                com.allevan.lorroren.color.ColorNode.Companion.getClass();
                return com.allevan.lorroren.color.ColorNode.Lookup.defaultColors().e.c;
        }
    }
}
