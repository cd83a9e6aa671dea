/*
 * Binds the six views NewBDLocationActivity declares with @BindView, looking each up by id under
 * the source view and casting it to the field's type, and unbind nulls all six again. No click
 * listeners are attached here; the activity sets its own in initData.
 */
package com.dorlarex.mvp.ui.activity.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorlarex.R;

public class NewBDLocationActivity_ViewBinding implements Unbinder {
    private NewBDLocationActivity target;

    public NewBDLocationActivity_ViewBinding(NewBDLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewBDLocationActivity_ViewBinding(NewBDLocationActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        // The map is looked up under R.id.map_view, matching the activity's @BindView annotation.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvGoOn = Utils.findRequiredViewAsType(source, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    }

    @Override
    public void unbind() {
        // Taking target into a local and clearing the field first makes a repeated unbind throw
        // instead of touching an already cleared activity.
        NewBDLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mMapView = null;
        target.ivPoint = null;
        target.ivLocation = null;
        target.tvAddress = null;
        target.tvGoOn = null;
    }
}
