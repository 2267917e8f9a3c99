// Stand-in for the support library's Scene: a scene root's content, recorded on the root under
// i.a.transition_current_scene while it is that root's current scene.
package android.support.e;

import android.view.View;
import android.view.ViewGroup;

public class k {
    /** The scene's root. */
    ViewGroup a_4;
    /** Run when the scene is left. */
    Runnable b;

    /** The scene recorded as current on the view. */
    static k a(View view) {
        return (k) view.getTag(i.a.transition_current_scene);
    }
}
