/*
 * Returns a value chosen by the final kind from the constructor. Kind 0 returns the DisplayMode
 * serializer, and every other kind returns field b.a of the default colors. Because kind never
 * changes, each call on one instance takes the same branch.
 */
package app.schedule;

public final class DisplayModeSerializerSupplier implements yr.a_2 {
    public final int kind;

    public DisplayModeSerializerSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                com.allevan.event.schedule.viewmodel.ViewState$DatePickerState.Companion companion = com.allevan.event.schedule.viewmodel.ViewState$DatePickerState.Companion;
                return com.allevan.event.schedule.viewmodel.DisplayMode.Companion.serializer();
            default:
                com.allevan.lorroren.color.ColorNode.Companion.getClass();
                return com.allevan.lorroren.color.ColorNode.Lookup.defaultColors().b.a;
        }
    }
}
