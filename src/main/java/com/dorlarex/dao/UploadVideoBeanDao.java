package com.dorlarex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorlarex.mvp.model.entity.project.UploadVideoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "UPLOAD_VIDEO_BEAN".
*/
public class UploadVideoBeanDao extends AbstractDao<UploadVideoBean, Long> {

    public static final String TABLENAME = "UPLOAD_VIDEO_BEAN";

    /**
     * Properties of entity UploadVideoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property SurfacePlotUrl = new Property(2, String.class, "surfacePlotUrl", false, "SURFACE_PLOT_URL");
        public final static Property ProjectId = new Property(3, Integer.class, "projectId", false, "PROJECT_ID");
        public final static Property FaceSignId = new Property(4, String.class, "faceSignId", false, "FACE_SIGN_ID");
        public final static Property States = new Property(5, int.class, "states", false, "STATES");
        public final static Property TotalSize = new Property(6, Long.class, "totalSize", false, "TOTAL_SIZE");
        public final static Property CurrentSize = new Property(7, Long.class, "currentSize", false, "CURRENT_SIZE");
        public final static Property Date = new Property(8, String.class, "date", false, "DATE");
        public final static Property Time = new Property(9, String.class, "time", false, "TIME");
    }


    public UploadVideoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_VIDEO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"SURFACE_PLOT_URL\" TEXT," + // 2: surfacePlotUrl
                "\"PROJECT_ID\" INTEGER," + // 3: projectId
                "\"FACE_SIGN_ID\" TEXT," + // 4: faceSignId
                "\"STATES\" INTEGER NOT NULL ," + // 5: states
                "\"TOTAL_SIZE\" INTEGER," + // 6: totalSize
                "\"CURRENT_SIZE\" INTEGER," + // 7: currentSize
                "\"DATE\" TEXT," + // 8: date
                "\"TIME\" TEXT);"); // 9: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_VIDEO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadVideoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String surfacePlotUrl = entity.getSurfacePlotUrl();
        if (surfacePlotUrl != null) {
            stmt.bindString(3, surfacePlotUrl);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(4, projectId);
        }
 
        String faceSignId = entity.getFaceSignId();
        if (faceSignId != null) {
            stmt.bindString(5, faceSignId);
        }
        stmt.bindLong(6, entity.getStates());
 
        Long totalSize = entity.getTotalSize();
        if (totalSize != null) {
            stmt.bindLong(7, totalSize);
        }
 
        Long currentSize = entity.getCurrentSize();
        if (currentSize != null) {
            stmt.bindLong(8, currentSize);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(9, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(10, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadVideoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String surfacePlotUrl = entity.getSurfacePlotUrl();
        if (surfacePlotUrl != null) {
            stmt.bindString(3, surfacePlotUrl);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(4, projectId);
        }
 
        String faceSignId = entity.getFaceSignId();
        if (faceSignId != null) {
            stmt.bindString(5, faceSignId);
        }
        stmt.bindLong(6, entity.getStates());
 
        Long totalSize = entity.getTotalSize();
        if (totalSize != null) {
            stmt.bindLong(7, totalSize);
        }
 
        Long currentSize = entity.getCurrentSize();
        if (currentSize != null) {
            stmt.bindLong(8, currentSize);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(9, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(10, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UploadVideoBean readEntity(Cursor cursor, int offset) {
        UploadVideoBean entity = new UploadVideoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // surfacePlotUrl
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // projectId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // faceSignId
            cursor.getInt(offset + 5), // states
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // totalSize
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // currentSize
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // date
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UploadVideoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSurfacePlotUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProjectId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFaceSignId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStates(cursor.getInt(offset + 5));
        entity.setTotalSize(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCurrentSize(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UploadVideoBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UploadVideoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UploadVideoBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
