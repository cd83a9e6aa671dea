/*
 * Offers a native ImageView to React Native as the view type RCTLongImageView, with a url prop
 * that Glide loads into the view.
 */
package com.dorlarex.react;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nonnull;

public class ReactLongImageManager extends SimpleViewManager<ImageView> {

    /**
     * Kept from the constructor and used as the Glide context for every url load.
     */
    ReactApplicationContext mCallerContext;
    public static final String REACT_CLASS = "RCTLongImageView";

    public ReactLongImageManager(ReactApplicationContext reactContext) {
        //初始化
        mCallerContext = reactContext;
    }

    @Nonnull
    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Nonnull
    @Override
    protected ImageView createViewInstance(@Nonnull ThemedReactContext reactContext) {
        ImageView imageView = new ImageView(reactContext);
        // Each new view starts red with an 800 by 800 pixel minimum size, which shows until an
        // image is loaded into it.
        imageView.setBackgroundColor(Color.RED);
        imageView.setMinimumHeight(800);
        imageView.setMinimumWidth(800);
        return imageView;
    }

    @ReactProp(name = "url")
    public void setUrl(ImageView imageView, String url) {
        // SIZE_ORIGINAL makes Glide decode the image at its full resolution instead of scaling it
        // to the view's size.
        Glide.with(mCallerContext).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)).into(imageView);
    }
}
