package download

import com.velnedex.evlevo.core.ui.webview.WebViewActivity

/**
 * Downloads the files a web page offers; the screen registers itself to hear when one finished.
 */
interface DownloadHost {
    fun registerFileDownloadBroadcastReceiver(callBack: WebViewActivity)
}
