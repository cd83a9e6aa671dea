package com.dorlarex.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * The schema (version 1): the three tables and their DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates every table. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CreditMaterialAdditionalBeanDao.createTable(db, ifNotExists);
        SurveyResultBeanDao.createTable(db, ifNotExists);
        UploadVideoBeanDao.createTable(db, ifNotExists);
    }

    /** Drops every table. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CreditMaterialAdditionalBeanDao.dropTable(db, ifExists);
        SurveyResultBeanDao.dropTable(db, ifExists);
        UploadVideoBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CreditMaterialAdditionalBeanDao.class);
        registerDaoClass(SurveyResultBeanDao.class);
        registerDaoClass(UploadVideoBeanDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates all tables when the database file is new. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** On a schema change drops every table (local drafts and the upload queue) and creates them anew. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
