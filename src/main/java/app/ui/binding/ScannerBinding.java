/*
 * Keeps final references to the views of a scanner screen: an outer and an inner ConstraintLayout,
 * an icon, three text views, a circular progress indicator and a CodeScannerView from the
 * code-scanner library. The constructor stores them once and getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ScannerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView icon;

    public final MaterialTextView titleText;

    public final MaterialTextView messageText;

    public final CircularProgressIndicator progress;

    public final CodeScannerView scannerView;

    public final MaterialTextView statusText;

    /**
     * The three MaterialTextView arguments map by position to titleText, messageText and
     * statusText. The two ConstraintLayout arguments map to rootLayout and then contentLayout.
     * Swapping same-typed arguments compiles but binds the wrong views.
     */
    public ScannerBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, CircularProgressIndicator circularProgressIndicator, CodeScannerView codeScannerView, MaterialTextView materialTextView3) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.icon = appCompatImageView;
        this.titleText = materialTextView;
        this.messageText = materialTextView2;
        this.progress = circularProgressIndicator;
        this.scannerView = codeScannerView;
        this.statusText = materialTextView3;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
