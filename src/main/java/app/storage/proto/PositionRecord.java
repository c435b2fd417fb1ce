/*
 * Zip header holding stamps and a size; lastStamp starts at -1, while the others start at 0.
 */
package app.storage.proto;

import net.lingala.zip4j.model.ZipHeader;

public final class PositionRecord extends ZipHeader {
    public long stamp;
    public int sizeValue;
    public long firstStamp;
    public long lastStamp = -1;

    public PositionRecord() {
        super();
    }
}
