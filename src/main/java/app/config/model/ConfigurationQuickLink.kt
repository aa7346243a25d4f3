/*
 * One Gson-mapped quick link: title is declared non-null, while url and image are nullable.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class ConfigurationQuickLink(
  @SerializedName("title")
  val title: String,
  
  @SerializedName("url")
  val url: String?,
  
  @SerializedName("image")
  val image: String?,
)
