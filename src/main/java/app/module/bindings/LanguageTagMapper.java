package app.module.bindings;

import app.bindings2.BindingScope;
import locale.LocaleItem;

import kotlin.jvm.functions.Function2;

public final class LanguageTagMapper implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    BindingScope receiver = (BindingScope) obj;
    // Saved form is the locale's BCP 47 tag, for example "en-US".
    return ((LocaleItem) obj2).locale.toLanguageTag();
  }
}
