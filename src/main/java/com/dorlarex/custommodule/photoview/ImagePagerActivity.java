package com.dorlarex.custommodule.photoview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.core_framwork.http.imageloader.glide.GlideCore;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over "image_urls", opened at "image_index"; a tap closes it.
 */
public class ImagePagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
        if (urls == null) urls = new ArrayList<>();
        final ArrayList<String> images = urls;
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new ImageAdapter(images, v -> finish()) {
            @Override
            protected String path(int position) {
                return images.get(position);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("image_index", 0), false);
        setContentView(pager);
    }

    /** Full-screen pages of the images of a list, loaded by Glide; a tap on one runs onTap. */
    public abstract static class ImageAdapter extends PagerAdapter {
        private final List<?> items;
        private final View.OnClickListener onTap;

        public ImageAdapter(List<?> items, View.OnClickListener onTap) {
            this.items = items;
            this.onTap = onTap;
        }

        protected abstract String path(int position);

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setOnClickListener(onTap);
            GlideCore.with(container.getContext()).load(path(position)).into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
