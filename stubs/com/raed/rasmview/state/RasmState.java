// Stand-in for RasmView (com.raed.rasmview, not served); see README, "Stand-ins". Written from
// DrawImageDialog's calls: strokes drawn on a bitmap, with undo and redo.
package com.raed.rasmview.state;

import java.util.ArrayList;
import java.util.List;

/** The strokes drawn and those undone, with listeners told of each change. */
public class RasmState {
    public interface OnStateChangedListener {
        void onStateChanged(RasmState state);
    }

    private final List<OnStateChangedListener> listeners = new ArrayList<>();
    private final List<Object> done = new ArrayList<>();
    private final List<Object> undone = new ArrayList<>();

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        listeners.add(listener);
    }

    public boolean canCallUndo() {
        return !done.isEmpty();
    }

    public boolean canCallRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        if (!canCallUndo()) return;
        undone.add(done.remove(done.size() - 1));
        changed();
    }

    public void redo() {
        if (!canCallRedo()) return;
        done.add(undone.remove(undone.size() - 1));
        changed();
    }

    /** For RasmContext: a finished stroke. */
    public void add(Object stroke) {
        done.add(stroke);
        undone.clear();
        changed();
    }

    /** For RasmContext: the strokes in force, oldest first. */
    public List<Object> strokes() {
        return done;
    }

    private void changed() {
        for (OnStateChangedListener listener : listeners) listener.onStateChanged(this);
    }
}
