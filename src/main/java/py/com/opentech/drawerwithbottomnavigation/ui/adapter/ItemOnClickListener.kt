/*
 * Callback that BrowserAdapter invokes with the position of the tapped row.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter

interface ItemOnClickListener {

    fun onItemTypeClick(pos: Int)
}
