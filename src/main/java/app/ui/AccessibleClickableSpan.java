/*
 * Lets a text span act for an accessibility node: each click performs the stored action on the
 * owner node and passes this span's id in a Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int action;
    public final AccessibilityNodeInfoCompat owner;
    public final int spanId;

    public AccessibleClickableSpan(int spanId, AccessibilityNodeInfoCompat accessibilityOwner, int action) {
        this.spanId = spanId;
        this.owner = accessibilityOwner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.owner.performAction(this.action, bundle);
    }
}
