package android.support.e;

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
public final class n {
    /**
     * Scene roots that have a transition scheduled but not yet started; membership blocks a second
     * request on the same root.
     */
    static ArrayList<ViewGroup> a_4;
    private static l b = new b();
    /**
     * Per-thread map of running transitions by scene root, held weakly so it can be collected and
     * rebuilt on demand.
     */
    private static ThreadLocal<WeakReference<android.support.v4.g.a<ViewGroup, ArrayList<l>>>> c = new ThreadLocal<>();

    static {
        ArrayList<ViewGroup> arrayList = new ArrayList<>();
        a_4 = arrayList;
    }

    /**
     * Returns this thread's running-transition map, creating and caching a fresh empty one if none
     * exists or the old one was collected.
     */
    static android.support.v4.g.a<ViewGroup, ArrayList<l>> a() {
        WeakReference<android.support.v4.g.a<ViewGroup, ArrayList<l>>> weakReference = c.get();
        if (weakReference != null) {
            android.support.v4.g.a<ViewGroup, ArrayList<l>> map = weakReference.get();
            if (map != null) {
                return map;
            }
        }
        android.support.v4.g.a<ViewGroup, ArrayList<l>> newMap = new android.support.v4.g.a<>();
        WeakReference<android.support.v4.g.a<ViewGroup, ArrayList<l>>> weakReference2 = new WeakReference<>(newMap);
        c.set(weakReference2);
        return newMap;
    }

    /**
     * Schedules a transition on a laid-out root; ignored if the root already has one pending or is
     * not laid out. A null transition falls back to the default.
     */
    public static void a(ViewGroup sceneRoot, l transition) {
        if (!a_4.contains(sceneRoot)) {
            if (android.support.v4.view.ViewCompat.isLaidOut(sceneRoot)) {
                a_4.add(sceneRoot);
                if (transition == null) {
                    transition = b;
                }
                // Works on a copy so the caller's transition instance is never started or mutated
                // here.
                l clone = transition.e();
                ArrayList<l> arrayList = a().get(sceneRoot);
                if (arrayList != null && arrayList.size() > 0) {
                    Iterator<l> it = arrayList.iterator();
                    while (it.hasNext()) {
                        // Existing transitions on this root are told about the root before the new
                        // start values are captured.
                        it.next().d(sceneRoot);
                    }
                }
                if (clone != null) {
                    clone.a(sceneRoot, true);
                }
                k current = k.a(sceneRoot);
                // Runs the exit action only when the scene recorded on the root is still the
                // current scene of its own root.
                if (current != null && k.a(current.a_4) == current && current.b != null) {
                    current.b.run();
                }
                // Clears the current-scene tag; a later scene change sets its own.
                sceneRoot.setTag(i.a.transition_current_scene, null);
                // Starting waits until the next pre-draw, so the new layout exists when end values
                // are captured.
                if (clone != null && sceneRoot != null) {
                    a listener = new a(clone, sceneRoot);
                    sceneRoot.addOnAttachStateChangeListener(listener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                }
            }
        }
    }

    /**
     * Starts a pending transition on the next pre-draw, or drops it if the root detaches first.
     */
    static final class a implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
        l a;
        ViewGroup b;

        a(l transition, ViewGroup sceneRoot) {
            this.a = transition;
            this.b = sceneRoot;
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
            a();
            n.a_4.remove(this.b);
            ArrayList<l> arrayList = n.a().get(this.b);
            if (arrayList != null && arrayList.size() > 0) {
                Iterator<l> it = arrayList.iterator();
                while (it.hasNext()) {
                    it.next().e(this.b);
                }
            }
            this.a.a(true);
        }

        public final boolean onPreDraw() {
            a();
            // A false result means the root was already handled or cancelled, so nothing is
            // started; returning true lets the draw proceed.
            if (!n.a_4.remove(this.b)) {
                return true;
            }
            android.support.v4.g.a<ViewGroup, ArrayList<l>> map = n.a();
            ArrayList<l> arrayList = map.get(this.b);
            ArrayList<l> arrayList2 = null;
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                map.put(this.b, arrayList);
            } else if (arrayList.size() > 0) {
                // Snapshot of the transitions that were already running, taken before this one is
                // added so it is not included.
                arrayList2 = new ArrayList<>(arrayList);
            }
            arrayList.add(this.a);
            // Removes the transition from the running list when its listener fires.
            this.a.a(new m() {
                public final void a(l transition) {
                    ((ArrayList) map.get(a.this.b)).remove(transition);
                }
            });
            this.a.a(this.b, false);
            if (arrayList2 != null) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    ((l) it.next()).e(this.b);
                }
            }
            this.a.a(this.b);
            return true;
        }

        /**
         * Detaches both listeners so each pending start fires at most once.
         */
        private void a() {
            this.b.getViewTreeObserver().removeOnPreDrawListener(this);
            this.b.removeOnAttachStateChangeListener(this);
        }
    }
}
