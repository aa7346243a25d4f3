/*
 * Names the parameter keys that tracking events carry. The lower-case value string is the key
 * sent, not the constant name.
 */
package com.evlevo.sports.enums.tracking

enum class ParamArgs (val value: String) {
    COMPONENT ("component"),
    ACTION ("action"),
    LABEL ("label"),
    SCREEN ("screen"),
    ELEMENT ("element"),
    PURPOSE ("purpose"),
    POSITION ("position"),
    USER_STATUS ("userStatus"),
    FEATURE ("feature"),
    PROVIDER ("provider"),
}
