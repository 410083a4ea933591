/*
 * Single completion callback with an optional untyped payload that defaults to null.
 */
package py.com.opentech.drawerwithbottomnavigation.utils.callback

interface OnDoneListener {
    fun onDone(data: Any? = null)
}
