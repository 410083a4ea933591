/*
 * Asks for a start and end page, prefilled with 1 and the page count, checks them when Yes is
 * pressed and reports a valid range through SplitRangeListener; No reports a cancel. After an
 * invalid entry the dialog stays open so the user can correct it.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import py.com.opentech.drawerwithbottomnavigation.R;

public class SplitRangeDialog extends Dialog {
    private final int mNumberPage;
    private final SplitRangeListener mListener;

    /**
     * onSubmitRange receives bounds already checked to satisfy 1 <= startPage <= endPage <=
     * numberPage.
     */
    public interface SplitRangeListener {
        void onSubmitRange(int startPage, int endPage);

        void onCancel();
    }

    public SplitRangeDialog(Context context, int numberPage, SplitRangeListener listener) {
        super(context);
        mNumberPage = numberPage;
        mListener = listener;
        //transparent window background so only the layout itself is visible
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Must precede setContentView, which fixes the window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_split_in_range);

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // 90% of screen width, truncated: 720 px becomes 648 px.
        int popupWidth = (int) (screenWidth * 0.9);
        getWindow().setLayout(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        AppCompatTextView btnNo = findViewById(R.id.btn_no_split);
        AppCompatTextView btnYes = findViewById(R.id.btn_yes_split);
        EditText fromEdttxt = findViewById(R.id.enter_start_page_edt);
        EditText toEdttxt = findViewById(R.id.enter_end_page_edt);

        // Prefills the whole document as the default range.
        fromEdttxt.setText("1");
        toEdttxt.setText(numberPage + "");

        btnNo.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
        });

        btnYes.setOnClickListener(view -> {
            // Empty or non-numeric text, or a value beyond int range, makes parseInt throw; the
            // catch shows the same toast as other invalid input.
            try {
                int fromNumber = Integer.parseInt(fromEdttxt.getText().toString());
                int endNumber = Integer.parseInt(toEdttxt.getText().toString());
                // With 10 pages, 3..7 passes both checks, while 0..5, 8..3 and 4..12 are rejected
                // with a toast.
                if (fromNumber <= 0 || endNumber <= 0 || fromNumber > endNumber) {
                    Toast.makeText(context, "Input data is not valid", Toast.LENGTH_SHORT).show();
                } else {
                    if (endNumber > numberPage) {
                        Toast.makeText(context, "Input data is not valid", Toast.LENGTH_SHORT).show();
                    } else {
                        if (mListener != null) {
                            mListener.onSubmitRange(fromNumber, endNumber);
                        }
                        // Drops focus from both fields before the dialog closes.
                        toEdttxt.clearFocus();
                        fromEdttxt.clearFocus();
                        dismiss();
                    }
                }
            } catch (Exception e) {
                Toast.makeText(context, "Input data is not valid", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
