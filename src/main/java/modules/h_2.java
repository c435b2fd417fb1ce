package modules;

import java.io.File;
import java.io.FilenameFilter;

public final class h_2 implements FilenameFilter {

  public final ReplayCache a;

  public h_2(final ReplayCache cache) {
    this.a = cache;
  }

  // Hands every .jpg frame found to the cache; no file is ever accepted.
  @Override
  public final boolean accept(final File dir, final String name) {
    if (wu.p_2.k(name, ".jpg")) {
      final File screenshot = new File(dir, name);
      final String baseName = screenshot.getName();
      // a.t is called only when the name yields a Long. Other .jpg files are skipped.
      final Long timestamp = wu.o_2.j(wu.u_2.W(baseName, baseName));
      if (timestamp != null) {
        a.t(screenshot, timestamp, null);
      }
    }
    return false;
  }
}
