/*
 * Robolectric tests of the image picker, run from a bare host activity. The first test fills a
 * fake media content provider with three images and opens the picker popup with a limit of 2. It
 * then replays the intent the popup started into a real ImageGridActivity, taps cells, and reads
 * the serialized items the grid returns. The second test hands a ready-made list to the
 * preview-delete screen, deletes the shown image, and checks what the back press returns. The two
 * helpers find a button by its exact text and reduce items to their paths for comparison.
 */
package com.dorlarex.custommodule.imagepick.ui;

import static com.dorlarex.Screens.confirm;
import static com.dorlarex.Screens.find;
import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.pickInPopup;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.R;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImagePickTest {

    /** The device's image store: what is inserted is what a query returns. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Rows are kept in insertion order, and a row's position in the list gives its id: the
         * first insert returns the uri with id 1 appended, the third with id 3.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Selection, arguments and sort order are ignored, so every inserted row comes back in
            // insertion order, holding only the requested columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                // ContentValues.get returns null for a key the row lacks, so a projected column
                // that was never inserted is read as null.
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Searches the activity's content tree through Screens.find for a Button whose whole text
     * matches, so a label that carries a counter, such as "完成(2/2)", must be given in full.
     */
    private static View button(AppCompatActivity activity, String text) {
        return find(activity.findViewById(android.R.id.content), v -> v instanceof Button && ((Button) v).getText().toString().equals(text));
    }

    private static List<String> paths(List<ImageItem> items) {
        List<String> paths = new ArrayList<>();
        for (ImageItem item : items) paths.add(item.path);
        return paths;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theGridReturnsThePickedImagesUpToTheLimit() {
        // Registers the fake under the "media" authority, which
        // MediaStore.Images.Media.EXTERNAL_CONTENT_URI uses, so the resolver inserts below and the
        // picker's queries reach FakeMediaStore.
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            ContentValues values = new ContentValues();
            // DATA becomes ImageItem.path and DISPLAY_NAME becomes ImageItem.name in the returned
            // items, as the last two asserts check.
            values.put(MediaStore.Images.Media.DATA, "/sdcard/DCIM/" + name);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // The limit of 2 is one less than the three stored images, so the third tap can be
        // refused.
        new PopupOpenImagePickerHelp().openPickerView(host, 2).show(host.findViewById(android.R.id.content));
        pickInPopup(1); // 从手机相册选择
        // The popup only starts the grid for a result; the grid is built from that intent so that
        // it gets the popup's extras.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        ActivityController<ImageGridActivity> grid = Robolectric.buildActivity(ImageGridActivity.class, started).setup();
        RecyclerView cells = (RecyclerView) find(grid.get().findViewById(android.R.id.content), v -> v instanceof RecyclerView);
        // Positions 0 and 2 fill the limit, so the tap on position 1 is refused with the toast.
        // The result therefore holds a.jpg and c.jpg, and b.jpg is left out.
        for (int position : new int[]{0, 2, 1}) {
            idle();
            cells.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
        button(grid.get(), "完成(2/2)").performClick();

        // 1004 is the result code the grid sets on completion, and the picked items travel under
        // "extra_result_items".
        assertEquals(1004, shadowOf(grid.get()).getResultCode());
        ArrayList<ImageItem> items = (ArrayList<ImageItem>) shadowOf(grid.get()).getResultIntent().getSerializableExtra("extra_result_items");
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/c.jpg"), paths(items));
        assertEquals("c.jpg", items.get(1).name);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void thePreviewReturnsWhatIsLeftAfterADelete() {
        // This test needs no media store: the items are built directly and set only path.
        ArrayList<ImageItem> images = new ArrayList<>();
        for (String path : new String[]{"/p/0.jpg", "/p/1.jpg", "/p/2.jpg"}) {
            ImageItem item = new ImageItem();
            item.path = path;
            images.add(item);
        }
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // Position 1 opens the preview on "/p/1.jpg", so deleting that image leaves the first and
        // third.
        new PopupOpenImagePickerHelp().openPreView(images, 1, host);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        ImagePreviewDelActivity preview = Robolectric.buildActivity(ImagePreviewDelActivity.class, started).setup().get();
        button(preview, "删除").performClick();
        confirm();
        idle();
        // The preview hands back its list on back press, with result code 1005 and the list under
        // "extra_image_items".
        preview.onBackPressed();

        assertEquals(1005, shadowOf(preview).getResultCode());
        ArrayList<ImageItem> left = (ArrayList<ImageItem>) shadowOf(preview).getResultIntent().getSerializableExtra("extra_image_items");
        assertEquals(Arrays.asList("/p/0.jpg", "/p/2.jpg"), paths(left));
    }
}
