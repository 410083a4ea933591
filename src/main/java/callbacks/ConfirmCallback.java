package callbacks;

/** Told when the user confirms a dialog, with the dialog's result (a name, a choice, or null). */
public interface ConfirmCallback {
    void onConfirm(Object data);
}
