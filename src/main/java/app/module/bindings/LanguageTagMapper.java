/*
 * Converts a Compose Locale to its BCP 47 language tag string, such as en-US, and ignores the
 * SaverScope receiver.
 */
package app.module.bindings;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.intl.Locale;

import kotlin.jvm.functions.Function2;

public final class LanguageTagMapper implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    SaverScope receiver = (SaverScope) obj;
    return ((Locale) obj2).toLanguageTag();
  }
}
