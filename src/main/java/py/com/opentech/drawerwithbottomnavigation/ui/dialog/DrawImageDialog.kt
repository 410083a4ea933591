/*
 * Shows a full-screen drawing surface over a bitmap and hands the drawn result back through the
 * listener. onCreate sizes the RasmView to fit the screen, rescaling the bitmap when needed, and
 * loads the bitmap into the view's rasm context. It then wires undo and redo, three brush colors,
 * a size slider and the done button. The undo and redo icons are visible only while the state
 * reports that the action can be called. Done passes the exported canvas to the listener and then
 * dismisses; back dismisses without calling the listener.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.raed.rasmview.RasmView
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.utils.callback.SignatureDialogClickListener

class DrawImageDialog(
    private val activity: Activity, private var bitmap: Bitmap,
    private val listener: SignatureDialogClickListener
) :
    Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_draw_image)
        // Width-to-height ratio of the incoming bitmap, used below to keep proportions when
        // scaling; for example, 800x400 gives 2.0.
        val ratio = (bitmap.width.toDouble() / bitmap.height.toDouble())
        findViewById<AppCompatImageView>(R.id.toolbar_btn_back_draw).setOnClickListener {
            dismiss()
        }

        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        Log.d("drawdebug", "onCreate: height screen = " + height)
        // Sum of two fixed dimensions, subtracted from the screen height below to give the tallest
        // bitmap height allowed.
        val heightToolbarWorkSpace = context.resources.getDimension(R.dimen._75sdp).toInt() + context.resources.getDimension(R.dimen._70sdp).toInt()
        val heightMaxBitmap = height - heightToolbarWorkSpace
        Log.d("drawdebug", "onCreate: max hei = " + heightMaxBitmap)
        Log.d("drawdebug", "onCreate: hei bitmap = " + bitmap.height)

        val rasmView = findViewById<RasmView>(R.id.rasmview)
        val param = rasmView.layoutParams
        // Landscape or square bitmaps narrower than the screen are scaled up to the screen width,
        // with the height taken from the ratio. For example, 600x300 on a 1080-wide screen becomes
        // 1080x540. Bitmaps at least as wide as the screen keep their own size.
        if (bitmap.width >= bitmap.height) {
            if (bitmap.width < width) {
                val heiScale = (width / ratio).toInt()
                param.width = width
                param.height = heiScale
                bitmap = Bitmap.createScaledBitmap(bitmap, width, heiScale, false)
            } else {
                param.width = bitmap.width
                param.height = bitmap.height
            }
        } else {
            // Portrait bitmaps taller than the allowed height are shrunk to it, with the width
            // taken from the ratio. For example, 500x1000 with a 900 limit becomes 450x900.
            // Shorter ones keep their size.
            if (bitmap.height > heightMaxBitmap) {
                val widScale = (ratio * heightMaxBitmap).toInt()
                bitmap = Bitmap.createScaledBitmap(bitmap, widScale, heightMaxBitmap, false)
                param.width = widScale
                param.height = heightMaxBitmap
            } else {
                param.height = bitmap.height
                param.width = bitmap.width
            }
        }
        Log.d("drawdebug", "onCreate: hei bit after ratio = " + bitmap.height)
        rasmView.layoutParams = param
        val rasmContext = rasmView.rasmContext
        // Loaded after any rescaling, so the canvas matches the layout size set above.
        rasmContext.setRasm(bitmap)
        // Set before the seek bar listener is attached, so this starting value does not call
        // setSize.
        findViewById<AppCompatSeekBar>(R.id.seekbar_size_pen_draw).progress = 9
        rasmContext.brushColor = ContextCompat.getColor(context, R.color.colorPrimary)
        findViewById<AppCompatImageView>(R.id.img_undo_draw).setOnClickListener { rasmContext.state.undo() }
        findViewById<AppCompatImageView>(R.id.img_redo_draw).setOnClickListener { rasmContext.state.redo() }
        // Runs after each state change and shows the undo and redo icons only when the history
        // allows that action.
        rasmContext.state.addOnStateChangedListener { state -> findViewById<AppCompatImageView>(R.id.img_redo_draw).visibility = if (state.canCallRedo()) View.VISIBLE else View.INVISIBLE
            findViewById<AppCompatImageView>(R.id.img_undo_draw).visibility = if (state.canCallUndo()) View.VISIBLE else View.INVISIBLE }
        findViewById<View>(R.id.brush_color_primary).setOnClickListener { rasmContext.brushColor = ContextCompat.getColor(context, R.color.colorPrimary) }
        findViewById<View>(R.id.brush_color_gray).setOnClickListener { rasmContext.brushColor = ContextCompat.getColor(context, R.color.colorPrimaryText) }
        findViewById<View>(R.id.brush_color_black).setOnClickListener { rasmContext.brushColor = ContextCompat.getColor(context, R.color.black) }
        findViewById<AppCompatSeekBar>(R.id.seekbar_size_pen_draw).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress p to (p+1)/100, so progress 9 gives 0.1 and the size is never
                // zero.
                rasmContext.brushConfig.setSize((progress + 1).toFloat() / 100.0f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        findViewById<Button>(R.id.btn_done_draw).setOnClickListener {
            listener.onDoneClick(rasmContext.exportRasm())
            dismiss()
        }
    }
}
