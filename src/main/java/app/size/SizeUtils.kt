package app.size

/**
 * Return true if this [Size] is [Size.ZERO].
 */
public val Size.isZero: Boolean
    get() = this == Size.ZERO
