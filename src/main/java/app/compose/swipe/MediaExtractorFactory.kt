/*
 * Combines three factory roles and two composer helpers in one class with no fields. Chunk
 * extractors and Timeline.Window objects each come from one delegated static call, and the
 * companion functions act only on the composers passed in.
 */
package app.compose.swipe

import android.os.Bundle
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.b3_2

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor

import kotlin.jvm.internal.Intrinsics

class MediaExtractorFactory : l5.c_2.b_2, Bundleable.Creator<Bundleable>, ChunkExtractor.Factory {
    override fun createProgressiveMediaExtractor(
        trackType: Int,
        format: Format,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: List<Format>,
        trackOutput: TrackOutput?
    ): ChunkExtractor? {
        return MediaParserChunkExtractor.a(trackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput)
    }

    /**
     * The whole Bundle goes to Timeline.Window.a, so what is read and what is returned are decided
     * there.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return Timeline.Window.a(bundle)
    }

    companion object {
        @JvmStatic
        fun applyUpdate(
            composer: ComposerImpl,
            value: b3_2,
            block: Function2<Any?, Any?, Unit>,
            checked: ComposerImpl,
            parameterName: String,
            target: ComposerImpl
        ): f0.u0_2<*> {
            // Updater.b runs before composer.c, and the null check on checked runs only after
            // both, so a null checked fails after composer has already been used.
            Updater.b(composer, value, block)
            composer.c()
            Intrinsics.checkNotNullParameter(checked, parameterName)
            return f0.u0_2(target)
        }

        @JvmStatic
        fun ComposerImpl.putBooleans(first: Boolean, second: Boolean, third: Boolean) {
            // Each flag is passed to T separately, in argument order.
            T(first)
            T(second)
            T(third)
        }
    }
}
