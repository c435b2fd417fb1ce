/*
 * Supplier chosen by kind. Kind 0 creates the list fragment's state through
 * ListFragment.createState. Any other kind resolves ContentStore from the source scope and returns
 * the current content version as text.
 */
package app.list.items;

import com.allevan.core.content.manager.Content;

import contentstore.ContentStore;

import java.util.Arrays;

import ku.c1_2;

public final class VersionProvider implements yr.a_2 {
    public final int kind;
    public final Object source;

    public VersionProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return ListFragment.createState((ListFragment) this.source);
            default:
                oq.c_2 scope = (oq.c_2) this.source;
                Object store = c1_2.b(scope.b(zr.f0_2.a.b(ContentStore.class), kotlin.Unit.INSTANCE, new mq.a_2(Arrays.copyOf(new Object[0], 0))));
                Content current = ((ContentStore) store).getContent();
                // Missing content yields the literal unknownVersion; for example, version 3 gives
                // "3".
                String num = current != null ? Integer.valueOf(current.version).toString() : null;
                return num == null ? "unknownVersion" : num;
        }
    }
}
