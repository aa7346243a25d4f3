package navigation

/**
 * A tab of a vertical's bottom navigation that a deep link can name (the sports and casino
 * navigation item enums).
 */
interface NavigationItem
