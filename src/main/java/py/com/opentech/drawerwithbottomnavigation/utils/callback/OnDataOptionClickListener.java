/*
 * Callback interface that passes the position of a clicked item to its implementer.
 */
package py.com.opentech.drawerwithbottomnavigation.utils.callback;

public interface OnDataOptionClickListener {
    void onClickItem(int position);
}
