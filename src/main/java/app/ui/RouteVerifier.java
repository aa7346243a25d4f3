/*
 * A factory that builds a FooterView for the given Context.
 */
package app.ui;

import android.content.Context;

import footer3.FooterView;

public interface RouteVerifier {
    FooterView create(Context context);
}
