// Stand-in for the support library's ArrayMap: a map.
package android.support.v4.g;

import java.util.HashMap;

public class a<K, V> extends HashMap<K, V> {
}
