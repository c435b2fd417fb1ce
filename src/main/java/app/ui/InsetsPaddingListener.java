package app.ui;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import androidx.core.graphics.Insets;
import zr.m_2;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        m_2.e(v, "v");
        Insets insets = windowInsets.getInsets(519);
        m_2.d(insets, "getInsets(...)");
        // Only bottom padding changes, taken from the insets' bottom; left, top and right stay as
        // they are.
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
