/*
 * Turns an e1_2 report into UTF-8 bytes of the string that db.e_2.a.a returns.
 */
package transport;

import cb.e1_2;

import java.nio.charset.Charset;

public final class EventByteEncoder implements y6.e_2 {
    @Override
    public final Object apply(Object obj) {
        e1_2 report = (e1_2) obj;
        ReportSender.reportTransform.getClass();
        return db.e_2.a.a(report).getBytes(Charset.forName("UTF-8"));
    }
}
