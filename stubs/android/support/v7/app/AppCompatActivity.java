// Stand-in for the support library's AppCompatActivity: a framework Activity whose delegate makes
// a toolbar the action bar and sets its title.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
    private final Delegate delegate = new Delegate();

    public Delegate getDelegate() {
        return delegate;
    }

    public final class Delegate {
        public void setSupportActionBar(Toolbar toolbar) {
            setActionBar(toolbar);
        }

        public Bar getSupportActionBar() {
            // Never null, unlike the library; setTitle throws instead.
            return new Bar(getActionBar());
        }
    }

    public static final class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setTitle(CharSequence title) {
            actionBar.setTitle(title);
        }
    }
}
