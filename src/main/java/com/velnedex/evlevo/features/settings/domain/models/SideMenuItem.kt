/*
 * A menu entry forms a tree: each item has a title, an optional link and child items, and it can
 * be parsed by Gson and passed through a Parcel.
 */
package com.velnedex.evlevo.features.settings.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SideMenuItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: String?,
    @SerializedName("subMenuList")
    val subMenuList: List<SideMenuItem>
) : Parcelable
