// Stand-in for the support library's RecyclerView: a framework GridView that scrolls, recycles
// cells and binds each through the adapter's holders as it shows.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the support library's RecyclerView, a ViewGroup, this is a framework GridView taking its
 * column count from GridLayoutManager.
 */
public class RecyclerView extends GridView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setNumColumns(layoutManager.columns);
    }

    /**
     * Ignored here, while the library takes it as a hint that adapter changes leave its size
     * alone.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        // A GridView sizes itself from its parent, whatever its content.
    }

    public void setAdapter(final Adapter adapter) {
        setAdapter(new BaseAdapter() {
            private final Map<View, ViewHolder> holders = new HashMap<>();

            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = holders.get(convertView);
                if (holder == null) {
                    holder = adapter.onCreateViewHolder(parent);
                    holders.put(holder.itemView, holder);
                }
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
