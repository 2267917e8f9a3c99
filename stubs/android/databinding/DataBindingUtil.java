// Stand-in for the data binding library's DataBindingUtil: sets or inflates a layout and binds it
// through the app's DataBinderMapperImpl, falling through to the mappers it depends on.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvidex.hdcolorbackgrounds.DataBinderMapperImpl;

public final class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Sets the layout as the activity's content and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the first child; the library binds all views a merge layout adds.
        return bind(MAPPER, content.getChildAt(0), layoutId);
    }

    /** Inflates the layout for the parent and binds it. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                       ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        return bind(MAPPER, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding != null) {
                break;
            }
            binding = bind(dependency, root, layoutId);
        }
        return (T) binding;
    }
}
