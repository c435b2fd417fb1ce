package app.ui;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int action;
    public final AccessibilityOwner owner;
    public final int spanId;

    public AccessibleClickableSpan(int spanId, AccessibilityOwner accessibilityOwner, int action) {
        this.spanId = spanId;
        this.owner = accessibilityOwner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.owner.delegate.performAction(this.action, bundle);
    }
}
