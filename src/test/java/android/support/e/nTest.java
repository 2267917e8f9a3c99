package android.support.e;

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
public class nTest {
    /** Records, for each play of a copy, whether it was then tracked as running with its start values. */
    static final List<String> plays = new ArrayList<>();

    static class Recording extends b {
        @Override
        public void a(android.view.ViewGroup sceneRoot) {
            plays.add(n.a().get(sceneRoot).contains(this) + " " + startValues.containsKey(sceneRoot));
            super.a(sceneRoot);
        }
    }

    @Test
    public void oneTransitionPerLaidOutRootStartsOnTheNextPreDraw() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout notLaidOut = new FrameLayout(activity);
        n.a(notLaidOut, new Recording());
        assertFalse(n.a_4.contains(notLaidOut));

        Recording transition = new Recording();
        n.a(root, transition);
        n.a(root, new Recording());
        assertTrue(n.a_4.contains(root));
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertFalse(n.a_4.contains(root));
        assertEquals(List.of("true true"), plays);
        assertTrue("ended, so no longer running", n.a().get(root).isEmpty());
        assertTrue("the caller's transition is not started", transition.listeners.isEmpty());

        k scene = new k();
        scene.a_4 = root;
        scene.b = () -> plays.add("exit");
        root.setTag(i.a.transition_current_scene, scene);
        n.a(root, null);
        assertTrue(n.a_4.contains(root));
        assertEquals("the current scene is exited", "exit", plays.get(1));
        assertEquals(null, k.a(root));
        activity.setContentView(new FrameLayout(activity));
        assertFalse("detaching cancels", n.a_4.contains(root));
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(2, plays.size());
    }
}
