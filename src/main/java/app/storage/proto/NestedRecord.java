package app.storage.proto;

import net.lingala.zip4j.model.ZipHeader;

public final class NestedRecord extends ZipHeader {
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;

    /**
     * All three ints start at 0; the argument is unused (zip4j's ZipHeader takes none).
     */
    public NestedRecord(int i) {
        super();
    }
}
