// Stand-in for the support library's Transition: captures the bounds of a scene root's views before
// and after a change. No animation: playing ends the transition at once and tells its listeners.
package android.support.transition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class Transition implements Cloneable {
    Map<View, Rect> startValues = new HashMap<>();
    Map<View, Rect> endValues = new HashMap<>();
    ArrayList<TransitionListener> listeners = new ArrayList<>();

    /** Told when a transition ends. */
    public interface TransitionListener {
        void onTransitionEnd(Transition transition);
    }

    /** A copy with its own values and listeners. */
    @Override
    public Transition clone() {
        try {
            Transition copy = (Transition) super.clone();
            copy.startValues = new HashMap<>();
            copy.endValues = new HashMap<>();
            copy.listeners = new ArrayList<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses the transition while another one starts on the scene root: with no animation, nothing runs to pause. */
    public void pause(ViewGroup sceneRoot) {
    }

    /** Resumes the transition after a pause. */
    public void resume(ViewGroup sceneRoot) {
    }

    /** Records the bounds of the root and its descendants as start or end values. */
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        clearValues(start);
        capture(sceneRoot, start ? startValues : endValues);
    }

    private static void capture(View view, Map<View, Rect> values) {
        values.put(view, new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                capture(group.getChildAt(i), values);
            }
        }
    }

    /** Clears the start or end values. */
    public void clearValues(boolean start) {
        (start ? startValues : endValues).clear();
    }

    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    /** Plays the transition on the scene root: it ends at once, telling each listener. */
    public void playTransition(ViewGroup sceneRoot) {
        // Only the end is reported; the library's listeners also hear when a transition starts.
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }
}
