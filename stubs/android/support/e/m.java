// Stand-in for the support library's Transition.TransitionListener: told when a transition ends.
package android.support.e;

public interface m {
    void a(l transition);
}
