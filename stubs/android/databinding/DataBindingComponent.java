// Stand-in for the data binding library's DataBindingComponent: what a binding is built with.
package android.databinding;

public interface DataBindingComponent {
}
