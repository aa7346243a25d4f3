package webmessage

import com.google.gson.annotations.SerializedName

/**
 * The tax (W2G) history page's message; a report download carries the file's address.
 */
data class TaxReportEvent(
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: TaxReportData? = null,
)

data class TaxReportData(
    @SerializedName("url") val url: String? = null,
)
