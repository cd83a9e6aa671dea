// Stand-in for BasePopup 2.x (razerdp.widget): only the members this app calls.
package razerdp.widget;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

public class QuickPopup extends BasePopupWindow {
    private final int layoutId;

    public QuickPopup(Context context, int layoutId) {
        super(context, true);
        this.layoutId = layoutId;
        delayInit();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(layoutId);
    }
}
