/*
 * Opens a connection to the given URL and decodes the response stream into a Bitmap; any
 * IOException is printed and the result is null.
 */
package py.com.opentech.drawerwithbottomnavigation.services

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.IOException
import java.net.URL

fun getBitmapFromURL(strURL: String?): Bitmap? {
    return try {
        val url = URL(strURL)
        val connection = url.openConnection()
        connection.getInputStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        println(e)
        null
    }
}
