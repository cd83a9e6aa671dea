/*
 * Static helpers that run create, read, update and delete calls for CreditMaterialAdditionalBean
 * rows through the DAO that DbManager.getDaoSession returns for the given Context. Each method
 * fetches the session again and makes one DAO call. The project-id lookup and delete are the
 * exceptions: they first run a query on the ProjectId property. The class keeps no state, so calls
 * can come in any order.
 */
package com.dorlarex.mvp.model.db;

import android.content.Context;
import android.util.Log;

import com.dorlarex.dao.CreditMaterialAdditionalBeanDao;
import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalBean;

import java.util.List;

public class CreditMaterialAdditionalBeanDaoOpe {


    public static void insertData(Context context, CreditMaterialAdditionalBean data){
        DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().insert(data);
        // Logged after the insert returns, so a failing insert never reaches this line; the log
        // shows the project id, not the generated key.
        Log.d("MMM","-id:"+data.getProjectId());
    }

    /**
     * Loads the row whose primary key equals data, or null when no row has that key.
     */
    public static CreditMaterialAdditionalBean queryById(Context context,long data){
        return DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().load(data);
    }

    /**
     * Collects every row whose ProjectId equals the argument, logs how many there were, and
     * returns only the first or null. With two rows for project "P1" the log reads "P1-number:2"
     * and one of them comes back; the query sets no order, so which one is not fixed.
     */
    public static CreditMaterialAdditionalBean queryByProjectId(Context context,String projectId){
        List<CreditMaterialAdditionalBean> list=
                DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().queryBuilder()
                        .where(CreditMaterialAdditionalBeanDao.Properties.ProjectId.eq(projectId)).list();
        Log.d("MMM",projectId+"-number:"+(list == null ? "0" : list.size()));
        return list!=null&&list.size()>0?list.get(0):null;
    }

    public static void insertData(Context context, List<CreditMaterialAdditionalBean> data){
        // Null or empty lists return early without touching the database; otherwise all rows go in
        // inside one transaction.
        if(data!=null&&data.size()>0){
            DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().insertInTx(data);
        }
    }

    public static void saveData(Context context, List<CreditMaterialAdditionalBean> data){
        if(data!=null&&data.size()>0){
            DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().saveInTx(data);
        }
    }

    public static void saveData(Context context, CreditMaterialAdditionalBean data){
        DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().save(data);
    }

    public static void deleteData(Context context, CreditMaterialAdditionalBean data){
        DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().delete(data);
    }

    public static void deleteDatas(Context context, List<CreditMaterialAdditionalBean> data){
        // Unlike the list insert and save, no null or empty check is made here.
        DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().deleteInTx(data);
    }

    public static void deleteByKeyData(Context context, long data){
        DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().deleteByKey(data);
    }

    public static void deleteByProjectId(Context context, String data){
        // All matching rows are loaded first, then removed together through deleteDatas. With no
        // match the empty list is still passed on and the log reads, for "P1",
        // "P1-delete-number:0".
        List<CreditMaterialAdditionalBean> list=DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().queryBuilder().where(CreditMaterialAdditionalBeanDao.Properties.ProjectId.eq(data)).list();
        if(list!=null){
            deleteDatas(context,list);
            Log.d("MMM",data+"-delete-number:"+list.size());
        }
    }

    public static void deleteAllData(Context context){
        DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().deleteAll();
    }

    public static void updateData(Context context, CreditMaterialAdditionalBean data){
        DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().update(data);
    }

    public static void updateDatas(Context context, List<CreditMaterialAdditionalBean> data){
        DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().updateInTx(data);
    }

    public static List<CreditMaterialAdditionalBean> queryAll(Context context){
        return DbManager.getDaoSession(context).getCreditMaterialAdditionalBeanDao().queryBuilder().build().list();
    }



}
