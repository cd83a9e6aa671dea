/*
 * Sends shares to WeChat through its open SDK and builds the live-room share popup that triggers
 * them. A lazily created singleton creates and registers one IWXAPI. shareWithText, shareWithImage
 * and shareWithURL each wrap their content in a WXMediaMessage, tag the request with a timestamped
 * transaction and send it to the scene the caller passes. openLiveShareView wires the popup's
 * buttons to shareWithURL, to the clipboard, and to the static helpers that render a view to a
 * bitmap, write it as a PNG file and then tell the gallery about it.
 */
package com.dorlarex.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.entity.live.LiveRoomBean;
import com.dorlarex.mvp.ui.pop.SharePopupWindow;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 第三方分享工具类
 */
public class ShareUtil {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Side length in pixels of the square thumbnail that every shared bitmap is scaled to before
     * it is compressed into thumbData.
     */
    private static final int THUMB_SIZE = 300;
    private static volatile ShareUtil instance;
    /**
     * Created and registered once in the constructor, then reused by every send method.
     */
    private IWXAPI api;

    private ShareUtil() {
        // The API is bound to whichever activity is current when the singleton is first requested.
        api = WXAPIFactory.createWXAPI(AppManager.getAppManager().getCurrentActivity(), null);
        api.registerApp(APP_ID);
    }

    /**
     * Only the first call builds and registers the API; later calls return the same instance.
     */
    public static ShareUtil getInstance() {
        if (instance == null) {
            synchronized (ShareUtil.class) {
                if (instance == null) {
                    instance = new ShareUtil();
                }
            }
        }
        return instance;
    }

    public void openLiveShareView(View view, LiveRoomBean liveRoomBean, long scheduledTime) {
        SharePopupWindow dialog = new SharePopupWindow(AppManager.getAppManager().getCurrentActivity()) {

            @Override
            public void onSaveClick(View clickedView) {
                // The clicked view is rendered, not the view passed to openLiveShareView; that
                // outer view only supplies the Context.
                Bitmap bitmap = createBitmapFromView(clickedView);
                String imagePath = "";
                // An empty name makes saveImageToGallery choose a file name from the current time.
                boolean result = saveImageToGallery(view.getContext(), bitmap, imagePath);
                CoreUtils.makeText(view.getContext(), result ? "图片已保存至相册" : "保存失败");
            }

            @Override
            public void onFriendClick() {
                // The friend button sends scene 0 and the circle button below sends scene 1. Type
                // 102 makes shareWithURL fetch the thumbnail from the given address in the
                // background.
                shareWithURL(0,
                        Api.SHARE_LIVE_URL + liveRoomBean.getId(),
                        "光伏圈精彩直播邀你看",
                        "抗疫福利！免费下载APP发现“碳友直播”，搜索直播间号，无接触式了解光伏行情！",
                        "http://photo.example/prod/live/live_backflow_3x.png",
                        102);
            }

            @Override
            public void onCircleClick() {
                shareWithURL(1,
                        Api.SHARE_LIVE_URL + liveRoomBean.getId(),
                        "光伏圈精彩直播邀你看",
                        "抗疫福利！免费下载APP发现“碳友直播”，搜索直播间号，无接触式了解光伏行情！",
                        "http://photo.example/prod/live/live_backflow_3x.png",
                        102);
            }

            @Override
            public void onCopyClick() {
                ClipboardManager cmb =
                        (ClipboardManager) view.getContext().getSystemService(view.getContext().CLIPBOARD_SERVICE);
                // The copied text is the same share link that the two share buttons send.
                cmb.setPrimaryClip(ClipData.newPlainText("data", Api.SHARE_LIVE_URL + liveRoomBean.getId()));
                CoreUtils.makeText(view.getContext(), "链接已复制");
            }

            @Override
            public void onDismissListener() {

            }
        };
        dialog.show(view, liveRoomBean, scheduledTime);
    }

    public void shareWithText(int targetScene, String content) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = content;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = content;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "text" followed by the current time in milliseconds; see
        // buildTransaction.
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = targetScene;

