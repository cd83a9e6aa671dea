/*
 * Static wrappers over the UploadVideoBean DAO taken from DbManager.getDaoSession(context),
 * covering insert, save, load by key, update, delete and delete-all, singly and in batches. Unlike
 * the survey and credit helpers beside it, it has no project-id lookup and writes no log lines.
 */
package com.dorlarex.mvp.model.db;

import android.content.Context;

import com.dorlarex.mvp.model.entity.project.UploadVideoBean;

import java.util.List;

public class UploadVideoDaoOpe {


    public static void insertData(Context context,UploadVideoBean data){
        DbManager.getDaoSession(context).getUploadVideoBeanDao().insert(data);
    }

    /**
     * Loads the row whose primary key equals data; it returns null when no row has that key.
     */
    public static UploadVideoBean queryById(Context context,long data){
        return DbManager.getDaoSession(context).getUploadVideoBeanDao().load(data);
    }

    public static void insertData(Context context, List<UploadVideoBean> data){
        // The batch insert and batch save both ignore null or empty lists, while the batch update
        // and delete below pass their list straight on.
        if(data!=null&&data.size()>0){
            DbManager.getDaoSession(context).getUploadVideoBeanDao().insertInTx(data);
        }
    }

    public static void saveData(Context context, List<UploadVideoBean> data){
        if(data!=null&&data.size()>0){
            DbManager.getDaoSession(context).getUploadVideoBeanDao().saveInTx(data);
        }
    }

    public static void saveData(Context context, UploadVideoBean data){
        DbManager.getDaoSession(context).getUploadVideoBeanDao().save(data);
    }

    public static void deleteData(Context context, UploadVideoBean data){
        DbManager.getDaoSession(context).getUploadVideoBeanDao().delete(data);
    }

    public static void deleteDatas(Context context, List<UploadVideoBean> data){
        DbManager.getDaoSession(context).getUploadVideoBeanDao().deleteInTx(data);
    }

    public static void deleteByKeyData(Context context, long data){
        DbManager.getDaoSession(context).getUploadVideoBeanDao().deleteByKey(data);
    }

    public static void deleteAllData(Context context){
        DbManager.getDaoSession(context).getUploadVideoBeanDao().deleteAll();
    }

    public static void updateData(Context context, UploadVideoBean data){
        DbManager.getDaoSession(context).getUploadVideoBeanDao().update(data);
    }

    public static void updateDatas(Context context, List<UploadVideoBean> data){
        DbManager.getDaoSession(context).getUploadVideoBeanDao().updateInTx(data);
    }

    public static List<UploadVideoBean> queryAll(Context context){
        // Builds an unfiltered query, so every stored video row comes back in one list.
        return DbManager.getDaoSession(context).getUploadVideoBeanDao().queryBuilder().build().list();
    }



}
