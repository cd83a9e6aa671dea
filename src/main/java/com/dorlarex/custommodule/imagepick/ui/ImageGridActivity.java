/*
 * Runs in one of two modes chosen by the TAKE extra. Take mode shows no grid, goes straight to the
 * system camera, and finishes on cancel or failure. Grid mode lists MediaStore images newest first
 * in a three-column RecyclerView. Picks collect in selected; with a limit of 1 a tap or a photo
 * ends through done at once, otherwise the OK button does. done may swap the content to a
 * CropImageView, whose OK saves a cropped file that replaces the selection. Permissions are
 * requested on demand, and onRequestPermissionsResult resumes the step that asked.
 */
package com.dorlarex.custommodule.imagepick.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.R;
import com.dorlarex.custommodule.imagepick.ImagePicker;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.custommodule.imagepick.util.ProviderUtil;
import com.dorlarex.custommodule.imagepick.util.Utils;
import com.dorlarex.custommodule.imagepick.view.CropImageView;
import com.dorlarex.custommodule.imagepick.view.GridSpacingItemDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Grid of the device's images, limited by the ImagePicker settings; extra "TAKE" opens the camera at once.
 * Returns result 1004 with "extra_result_items" (ArrayList of ImageItem).
 */
public class ImageGridActivity extends AppCompatActivity {
    /**
     * Request code matched in onActivityResult; other results are ignored.
     */
    private static final int REQUEST_CAMERA = 1001;
    /**
     * From API 33 image reads need READ_MEDIA_IMAGES; the literal names it without needing the
     * newer SDK constant.
     */
    private static final String IMAGES_PERMISSION = Build.VERSION.SDK_INT >= 33
            ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;

