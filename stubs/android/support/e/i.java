// Stand-in for the support library's transition resources: the id that tags a root's current scene.
package android.support.e;

import com.dorvidex.hdcolorbackgrounds.R;

public final class i {
    public static final class a {
        public static final int transition_current_scene = R.id.transition_current_scene;
    }
}
