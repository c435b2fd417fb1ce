/*
 * Builds the empty-state view for the list screen. Given an Android Context, it creates an
 * EmptyView and colors it from the fragment's current palette background and empty-state style.
 */
package app.list.items;

import android.content.Context;

import com.allevan.lorroren.color.ColorPalette;

import com.allevan.lorroren.empty.ui.EmptyView;

import theme.Appearance;

public final class EmptyItemFactory implements yr.l_2 {
    public final ListFragment fragment;

    public EmptyItemFactory(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object contextArg) {
        Context context = (Context) contextArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        EmptyView view = new EmptyView(context, null);
        ListFragment fragment = this.fragment;
        // Both delegates are read on each call, so a new view takes the values current when it is
        // created; this code does not recolor a view it already returned.
        view.setColors(((ColorPalette.Theme) fragment.colorsDelegate.getValue()).background, ((Appearance.EmptyState) fragment.themeDelegate.getValue()).style);
        return view;
    }
}
