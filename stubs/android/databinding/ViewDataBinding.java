// Stand-in for the data binding library's ViewDataBinding: finds a layout's bound views from its
// tags and ids, and runs one pending binding pass on the main thread.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View mRoot;
    protected OnPropertyChanged mCallbacks;
    private boolean rebindPending;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.mRoot = root;
    }

    /** Included layouts of a layout; the app's layouts include none. */
    public static final class IncludedLayouts {
    }

    public interface OnPropertyChanged {
        void notifyCallbacks(ViewDataBinding sender, int fieldId);
    }

    /**
     * Fills an array of count slots: the root by its "layout/..._N" tag, views tagged "binding_N"
     * at N, and views whose id viewsWithIds maps to a slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        map(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String && (((String) tag).startsWith("layout/")
                || ((String) tag).startsWith("binding_"))) {
            String name = (String) tag;
            index = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Marks the root as bound by this binding. */
    protected void setRootTag(View root) {
        // Uses the plain tag; the library keeps the binding under its own tag id.
        root.setTag(this);
    }

    /** Schedules one binding pass on the main thread, running executeBindings() if bindings are pending. */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        // The library waits for a frame and an attached root.
        MAIN.post(() -> {
            synchronized (this) {
                rebindPending = false;
            }
            if (hasPendingBindings()) {
                executeBindings();
            }
        });
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();
}
