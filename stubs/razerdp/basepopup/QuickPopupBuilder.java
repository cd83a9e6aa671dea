// Stand-in for BasePopup 2.x (razerdp.basepopup): only the members this app calls.
package razerdp.basepopup;

import android.content.Context;
import android.view.View;

import razerdp.widget.QuickPopup;

public class QuickPopupBuilder {
    private final Context context;
    private int layoutId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        this.config = config;
        return this;
    }

    public QuickPopup show() {
        QuickPopup p = new QuickPopup(context, layoutId);
        p.setPopupGravity(config.gravity);
        for (int i = 0; i < config.clicks.size(); i++) {
            View v = p.findViewById(config.clicks.keyAt(i));
            if (v != null) v.setOnClickListener(config.clicks.valueAt(i));
        }
        p.showPopupWindow();
        return p;
    }
}
