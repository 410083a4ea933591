package py.com.opentech.drawerwithbottomnavigation.utils

import android.os.SystemClock
import android.view.View

private const val SINGLE_CLICK_INTERVAL = 600L

/** A click listener that ignores a second tap on the same view within 600 ms. */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= SINGLE_CLICK_INTERVAL) {
            lastClick = now
            onClick(it)
        }
    }
}
