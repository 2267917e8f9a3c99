/*
 * Defers a layout change on a view group so that it animates. beginDelayedTransition records start
 * values now, and a MultiListener waits for the next pre-draw to record end values and play the
 * transition. sPendingTransitions marks roots between those two points, so a second call for the
 * same root before its next frame is ignored. The per-thread running-transitions map lets a new
 * transition pause the ones already playing on that root and resume them once its own values are
 * captured. If the root detaches first, the listener drops the pending state and resumes the
 * paused transitions instead.
 */
package android.support.transition;

import android.support.v4.view.ViewCompat;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionManager {
    static ArrayList<ViewGroup> sPendingTransitions = new ArrayList<>();
    /**
     * Used when the caller passes null; it is cloned on each call, so this shared instance itself
     * never runs.
     */
    private static Transition sDefaultTransition = new AutoTransition();
    /**
     * Held through a WeakReference, so the map can be collected once nothing else holds it;
     * getRunningTransitions then returns a fresh, empty map and earlier entries are gone.
     */
    private static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> sRunningTransitions = new ThreadLocal<>();

    static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> weakReference = sRunningTransitions.get();
        if (weakReference != null) {
            ArrayMap<ViewGroup, ArrayList<Transition>> map = weakReference.get();
            if (map != null) {
                return map;
            }
        }
        ArrayMap<ViewGroup, ArrayList<Transition>> newMap = new ArrayMap<>();
        sRunningTransitions.set(new WeakReference<>(newMap));
        return newMap;
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        if (!sPendingTransitions.contains(sceneRoot)) {
            // A root that has never been laid out gives no start state to capture, so the call
            // does nothing for it.
            if (ViewCompat.isLaidOut(sceneRoot)) {
                sPendingTransitions.add(sceneRoot);
                if (transition == null) {
                    transition = sDefaultTransition;
                }
                // Each call works on its own clone, so one transition object can serve several
                // roots at once.
                Transition clone = transition.clone();
                ArrayList<Transition> runningTransitions = getRunningTransitions().get(sceneRoot);
                if (runningTransitions != null && runningTransitions.size() > 0) {
                    Iterator<Transition> it = runningTransitions.iterator();
                    while (it.hasNext()) {
                        // Paused rather than ended, so they can continue after the new transition
                        // captures its end state in onPreDraw.
                        it.next().pause(sceneRoot);
                    }
                }
                if (clone != null) {
                    // true selects start values, taken before the caller changes the views.
                    clone.captureValues(sceneRoot, true);
                }
                Scene current = Scene.getCurrentScene(sceneRoot);
                // The exit action runs only if the scene is still the current one for its own
                // root.
                if (current != null && Scene.getCurrentScene(current.mSceneRoot) == current && current.mExitAction != null) {
                    current.mExitAction.run();
                }
                // Clears the current scene, since the layout about to change will no longer match
                // it.
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (clone != null && sceneRoot != null) {
                    MultiListener listener = new MultiListener(clone, sceneRoot);
                    // Both registrations are the same object; whichever callback fires first
                    // removes both.
                    sceneRoot.addOnAttachStateChangeListener(listener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                }
            }
        }
    }

    static final class MultiListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
        Transition mTransition;
        ViewGroup mSceneRoot;

        MultiListener(Transition transition, ViewGroup sceneRoot) {
            this.mTransition = transition;
            this.mSceneRoot = sceneRoot;
        }

        @Override
        public final void onViewAttachedToWindow(View v) {
        }

        @Override
        public final void onViewDetachedFromWindow(View v) {
            removeListeners();
            TransitionManager.sPendingTransitions.remove(this.mSceneRoot);
            ArrayList<Transition> runningTransitions = TransitionManager.getRunningTransitions().get(this.mSceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                Iterator<Transition> it = runningTransitions.iterator();
                while (it.hasNext()) {
                    it.next().resume(this.mSceneRoot);
                }
            }
            // Drops the captured start values, since nothing will play for this root.
            this.mTransition.clearValues(true);
        }

        public final boolean onPreDraw() {
            removeListeners();
            // false means onViewDetachedFromWindow already cancelled this root, so drawing just
            // continues without a transition.
            if (!TransitionManager.sPendingTransitions.remove(this.mSceneRoot)) {
                return true;
            }
            ArrayMap<ViewGroup, ArrayList<Transition>> map = TransitionManager.getRunningTransitions();
            ArrayList<Transition> runningTransitions = map.get(this.mSceneRoot);
            ArrayList<Transition> previousTransitions = null;
            if (runningTransitions == null) {
                runningTransitions = new ArrayList<>();
                map.put(this.mSceneRoot, runningTransitions);
            } else if (runningTransitions.size() > 0) {
                // Copied before the new transition is added, so only the earlier ones are resumed
                // below.
                previousTransitions = new ArrayList<>(runningTransitions);
            }
            runningTransitions.add(this.mTransition);
            this.mTransition.addListener(new Transition.TransitionListener() {
                public final void onTransitionEnd(Transition transition) {
                    // Removes the finished transition from the running list, so later calls no
                    // longer pause it.
                    map.get(mSceneRoot).remove(transition);
                }
            });
            // false selects end values, now that the layout change has been applied.
            this.mTransition.captureValues(this.mSceneRoot, false);
            if (previousTransitions != null) {
                Iterator<Transition> it = previousTransitions.iterator();
                while (it.hasNext()) {
                    it.next().resume(this.mSceneRoot);
                }
            }
            this.mTransition.playTransition(this.mSceneRoot);
            return true;
        }

        private void removeListeners() {
            this.mSceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.mSceneRoot.removeOnAttachStateChangeListener(this);
        }
    }
}
