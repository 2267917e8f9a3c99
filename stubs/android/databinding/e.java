// Stand-in for the data binding library's DataBindingUtil: sets or inflates a layout and binds it
// through the app's DataBinderMapperImpl, falling through to the mappers it depends on.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvidex.hdcolorbackgrounds.DataBinderMapperImpl;
import com.dorvidex.hdcolorbackgrounds.R;

public final class e {
    private static final c MAPPER = new DataBinderMapperImpl();

    private e() {
    }

    /** Sets activity_main as the activity's content and binds it. */
    public static ViewDataBinding a(Activity activity) {
        activity.setContentView(R.layout.activity_main);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(MAPPER, content.getChildAt(0), R.layout.activity_main);
    }

    /** Inflates color_item_layout for the parent, without attaching it, and binds it. */
    public static ViewDataBinding a(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.color_item_layout, parent, false);
        return bind(MAPPER, root, R.layout.color_item_layout);
    }

    private static ViewDataBinding bind(c mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.a(null, root, layoutId);
        for (c dependency : mapper.a()) {
            if (binding != null) {
                break;
            }
            binding = bind(dependency, root, layoutId);
        }
        return binding;
    }
}
