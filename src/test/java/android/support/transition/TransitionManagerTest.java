/*
 * Checks, under Robolectric, how TransitionManager.beginDelayedTransition queues at most one
 * transition per scene root and plays it on that root's next pre-draw. A recording subclass writes
 * what the manager's state was at each play into a shared static list, and the test reads that
 * list. The list lives across all steps of the test, so later assertions index past the earlier
 * entries.
 */
package android.support.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransitionManagerTest {
    /** Records, for each play of a copy, whether it was then tracked as running with its start values. */
    static final List<String> plays = new ArrayList<>();

    static class Recording extends AutoTransition {
        @Override
        public void playTransition(android.view.ViewGroup sceneRoot) {
            // Each entry reads "<running> <captured>": whether this copy is among the root's
            // running transitions, and whether its start values hold the root itself.
            plays.add(TransitionManager.getRunningTransitions().get(sceneRoot).contains(this) + " " + startValues.containsKey(sceneRoot));
            super.playTransition(sceneRoot);
        }
    }

    @Test
    public void oneTransitionPerLaidOutRootStartsOnTheNextPreDraw() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout notLaidOut = new FrameLayout(activity);
        // A root that was never attached or laid out gets no pending entry.
        TransitionManager.beginDelayedTransition(notLaidOut, new Recording());
        assertFalse(TransitionManager.sPendingTransitions.contains(notLaidOut));

        Recording transition = new Recording();
        TransitionManager.beginDelayedTransition(root, transition);
        // A second call on the same root while one is pending adds no second play, so exactly one
        // entry is expected below.
        TransitionManager.beginDelayedTransition(root, new Recording());
        assertTrue(TransitionManager.sPendingTransitions.contains(root));
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertFalse(TransitionManager.sPendingTransitions.contains(root));
        // The single entry "true true" shows that the played copy was running and had captured the
        // root's start bounds.
        assertEquals(List.of("true true"), plays);
        assertTrue("ended, so no longer running", TransitionManager.getRunningTransitions().get(root).isEmpty());
        // The manager plays a copy, so the caller's own object never gains listeners.
        assertTrue("the caller's transition is not started", transition.listeners.isEmpty());

        Scene scene = new Scene();
        scene.mSceneRoot = root;
        scene.mExitAction = () -> plays.add("exit");
        root.setTag(R.id.transition_current_scene, scene);
        // A null transition is accepted, and the root's current scene is exited and cleared at
        // once, before any pre-draw.
        TransitionManager.beginDelayedTransition(root, null);
        assertTrue(TransitionManager.sPendingTransitions.contains(root));
        assertEquals("the current scene is exited", "exit", plays.get(1));
        assertEquals(null, Scene.getCurrentScene(root));
        // Replacing the content detaches root, which drops its pending entry, so the pre-draw
        // below plays nothing and the list keeps two entries.
        activity.setContentView(new FrameLayout(activity));
        assertFalse("detaching cancels", TransitionManager.sPendingTransitions.contains(root));
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(2, plays.size());
    }
}
