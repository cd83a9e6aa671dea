/*
 * Removes entries from upload and image-pick lists when their local file no longer exists, and
 * leaves network addresses alone. isNetUrl decides which entries are local, and fileIsExists
 * checks those on disk. The three list methods walk the list backwards and edit it in place,
 * returning the same list, or a new empty list for null input. The class also extends
 * FileProvider, so it can act as a content provider besides holding these static helpers.
 */
package com.dorlarex.utils;

import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.model.entity.UploadFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MFileProvider extends FileProvider {

    /**
     * 判断文件是否存在
     */
    public static boolean fileIsExists(String filePath) {
        // A null path makes the File constructor throw NullPointerException, which is caught here,
        // so null counts as missing instead of failing.
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 判断文件路径是网络还是本地
     */
    public static boolean isNetUrl(String path) {
        // The prefix test ignores case, and "http" also covers "https"; anything else, including a
        // null path, counts as local.
        return path != null && (path.toLowerCase().startsWith("http")
                || path.toLowerCase().startsWith("rtsp") || path.toLowerCase().startsWith("mms"));
    }

    /**
     * 判断列表里的文件是否存在，不存在则从列表中删除
     */
    public static List<UploadFileBean> checkFileIsExist(List<UploadFileBean> fileList) {
        if (fileList == null) return new ArrayList<>();
        // Walking from the end means a removal only shifts items already checked, so no item is
        // skipped.
        for (int i = fileList.size() - 1; i >= 0; i--) {
            // A null URL is not a network address and fails the existence check, so such an item
            // is removed.
            if (!isNetUrl(fileList.get(i).getUrl())) {
                if (!fileIsExists(fileList.get(i).getUrl())) {//文件如果不存在移除
                    fileList.remove(i);
                }
            }
        }
        return fileList;
    }

    /**
     * 判断列表里的文件是否存在，不存在则从列表中删除
     *
     * @param clearUrl 删除url还是删除项
     */
    public static List<UploadFileBean> checkFileIsExist(List<UploadFileBean> fileList, boolean clearUrl) {
        if (fileList == null) return new ArrayList<>();
        for (int i = fileList.size() - 1; i >= 0; i--) {
            // Unlike the overload above, entries with a null or empty URL are left untouched here.
            if (!isNetUrl(fileList.get(i).getUrl()) && !TextUtils.isEmpty(fileList.get(i).getUrl())) {
                if (!fileIsExists(fileList.get(i).getUrl())) {//文件如果不存在移除
                    // Blanking the URL keeps the item and every index in place; removing it
                    // shrinks the list.
                    if (clearUrl) {
                        fileList.get(i).setUrl("");
                    } else {
                        fileList.remove(i);
                    }
                }
            }
        }
        return fileList;
    }

    /**
     * 判断列表里的文件是否存在，不存在则从列表中删除
     */
    public static List<ImageItem> checkFileIsExistII(List<ImageItem> fileList) {
        if (fileList == null) return new ArrayList<>();
        for (int i = fileList.size() - 1; i >= 0; i--) {
            if (!isNetUrl(fileList.get(i).path)) {
                if (!fileIsExists(fileList.get(i).path)) {//文件如果不存在移除
                    fileList.remove(i);
                }
            }
        }
        return fileList;
    }
}
