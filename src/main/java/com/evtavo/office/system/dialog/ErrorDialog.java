/*
 * Shows a dialog fragment with a message from setMess and an OK button that dismisses it; back
 * presses and outside taps do not close it.
 */
package com.evtavo.office.system.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.evtavo.office.R;

public class ErrorDialog extends DialogFragment {

    /**
     * Read only in onViewCreated, so setMess must run before the dialog's view is created for its
     * text to appear.
     */
    private String mess = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the activity's inflater with no parent, so getActivity must be non-null
        // here.
        return getActivity().getLayoutInflater().inflate(R.layout.dialog_error, null);
    }

    public void showDialog(AppCompatActivity activity) {
        show(activity.getSupportFragmentManager(), "");
    }

    public void setMess(String mess) {
        this.mess = mess;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        TextView tvMess = view.findViewById(R.id.tv_mess);
        tvMess.setText(mess);

        view.findViewById(R.id.bt_ok).setOnClickListener(v -> dismiss());
    }
}
