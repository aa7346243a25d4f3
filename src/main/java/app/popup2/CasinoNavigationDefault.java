/*
 * A stateless ApiResultValue subtype shared through its single INSTANCE field.
 */
package app.popup2;

import a6.ApiResultValue;

public final class CasinoNavigationDefault extends ApiResultValue {
    public static final CasinoNavigationDefault INSTANCE = new CasinoNavigationDefault();
}
