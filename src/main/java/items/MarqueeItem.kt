package items

/**
 * What a marquee tile links to: a Sport, Region or Competition, cast back by the link type.
 */
interface MarqueeItem
