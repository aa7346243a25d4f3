package ui

/**
 * UI pieces the host app hands the sports module at start.
 */
interface UIComponentsAPI
