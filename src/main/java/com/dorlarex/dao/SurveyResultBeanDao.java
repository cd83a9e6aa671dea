/*
 * Maps SurveyResultBean objects to rows of the SQLite table SURVEY_RESULT_BEAN and back, as a
 * greenDAO AbstractDao keyed by a Long row id. Properties fixes the order of 73 columns, ordinals
 * 0 to 72. createTable declares them in that order, and both bindValues overloads write them to
 * statement parameters 1 to 73. The two readEntity methods read them from cursor positions
 * offset+0 to offset+72, so all of these must change together. Most columns hold plain strings,
 * while 26 hold text made by per-column converter instances that are used in both directions, and
 * updateKeyAfterInsert copies a newly assigned row id back into the entity.
 */
package com.dorlarex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorlarex.dao.converter.StringListConverter;
import com.dorlarex.dao.converter.SurveyComponentTypeBeanConverter;
import com.dorlarex.dao.converter.UploadFileBeanConverter;
import com.dorlarex.dao.converter.UploadFileBeanListConverter;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.SurveyComponentTypeBean;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SURVEY_RESULT_BEAN".
*/
public class SurveyResultBeanDao extends AbstractDao<SurveyResultBean, Long> {

    /**
     * Unquoted table name. createTable and dropTable spell the same name inside double quotes in
     * their SQL strings, so renaming the table means changing it here and in both statements
     * below, or the DAO and the table it creates will disagree.
     */
    public static final String TABLENAME = "SURVEY_RESULT_BEAN";

