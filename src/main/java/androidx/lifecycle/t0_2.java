package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The shrinker's name for ViewModelKt; the files call it here, and it forwards to the library's own. */
public final class t0_2 {
    private t0_2() {
    }

    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
