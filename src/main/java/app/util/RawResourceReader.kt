/*
 * Reads a whole raw resource into a byte array, logging an IOException and returning null.
 */
package app.util

import android.content.Context

import androidx.annotation.RawRes

import logging.Logger

import java.io.IOException

/**
 * Holds a Context only to reach its resources.
 */
class RawResourceReader(
    private val context: Context
) {
    fun readRawResource(@RawRes fileResource: Int): ByteArray? {
        try {
            val inputStream = context.resources.openRawResource(fileResource)
            val b = ByteArray(inputStream.available())
            inputStream.read(b)
            inputStream.close()
            return b
        } catch (e: IOException) {
            Logger.e(e)
        }

        return null
    }
}