    /**
     * Properties of entity SurveyResultBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property whose primary-key flag is true. Its column is _id, an
         * autoincrementing INTEGER, and it is the Long key type of this DAO. A null id lets SQLite
         * choose the value on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each Property gives, in order, the ordinal, the declared type, the entity property name,
         * the primary-key flag and the column name. The ordinal is the cursor position readEntity
         * uses relative to its offset, and one less than the bind index in bindValues. For
         * example, DetailId is ordinal 1, so it is bound at index 2 and read at offset+1.
         */
        public final static Property DetailId = new Property(1, String.class, "detailId", false, "DETAIL_ID");
        public final static Property ProjectId = new Property(2, String.class, "projectId", false, "PROJECT_ID");
        /**
         * Ordinals 1 to 23 are plain String fields stored as TEXT unchanged. A null field becomes
         * NULL and reads back as null, so an empty string and a missing value stay distinct.
         */
        public final static Property HousePoint = new Property(3, String.class, "housePoint", false, "HOUSE_POINT");
        public final static Property HouseHeight = new Property(4, String.class, "houseHeight", false, "HOUSE_HEIGHT");
        public final static Property HouseObstacle = new Property(5, String.class, "houseObstacle", false, "HOUSE_OBSTACLE");
        public final static Property MeterType = new Property(6, String.class, "meterType", false, "METER_TYPE");
        public final static Property HouseType = new Property(7, String.class, "houseType", false, "HOUSE_TYPE");
        /**
         * Ordinals 8 to 14 start with X, 15 to 18 with P and 19 to 22 with Y. In this class they
         * are independent nullable TEXT columns, and no code here links the groups or checks one
         * against another.
         */
        public final static Property XHouseType = new Property(8, String.class, "xHouseType", false, "X_HOUSE_TYPE");
        public final static Property XTileType = new Property(9, String.class, "xTileType", false, "X_TILE_TYPE");
        public final static Property XTileDepth = new Property(10, String.class, "xTileDepth", false, "X_TILE_DEPTH");
        public final static Property XSecondTileIsopen = new Property(11, String.class, "xSecondTileIsopen", false, "X_SECOND_TILE_ISOPEN");
        public final static Property XAllTileIsopen = new Property(12, String.class, "xAllTileIsopen", false, "X_ALL_TILE_ISOPEN");
        public final static Property XDeviceType = new Property(13, String.class, "xDeviceType", false, "X_DEVICE_TYPE");
        public final static Property XBoardNum = new Property(14, String.class, "xBoardNum", false, "X_BOARD_NUM");
        public final static Property PHouseType = new Property(15, String.class, "pHouseType", false, "P_HOUSE_TYPE");
        public final static Property PScarceLand = new Property(16, String.class, "pScarceLand", false, "P_SCARCE_LAND");
        public final static Property PDeviceType = new Property(17, String.class, "pDeviceType", false, "P_DEVICE_TYPE");
        public final static Property PBoardNum = new Property(18, String.class, "pBoardNum", false, "P_BOARD_NUM");
        public final static Property YHouseHeight = new Property(19, String.class, "yHouseHeight", false, "Y_HOUSE_HEIGHT");
        public final static Property YHouseGround = new Property(20, String.class, "yHouseGround", false, "Y_HOUSE_GROUND");
        public final static Property YDeviceType = new Property(21, String.class, "yDeviceType", false, "Y_DEVICE_TYPE");
        public final static Property YBoardNum = new Property(22, String.class, "yBoardNum", false, "Y_BOARD_NUM");
        /**
         * CapacitySize, ordinal 23, is the last plain string before the first converted column. It
         * is bound at index 24 and read at offset+23.
         */
        public final static Property CapacitySize = new Property(23, String.class, "capacitySize", false, "CAPACITY_SIZE");
        /**
         * Declared as String although the entity holds a SurveyComponentTypeBean. The column
         * stores the text produced by moduleMapConverter, so a QueryBuilder condition on this
         * property compares against that stored text, not against the object's fields.
         */
        public final static Property ModuleMap = new Property(24, String.class, "moduleMap", false, "MODULE_MAP");
        /**
         * Ordinals 25 to 36 each hold one UploadFileBean as converter text. Each has its own
         * converter field of matching name, such as wsfileConverter for Wsfile, and that field is
         * used both when writing and when reading the column.
         */
        public final static Property Wsfile = new Property(25, String.class, "wsfile", false, "WSFILE");
        public final static Property Esfile = new Property(26, String.class, "esfile", false, "ESFILE");
        public final static Property Wnfile = new Property(27, String.class, "wnfile", false, "WNFILE");
        public final static Property Enfile = new Property(28, String.class, "enfile", false, "ENFILE");
        public final static Property Sfile = new Property(29, String.class, "sfile", false, "SFILE");
        public final static Property DetailsFile = new Property(30, String.class, "detailsFile", false, "DETAILS_FILE");
        public final static Property MeterLocationFile = new Property(31, String.class, "meterLocationFile", false, "METER_LOCATION_FILE");
        public final static Property NbqLocationFile = new Property(32, String.class, "nbqLocationFile", false, "NBQ_LOCATION_FILE");
        public final static Property MeterLineFile = new Property(33, String.class, "meterLineFile", false, "METER_LINE_FILE");
        public final static Property LocationFile = new Property(34, String.class, "locationFile", false, "LOCATION_FILE");
        public final static Property FormFile = new Property(35, String.class, "formFile", false, "FORM_FILE");
        public final static Property DeptDetailFile = new Property(36, String.class, "deptDetailFile", false, "DEPT_DETAIL_FILE");
        /**
         * OtherFile, ordinal 37, keeps a whole List<UploadFileBean> in one TEXT column through
         * otherFileConverter. A row can therefore carry any number of these files without a second
         * table, but query conditions see only the converted text.
         */
        public final static Property OtherFile = new Property(37, String.class, "otherFile", false, "OTHER_FILE");
        /**
         * Ordinals 38 to 49 are plain URL strings stored as given, with no converter. Property
         * names keep the entity's capitalisation, such as WSUrl, while the column names are upper
         * case, such as WSURL.
         */
        public final static Property WSUrl = new Property(38, String.class, "WSUrl", false, "WSURL");
        public final static Property ESUrl = new Property(39, String.class, "ESUrl", false, "ESURL");
        public final static Property WNUrl = new Property(40, String.class, "WNUrl", false, "WNURL");
        public final static Property ENUrl = new Property(41, String.class, "ENUrl", false, "ENURL");
        public final static Property SUrl = new Property(42, String.class, "SUrl", false, "SURL");
        public final static Property DetailsUrl = new Property(43, String.class, "detailsUrl", false, "DETAILS_URL");
        public final static Property MeterLocationUrl = new Property(44, String.class, "meterLocationUrl", false, "METER_LOCATION_URL");
        public final static Property NbqLocationUrl = new Property(45, String.class, "nbqLocationUrl", false, "NBQ_LOCATION_URL");
        public final static Property MeterLineUrl = new Property(46, String.class, "meterLineUrl", false, "METER_LINE_URL");
        public final static Property LocationUrl = new Property(47, String.class, "locationUrl", false, "LOCATION_URL");
        public final static Property FormUrl = new Property(48, String.class, "formUrl", false, "FORM_URL");
        public final static Property DeptDetailUrl = new Property(49, String.class, "deptDetailUrl", false, "DEPT_DETAIL_URL");
        /**
         * OtherUrls, ordinal 50, holds a List<String> as one TEXT value through
         * otherUrlsConverter. It is the only list-of-strings column in the table.
         */
        public final static Property OtherUrls = new Property(50, String.class, "otherUrls", false, "OTHER_URLS");
        /**
         * Ordinals 51 to 61 are again plain strings bound unchanged. The P, X and Y prefixes
         * repeat the grouping of ordinals 8 to 22 for URL fields.
         */
        public final static Property PWSUrl = new Property(51, String.class, "PWSUrl", false, "PWSURL");
        public final static Property PESUrl = new Property(52, String.class, "PESUrl", false, "PESURL");
        public final static Property POtherUrl = new Property(53, String.class, "POtherUrl", false, "POTHER_URL");
        public final static Property XWSUrl = new Property(54, String.class, "XWSUrl", false, "XWSURL");
        public final static Property XESUrl = new Property(55, String.class, "XESUrl", false, "XESURL");
        public final static Property XOtherUrl = new Property(56, String.class, "XOtherUrl", false, "XOTHER_URL");
        public final static Property XGroundUrl = new Property(57, String.class, "XGroundUrl", false, "XGROUND_URL");
        public final static Property YWSUrl = new Property(58, String.class, "YWSUrl", false, "YWSURL");
        public final static Property YESUrl = new Property(59, String.class, "YESUrl", false, "YESURL");
        public final static Property YOtherUrl = new Property(60, String.class, "YOtherUrl", false, "YOTHER_URL");
        public final static Property DeviceUrl = new Property(61, String.class, "deviceUrl", false, "DEVICE_URL");
        /**
         * Ordinals 62 to 72 are again UploadFileBean values, each with its own converter. They
         * follow the URL block, so the file and URL columns of one prefix group are not adjacent
         * in the table.
         */
        public final static Property Pwsfile = new Property(62, String.class, "pwsfile", false, "PWSFILE");
        public final static Property Pesfile = new Property(63, String.class, "pesfile", false, "PESFILE");
        public final static Property PotherFile = new Property(64, String.class, "potherFile", false, "POTHER_FILE");
        public final static Property Xwsfile = new Property(65, String.class, "xwsfile", false, "XWSFILE");
        public final static Property Xesfile = new Property(66, String.class, "xesfile", false, "XESFILE");
        public final static Property XotherFile = new Property(67, String.class, "xotherFile", false, "XOTHER_FILE");
        public final static Property XgroundFile = new Property(68, String.class, "xgroundFile", false, "XGROUND_FILE");
        public final static Property Ywsfile = new Property(69, String.class, "ywsfile", false, "YWSFILE");
        public final static Property Yesfile = new Property(70, String.class, "yesfile", false, "YESFILE");
        public final static Property YotherFile = new Property(71, String.class, "yotherFile", false, "YOTHER_FILE");
        /**
         * DeviceFile is ordinal 72, the last of 73 columns. A property appended after it would
         * take ordinal 73, index 74 in both bindValues methods and cursor position offset+73 in
         * both readEntity methods, in addition to a new column at the end of createTable.
         */
        public final static Property DeviceFile = new Property(72, String.class, "deviceFile", false, "DEVICE_FILE");
    }

    /**
     * Converter instances live as long as the DAO and are shared by the write path in bindValues
     * and the read paths in readEntity. moduleMapConverter turns a SurveyComponentTypeBean into
     * the String bound at index 25, and turns the text at cursor position offset+24 back into an
     * object.
     */
    private final SurveyComponentTypeBeanConverter moduleMapConverter = new SurveyComponentTypeBeanConverter();
    /**
     * There is one UploadFileBeanConverter per single-file column, 23 instances in all. Each is
     * used only for its own column, in both directions. For example, wsfileConverter serves WSFILE
     * at bind index 26 and cursor position offset+25.
     */
    private final UploadFileBeanConverter wsfileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter esfileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter wnfileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter enfileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter sfileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter detailsFileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter meterLocationFileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter nbqLocationFileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter meterLineFileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter locationFileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter formFileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter deptDetailFileConverter = new UploadFileBeanConverter();
    /**
     * The only list converter for UploadFileBean values. It serves OTHER_FILE at bind index 38 and
     * cursor position offset+37.
     */
    private final UploadFileBeanListConverter otherFileConverter = new UploadFileBeanListConverter();
    /**
     * Turns the List<String> of OTHER_URLS into one String at bind index 51 and back from cursor
     * position offset+50. The remaining URL columns need no converter because they are single
     * strings.
     */
    private final StringListConverter otherUrlsConverter = new StringListConverter();
    /**
     * From here the fields follow the second block of file columns, ordinals 62 to 72, in the same
     * order in which bindValues and readEntity visit them.
     */
    private final UploadFileBeanConverter pwsfileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter pesfileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter potherFileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter xwsfileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter xesfileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter xotherFileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter xgroundFileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter ywsfileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter yesfileConverter = new UploadFileBeanConverter();
    private final UploadFileBeanConverter yotherFileConverter = new UploadFileBeanConverter();
    /**
     * Serves the last column, DEVICE_FILE, at bind index 73 and cursor position offset+72.
     */
    private final UploadFileBeanConverter deviceFileConverter = new UploadFileBeanConverter();

    /**
     * Builds the DAO without a session. The table and column metadata come from the DaoConfig
     * handed to AbstractDao.
     */
    public SurveyResultBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also hands the DaoSession to AbstractDao. No method in
     * this class reads the session itself.
     */
    public SurveyResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table leaves the table and its rows alone. With false,
        // an existing table makes SQLite report an error from execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the Properties ordinals 0 to 72, as the trailing comments show.
        // Every column except _id is nullable TEXT, including those holding converted objects and
        // lists, so SQLite places no limit on their content or format.
        db.execSQL("CREATE TABLE " + constraint + "\"SURVEY_RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DETAIL_ID\" TEXT," + // 1: detailId
                "\"PROJECT_ID\" TEXT," + // 2: projectId
                "\"HOUSE_POINT\" TEXT," + // 3: housePoint
                "\"HOUSE_HEIGHT\" TEXT," + // 4: houseHeight
                "\"HOUSE_OBSTACLE\" TEXT," + // 5: houseObstacle
                "\"METER_TYPE\" TEXT," + // 6: meterType
                "\"HOUSE_TYPE\" TEXT," + // 7: houseType
                "\"X_HOUSE_TYPE\" TEXT," + // 8: xHouseType
                "\"X_TILE_TYPE\" TEXT," + // 9: xTileType
                "\"X_TILE_DEPTH\" TEXT," + // 10: xTileDepth
                "\"X_SECOND_TILE_ISOPEN\" TEXT," + // 11: xSecondTileIsopen
                "\"X_ALL_TILE_ISOPEN\" TEXT," + // 12: xAllTileIsopen
                "\"X_DEVICE_TYPE\" TEXT," + // 13: xDeviceType
                "\"X_BOARD_NUM\" TEXT," + // 14: xBoardNum
                "\"P_HOUSE_TYPE\" TEXT," + // 15: pHouseType
                "\"P_SCARCE_LAND\" TEXT," + // 16: pScarceLand
                "\"P_DEVICE_TYPE\" TEXT," + // 17: pDeviceType
                "\"P_BOARD_NUM\" TEXT," + // 18: pBoardNum
                "\"Y_HOUSE_HEIGHT\" TEXT," + // 19: yHouseHeight
                "\"Y_HOUSE_GROUND\" TEXT," + // 20: yHouseGround
                "\"Y_DEVICE_TYPE\" TEXT," + // 21: yDeviceType
                "\"Y_BOARD_NUM\" TEXT," + // 22: yBoardNum
                "\"CAPACITY_SIZE\" TEXT," + // 23: capacitySize
                "\"MODULE_MAP\" TEXT," + // 24: moduleMap
                "\"WSFILE\" TEXT," + // 25: wsfile
                "\"ESFILE\" TEXT," + // 26: esfile
                "\"WNFILE\" TEXT," + // 27: wnfile
                "\"ENFILE\" TEXT," + // 28: enfile
                "\"SFILE\" TEXT," + // 29: sfile
                "\"DETAILS_FILE\" TEXT," + // 30: detailsFile
                "\"METER_LOCATION_FILE\" TEXT," + // 31: meterLocationFile
                "\"NBQ_LOCATION_FILE\" TEXT," + // 32: nbqLocationFile
                "\"METER_LINE_FILE\" TEXT," + // 33: meterLineFile
                "\"LOCATION_FILE\" TEXT," + // 34: locationFile
                "\"FORM_FILE\" TEXT," + // 35: formFile
                "\"DEPT_DETAIL_FILE\" TEXT," + // 36: deptDetailFile
                "\"OTHER_FILE\" TEXT," + // 37: otherFile
                "\"WSURL\" TEXT," + // 38: WSUrl
                "\"ESURL\" TEXT," + // 39: ESUrl
                "\"WNURL\" TEXT," + // 40: WNUrl
                "\"ENURL\" TEXT," + // 41: ENUrl
                "\"SURL\" TEXT," + // 42: SUrl
                "\"DETAILS_URL\" TEXT," + // 43: detailsUrl
                "\"METER_LOCATION_URL\" TEXT," + // 44: meterLocationUrl
                "\"NBQ_LOCATION_URL\" TEXT," + // 45: nbqLocationUrl
                "\"METER_LINE_URL\" TEXT," + // 46: meterLineUrl
                "\"LOCATION_URL\" TEXT," + // 47: locationUrl
                "\"FORM_URL\" TEXT," + // 48: formUrl
                "\"DEPT_DETAIL_URL\" TEXT," + // 49: deptDetailUrl
                "\"OTHER_URLS\" TEXT," + // 50: otherUrls
                "\"PWSURL\" TEXT," + // 51: PWSUrl
                "\"PESURL\" TEXT," + // 52: PESUrl
                "\"POTHER_URL\" TEXT," + // 53: POtherUrl
                "\"XWSURL\" TEXT," + // 54: XWSUrl
                "\"XESURL\" TEXT," + // 55: XESUrl
                "\"XOTHER_URL\" TEXT," + // 56: XOtherUrl
                "\"XGROUND_URL\" TEXT," + // 57: XGroundUrl
                "\"YWSURL\" TEXT," + // 58: YWSUrl
                "\"YESURL\" TEXT," + // 59: YESUrl
                "\"YOTHER_URL\" TEXT," + // 60: YOtherUrl
                "\"DEVICE_URL\" TEXT," + // 61: deviceUrl
                "\"PWSFILE\" TEXT," + // 62: pwsfile
                "\"PESFILE\" TEXT," + // 63: pesfile
                "\"POTHER_FILE\" TEXT," + // 64: potherFile
                "\"XWSFILE\" TEXT," + // 65: xwsfile
                "\"XESFILE\" TEXT," + // 66: xesfile
                "\"XOTHER_FILE\" TEXT," + // 67: xotherFile
                "\"XGROUND_FILE\" TEXT," + // 68: xgroundFile
                "\"YWSFILE\" TEXT," + // 69: ywsfile
                "\"YESFILE\" TEXT," + // 70: yesfile
                "\"YOTHER_FILE\" TEXT," + // 71: yotherFile
                "\"DEVICE_FILE\" TEXT);"); // 72: deviceFile
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table succeeds quietly, while without it
        // SQLite reports an error. Dropping the table deletes every stored survey result row
        // together with the schema.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SURVEY_RESULT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for an insert or update. Parameter n+1 receives the
     * property with ordinal n, so the statement must list the 73 columns in Properties order. This
     * body and the SQLiteStatement overload below match line for line and have to be kept in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyResultBean entity) {
        // Clearing first resets every parameter to NULL. A field that is null on this entity is
        // therefore stored as NULL, instead of keeping a value bound for an earlier entity on a
        // reused statement. For example, after binding an entity with detailId "A", binding one
        // whose detailId is null leaves index 2 NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next AUTOINCREMENT
        // row id, which updateKeyAfterInsert then copies back. A non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Plain String fields are bound unchanged and only when non-null. The same pattern runs
        // through capacitySize at index 24.
        String detailId = entity.getDetailId();
        if (detailId != null) {
            stmt.bindString(2, detailId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }
 
        String housePoint = entity.getHousePoint();
        if (housePoint != null) {
            stmt.bindString(4, housePoint);
        }
 
        String houseHeight = entity.getHouseHeight();
        if (houseHeight != null) {
            stmt.bindString(5, houseHeight);
        }
 
        String houseObstacle = entity.getHouseObstacle();
        if (houseObstacle != null) {
            stmt.bindString(6, houseObstacle);
        }
 
        String meterType = entity.getMeterType();
        if (meterType != null) {
            stmt.bindString(7, meterType);
        }
 
        String houseType = entity.getHouseType();
        if (houseType != null) {
            stmt.bindString(8, houseType);
        }
 
        String xHouseType = entity.getXHouseType();
        if (xHouseType != null) {
            stmt.bindString(9, xHouseType);
        }
 
        String xTileType = entity.getXTileType();
        if (xTileType != null) {
            stmt.bindString(10, xTileType);
        }
 
        String xTileDepth = entity.getXTileDepth();
        if (xTileDepth != null) {
            stmt.bindString(11, xTileDepth);
        }
 
        String xSecondTileIsopen = entity.getXSecondTileIsopen();
        if (xSecondTileIsopen != null) {
            stmt.bindString(12, xSecondTileIsopen);
        }
 
        String xAllTileIsopen = entity.getXAllTileIsopen();
        if (xAllTileIsopen != null) {
            stmt.bindString(13, xAllTileIsopen);
        }
 
        String xDeviceType = entity.getXDeviceType();
        if (xDeviceType != null) {
            stmt.bindString(14, xDeviceType);
        }
 
        String xBoardNum = entity.getXBoardNum();
        if (xBoardNum != null) {
            stmt.bindString(15, xBoardNum);
        }
 
        String pHouseType = entity.getPHouseType();
        if (pHouseType != null) {
            stmt.bindString(16, pHouseType);
        }
 
        String pScarceLand = entity.getPScarceLand();
        if (pScarceLand != null) {
            stmt.bindString(17, pScarceLand);
        }
 
        String pDeviceType = entity.getPDeviceType();
        if (pDeviceType != null) {
            stmt.bindString(18, pDeviceType);
        }
 
        String pBoardNum = entity.getPBoardNum();
        if (pBoardNum != null) {
            stmt.bindString(19, pBoardNum);
        }
 
        String yHouseHeight = entity.getYHouseHeight();
        if (yHouseHeight != null) {
            stmt.bindString(20, yHouseHeight);
        }
 
        String yHouseGround = entity.getYHouseGround();
        if (yHouseGround != null) {
            stmt.bindString(21, yHouseGround);
        }
 
        String yDeviceType = entity.getYDeviceType();
        if (yDeviceType != null) {
            stmt.bindString(22, yDeviceType);
        }
 
        String yBoardNum = entity.getYBoardNum();
        if (yBoardNum != null) {
            stmt.bindString(23, yBoardNum);
        }
 
        // capacitySize, at index 24, is the last plain field before the converted moduleMap.
        String capacitySize = entity.getCapacitySize();
        if (capacitySize != null) {
            stmt.bindString(24, capacitySize);
        }
 
        // Object fields reach their converter only when non-null, so the converter is never handed
        // null here. Its String result is bound, at index 25 for moduleMap.
        SurveyComponentTypeBean moduleMap = entity.getModuleMap();
        if (moduleMap != null) {
            stmt.bindString(25, moduleMapConverter.convertToDatabaseValue(moduleMap));
        }
 
        // Fields wsfile to deptDetailFile, indexes 26 to 37, each pass through their own
        // UploadFileBeanConverter. That is the same instance readEntity uses to decode the column.
        UploadFileBean wsfile = entity.getWsfile();
        if (wsfile != null) {
            stmt.bindString(26, wsfileConverter.convertToDatabaseValue(wsfile));
        }
 
        UploadFileBean esfile = entity.getEsfile();
        if (esfile != null) {
            stmt.bindString(27, esfileConverter.convertToDatabaseValue(esfile));
        }
 
        UploadFileBean wnfile = entity.getWnfile();
        if (wnfile != null) {
            stmt.bindString(28, wnfileConverter.convertToDatabaseValue(wnfile));
        }
 
        UploadFileBean enfile = entity.getEnfile();
        if (enfile != null) {
            stmt.bindString(29, enfileConverter.convertToDatabaseValue(enfile));
        }
 
        UploadFileBean sfile = entity.getSfile();
        if (sfile != null) {
            stmt.bindString(30, sfileConverter.convertToDatabaseValue(sfile));
        }
 
        UploadFileBean detailsFile = entity.getDetailsFile();
        if (detailsFile != null) {
            stmt.bindString(31, detailsFileConverter.convertToDatabaseValue(detailsFile));
        }
 
        UploadFileBean meterLocationFile = entity.getMeterLocationFile();
        if (meterLocationFile != null) {
            stmt.bindString(32, meterLocationFileConverter.convertToDatabaseValue(meterLocationFile));
        }
 
        UploadFileBean nbqLocationFile = entity.getNbqLocationFile();
        if (nbqLocationFile != null) {
            stmt.bindString(33, nbqLocationFileConverter.convertToDatabaseValue(nbqLocationFile));
        }
 
        UploadFileBean meterLineFile = entity.getMeterLineFile();
        if (meterLineFile != null) {
            stmt.bindString(34, meterLineFileConverter.convertToDatabaseValue(meterLineFile));
        }
 
        UploadFileBean locationFile = entity.getLocationFile();
        if (locationFile != null) {
            stmt.bindString(35, locationFileConverter.convertToDatabaseValue(locationFile));
        }
 
        UploadFileBean formFile = entity.getFormFile();
        if (formFile != null) {
            stmt.bindString(36, formFileConverter.convertToDatabaseValue(formFile));
        }
 
        // deptDetailFile at index 37 closes the first file block.
        UploadFileBean deptDetailFile = entity.getDeptDetailFile();
        if (deptDetailFile != null) {
            stmt.bindString(37, deptDetailFileConverter.convertToDatabaseValue(deptDetailFile));
        }
 
        // The whole list becomes one String at index 38. Only null is skipped, so an empty list
        // still goes to the converter and is stored as the text it produces rather than as NULL.
        List<UploadFileBean> otherFile = entity.getOtherFile();
        if (otherFile != null) {
            stmt.bindString(38, otherFileConverter.convertToDatabaseValue(otherFile));
        }
 
        // URL strings at indexes 39 to 50 are bound unchanged when non-null.
        String WSUrl = entity.getWSUrl();
        if (WSUrl != null) {
            stmt.bindString(39, WSUrl);
        }
 
        String ESUrl = entity.getESUrl();
        if (ESUrl != null) {
            stmt.bindString(40, ESUrl);
        }
 
        String WNUrl = entity.getWNUrl();
        if (WNUrl != null) {
            stmt.bindString(41, WNUrl);
        }
 
        String ENUrl = entity.getENUrl();
        if (ENUrl != null) {
            stmt.bindString(42, ENUrl);
        }
 
        String SUrl = entity.getSUrl();
        if (SUrl != null) {
            stmt.bindString(43, SUrl);
        }
 
        String detailsUrl = entity.getDetailsUrl();
        if (detailsUrl != null) {
            stmt.bindString(44, detailsUrl);
        }
 
        String meterLocationUrl = entity.getMeterLocationUrl();
        if (meterLocationUrl != null) {
            stmt.bindString(45, meterLocationUrl);
        }
 
        String nbqLocationUrl = entity.getNbqLocationUrl();
        if (nbqLocationUrl != null) {
            stmt.bindString(46, nbqLocationUrl);
        }
 
        String meterLineUrl = entity.getMeterLineUrl();
        if (meterLineUrl != null) {
            stmt.bindString(47, meterLineUrl);
        }
 
        String locationUrl = entity.getLocationUrl();
        if (locationUrl != null) {
            stmt.bindString(48, locationUrl);
        }
 
        String formUrl = entity.getFormUrl();
        if (formUrl != null) {
            stmt.bindString(49, formUrl);
        }
 
        // deptDetailUrl at index 50 is the last URL before the converted otherUrls list.
        String deptDetailUrl = entity.getDeptDetailUrl();
        if (deptDetailUrl != null) {
            stmt.bindString(50, deptDetailUrl);
        }
 
        // A null list gives NULL. Any other list, including an empty one, is converted to one
        // String at index 51.
        List<String> otherUrls = entity.getOtherUrls();
        if (otherUrls != null) {
            stmt.bindString(51, otherUrlsConverter.convertToDatabaseValue(otherUrls));
        }
 
        // Indexes 52 to 62 are again plain strings, through deviceUrl.
        String PWSUrl = entity.getPWSUrl();
        if (PWSUrl != null) {
            stmt.bindString(52, PWSUrl);
        }
 
        String PESUrl = entity.getPESUrl();
        if (PESUrl != null) {
            stmt.bindString(53, PESUrl);
        }
 
        String POtherUrl = entity.getPOtherUrl();
        if (POtherUrl != null) {
            stmt.bindString(54, POtherUrl);
        }
 
        String XWSUrl = entity.getXWSUrl();
        if (XWSUrl != null) {
            stmt.bindString(55, XWSUrl);
        }
 
        String XESUrl = entity.getXESUrl();
        if (XESUrl != null) {
            stmt.bindString(56, XESUrl);
        }
 
        String XOtherUrl = entity.getXOtherUrl();
        if (XOtherUrl != null) {
            stmt.bindString(57, XOtherUrl);
        }
 
        String XGroundUrl = entity.getXGroundUrl();
        if (XGroundUrl != null) {
            stmt.bindString(58, XGroundUrl);
        }
 
        String YWSUrl = entity.getYWSUrl();
        if (YWSUrl != null) {
            stmt.bindString(59, YWSUrl);
        }
 
        String YESUrl = entity.getYESUrl();
        if (YESUrl != null) {
            stmt.bindString(60, YESUrl);
        }
 
        String YOtherUrl = entity.getYOtherUrl();
        if (YOtherUrl != null) {
            stmt.bindString(61, YOtherUrl);
        }
 
        // deviceUrl at index 62 is the last plain string. All later parameters are converted file
        // values.
        String deviceUrl = entity.getDeviceUrl();
        if (deviceUrl != null) {
            stmt.bindString(62, deviceUrl);
        }
 
        // Second block of UploadFileBean fields, indexes 63 to 73, each with its own converter
        // instance.
        UploadFileBean pwsfile = entity.getPwsfile();
        if (pwsfile != null) {
            stmt.bindString(63, pwsfileConverter.convertToDatabaseValue(pwsfile));
        }
 
        UploadFileBean pesfile = entity.getPesfile();
        if (pesfile != null) {
            stmt.bindString(64, pesfileConverter.convertToDatabaseValue(pesfile));
        }
 
        UploadFileBean potherFile = entity.getPotherFile();
        if (potherFile != null) {
            stmt.bindString(65, potherFileConverter.convertToDatabaseValue(potherFile));
        }
 
        UploadFileBean xwsfile = entity.getXwsfile();
        if (xwsfile != null) {
            stmt.bindString(66, xwsfileConverter.convertToDatabaseValue(xwsfile));
        }
 
        UploadFileBean xesfile = entity.getXesfile();
        if (xesfile != null) {
            stmt.bindString(67, xesfileConverter.convertToDatabaseValue(xesfile));
        }
 
        UploadFileBean xotherFile = entity.getXotherFile();
        if (xotherFile != null) {
            stmt.bindString(68, xotherFileConverter.convertToDatabaseValue(xotherFile));
        }
 
        UploadFileBean xgroundFile = entity.getXgroundFile();
        if (xgroundFile != null) {
            stmt.bindString(69, xgroundFileConverter.convertToDatabaseValue(xgroundFile));
        }
 
        UploadFileBean ywsfile = entity.getYwsfile();
        if (ywsfile != null) {
            stmt.bindString(70, ywsfileConverter.convertToDatabaseValue(ywsfile));
        }
 
        UploadFileBean yesfile = entity.getYesfile();
        if (yesfile != null) {
            stmt.bindString(71, yesfileConverter.convertToDatabaseValue(yesfile));
        }
 
        UploadFileBean yotherFile = entity.getYotherFile();
        if (yotherFile != null) {
            stmt.bindString(72, yotherFileConverter.convertToDatabaseValue(yotherFile));
        }
 
        // Index 73, the last parameter, matches the 73rd column in createTable.
        UploadFileBean deviceFile = entity.getDeviceFile();
        if (deviceFile != null) {
            stmt.bindString(73, deviceFileConverter.convertToDatabaseValue(deviceFile));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for callers that pass a raw Android
     * SQLiteStatement. The numbering (ordinal plus one), the null skipping and the converter
     * instances are identical, so any change to one body has to be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyResultBean entity) {
        // Resets all parameters to NULL before the conditional binds, as in the other overload.
        stmt.clearBindings();
 
        // A null id is left NULL here too, letting SQLite assign one on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Plain strings from index 2 to 24 follow, bound only when non-null.
        String detailId = entity.getDetailId();
        if (detailId != null) {
            stmt.bindString(2, detailId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }
 
        String housePoint = entity.getHousePoint();
        if (housePoint != null) {
            stmt.bindString(4, housePoint);
        }
 
        String houseHeight = entity.getHouseHeight();
        if (houseHeight != null) {
            stmt.bindString(5, houseHeight);
        }
 
        String houseObstacle = entity.getHouseObstacle();
        if (houseObstacle != null) {
            stmt.bindString(6, houseObstacle);
        }
 
        String meterType = entity.getMeterType();
        if (meterType != null) {
            stmt.bindString(7, meterType);
        }
 
        String houseType = entity.getHouseType();
        if (houseType != null) {
            stmt.bindString(8, houseType);
        }
 
        String xHouseType = entity.getXHouseType();
        if (xHouseType != null) {
            stmt.bindString(9, xHouseType);
        }
 
        String xTileType = entity.getXTileType();
        if (xTileType != null) {
            stmt.bindString(10, xTileType);
        }
 
        String xTileDepth = entity.getXTileDepth();
        if (xTileDepth != null) {
            stmt.bindString(11, xTileDepth);
        }
 
        String xSecondTileIsopen = entity.getXSecondTileIsopen();
        if (xSecondTileIsopen != null) {
            stmt.bindString(12, xSecondTileIsopen);
        }
 
        String xAllTileIsopen = entity.getXAllTileIsopen();
        if (xAllTileIsopen != null) {
            stmt.bindString(13, xAllTileIsopen);
        }
 
        String xDeviceType = entity.getXDeviceType();
        if (xDeviceType != null) {
            stmt.bindString(14, xDeviceType);
        }
 
        String xBoardNum = entity.getXBoardNum();
        if (xBoardNum != null) {
            stmt.bindString(15, xBoardNum);
        }
 
        String pHouseType = entity.getPHouseType();
        if (pHouseType != null) {
            stmt.bindString(16, pHouseType);
        }
 
        String pScarceLand = entity.getPScarceLand();
        if (pScarceLand != null) {
            stmt.bindString(17, pScarceLand);
        }
 
        String pDeviceType = entity.getPDeviceType();
        if (pDeviceType != null) {
            stmt.bindString(18, pDeviceType);
        }
 
        String pBoardNum = entity.getPBoardNum();
        if (pBoardNum != null) {
            stmt.bindString(19, pBoardNum);
        }
 
        String yHouseHeight = entity.getYHouseHeight();
        if (yHouseHeight != null) {
            stmt.bindString(20, yHouseHeight);
        }
 
        String yHouseGround = entity.getYHouseGround();
        if (yHouseGround != null) {
            stmt.bindString(21, yHouseGround);
        }
 
        String yDeviceType = entity.getYDeviceType();
        if (yDeviceType != null) {
            stmt.bindString(22, yDeviceType);
        }
 
        String yBoardNum = entity.getYBoardNum();
        if (yBoardNum != null) {
            stmt.bindString(23, yBoardNum);
        }
 
        String capacitySize = entity.getCapacitySize();
        if (capacitySize != null) {
            stmt.bindString(24, capacitySize);
        }
 
        // moduleMap at index 25 uses the same converter instance as the other overload and both
        // readEntity methods.
        SurveyComponentTypeBean moduleMap = entity.getModuleMap();
        if (moduleMap != null) {
            stmt.bindString(25, moduleMapConverter.convertToDatabaseValue(moduleMap));
        }
 
        // Indexes 26 to 37 hold the first block of single-file fields, each through its own
        // converter.
        UploadFileBean wsfile = entity.getWsfile();
        if (wsfile != null) {
            stmt.bindString(26, wsfileConverter.convertToDatabaseValue(wsfile));
        }
 
        UploadFileBean esfile = entity.getEsfile();
        if (esfile != null) {
            stmt.bindString(27, esfileConverter.convertToDatabaseValue(esfile));
        }
 
        UploadFileBean wnfile = entity.getWnfile();
        if (wnfile != null) {
            stmt.bindString(28, wnfileConverter.convertToDatabaseValue(wnfile));
        }
 
        UploadFileBean enfile = entity.getEnfile();
        if (enfile != null) {
            stmt.bindString(29, enfileConverter.convertToDatabaseValue(enfile));
        }
 
        UploadFileBean sfile = entity.getSfile();
        if (sfile != null) {
            stmt.bindString(30, sfileConverter.convertToDatabaseValue(sfile));
        }
 
        UploadFileBean detailsFile = entity.getDetailsFile();
        if (detailsFile != null) {
            stmt.bindString(31, detailsFileConverter.convertToDatabaseValue(detailsFile));
        }
 
        UploadFileBean meterLocationFile = entity.getMeterLocationFile();
        if (meterLocationFile != null) {
            stmt.bindString(32, meterLocationFileConverter.convertToDatabaseValue(meterLocationFile));
        }
 
        UploadFileBean nbqLocationFile = entity.getNbqLocationFile();
        if (nbqLocationFile != null) {
            stmt.bindString(33, nbqLocationFileConverter.convertToDatabaseValue(nbqLocationFile));
        }
 
        UploadFileBean meterLineFile = entity.getMeterLineFile();
        if (meterLineFile != null) {
            stmt.bindString(34, meterLineFileConverter.convertToDatabaseValue(meterLineFile));
        }
 
        UploadFileBean locationFile = entity.getLocationFile();
        if (locationFile != null) {
            stmt.bindString(35, locationFileConverter.convertToDatabaseValue(locationFile));
        }
 
        UploadFileBean formFile = entity.getFormFile();
        if (formFile != null) {
            stmt.bindString(36, formFileConverter.convertToDatabaseValue(formFile));
        }
 
        UploadFileBean deptDetailFile = entity.getDeptDetailFile();
        if (deptDetailFile != null) {
            stmt.bindString(37, deptDetailFileConverter.convertToDatabaseValue(deptDetailFile));
        }
 
        // otherFile at index 38. A null list gives NULL, and any other list is stored as converter
        // text.
        List<UploadFileBean> otherFile = entity.getOtherFile();
        if (otherFile != null) {
            stmt.bindString(38, otherFileConverter.convertToDatabaseValue(otherFile));
        }
 
        // URL strings at indexes 39 to 50 are bound unchanged.
        String WSUrl = entity.getWSUrl();
        if (WSUrl != null) {
            stmt.bindString(39, WSUrl);
        }
 
        String ESUrl = entity.getESUrl();
        if (ESUrl != null) {
            stmt.bindString(40, ESUrl);
        }
 
        String WNUrl = entity.getWNUrl();
        if (WNUrl != null) {
            stmt.bindString(41, WNUrl);
        }
 
        String ENUrl = entity.getENUrl();
        if (ENUrl != null) {
            stmt.bindString(42, ENUrl);
        }
 
        String SUrl = entity.getSUrl();
        if (SUrl != null) {
            stmt.bindString(43, SUrl);
        }
 
        String detailsUrl = entity.getDetailsUrl();
        if (detailsUrl != null) {
            stmt.bindString(44, detailsUrl);
        }
 
        String meterLocationUrl = entity.getMeterLocationUrl();
        if (meterLocationUrl != null) {
            stmt.bindString(45, meterLocationUrl);
        }
 
        String nbqLocationUrl = entity.getNbqLocationUrl();
        if (nbqLocationUrl != null) {
            stmt.bindString(46, nbqLocationUrl);
        }
 
        String meterLineUrl = entity.getMeterLineUrl();
        if (meterLineUrl != null) {
            stmt.bindString(47, meterLineUrl);
        }
 
        String locationUrl = entity.getLocationUrl();
        if (locationUrl != null) {
            stmt.bindString(48, locationUrl);
        }
 
        String formUrl = entity.getFormUrl();
        if (formUrl != null) {
            stmt.bindString(49, formUrl);
        }
 
        String deptDetailUrl = entity.getDeptDetailUrl();
        if (deptDetailUrl != null) {
            stmt.bindString(50, deptDetailUrl);
        }
 
        // otherUrls at index 51 is converted the same way as in the other overload.
        List<String> otherUrls = entity.getOtherUrls();
        if (otherUrls != null) {
            stmt.bindString(51, otherUrlsConverter.convertToDatabaseValue(otherUrls));
        }
 
        // Plain strings again from index 52 to 62.
        String PWSUrl = entity.getPWSUrl();
        if (PWSUrl != null) {
            stmt.bindString(52, PWSUrl);
        }
 
        String PESUrl = entity.getPESUrl();
        if (PESUrl != null) {
            stmt.bindString(53, PESUrl);
        }
 
        String POtherUrl = entity.getPOtherUrl();
        if (POtherUrl != null) {
            stmt.bindString(54, POtherUrl);
        }
 
        String XWSUrl = entity.getXWSUrl();
        if (XWSUrl != null) {
            stmt.bindString(55, XWSUrl);
        }
 
        String XESUrl = entity.getXESUrl();
        if (XESUrl != null) {
            stmt.bindString(56, XESUrl);
        }
 
        String XOtherUrl = entity.getXOtherUrl();
        if (XOtherUrl != null) {
            stmt.bindString(57, XOtherUrl);
        }
 
        String XGroundUrl = entity.getXGroundUrl();
        if (XGroundUrl != null) {
            stmt.bindString(58, XGroundUrl);
        }
 
        String YWSUrl = entity.getYWSUrl();
        if (YWSUrl != null) {
            stmt.bindString(59, YWSUrl);
        }
 
        String YESUrl = entity.getYESUrl();
        if (YESUrl != null) {
            stmt.bindString(60, YESUrl);
        }
 
        String YOtherUrl = entity.getYOtherUrl();
        if (YOtherUrl != null) {
            stmt.bindString(61, YOtherUrl);
        }
 
        String deviceUrl = entity.getDeviceUrl();
        if (deviceUrl != null) {
            stmt.bindString(62, deviceUrl);
        }
 
        // Second file block, indexes 63 to 73.
        UploadFileBean pwsfile = entity.getPwsfile();
        if (pwsfile != null) {
            stmt.bindString(63, pwsfileConverter.convertToDatabaseValue(pwsfile));
        }
 
        UploadFileBean pesfile = entity.getPesfile();
        if (pesfile != null) {
            stmt.bindString(64, pesfileConverter.convertToDatabaseValue(pesfile));
        }
 
        UploadFileBean potherFile = entity.getPotherFile();
        if (potherFile != null) {
            stmt.bindString(65, potherFileConverter.convertToDatabaseValue(potherFile));
        }
 
        UploadFileBean xwsfile = entity.getXwsfile();
        if (xwsfile != null) {
            stmt.bindString(66, xwsfileConverter.convertToDatabaseValue(xwsfile));
        }
 
        UploadFileBean xesfile = entity.getXesfile();
        if (xesfile != null) {
            stmt.bindString(67, xesfileConverter.convertToDatabaseValue(xesfile));
        }
 
        UploadFileBean xotherFile = entity.getXotherFile();
        if (xotherFile != null) {
            stmt.bindString(68, xotherFileConverter.convertToDatabaseValue(xotherFile));
        }
 
        UploadFileBean xgroundFile = entity.getXgroundFile();
        if (xgroundFile != null) {
            stmt.bindString(69, xgroundFileConverter.convertToDatabaseValue(xgroundFile));
        }
 
        UploadFileBean ywsfile = entity.getYwsfile();
        if (ywsfile != null) {
            stmt.bindString(70, ywsfileConverter.convertToDatabaseValue(ywsfile));
        }
 
        UploadFileBean yesfile = entity.getYesfile();
        if (yesfile != null) {
            stmt.bindString(71, yesfileConverter.convertToDatabaseValue(yesfile));
        }
 
        UploadFileBean yotherFile = entity.getYotherFile();
        if (yotherFile != null) {
            stmt.bindString(72, yotherFileConverter.convertToDatabaseValue(yotherFile));
        }
 
        // deviceFile at index 73 ends the list, matching the last column in createTable.
        UploadFileBean deviceFile = entity.getDeviceFile();
        if (deviceFile != null) {
            stmt.bindString(73, deviceFileConverter.convertToDatabaseValue(deviceFile));
        }
    }

    /**
     * Reads only the primary key from a row whose entity columns start at offset. Because _id is
     * ordinal 0, it sits at cursor position offset. The isNull check turns a NULL column into a
     * null key instead of relying on getLong for it.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0 the key is cursor column 0. With offset 10, where this entity's columns
        // follow ten others in a joined row, the key is column 10.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SurveyResultBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its 73-argument constructor, passing values in ordinal
        // order. A swap of two String parameters in that constructor would still compile and would
        // quietly put values into the wrong fields. Cursor positions are zero-based and
        // offset-relative, while bind indexes are one-based, so detailId is read at offset+1 but
        // was bound at index 2.
        SurveyResultBean entity = new SurveyResultBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // detailId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // housePoint
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // houseHeight
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // houseObstacle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // meterType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // houseType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // xHouseType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // xTileType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // xTileDepth
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // xSecondTileIsopen
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // xAllTileIsopen
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // xDeviceType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // xBoardNum
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pHouseType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pScarceLand
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // pDeviceType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // pBoardNum
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // yHouseHeight
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // yHouseGround
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // yDeviceType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // yBoardNum
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // capacitySize
            cursor.isNull(offset + 24) ? null : moduleMapConverter.convertToEntityProperty(cursor.getString(offset + 24)), // moduleMap
            cursor.isNull(offset + 25) ? null : wsfileConverter.convertToEntityProperty(cursor.getString(offset + 25)), // wsfile
            cursor.isNull(offset + 26) ? null : esfileConverter.convertToEntityProperty(cursor.getString(offset + 26)), // esfile
            cursor.isNull(offset + 27) ? null : wnfileConverter.convertToEntityProperty(cursor.getString(offset + 27)), // wnfile
            cursor.isNull(offset + 28) ? null : enfileConverter.convertToEntityProperty(cursor.getString(offset + 28)), // enfile
            cursor.isNull(offset + 29) ? null : sfileConverter.convertToEntityProperty(cursor.getString(offset + 29)), // sfile
            cursor.isNull(offset + 30) ? null : detailsFileConverter.convertToEntityProperty(cursor.getString(offset + 30)), // detailsFile
            cursor.isNull(offset + 31) ? null : meterLocationFileConverter.convertToEntityProperty(cursor.getString(offset + 31)), // meterLocationFile
            cursor.isNull(offset + 32) ? null : nbqLocationFileConverter.convertToEntityProperty(cursor.getString(offset + 32)), // nbqLocationFile
            cursor.isNull(offset + 33) ? null : meterLineFileConverter.convertToEntityProperty(cursor.getString(offset + 33)), // meterLineFile
            cursor.isNull(offset + 34) ? null : locationFileConverter.convertToEntityProperty(cursor.getString(offset + 34)), // locationFile
            cursor.isNull(offset + 35) ? null : formFileConverter.convertToEntityProperty(cursor.getString(offset + 35)), // formFile
            cursor.isNull(offset + 36) ? null : deptDetailFileConverter.convertToEntityProperty(cursor.getString(offset + 36)), // deptDetailFile
            cursor.isNull(offset + 37) ? null : otherFileConverter.convertToEntityProperty(cursor.getString(offset + 37)), // otherFile
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // WSUrl
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // ESUrl
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // WNUrl
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // ENUrl
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // SUrl
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // detailsUrl
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // meterLocationUrl
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // nbqLocationUrl
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // meterLineUrl
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // locationUrl
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // formUrl
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // deptDetailUrl
            cursor.isNull(offset + 50) ? null : otherUrlsConverter.convertToEntityProperty(cursor.getString(offset + 50)), // otherUrls
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // PWSUrl
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // PESUrl
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // POtherUrl
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // XWSUrl
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // XESUrl
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // XOtherUrl
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // XGroundUrl
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // YWSUrl
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // YESUrl
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // YOtherUrl
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // deviceUrl
            cursor.isNull(offset + 62) ? null : pwsfileConverter.convertToEntityProperty(cursor.getString(offset + 62)), // pwsfile
            cursor.isNull(offset + 63) ? null : pesfileConverter.convertToEntityProperty(cursor.getString(offset + 63)), // pesfile
            cursor.isNull(offset + 64) ? null : potherFileConverter.convertToEntityProperty(cursor.getString(offset + 64)), // potherFile
            cursor.isNull(offset + 65) ? null : xwsfileConverter.convertToEntityProperty(cursor.getString(offset + 65)), // xwsfile
            cursor.isNull(offset + 66) ? null : xesfileConverter.convertToEntityProperty(cursor.getString(offset + 66)), // xesfile
            cursor.isNull(offset + 67) ? null : xotherFileConverter.convertToEntityProperty(cursor.getString(offset + 67)), // xotherFile
            cursor.isNull(offset + 68) ? null : xgroundFileConverter.convertToEntityProperty(cursor.getString(offset + 68)), // xgroundFile
            cursor.isNull(offset + 69) ? null : ywsfileConverter.convertToEntityProperty(cursor.getString(offset + 69)), // ywsfile
            cursor.isNull(offset + 70) ? null : yesfileConverter.convertToEntityProperty(cursor.getString(offset + 70)), // yesfile
            cursor.isNull(offset + 71) ? null : yotherFileConverter.convertToEntityProperty(cursor.getString(offset + 71)), // yotherFile
            cursor.isNull(offset + 72) ? null : deviceFileConverter.convertToEntityProperty(cursor.getString(offset + 72)) // deviceFile
        );
        // The entity is returned as built. Its id is the stored _id, and it is null only if that
        // column was NULL.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyResultBean entity, int offset) {
        // Refills an existing entity through its setters instead of constructing one. It reads the
        // same positions as the constructor version, with _id at offset+0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Each plain column is set to null when NULL and to the stored string otherwise, for
        // offsets 1 to 23.
        entity.setDetailId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHousePoint(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHouseHeight(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHouseObstacle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMeterType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHouseType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setXHouseType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setXTileType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setXTileDepth(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setXSecondTileIsopen(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setXAllTileIsopen(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setXDeviceType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setXBoardNum(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPHouseType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPScarceLand(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPDeviceType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPBoardNum(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setYHouseHeight(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setYHouseGround(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setYDeviceType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setYBoardNum(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // capacitySize at offset+23 is the last unconverted field of the first block.
        entity.setCapacitySize(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // A converted column is decoded only when non-NULL. A NULL column sets the field to null
        // without calling the converter, mirroring bindValues, which never passes null to it.
        entity.setModuleMap(cursor.isNull(offset + 24) ? null : moduleMapConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        // File columns at offsets 25 to 36 decode through the same converter instances that
        // encoded them.
        entity.setWsfile(cursor.isNull(offset + 25) ? null : wsfileConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setEsfile(cursor.isNull(offset + 26) ? null : esfileConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setWnfile(cursor.isNull(offset + 27) ? null : wnfileConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setEnfile(cursor.isNull(offset + 28) ? null : enfileConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setSfile(cursor.isNull(offset + 29) ? null : sfileConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setDetailsFile(cursor.isNull(offset + 30) ? null : detailsFileConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setMeterLocationFile(cursor.isNull(offset + 31) ? null : meterLocationFileConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setNbqLocationFile(cursor.isNull(offset + 32) ? null : nbqLocationFileConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setMeterLineFile(cursor.isNull(offset + 33) ? null : meterLineFileConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setLocationFile(cursor.isNull(offset + 34) ? null : locationFileConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setFormFile(cursor.isNull(offset + 35) ? null : formFileConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setDeptDetailFile(cursor.isNull(offset + 36) ? null : deptDetailFileConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        // A NULL column restores a null list. Non-NULL text goes back through otherFileConverter,
        // so a list stored while empty comes back as whatever the converter returns for that text.
        entity.setOtherFile(cursor.isNull(offset + 37) ? null : otherFileConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        // URL strings from offset+38 to offset+49 are copied unchanged.
        entity.setWSUrl(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setESUrl(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setWNUrl(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setENUrl(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSUrl(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setDetailsUrl(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setMeterLocationUrl(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setNbqLocationUrl(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setMeterLineUrl(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setLocationUrl(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setFormUrl(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setDeptDetailUrl(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        // otherUrls at offset+50 goes through otherUrlsConverter, the inverse of the bind at index
        // 51.
        entity.setOtherUrls(cursor.isNull(offset + 50) ? null : otherUrlsConverter.convertToEntityProperty(cursor.getString(offset + 50)));
        // Plain strings again from offset+51 to offset+61.
        entity.setPWSUrl(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setPESUrl(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setPOtherUrl(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setXWSUrl(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setXESUrl(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setXOtherUrl(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setXGroundUrl(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setYWSUrl(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setYESUrl(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setYOtherUrl(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setDeviceUrl(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        // Second file block, offsets 62 to 72, each with its own converter.
        entity.setPwsfile(cursor.isNull(offset + 62) ? null : pwsfileConverter.convertToEntityProperty(cursor.getString(offset + 62)));
        entity.setPesfile(cursor.isNull(offset + 63) ? null : pesfileConverter.convertToEntityProperty(cursor.getString(offset + 63)));
        entity.setPotherFile(cursor.isNull(offset + 64) ? null : potherFileConverter.convertToEntityProperty(cursor.getString(offset + 64)));
        entity.setXwsfile(cursor.isNull(offset + 65) ? null : xwsfileConverter.convertToEntityProperty(cursor.getString(offset + 65)));
        entity.setXesfile(cursor.isNull(offset + 66) ? null : xesfileConverter.convertToEntityProperty(cursor.getString(offset + 66)));
        entity.setXotherFile(cursor.isNull(offset + 67) ? null : xotherFileConverter.convertToEntityProperty(cursor.getString(offset + 67)));
        entity.setXgroundFile(cursor.isNull(offset + 68) ? null : xgroundFileConverter.convertToEntityProperty(cursor.getString(offset + 68)));
        entity.setYwsfile(cursor.isNull(offset + 69) ? null : ywsfileConverter.convertToEntityProperty(cursor.getString(offset + 69)));
        entity.setYesfile(cursor.isNull(offset + 70) ? null : yesfileConverter.convertToEntityProperty(cursor.getString(offset + 70)));
        entity.setYotherFile(cursor.isNull(offset + 71) ? null : yotherFileConverter.convertToEntityProperty(cursor.getString(offset + 71)));
        // Last setter, deviceFile at offset+72. Every field is overwritten, so values the entity
        // held before are replaced even where the row has NULL.
        entity.setDeviceFile(cursor.isNull(offset + 72) ? null : deviceFileConverter.convertToEntityProperty(cursor.getString(offset + 72)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SurveyResultBean entity, long rowId) {
        // Called after an insert with the row id SQLite assigned. With an INTEGER PRIMARY KEY, the
        // row id and _id are the same value, so the entity now holds its stored key. For example,
        // inserting an entity with a null id into a table whose largest id ever used is 4 gives
        // rowId 5, and getId then returns 5.
        entity.setId(rowId);
        // The same value is returned, boxed as the Long key type of this DAO.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SurveyResultBean entity) {
        // Accepts a null entity and yields a null key rather than an exception. A non-null entity
        // gives its id, which stays null until it is set or assigned by an insert.
        if(entity != null) {
            return entity.getId();
        } else {
            // A null entity has no key.
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SurveyResultBean entity) {
        // Unlike getKey, this reads entity directly, so the caller must pass a non-null entity. It
        // returns false for an entity whose id is still null, for example before its first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks SurveyResultBean rows as updatable for AbstractDao. The entity's
        // setters, which the in-place readEntity uses, let existing objects be changed rather than
        // rebuilt.
        return true;
    }
    
}
