// Stand-in for the support library's alert dialog: its builder hands the title, message, buttons
// and cancelable flag on to the framework's AlertDialog.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b extends AlertDialog {
    b(Context context) {
        super(context);
    }

    public static final class AlertParams {
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public CharSequence o;
        public DialogInterface.OnClickListener q;
        public boolean r;
    }

    public static class a {
        public final AlertParams a = new AlertParams();
        private final Context context;
        private CharSequence title;

        public a(Context context) {
            this.context = context;
        }

        public a a(CharSequence title) {
            this.title = title;
            return this;
        }

        public b a() {
            b dialog = new b(context);
            dialog.setTitle(title);
            dialog.setMessage(a.h);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            dialog.setButton(BUTTON_NEUTRAL, a.o, a.q);
            dialog.setCancelable(a.r);
            return dialog;
        }
    }
}
