/*
 * Turns a selected list item into a request to open its link on the widget presenter, passing
 * along the fragment held by this handler.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class ItemSelectHandler implements Function1 {
    /**
     * Passed unchanged to openLink on every selection.
     */
    public final Fragment callback;
    public final ImageCollectionWidget presenter;

    public ItemSelectHandler(ImageCollectionWidget presenter, Fragment callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyIndexing.Item it = (LazyIndexing.Item) obj;
        // A null item fails here before the presenter is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        this.presenter.openLink(it.link, this.callback);
        return Unit.INSTANCE;
    }
}
