package download

/**
 * A screen that shows download progress and results as snack bars.
 */
interface SnackBarHost {
    fun showSnackBar(message: String, buttonTitle: String?, action: (() -> Unit)?)

    fun showDownloadError()
}
