/*
 * Assigns RecyclerVideoHolder's five view fields from views found by id in the row view, and
 * clears them again on unbind. Each lookup is required and checked against the field's type, so a
 * missing id or a view of the wrong type fails at bind time, and the error message names the
 * field.
 */
package com.dorlarex.utils.videoplayer.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class RecyclerVideoHolder_ViewBinding implements Unbinder {
    private RecyclerVideoHolder target;

    public RecyclerVideoHolder_ViewBinding(RecyclerVideoHolder target, View source) {
        this.target = target;

        target.listItemContainer = Utils.findRequiredViewAsType(source, R.id.listvideo_item_container, "field 'listItemContainer'", FrameLayout.class);
        target.listItemBtn = Utils.findRequiredViewAsType(source, R.id.listvideo_item_btn, "field 'listItemBtn'", ImageView.class);
        target.listvideo_item_title = Utils.findRequiredViewAsType(source, R.id.listvideo_item_title, "field 'listvideo_item_title'", TextView.class);
        target.videolenth = Utils.findRequiredViewAsType(source, R.id.videolenth, "field 'videolenth'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.listvideo_item_cover, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        RecyclerVideoHolder target = this.target;
        // unbind works only once; a second call throws because the target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listItemContainer = null;
        target.listItemBtn = null;
        target.listvideo_item_title = null;
        target.videolenth = null;
        target.imageView = null;
    }
}
