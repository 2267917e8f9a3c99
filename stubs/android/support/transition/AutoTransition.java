// Stand-in for the support library's AutoTransition: the transition used when none is given.
package android.support.transition;

/**
 * Does nothing, unlike the library's fade and move.
 */
public class AutoTransition extends Transition {
}
