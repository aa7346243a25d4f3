/*
 * One promotion: title, path, image, URL, device list and image size.
 */
package promotions2

data class PromotionEntity(
    val title: String,
    val path: String,
    val image: String,
    val url: String,
    val devices: List<String>,
    val size: ImageSize
)
