/*
 * Runnable with two modes chosen by kind. Kind 0 sizes and tints the background image of the badge
 * sheet from the current recycler layout. Any other kind runs a wrapped runnable and reports its
 * exceptions to the owning task queue.
 */
package app.handlers;

import app.overlay.ViewTintHelper;

import android.content.res.ColorStateList;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.presentation.ColorResolver;

import app.ui.binding.BadgeSheetBinding;

import com.allevan.lorroren.color.ColorNode;

import com.leap.breyerfest.R;

import java.util.ArrayList;

import locator.ServiceLocator;

import logging.LogProvider;

import tasks.TaskQueue;

import theme.ThemeHolder;

public final class DispatchRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final int kind;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final void run() {
        int offset;
        switch (this.kind) {
            case 0:
                BadgeSheetFragment fragment = (BadgeSheetFragment) this.arg1;
                BadgeSheetBinding binding = (BadgeSheetBinding) this.arg2;
                RecyclerView recyclerView = binding.badgeRecycler;
                // An empty adapter has no child to measure, so a fixed 24dp offset is used
                // instead.
                if (fragment.badgeAdapter.items.size() == 0) {
                    offset = ViewTintHelper.dpToPx(24);
                } else {
                    // This needs the recycler to have laid out at least one child whenever the
                    // adapter has items, or getChildAt returns null.
                    offset = recyclerView.getChildAt(0).getMeasuredHeight() / 2;
                }
                ImageView imageView = binding.backgroundImage;
                // The height is recycler top plus offset plus margin; for example top 100px, first
                // child 80px and margin 16px give 100 + 40 + 16 = 156px, with width matching the
                // root.
                imageView.setLayoutParams(new FrameLayout.LayoutParams(binding.root.getWidth(), recyclerView.getTop() + offset + (int) fragment.requireContext().getResources().getDimension(R.dimen.badge_recycler_verticalMargin)));
                ColorNode colors = ThemeHolder.current.colors;
                ServiceLocator locator = LogProvider.current();
                ArrayList list = colors.keyPath("background");
                // The background key path is looked up in the theme colors, and the default node's
                // fallback is used when it does not resolve.
                int resolveColor = ColorResolver.resolveColor(locator, list, ColorNode.Defaults.get().fallback.value);
                imageView.setImageTintList(ColorStateList.valueOf(resolveColor));
                return;
            default:
                Runnable runnable = (Runnable) this.arg1;
                TaskQueue.Task task = (TaskQueue.Task) this.arg2;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    task.this$0.onFailure(e);
                    // Rethrowing after the report keeps the failure visible to whoever runs this
                    // runnable.
                    throw e;
                }
        }
    }
}
