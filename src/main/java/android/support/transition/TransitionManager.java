package android.support.transition;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coordinates scene transitions so at most one transition is pending per scene root, and tracks
 * which transitions are still running on each root.
 */
public final class TransitionManager {
    /**
     * Scene roots that have a transition scheduled but not yet started; membership blocks a second
     * request on the same root.
     */
    static ArrayList<ViewGroup> sPendingTransitions;
    private static Transition sDefaultTransition = new AutoTransition();
    /**
     * Per-thread map of running transitions by scene root, held weakly so it can be collected and
     * rebuilt on demand.
     */
    private static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> sRunningTransitions = new ThreadLocal<>();

    static {
        ArrayList<ViewGroup> arrayList = new ArrayList<>();
        sPendingTransitions = arrayList;
    }

    /**
     * Returns this thread's running-transition map, creating and caching a fresh empty one if none
     * exists or the old one was collected.
     */
    static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> weakReference = sRunningTransitions.get();
        if (weakReference != null) {
            ArrayMap<ViewGroup, ArrayList<Transition>> map = weakReference.get();
            if (map != null) {
                return map;
            }
        }
        ArrayMap<ViewGroup, ArrayList<Transition>> newMap = new ArrayMap<>();
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> weakReference2 = new WeakReference<>(newMap);
        sRunningTransitions.set(weakReference2);
        return newMap;
    }

    /**
     * Schedules a transition on a laid-out root; ignored if the root already has one pending or is
     * not laid out. A null transition falls back to the default.
     */
    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        if (!sPendingTransitions.contains(sceneRoot)) {
            if (android.support.v4.view.ViewCompat.isLaidOut(sceneRoot)) {
                sPendingTransitions.add(sceneRoot);
                if (transition == null) {
                    transition = sDefaultTransition;
                }
                // Works on a copy so the caller's transition instance is never started or mutated
                // here.
                Transition clone = transition.clone();
                ArrayList<Transition> arrayList = getRunningTransitions().get(sceneRoot);
                if (arrayList != null && arrayList.size() > 0) {
                    Iterator<Transition> it = arrayList.iterator();
                    while (it.hasNext()) {
                        // Existing transitions on this root are told about the root before the new
                        // start values are captured.
                        it.next().pause(sceneRoot);
                    }
                }
                if (clone != null) {
                    clone.captureValues(sceneRoot, true);
                }
                Scene current = Scene.getCurrentScene(sceneRoot);
                // Runs the exit action only when the scene recorded on the root is still the
                // current scene of its own root.
                if (current != null && Scene.getCurrentScene(current.mSceneRoot) == current && current.mExitAction != null) {
                    current.mExitAction.run();
                }
                // Clears the current-scene tag; a later scene change sets its own.
                sceneRoot.setTag(R.id.transition_current_scene, null);
                // Starting waits until the next pre-draw, so the new layout exists when end values
                // are captured.
                if (clone != null && sceneRoot != null) {
                    MultiListener listener = new MultiListener(clone, sceneRoot);
                    sceneRoot.addOnAttachStateChangeListener(listener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                }
            }
        }
    }

    /**
     * Starts a pending transition on the next pre-draw, or drops it if the root detaches first.
     */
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

        /**
         * Detach cancels: the root leaves the pending set and every running transition on it
         * receives the root.
         */
        @Override
        public final void onViewDetachedFromWindow(View v) {
            removeListeners();
            TransitionManager.sPendingTransitions.remove(this.mSceneRoot);
            ArrayList<Transition> arrayList = TransitionManager.getRunningTransitions().get(this.mSceneRoot);
            if (arrayList != null && arrayList.size() > 0) {
                Iterator<Transition> it = arrayList.iterator();
                while (it.hasNext()) {
                    it.next().resume(this.mSceneRoot);
                }
            }
            this.mTransition.clearValues(true);
        }

        public final boolean onPreDraw() {
            removeListeners();
            // A false result means the root was already handled or cancelled, so nothing is
            // started; returning true lets the draw proceed.
            if (!TransitionManager.sPendingTransitions.remove(this.mSceneRoot)) {
                return true;
            }
            ArrayMap<ViewGroup, ArrayList<Transition>> map = TransitionManager.getRunningTransitions();
            ArrayList<Transition> arrayList = map.get(this.mSceneRoot);
            ArrayList<Transition> arrayList2 = null;
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                map.put(this.mSceneRoot, arrayList);
            } else if (arrayList.size() > 0) {
                // Snapshot of the transitions that were already running, taken before this one is
                // added so it is not included.
                arrayList2 = new ArrayList<>(arrayList);
            }
            arrayList.add(this.mTransition);
            // Removes the transition from the running list when its listener fires.
            this.mTransition.addListener(new Transition.TransitionListener() {
                public final void onTransitionEnd(Transition transition) {
                    ((ArrayList) map.get(MultiListener.this.mSceneRoot)).remove(transition);
                }
            });
            this.mTransition.captureValues(this.mSceneRoot, false);
            if (arrayList2 != null) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    ((Transition) it.next()).resume(this.mSceneRoot);
                }
            }
            this.mTransition.playTransition(this.mSceneRoot);
            return true;
        }

        /**
         * Detaches both listeners so each pending start fires at most once.
         */
        private void removeListeners() {
            this.mSceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.mSceneRoot.removeOnAttachStateChangeListener(this);
        }
    }
}
