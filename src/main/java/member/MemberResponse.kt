/*
 * Carries a success flag and a LoginException, which Gson reads from the JSON fields success and
 * exception.
 */
package member

import com.velnedex.evlevo.shared.models.exception.LoginException
import com.google.gson.annotations.SerializedName

data class MemberResponse(
        @SerializedName("success") val success: Boolean,
        @SerializedName("exception") val exception: LoginException
)
