/*
 * Carries one LiveStreamStatus as the only field of a data class.
 */
package com.evlevo.sports.model.previews

import com.evlevo.sports.enums.LiveStreamStatus

data class LiveStreamPreviewData(val status: LiveStreamStatus)
