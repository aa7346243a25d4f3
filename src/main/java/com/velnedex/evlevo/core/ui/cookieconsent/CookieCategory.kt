/*
 * Defines three cookie categories, each with a short code. The label is only a constructor
 * argument, so each constant keeps just its code.
 */
package com.velnedex.evlevo.core.ui.cookieconsent

enum class CookieCategory(label: String, val code: String) {

    FUNCTIONAL_COOKIE(
        "functional",
        "c1"
    ),
    PERFORMANCE_COOKIE(
        "performance",
        "c2"
    ),
    MARKETING_COOKIE(
        "marketing",
        "c3"
    );

}
