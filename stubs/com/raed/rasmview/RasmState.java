// Stand-in for RasmView's RasmState (not served); see README, "Stand-ins": undo and redo of
// the strokes, and the listeners told of each change.
package com.raed.rasmview;

import java.util.ArrayList;
import java.util.List;

public class RasmState {

    public interface OnStateChangedListener {
        void onStateChanged(RasmState state);
    }

    private final RasmContext context;
    private final List<OnStateChangedListener> listeners = new ArrayList<>();

    RasmState(RasmContext context) {
        this.context = context;
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        listeners.add(listener);
    }

    public boolean canCallUndo() {
        return !context.strokes.isEmpty();
    }

    public boolean canCallRedo() {
        return !context.undone.isEmpty();
    }

    public void undo() {
        if (canCallUndo()) {
            context.undone.add(context.strokes.remove(context.strokes.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (canCallRedo()) {
            context.strokes.add(context.undone.remove(context.undone.size() - 1));
            changed();
        }
    }

    void changed() {
        context.invalidate();
        for (OnStateChangedListener listener : listeners) {
            listener.onStateChanged(this);
        }
    }
}
