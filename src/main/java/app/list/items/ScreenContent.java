/*
 * Root composable for the list fragment. Unless the composer skips, it sets the fragment's compose
 * view content to ScreenFragmentContent, wrapped by y0.g_2.b under a fixed key.
 */
package app.list.items;

import androidx.compose.runtime.Composer;

public final class ScreenContent implements yr.p_2 {
    public final ListFragment fragment;

    public ScreenContent(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object q(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        // Only bits 0 and 1 of the changed value are checked here; the value 2 in those bits, with
        // a composer that allows skipping, leads to skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ListFragment fragment = this.fragment;
            fragment.getComposeView().content.setContent(y0.g_2.b(-650656289, new ScreenFragmentContent(fragment), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
