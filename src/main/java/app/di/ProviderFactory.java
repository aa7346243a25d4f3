/*
 * Static helpers for string building and for creating memoized AppComponent providers.
 */
package app.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ProviderFactory {

  public static String appendWithChar(StringBuilder sb, String str, char c) {
    sb.append(str);
    sb.append(c);
    return sb.toString();
  }

  public static Provider createSwitchingProvider(AppComponent appComponent, int i) {
    // DoubleCheck caches the first result, so the object chosen by the index is built once per
    // returned provider.
    return DoubleCheck.provider(new AppComponent.SwitchingProvider<>(appComponent, i));
  }
}
