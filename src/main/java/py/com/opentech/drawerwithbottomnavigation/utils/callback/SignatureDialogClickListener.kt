/*
 * Callback that hands the finished signature Bitmap over on done click.
 */
package py.com.opentech.drawerwithbottomnavigation.utils.callback

import android.graphics.Bitmap

interface SignatureDialogClickListener {
    fun onDoneClick(bitmap: Bitmap)
}
