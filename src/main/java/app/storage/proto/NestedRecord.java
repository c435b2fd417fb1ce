package app.storage.proto;

import androidx.datastore.preferences.protobuf.g_2;

public final class NestedRecord extends g_2 {
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;

    /**
     * All three ints start at 0, and the argument is passed straight to the superclass.
     */
    public NestedRecord(int i) {
        super(i);
    }
}
