// Stand-in for the support library's Scene: a scene root's content, recorded on the root under
// R.id.transition_current_scene while it is that root's current scene.
package android.support.transition;

import android.view.View;
import android.view.ViewGroup;

public class Scene {
    /** The scene's root. */
    ViewGroup mSceneRoot;
    /** Run when the scene is left. */
    Runnable mExitAction;

    /** The scene recorded as current on the view. */
    static Scene getCurrentScene(View view) {
        return (Scene) view.getTag(R.id.transition_current_scene);
    }
}
