/*
 * Groups three CMP string keys; each value equals its constant's name.
 */
package py.com.opentech.drawerwithbottomnavigation

object Const {
    const val CMP: String = "CMP"
    const val FIRST_SHOW_CMP = "FIRST_SHOW_CMP"
    const val SHOW_DIALOG_CMP = "SHOW_DIALOG_CMP"
}
