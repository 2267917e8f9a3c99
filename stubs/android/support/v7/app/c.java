// Stand-in for the support library's activity base class (AppCompatActivity): a framework
// Activity whose delegate makes a toolbar the action bar and sets its title.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class c extends Activity {
    private final Delegate delegate = new Delegate();

    public Delegate d() {
        return delegate;
    }

    public final class Delegate {
        public void a(Toolbar toolbar) {
            setActionBar(toolbar);
        }

        public Bar a() {
            return new Bar(getActionBar());
        }
    }

    public static final class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void a(CharSequence title) {
            actionBar.setTitle(title);
        }
    }
}
