/*
 * Shows the outcome of a request in a dialog built from dialog_result: a coloured mark or a
 * spinner, a title, a message, and cancel and confirm buttons. Callers set the state and texts
 * through the setters. Callers can also set confirmListener, such as PermissionGrantedListener,
 * which the confirm click runs.
 */
package dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.pdfreader.scanner.pdfviewer.R;

/**
 * A dialog that reports how a request went: state 1 failed (red mark), 2 succeeded (green mark),
 * with a spinner instead of the mark while waiting. Confirm closes it and calls confirmListener
 * when one is set; cancel only closes it.
 */
public class ResultDialog extends AppCompatDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Public and possibly null; it is read only when confirm is clicked, so it can be set or
     * changed at any time before that.
     */
    public ConfirmListener confirmListener;
    private final ImageView icon;
    private final ProgressBar progress;
    private final TextView title;
    private final TextView message;
    private final TextView cancel;
    private final TextView confirm;

    public ResultDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_result);
        icon = findViewById(R.id.result_icon);
        progress = findViewById(R.id.result_progress);
        title = findViewById(R.id.result_title);
        message = findViewById(R.id.result_message);
        cancel = findViewById(R.id.result_cancel);
        confirm = findViewById(R.id.result_confirm);
        cancel.setOnClickListener(v -> dismiss());
        // The dialog is dismissed before the listener runs, so work the listener starts, such as
        // opening another dialog, happens once this one is closed.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public void setState(int state, boolean waiting) {
        // Any state other than 1 or 2 gives grey: state 0 paints grey, state 2 green. The colour
        // is set even while waiting, though the mark is then hidden.
        icon.setImageDrawable(new ColorDrawable(state == 2 ? Color.GREEN : state == 1 ? Color.RED : Color.GRAY));
        // The mark and the spinner are always toggled opposite, so exactly one of them shows.
        icon.setVisibility(waiting ? View.GONE : View.VISIBLE);
        progress.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setMessageText(String text) {
        message.setText(text);
    }

    public void setCancelVisible(boolean visible) {
        cancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setButtonText(String text) {
        confirm.setText(text);
    }
}
