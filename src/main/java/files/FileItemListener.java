package files;

import android.view.View;

/**
 * Told about the rows of a file list: each row as it is bound, and the row clicked.
 */
public interface FileItemListener {
    void onItemBound(int position, View itemView);

    void onItemClick(int position);
}
