package app.update

/**
 * Checks whether the running app and OS are recent enough ([AppUpdateChecker]).
 */
interface UpdateChecker
