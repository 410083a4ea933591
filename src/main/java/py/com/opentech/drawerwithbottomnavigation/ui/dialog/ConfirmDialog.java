/*
 * Shows a yes/no prompt with a caller-supplied title and message, and reports which button was
 * pressed through ConfirmListener before closing itself. All setup happens in the constructor:
 * window look, layout, width, texts and the two click handlers.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import py.com.opentech.drawerwithbottomnavigation.R;

public class ConfirmDialog extends Dialog {
    private Context mContext;
    private ConfirmListener mListener;

    /**
     * Each button press calls exactly one of these methods before the dialog dismisses; closing it
     * any other way, such as with the back key, calls neither.
     */
    public interface ConfirmListener {
        void onCancel();

        void onSubmit();
    }

    public ConfirmDialog(Context context, String titleString, String messageString, ConfirmListener listener) {
        super(context);
        mContext = context;
        mListener = listener;

        //transparent window background so only the layout itself is visible
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Must run before setContentView, since Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);

        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Dialog width is 90% of the screen, truncated to an int: a 1080 px wide display gives 972
        // px.
        int popupWidth = (int) (screenWidth * 0.9);
        getWindow().setLayout(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btnNo = findViewById(R.id.btn_no);
        Button btnYes = findViewById(R.id.btn_yes);
        TextView title = findViewById(R.id.title);
        TextView question = findViewById(R.id.question);

        title.setText(titleString);
        question.setText(messageString);

        // A null listener is allowed; the dialog still closes on either button.
        btnNo.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
        });

        btnYes.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSubmit();
            }
            dismiss();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
