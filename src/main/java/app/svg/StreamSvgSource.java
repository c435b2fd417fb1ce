/*
 * SVG source backed by an in-memory byte stream, kept exactly as it was passed in.
 */
package app.svg;

import java.io.ByteArrayInputStream;

public final class StreamSvgSource extends SvgSource {
    public final ByteArrayInputStream stream;

    public StreamSvgSource(ByteArrayInputStream inputStream) {
        this.stream = inputStream;
    }
}