    private final ImagePicker picker = ImagePicker.getInstance();
    /**
     * Every MediaStore image with a non-null path, newest DATE_ADDED first.
     */
    private final ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * ImageItem does not override equals, so contains and remove match by identity and must use
     * the same instances held in images.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private final GridAdapter adapter = new GridAdapter();
    private Button btnOk;
    private CropImageView cropView;
    /**
     * Target file of the pending camera capture; saved and restored so it survives recreation.
     */
    private File takeFile;
    private boolean take;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        take = getIntent().getBooleanExtra("TAKE", false);
        // Restored before the take branch, so a recreated activity still has the file when the
        // camera result arrives.
        if (savedInstanceState != null) takeFile = (File) savedInstanceState.getSerializable("takeFile");
        if (take) {
            // Only on a fresh start: after recreation the camera is already open and its result
            // comes to onActivityResult. Without permission, granted requests it and
            // onRequestPermissionsResult starts the camera.
            if (savedInstanceState == null && granted(Manifest.permission.CAMERA)) takePicture();
            // Take mode sets no content view and btnOk stays null, so nothing on this path may
            // call updateOk.
            return;
        }
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText("图片");
        title.setPadding(Utils.dp2px(this, 16), 0, 0, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        btnOk = new Button(this);
        btnOk.setOnClickListener(v -> done());
        bar.addView(btnOk);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dp2px(this, 2), false));
        recyclerView.setAdapter(adapter);
        setContentView(column(bar, recyclerView));
        // Shows 0/limit and disables the button until something is picked.
        updateOk();
        // Without permission the grid stays empty until the grant arrives.
        if (granted(IMAGES_PERMISSION)) loadImages();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("takeFile", takeFile);
    }

    private boolean granted(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) return true;
        // Every request uses code 1; the result is routed by permission name instead.
        ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for one permission, so only the first result is read. In take mode a
        // denial leaves nothing to show, so the activity finishes.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "权限被禁止，无法选择图片", Toast.LENGTH_SHORT).show();
            if (take) finish();
        } else if (Manifest.permission.CAMERA.equals(permissions[0])) {
            takePicture();
        } else {
            loadImages();
        }
    }

    /** The content over the whole height, the header above it. */
    private LinearLayout column(View header, View content) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(header);
        // Height 0 with weight 1 gives the content all height left under the header.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        // A null cursor yields no images, and try-with-resources skips close for null.
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = c.getString(0);
                item.name = c.getString(1);
                if (item.path != null) images.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private int limit() {
        // For example, selectLimit 0 gives 1, a single pick.
        return Math.max(1, picker.getSelectLimit());
    }

    /** In a multi pick, true (with a toast) once the limit is reached. */
    private boolean full() {
        // With limit 3 and 3 picked it returns true and toasts; a single pick is never full
        // because a tap replaces the choice.
        if (limit() == 1 || selected.size() < limit()) return false;
        Toast.makeText(this, "最多选择" + limit() + "张图片", Toast.LENGTH_SHORT).show();
        return true;
    }

    private void pick(ImageItem item) {
        if (limit() == 1) {
            selected.clear();
            selected.add(item);
            done();
        } else if (selected.remove(item) || !full() && selected.add(item)) {
            adapter.notifyDataSetChanged();
            updateOk();
        }
    }

    private void updateOk() {
        // For example 2 picked of 9 reads (2/9).
        btnOk.setText("完成(" + selected.size() + "/" + limit() + ")");
        btnOk.setEnabled(!selected.isEmpty());
    }

    private File newFile(String prefix, String suffix) {
        // The millisecond timestamp keeps successive names apart.
        File dir = Utils.existSDCard() ? getExternalFilesDir(Environment.DIRECTORY_PICTURES) : getFilesDir();
        return new File(dir, prefix + System.currentTimeMillis() + suffix);
    }

    private void takePicture() {
        takeFile = newFile("IMG_", ".jpg");
        // A FileProvider URI lets the camera app write the file; the authority must match a
        // provider declared for this app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, ProviderUtil.getFileProviderName(this), takeFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // With no camera app this throws ActivityNotFoundException.
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            if (take) finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        // In a multi pick the camera cell checked full before launching, so appending stays within
        // the limit.
        if (resultCode == RESULT_OK && takeFile != null) {
            if (limit() == 1) selected.clear();
            selected.add(item(takeFile));
            done();
        } else if (take) {
            finish();
        }
    }

    private static ImageItem item(File file) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        return item;
    }

    /** A single pick is cropped first when crop is set. */
    private void done() {
        // Every caller adds a pick before calling done, so get(0) exists.
        if (picker.isCrop() && limit() == 1) showCrop(selected.get(0).path);
        else returnSelected();
    }

    private void returnSelected() {
        setResult(1004, new Intent().putExtra("extra_result_items", new ArrayList<>(selected)));
        finish();
    }

    private void showCrop(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Samples so large images decode smaller: 4000x3000 gives 4000/2048 = 1, no sampling;
        // 6000x4000 gives 2. If bounds decoding failed, outWidth is -1 and the max keeps the value
        // at 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 2048);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A failed decode clears the pick so the next tap starts over; grid mode keeps the grid.
        if (bitmap == null) {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
            selected.clear();
            if (take) finish();
            return;
        }
        // setContentView replaces the grid; after a crop the activity returns instead of showing
        // it again.
        cropView = new CropImageView(this);
        cropView.setFocus(picker.getStyle(), picker.getFocusWidth(), picker.getFocusHeight());
        cropView.setImageBitmap(bitmap);
        Button ok = new Button(this);
        ok.setText("完成");
        ok.setOnClickListener(v -> saveCrop());
        setContentView(column(ok, cropView));
    }

    private void saveCrop() {
        // PNG keeps the alpha channel that a circle crop can use; JPEG has none.
        boolean round = picker.getStyle() == CropImageView.Style.CIRCLE && !picker.isSaveRectangle();
        Bitmap out = cropView.crop(picker.getOutPutX(), picker.getOutPutY(), picker.isSaveRectangle());
        File file = newFile("CROP_", round ? ".png" : ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            out.compress(round ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            // On a write failure the crop screen stays and the selection is untouched, so OK can
            // be tried again.
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        selected.clear();
        selected.add(item(file));
        returnSelected();
    }

    /** A camera cell first when showCamera, then the images, each a square with a check box in a multi pick. */
    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * 0 or 1; every image position is shifted by this offset.
         */
        private int cameraCells() {
            return picker.isShowCamera() ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return cameraCells() + images.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Using the width spec for both sides makes each cell a square as wide as its
                    // column.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            CheckBox check = new CheckBox(parent.getContext());
            // Not clickable, so taps reach the cell listener and the box only mirrors selected.
            check.setClickable(false);
            cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            CheckBox check = (CheckBox) cell.getChildAt(1);
            if (position < cameraCells()) {
                image.setImageResource(R.mipmap.big_camera);
                check.setVisibility(View.GONE);
                cell.setOnClickListener(v -> {
                    // A full multi pick shows the toast instead of opening the camera.
                    if (!full() && granted(Manifest.permission.CAMERA)) takePicture();
                });
                return;
            }
            ImageItem item = images.get(position - cameraCells());
            // Cells are recycled, so image, check state and listener are reset on every bind.
            picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, image);
            // Check boxes appear only when more than one image can be picked.
            check.setVisibility(limit() > 1 ? View.VISIBLE : View.GONE);
            check.setChecked(selected.contains(item));
            cell.setOnClickListener(v -> pick(item));
        }
    }
}
