package app.ui;

import insets.InsetsCompat;
import insets.WindowInsetsListener;

import android.view.View;

import q3.b_2;
import zr.m_2;

public final class InsetsPaddingListener implements WindowInsetsListener {
    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat windowInsets) {
        m_2.e(v, "v");
        b_2 insets = windowInsets.impl.getInsets(519);
        m_2.d(insets, "getInsets(...)");
        // Only bottom padding changes, taken from the insets' d field; left, top and right stay as
        // they are.
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.d);
        return InsetsCompat.CONSUMED;
    }
}
