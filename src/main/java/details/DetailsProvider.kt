package details

/**
 * What the log-in screen reads its session details from: the context, the app's storage and the
 * stored login.
 */
interface DetailsProvider
