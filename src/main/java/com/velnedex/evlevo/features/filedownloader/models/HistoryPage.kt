package com.velnedex.evlevo.features.filedownloader.models

/**
 * Download pages identified by their URL pattern, together with the file name
 * used when saving the downloaded file to the device.
 */
internal enum class HistoryPage(val fileName: String, val urlPattern: Regex) {
    /**
     * The leading slash in each file name is kept, so callers can append it directly to a
     * directory path.
     */
    W2G_PAGE_REGEX("/W2GForm.pdf", Regex("/myaccount/taxhistory:view/([0-9a-zA-Z])*")),
    SELF_EXCLUDED_PAGE_REGEX("/SelfExcludeForm.pdf", Regex("/myaccount/responsiblegaming/selfexclusionsubmit:downloadpdf")),
    GAME_HISTORY_PAGE_REGEX("/GameHistory.csv", Regex("/myaccount/gaminghistory.gaminghistory.downloadcsv")),
}
