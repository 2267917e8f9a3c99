// Stand-in for the support library's transition resources: the id that tags a root's current scene.
package android.support.transition;

public final class R {
    public static final class id {
        public static final int transition_current_scene = com.dorvidex.hdcolorbackgrounds.R.id.transition_current_scene;
    }
}
