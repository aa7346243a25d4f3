package app.url

import android.content.Context

/**
 * Holds only a context and declares no members.
 */
public class ImageUtils(private val context: Context)
