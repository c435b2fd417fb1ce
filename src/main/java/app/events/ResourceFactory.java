/*
 * Lazily produces one of two values, chosen by kind. Kind 0 yields a pixel spacing derived from a
 * Context's dimension resources. Any other kind yields a new StageStore built over the event
 * database held in the context field. That field must hold the matching type, or invoke fails with
 * a ClassCastException.
 */
package app.events;

import android.content.Context;

import com.allevan.event.dao.EventDatabase_Impl;
import com.leap.breyerfest.R;

import app.stage.db.StageStore;

import kotlin.jvm.functions.Function0;

public final class ResourceFactory implements Function0 {
    public final int kind;
    public final Object context;

    public ResourceFactory(Object obj, int i) {
        this.kind = i;
        this.context = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.context;
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.image_collection_item_spacing);
                // Subtracts the shadow allowance from the item spacing, so 16 px minus 4 px gives
                // 12. The result is negative if the shadow dimension is the larger of the two.
                return Integer.valueOf(dimensionPixelSize - context.getResources().getDimensionPixelSize(R.dimen.spacing_allowing_shadow));
            default:
                // Each call builds a fresh StageStore; nothing is cached here.
                StageStore stageStore = new StageStore((EventDatabase_Impl) this.context);
                return stageStore;
        }
    }
}
