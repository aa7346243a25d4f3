package kl

/**
 * The dialog part of the UI components the host app hands the sports module; the router holds one
 * and shows nothing through it.
 */
class DialogHelper
