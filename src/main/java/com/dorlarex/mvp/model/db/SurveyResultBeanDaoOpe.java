/*
 * Static data-access wrappers for SurveyResultBean rows. Each one obtains the DAO from
 * DbManager.getDaoSession(context) and issues a single insert, save, load, update or delete, and
 * the two ProjectId methods first query that property. No fields are held, so the methods are
 * independent of one another.
 */
package com.dorlarex.mvp.model.db;

import android.content.Context;
import android.util.Log;

import com.dorlarex.dao.SurveyResultBeanDao;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;

import java.util.List;

public class SurveyResultBeanDaoOpe {


    public static void insertData(Context context, SurveyResultBean data){
        DbManager.getDaoSession(context).getSurveyResultBeanDao().insert(data);
        // Logs the bean's project id under tag MMM once the insert has returned.
        Log.d("MMM","-id:"+data.getProjectId());
    }

    public static SurveyResultBean queryById(Context context, long data){
        return DbManager.getDaoSession(context).getSurveyResultBeanDao().load(data);
    }

    /**
     * Returns the first row matching projectId, or null when the query yields nothing. The count
     * of all matches is logged first, e.g. "A7-number:3" when three rows share A7, but only one
     * row is returned.
     */
    public static SurveyResultBean queryByProjectId(Context context, String projectId){
        List<SurveyResultBean> list=
        DbManager.getDaoSession(context).getSurveyResultBeanDao().queryBuilder().where(SurveyResultBeanDao.Properties.ProjectId.eq(projectId)).list();
        Log.d("MMM",projectId+"-number:"+(list == null ? "0" : list.size()));
        return list!=null&&list.size()>0?list.get(0):null;
    }

    public static void insertData(Context context, List<SurveyResultBean> data){
        if(data!=null&&data.size()>0){
            DbManager.getDaoSession(context).getSurveyResultBeanDao().insertInTx(data);
        }
    }

    public static void saveData(Context context, List<SurveyResultBean> data){
        // Empty or null input is skipped; otherwise saveInTx stores the whole list in one
        // transaction, each row inserted or updated depending on its key.
        if(data!=null&&data.size()>0){
            DbManager.getDaoSession(context).getSurveyResultBeanDao().saveInTx(data);
        }
    }

    public static void saveData(Context context, SurveyResultBean data){
        DbManager.getDaoSession(context).getSurveyResultBeanDao().save(data);
    }

    public static void deleteData(Context context, SurveyResultBean data){
        DbManager.getDaoSession(context).getSurveyResultBeanDao().delete(data);
    }

    public static void deleteDatas(Context context, List<SurveyResultBean> data){
        DbManager.getDaoSession(context).getSurveyResultBeanDao().deleteInTx(data);
    }

    public static void deleteByKeyData(Context context, long data){
        DbManager.getDaoSession(context).getSurveyResultBeanDao().deleteByKey(data);
    }

    public static void deleteByProjectId(Context context, String data){
        // Deletion happens in two steps, a query for matching rows and then one transactional
        // delete of that list, so the logged number is the count the query found.
        List<SurveyResultBean> list=DbManager.getDaoSession(context).getSurveyResultBeanDao().queryBuilder().where(SurveyResultBeanDao.Properties.ProjectId.eq(data)).list();
        if(list!=null){
            deleteDatas(context,list);
            Log.d("MMM",data+"-delete-number:"+list.size());
        }
    }

    public static void deleteAllData(Context context){
        DbManager.getDaoSession(context).getSurveyResultBeanDao().deleteAll();
    }

    public static void updateData(Context context, SurveyResultBean data){
        DbManager.getDaoSession(context).getSurveyResultBeanDao().update(data);
    }

    public static void updateDatas(Context context, List<SurveyResultBean> data){
        DbManager.getDaoSession(context).getSurveyResultBeanDao().updateInTx(data);
    }

    public static List<SurveyResultBean> queryAll(Context context){
        return DbManager.getDaoSession(context).getSurveyResultBeanDao().queryBuilder().build().list();
    }



}
