package viewmodels;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/** Writes each text its view model posts into the screen's TextView (send, share and tools). */
public final class TextViewObserver implements Observer<String> {
    private final TextView textView;

    public TextViewObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onChanged(String text) {
        textView.setText(text);
    }
}
