package com.dorlarex.mvp.model.db;

import android.content.Context;

import com.dorlarex.dao.DaoMaster;
import com.dorlarex.dao.DaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Opens the app's GreenDAO database once per application. Sessions keep no identity cache: every
 * query reads the rows as stored.
 */
public class DbManager {
    private static final String DB_NAME = "dorlarex.db";
    private static Context app;
    private static DaoSession daoSession;

    public static synchronized DaoSession getDaoSession(Context context) {
        Context c = context.getApplicationContext();
        if (daoSession == null || app != c) {
            if (daoSession != null) {
                daoSession.getDatabase().close();
            }
            app = c;
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(c, DB_NAME).getWritableDb())
                    .newSession(IdentityScopeType.None);
        }
        return daoSession;
    }
}