        api.sendReq(req);
    }

    public void shareWithImage(int targetScene, String path, int type) {
        Log.e("path", path);
        Bitmap bitmap = null;
        if (type == 101) {
            if (path.indexOf("file://") != -1) {
                path = path.replace("file://", "");
            }
            if (!new File(path).exists()) {
                Toast.makeText(AppManager.getAppManager().getCurrentActivity(), "没找到 path = " + path, Toast.LENGTH_LONG).show();
                return;
            }
            bitmap = BitmapFactory.decodeFile(path);
        }
        WXImageObject imageObj = null;

        WXMediaMessage msg = new WXMediaMessage();
        if (bitmap != null) {
            imageObj = new WXImageObject(bitmap);
            msg.mediaObject = imageObj;
            // createScaledBitmap can return the source itself when it already has the target size.
            // So the original is recycled only when a separate thumbnail exists; otherwise
            // recycling it would also destroy the thumbnail.
            Bitmap thumBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            if (thumBmp != bitmap) {
                bitmap.recycle();
            }
            msg.thumbData = ArrayUtil.bmpToByteArrayWith(thumBmp, 32);
        }


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = targetScene;

        api.sendReq(req);
    }

    public void shareWithURL(int targetScene,
                             final String urlShare,
                             final String title,
                             final String description,
                             final String image,
                             final int type) {
        // type picks the thumbnail source. 101 decodes a local file and sends nothing if the file
        // is missing; 102 loads the image address with Glide; any other value uses the launcher
        // icon.
        if (type == 101) {
            String imagePath = image.replace("file://", "");
            if (new File(imagePath).exists()) {
                Bitmap bmpThumbBitmap = BitmapFactory.decodeFile(imagePath);
                sentImageShareMsg(urlShare, title, description, bmpThumbBitmap, targetScene);
            }
        } else if (type == 102) {
            // Glide's blocking get() runs off the main thread, and onPostExecute then sends on the
            // main thread. If loading failed, the bitmap is null and the message goes out without
            // a thumbnail.
            new AsyncTask<Void, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(Void... voids) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = GlideCore.with(AppManager.getAppManager().getCurrentActivity()).asBitmap().load(image).submit().get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return bitmap;
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    sentImageShareMsg(urlShare, title, description, bitmap, targetScene);
                }
            }.execute();
        } else {
            Bitmap bmpThumbBitmap = BitmapFactory.decodeResource(AppManager.getAppManager().getCurrentActivity().getResources(), R.mipmap.ic_launcher);
            sentImageShareMsg(urlShare, title, description, bmpThumbBitmap, targetScene);
        }
    }

    /**
     * 发送图文消息
     */
    public void sentImageShareMsg(String urlShare, String title, String description, Bitmap bmpThumbBitmap, int targetScene) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = urlShare;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        if (bmpThumbBitmap != null) {
            // The thumbnail is forced to 300 by 300 pixels regardless of the source's aspect
            // ratio.
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(bmpThumbBitmap, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = ArrayUtil.bmpToByteArrayWith(thumbBitmap, 32);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = targetScene;

        api.sendReq(req);
    }


    private String buildTransaction(final String type) {
        // Makes each request's transaction differ by the millisecond, for example "webpage"
        // followed by the current millisecond count.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 将View保存画板Bitmap对象
     */
    public static Bitmap createBitmapFromView(View view) {
        // For an ImageView holding a BitmapDrawable, this returns the drawable's own bitmap
        // instead of drawing a new one, so callers get the displayed bitmap itself.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        //清除掉View的焦点
        view.clearFocus();
        // Measuring with UNSPECIFIED lets the view take its desired size, and the layout at the
        // origin makes getWidth and getHeight match that size. A view that measures to zero in
        // either direction makes createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            canvas.setBitmap(null);
        }
        return bitmap;
    }

    /**
     * 保存图片到指定路径
     *
     * @param bmp     图片
     * @param imgName 图片名
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp, String imgName) {
        // 首先保存图片
        String storePath = context.getExternalFilesDir(null) + File.separator + "tanwin";
        // mkdir creates only the "tanwin" folder itself, not any missing parent folders.
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = imgName;
        // A null or empty name becomes the current time in milliseconds plus ".png".
        if (imgName == null || imgName.length() == 0) {
            fileName = System.currentTimeMillis() + ".png";
        }
        File file = new File(appDir, fileName);
        boolean result = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect. result is false if the
            // bitmap could not be encoded.
            result = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // 通知图库更新
            Uri uri = Uri.fromFile(file);
            // On older releases the media-scanner broadcast makes the gallery index the new file;
            // from Android 10 a copy is inserted into MediaStore. Only IOException is caught;
            // other exceptions propagate.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // On these releases, result stays true only if both the file write and the MediaStore
            // insert succeeded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                result = result && MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), fileName, null) != null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return result;
    }
}
