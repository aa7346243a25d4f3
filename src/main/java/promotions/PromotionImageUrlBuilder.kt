/*
 * Builds an absolute URL by joining the SDK base URL, minus its final character, with a path.
 */
package promotions

import app.sdk.SharedSdk

class PromotionImageUrlBuilder(val sdk: SharedSdk) {

    fun buildImageUrl(url: String?): String {
        val baseUrl = sdk.urlApi.baseUrl
        // An empty base URL makes substring throw.
        val imagesBaseUrl = baseUrl.substring(0, baseUrl.length - 1)
        return imagesBaseUrl + url
    }
}
