// Stand-in for the support library's GridLayoutManager: the number of columns a RecyclerView lays out.
package android.support.v7.widget;

public class GridLayoutManager {
    final int columns;

    public GridLayoutManager(int columns) {
        this.columns = columns;
    }
}
