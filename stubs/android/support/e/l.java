// Stand-in for the support library's Transition: captures the bounds of a scene root's views before
// and after a change. No animation: playing ends the transition at once and tells its listeners.
package android.support.e;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class l implements Cloneable {
    Map<View, Rect> startValues = new HashMap<>();
    Map<View, Rect> endValues = new HashMap<>();
    ArrayList<m> listeners = new ArrayList<>();

    /** A copy with its own values and listeners. */
    public l e() {
        try {
            l copy = (l) super.clone();
            copy.startValues = new HashMap<>();
            copy.endValues = new HashMap<>();
            copy.listeners = new ArrayList<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses the transition while another one starts on the scene root: with no animation, nothing runs to pause. */
    public void d(ViewGroup sceneRoot) {
    }

    /** Resumes the transition after a pause. */
    public void e(ViewGroup sceneRoot) {
    }

    /** Records the bounds of the root and its descendants as start or end values. */
    public void a(ViewGroup sceneRoot, boolean start) {
        a(start);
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
    public void a(boolean start) {
        (start ? startValues : endValues).clear();
    }

    public l a(m listener) {
        listeners.add(listener);
        return this;
    }

    /** Plays the transition on the scene root: it ends at once, telling each listener. */
    public void a(ViewGroup sceneRoot) {
        for (m listener : new ArrayList<>(listeners)) {
            listener.a(this);
        }
    }
}
