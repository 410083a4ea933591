/*
 * Callback interface that passes the position of a clicked file item to its implementer.
 */
package py.com.opentech.drawerwithbottomnavigation.utils.callback;

public interface OnFileItemClickListener {
    void onClickItem(int position);
}
