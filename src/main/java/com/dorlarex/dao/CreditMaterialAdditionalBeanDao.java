/*
 * Maps CreditMaterialAdditionalBean objects to and from rows of one SQLite table through
 * greenDAO's AbstractDao, which calls these methods when it inserts, updates, loads or refreshes
 * entities. Each of the 59 columns has a fixed position that Properties, createTable, both
 * bindValues overloads and both readEntity overloads must agree on: the property with ordinal n is
 * read from cursor column offset + n and written to statement parameter n + 1. The id and the
 * plain string fields map straight to INTEGER and TEXT. The 46 list fields and the card object
 * pass through per-column converter instances that turn them into TEXT and back. createTable has
 * to run before anything else touches the table, and after an insert updateKeyAfterInsert writes
 * the generated row id back into the entity.
 */
package com.dorlarex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorlarex.dao.converter.CreateCardInfoBeanConverter;
import com.dorlarex.dao.converter.StringListConverter;
import com.dorlarex.dao.converter.UploadFileBeanListConverter;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.CreateCardInfoBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CREDIT_MATERIAL_ADDITIONAL_BEAN".
 */
public class CreditMaterialAdditionalBeanDao extends AbstractDao<CreditMaterialAdditionalBean, Long> {

    /**
     * Table name for this entity. The SQL in createTable and dropTable spells the same name out
     * literally rather than using this constant, so renaming the table means changing all three
     * places together.
     */
    public static final String TABLENAME = "CREDIT_MATERIAL_ADDITIONAL_BEAN";

    /**
     * Properties of entity CreditMaterialAdditionalBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * This is the only property flagged as the primary key, and it uses the "_id" column.
         * Ordinal 0 means it is read from cursor column offset + 0 and bound as statement
         * parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals run from 0 to 58 without gaps and equal each column's position in the CREATE
         * TABLE statement. Queries built from these Property objects refer to the column by the
         * last argument, so it must match the quoted name in createTable exactly, including case.
         */
        public final static Property ProjectId = new Property(1, String.class, "projectId", false, "PROJECT_ID");
        public final static Property UrgentFamilyName = new Property(2, String.class, "urgentFamilyName", false, "URGENT_FAMILY_NAME");
        public final static Property UrgentFamilyTel = new Property(3, String.class, "urgentFamilyTel", false, "URGENT_FAMILY_TEL");
        public final static Property UrgentRelativesName = new Property(4, String.class, "urgentRelativesName", false, "URGENT_RELATIVES_NAME");
        public final static Property UrgentRelativesTel = new Property(5, String.class, "urgentRelativesTel", false, "URGENT_RELATIVES_TEL");
        /**
         * Declared as String.class although the entity field holds a list of UploadFileBean. The
         * type here describes the stored TEXT column, and the list conversion happens in
         * bindValues and readEntity through hukouFileConverter. Query conditions on this property
         * therefore compare against the stored text, not against list elements. Ordinals 6 to 28
         * all follow this pattern.
         */
        public final static Property HukouFile = new Property(6, String.class, "hukouFile", false, "HUKOU_FILE");
        public final static Property JiehunzhengFile = new Property(7, String.class, "jiehunzhengFile", false, "JIEHUNZHENG_FILE");
        public final static Property ShouruFile = new Property(8, String.class, "shouruFile", false, "SHOURU_FILE");
        public final static Property ChanquanFile = new Property(9, String.class, "chanquanFile", false, "CHANQUAN_FILE");
        public final static Property FenqipayFile = new Property(10, String.class, "fenqipayFile", false, "FENQIPAY_FILE");
        public final static Property FenqiyeFile = new Property(11, String.class, "fenqiyeFile", false, "FENQIYE_FILE");
        public final static Property WeituoFile = new Property(12, String.class, "weituoFile", false, "WEITUO_FILE");
        public final static Property FbstFile = new Property(13, String.class, "fbstFile", false, "FBST_FILE");
        public final static Property GshkFile = new Property(14, String.class, "gshkFile", false, "GSHK_FILE");
        public final static Property GthkFile = new Property(15, String.class, "gthkFile", false, "GTHK_FILE");
        public final static Property GthksfFile = new Property(16, String.class, "gthksfFile", false, "GTHKSF_FILE");
        public final static Property GthksrFile = new Property(17, String.class, "gthksrFile", false, "GTHKSR_FILE");
        public final static Property FqjjsFile = new Property(18, String.class, "fqjjsFile", false, "FQJJS_FILE");
        public final static Property XyqgdFile = new Property(19, String.class, "xyqgdFile", false, "XYQGD_FILE");
        public final static Property GrssjmFile = new Property(20, String.class, "grssjmFile", false, "GRSSJM_FILE");
        public final static Property MdxkFile = new Property(21, String.class, "mdxkFile", false, "MDXK_FILE");
        public final static Property GxhFile = new Property(22, String.class, "gxhFile", false, "GXH_FILE");
        public final static Property XykgfdFile = new Property(23, String.class, "xykgfdFile", false, "XYKGFD_FILE");
        public final static Property GszysqFile = new Property(24, String.class, "gszysqFile", false, "GSZYSQ_FILE");
        public final static Property SddzqrFile = new Property(25, String.class, "sddzqrFile", false, "SDDZQR_FILE");
        public final static Property GfcpczFile = new Property(26, String.class, "gfcpczFile", false, "GFCPCZ_FILE");
        public final static Property GxfwhtFile = new Property(27, String.class, "gxfwhtFile", false, "GXFWHT_FILE");
        /**
         * Ordinal 28 closes the block of 23 file-list properties that starts at HukouFile (ordinal
         * 6). The URL block that follows mirrors it in the same order.
         */
        public final static Property OtherFile = new Property(28, String.class, "otherFile", false, "OTHER_FILE");
        /**
         * Ordinals 29 to 51 hold List<String> values stored as TEXT through StringListConverter.
         * Each URL property sits 23 positions after the file property of the same prefix; for
         * example, HukouFile is 6 and HukouUrl is 29, and GxfwhtFile is 27 and GxfwhtUrl is 50.
         */
        public final static Property HukouUrl = new Property(29, String.class, "hukouUrl", false, "HUKOU_URL");
        public final static Property JiehunzhengUrl = new Property(30, String.class, "jiehunzhengUrl", false, "JIEHUNZHENG_URL");
        public final static Property ShouruUrl = new Property(31, String.class, "shouruUrl", false, "SHOURU_URL");
        public final static Property ChanquanUrl = new Property(32, String.class, "chanquanUrl", false, "CHANQUAN_URL");
        public final static Property FenqipayUrl = new Property(33, String.class, "fenqipayUrl", false, "FENQIPAY_URL");
        public final static Property FenqiyeUrl = new Property(34, String.class, "fenqiyeUrl", false, "FENQIYE_URL");
        public final static Property WeituoUrl = new Property(35, String.class, "weituoUrl", false, "WEITUO_URL");
        public final static Property FbstUrl = new Property(36, String.class, "fbstUrl", false, "FBST_URL");
        public final static Property GshkUrl = new Property(37, String.class, "gshkUrl", false, "GSHK_URL");
        public final static Property GthkUrl = new Property(38, String.class, "gthkUrl", false, "GTHK_URL");
        public final static Property GthksfUrl = new Property(39, String.class, "gthksfUrl", false, "GTHKSF_URL");
        public final static Property GthksrUrl = new Property(40, String.class, "gthksrUrl", false, "GTHKSR_URL");
        public final static Property FqjjsUrl = new Property(41, String.class, "fqjjsUrl", false, "FQJJS_URL");
        public final static Property XyqgdUrl = new Property(42, String.class, "xyqgdUrl", false, "XYQGD_URL");
        public final static Property GrssjmUrl = new Property(43, String.class, "grssjmUrl", false, "GRSSJM_URL");
        public final static Property MdxkUrl = new Property(44, String.class, "mdxkUrl", false, "MDXK_URL");
        public final static Property GxhUrl = new Property(45, String.class, "gxhUrl", false, "GXH_URL");
        public final static Property XykgfdUrl = new Property(46, String.class, "xykgfdUrl", false, "XYKGFD_URL");
        public final static Property GszysqUrl = new Property(47, String.class, "gszysqUrl", false, "GSZYSQ_URL");
        public final static Property SddzqrUrl = new Property(48, String.class, "sddzqrUrl", false, "SDDZQR_URL");
        public final static Property GfcpczUrl = new Property(49, String.class, "gfcpczUrl", false, "GFCPCZ_URL");
        public final static Property GxfwhtUrl = new Property(50, String.class, "gxfwhtUrl", false, "GXFWHT_URL");
        public final static Property OtherUrl = new Property(51, String.class, "otherUrl", false, "OTHER_URL");
        /**
         * FirstPayment, LoanFee, MonthIn, OtherLiabilities and OtherMonthOut are String properties
         * on TEXT columns. Ordering or range conditions on them therefore compare text, not
         * numbers, so "100" sorts before "20".
         */
        public final static Property FirstPayment = new Property(52, String.class, "firstPayment", false, "FIRST_PAYMENT");
        public final static Property LoanFee = new Property(53, String.class, "loanFee", false, "LOAN_FEE");
        /**
         * LoanMonth is the only property with a primitive type. Its column is INTEGER NOT NULL,
         * bindValues binds it without a null check, and readEntity reads it with getInt without
         * calling isNull.
         */
        public final static Property LoanMonth = new Property(54, int.class, "loanMonth", false, "LOAN_MONTH");
        public final static Property MonthIn = new Property(55, String.class, "monthIn", false, "MONTH_IN");
        public final static Property OtherLiabilities = new Property(56, String.class, "otherLiabilities", false, "OTHER_LIABILITIES");
        public final static Property OtherMonthOut = new Property(57, String.class, "otherMonthOut", false, "OTHER_MONTH_OUT");
        /**
         * Last ordinal, 58. It holds a single CreateCardInfoBean object stored as TEXT through
         * creditCardDTOConverter. A property added after it would take ordinal 59, a new last
         * column in createTable, bind parameter 60 and cursor column offset + 59.
         */
        public final static Property CreditCardDTO = new Property(58, String.class, "creditCardDTO", false, "CREDIT_CARD_DTO");
    }

    /**
     * There is one converter instance for each converted column. Each is created with the DAO,
     * kept final for the DAO's lifetime, and used only by the bindValues overloads
     * (convertToDatabaseValue) and the readEntity overloads (convertToEntityProperty). This one
     * serves ordinal 6, which is bind parameter 7 and cursor column offset + 6.
     */
    private final UploadFileBeanListConverter hukouFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter jiehunzhengFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter shouruFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter chanquanFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter fenqipayFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter fenqiyeFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter weituoFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter fbstFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter gshkFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter gthkFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter gthksfFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter gthksrFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter fqjjsFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter xyqgdFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter grssjmFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter mdxkFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter gxhFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter xykgfdFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter gszysqFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter sddzqrFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter gfcpczFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter gxfwhtFileConverter = new UploadFileBeanListConverter();
    private final UploadFileBeanListConverter otherFileConverter = new UploadFileBeanListConverter();
    /**
     * StringListConverter instances serve the URL columns, ordinals 29 to 51. A column uses the
     * same converter instance in both directions, so whatever text convertToDatabaseValue writes
     * has to be text that convertToEntityProperty of the same class reads back into an equal list.
     */
    private final StringListConverter hukouUrlConverter = new StringListConverter();
    private final StringListConverter jiehunzhengUrlConverter = new StringListConverter();
    private final StringListConverter shouruUrlConverter = new StringListConverter();
    private final StringListConverter chanquanUrlConverter = new StringListConverter();
    private final StringListConverter fenqipayUrlConverter = new StringListConverter();
    private final StringListConverter fenqiyeUrlConverter = new StringListConverter();
    private final StringListConverter weituoUrlConverter = new StringListConverter();
    private final StringListConverter fbstUrlConverter = new StringListConverter();
    private final StringListConverter gshkUrlConverter = new StringListConverter();
    private final StringListConverter gthkUrlConverter = new StringListConverter();
    private final StringListConverter gthksfUrlConverter = new StringListConverter();
    private final StringListConverter gthksrUrlConverter = new StringListConverter();
    private final StringListConverter fqjjsUrlConverter = new StringListConverter();
    private final StringListConverter xyqgdUrlConverter = new StringListConverter();
    private final StringListConverter grssjmUrlConverter = new StringListConverter();
    private final StringListConverter mdxkUrlConverter = new StringListConverter();
    private final StringListConverter gxhUrlConverter = new StringListConverter();
    private final StringListConverter xykgfdUrlConverter = new StringListConverter();
    private final StringListConverter gszysqUrlConverter = new StringListConverter();
    private final StringListConverter sddzqrUrlConverter = new StringListConverter();
    private final StringListConverter gfcpczUrlConverter = new StringListConverter();
    private final StringListConverter gxfwhtUrlConverter = new StringListConverter();
    private final StringListConverter otherUrlConverter = new StringListConverter();
    /**
     * The only CreateCardInfoBeanConverter, serving ordinal 58 and bind parameter 59. Its
     * convertToEntityProperty is only ever given a non-NULL column value, because both readEntity
     * overloads check isNull before calling it.
     */
    private final CreateCardInfoBeanConverter creditCardDTOConverter = new CreateCardInfoBeanConverter();

    /**
     * Builds the DAO from a DaoConfig alone, without a session. The converter field initialisers
     * run right after super(config) returns, so the converters exist before any bind or read call
     * can reach them.
     */
    public CreditMaterialAdditionalBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, except that the DaoSession is also handed to
     * AbstractDao together with the config.
     */
    public CreditMaterialAdditionalBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, this prefix makes the statement do nothing if the table
        // already exists, so it can run every time the database is opened. When it is false, a
        // second call fails, because SQLite refuses to create a table that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order, matching the numbers in the trailing comments and in
        // Properties. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, a NULL id on insert gets a
        // new row id, and ids of deleted rows are not handed out again. LOAN_MONTH is the only NOT
        // NULL column, and every converted field is stored as plain TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"CREDIT_MATERIAL_ADDITIONAL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROJECT_ID\" TEXT," + // 1: projectId
                "\"URGENT_FAMILY_NAME\" TEXT," + // 2: urgentFamilyName
                "\"URGENT_FAMILY_TEL\" TEXT," + // 3: urgentFamilyTel
                "\"URGENT_RELATIVES_NAME\" TEXT," + // 4: urgentRelativesName
                "\"URGENT_RELATIVES_TEL\" TEXT," + // 5: urgentRelativesTel
                "\"HUKOU_FILE\" TEXT," + // 6: hukouFile
                "\"JIEHUNZHENG_FILE\" TEXT," + // 7: jiehunzhengFile
                "\"SHOURU_FILE\" TEXT," + // 8: shouruFile
                "\"CHANQUAN_FILE\" TEXT," + // 9: chanquanFile
                "\"FENQIPAY_FILE\" TEXT," + // 10: fenqipayFile
                "\"FENQIYE_FILE\" TEXT," + // 11: fenqiyeFile
                "\"WEITUO_FILE\" TEXT," + // 12: weituoFile
                "\"FBST_FILE\" TEXT," + // 13: fbstFile
                "\"GSHK_FILE\" TEXT," + // 14: gshkFile
                "\"GTHK_FILE\" TEXT," + // 15: gthkFile
                "\"GTHKSF_FILE\" TEXT," + // 16: gthksfFile
                "\"GTHKSR_FILE\" TEXT," + // 17: gthksrFile
                "\"FQJJS_FILE\" TEXT," + // 18: fqjjsFile
                "\"XYQGD_FILE\" TEXT," + // 19: xyqgdFile
                "\"GRSSJM_FILE\" TEXT," + // 20: grssjmFile
                "\"MDXK_FILE\" TEXT," + // 21: mdxkFile
                "\"GXH_FILE\" TEXT," + // 22: gxhFile
                "\"XYKGFD_FILE\" TEXT," + // 23: xykgfdFile
                "\"GSZYSQ_FILE\" TEXT," + // 24: gszysqFile
                "\"SDDZQR_FILE\" TEXT," + // 25: sddzqrFile
                "\"GFCPCZ_FILE\" TEXT," + // 26: gfcpczFile
                "\"GXFWHT_FILE\" TEXT," + // 27: gxfwhtFile
                "\"OTHER_FILE\" TEXT," + // 28: otherFile
                "\"HUKOU_URL\" TEXT," + // 29: hukouUrl
                "\"JIEHUNZHENG_URL\" TEXT," + // 30: jiehunzhengUrl
                "\"SHOURU_URL\" TEXT," + // 31: shouruUrl
                "\"CHANQUAN_URL\" TEXT," + // 32: chanquanUrl
                "\"FENQIPAY_URL\" TEXT," + // 33: fenqipayUrl
                "\"FENQIYE_URL\" TEXT," + // 34: fenqiyeUrl
                "\"WEITUO_URL\" TEXT," + // 35: weituoUrl
                "\"FBST_URL\" TEXT," + // 36: fbstUrl
                "\"GSHK_URL\" TEXT," + // 37: gshkUrl
                "\"GTHK_URL\" TEXT," + // 38: gthkUrl
                "\"GTHKSF_URL\" TEXT," + // 39: gthksfUrl
                "\"GTHKSR_URL\" TEXT," + // 40: gthksrUrl
                "\"FQJJS_URL\" TEXT," + // 41: fqjjsUrl
                "\"XYQGD_URL\" TEXT," + // 42: xyqgdUrl
                "\"GRSSJM_URL\" TEXT," + // 43: grssjmUrl
                "\"MDXK_URL\" TEXT," + // 44: mdxkUrl
                "\"GXH_URL\" TEXT," + // 45: gxhUrl
                "\"XYKGFD_URL\" TEXT," + // 46: xykgfdUrl
                "\"GSZYSQ_URL\" TEXT," + // 47: gszysqUrl
                "\"SDDZQR_URL\" TEXT," + // 48: sddzqrUrl
                "\"GFCPCZ_URL\" TEXT," + // 49: gfcpczUrl
                "\"GXFWHT_URL\" TEXT," + // 50: gxfwhtUrl
                "\"OTHER_URL\" TEXT," + // 51: otherUrl
                "\"FIRST_PAYMENT\" TEXT," + // 52: firstPayment
                "\"LOAN_FEE\" TEXT," + // 53: loanFee
                "\"LOAN_MONTH\" INTEGER NOT NULL ," + // 54: loanMonth
                "\"MONTH_IN\" TEXT," + // 55: monthIn
                "\"OTHER_LIABILITIES\" TEXT," + // 56: otherLiabilities
                "\"OTHER_MONTH_OUT\" TEXT," + // 57: otherMonthOut
                "\"CREDIT_CARD_DTO\" TEXT);"); // 58: creditCardDTO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a missing table makes execSQL throw. When it is true,
        // the call succeeds whether or not the table is there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CREDIT_MATERIAL_ADDITIONAL_BEAN\"";
        // Dropping the table removes every stored CreditMaterialAdditionalBean row together with
        // it. Nothing in this class copies the data anywhere first.
        db.execSQL(sql);
    }

    /**
     * Fills a statement that greenDAO prepares with one parameter per column in ordinal order.
     * Parameter n + 1 takes the property with ordinal n, so projectId (ordinal 1) goes to
     * parameter 2. For an update, AbstractDao then binds the key at parameter 60, one past the
     * last column. This overload serves greenDAO's Database abstraction; the SQLiteStatement
     * overload below has to bind in exactly the same way.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CreditMaterialAdditionalBean entity) {
        // Prepared statements are reused from one entity to the next, and null fields below are
        // skipped rather than bound. Without this clear, a null field would keep the previous
        // entity's value. After clearing, every skipped parameter is NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, which lets SQLite choose the next row id on insert. A
        // non-null id is written as given, so inserting an id that already exists fails with a
        // constraint error unless insertOrReplace is used.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Plain String fields bind directly. An empty string is stored as empty TEXT, not as NULL,
        // and reads back as an empty string, while a null field reads back as null.
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String urgentFamilyName = entity.getUrgentFamilyName();
        if (urgentFamilyName != null) {
            stmt.bindString(3, urgentFamilyName);
        }
 
        String urgentFamilyTel = entity.getUrgentFamilyTel();
        if (urgentFamilyTel != null) {
            stmt.bindString(4, urgentFamilyTel);
        }
 
        String urgentRelativesName = entity.getUrgentRelativesName();
        if (urgentRelativesName != null) {
            stmt.bindString(5, urgentRelativesName);
        }
 
        String urgentRelativesTel = entity.getUrgentRelativesTel();
        if (urgentRelativesTel != null) {
            stmt.bindString(6, urgentRelativesTel);
        }
 
        // A list is converted only when it is non-null. A null list becomes a NULL column and
        // reads back as null. An empty list is still passed to the converter and stored as
        // whatever text it returns. The Android statement behind bindString rejects a null
        // argument, so the converter has to return non-null text for every non-null list.
        List<UploadFileBean> hukouFile = entity.getHukouFile();
        if (hukouFile != null) {
            stmt.bindString(7, hukouFileConverter.convertToDatabaseValue(hukouFile));
        }
 
        List<UploadFileBean> jiehunzhengFile = entity.getJiehunzhengFile();
        if (jiehunzhengFile != null) {
            stmt.bindString(8, jiehunzhengFileConverter.convertToDatabaseValue(jiehunzhengFile));
        }
 
        List<UploadFileBean> shouruFile = entity.getShouruFile();
        if (shouruFile != null) {
            stmt.bindString(9, shouruFileConverter.convertToDatabaseValue(shouruFile));
        }
 
        List<UploadFileBean> chanquanFile = entity.getChanquanFile();
        if (chanquanFile != null) {
            stmt.bindString(10, chanquanFileConverter.convertToDatabaseValue(chanquanFile));
        }
 
        List<UploadFileBean> fenqipayFile = entity.getFenqipayFile();
        if (fenqipayFile != null) {
            stmt.bindString(11, fenqipayFileConverter.convertToDatabaseValue(fenqipayFile));
        }
 
        List<UploadFileBean> fenqiyeFile = entity.getFenqiyeFile();
        if (fenqiyeFile != null) {
            stmt.bindString(12, fenqiyeFileConverter.convertToDatabaseValue(fenqiyeFile));
        }
 
        List<UploadFileBean> weituoFile = entity.getWeituoFile();
        if (weituoFile != null) {
            stmt.bindString(13, weituoFileConverter.convertToDatabaseValue(weituoFile));
        }
 
        List<UploadFileBean> fbstFile = entity.getFbstFile();
        if (fbstFile != null) {
            stmt.bindString(14, fbstFileConverter.convertToDatabaseValue(fbstFile));
        }
 
        List<UploadFileBean> gshkFile = entity.getGshkFile();
        if (gshkFile != null) {
            stmt.bindString(15, gshkFileConverter.convertToDatabaseValue(gshkFile));
        }
 
        List<UploadFileBean> gthkFile = entity.getGthkFile();
        if (gthkFile != null) {
            stmt.bindString(16, gthkFileConverter.convertToDatabaseValue(gthkFile));
        }
 
        List<UploadFileBean> gthksfFile = entity.getGthksfFile();
        if (gthksfFile != null) {
            stmt.bindString(17, gthksfFileConverter.convertToDatabaseValue(gthksfFile));
        }
 
        List<UploadFileBean> gthksrFile = entity.getGthksrFile();
        if (gthksrFile != null) {
            stmt.bindString(18, gthksrFileConverter.convertToDatabaseValue(gthksrFile));
        }
 
        List<UploadFileBean> fqjjsFile = entity.getFqjjsFile();
        if (fqjjsFile != null) {
            stmt.bindString(19, fqjjsFileConverter.convertToDatabaseValue(fqjjsFile));
        }
 
        List<UploadFileBean> xyqgdFile = entity.getXyqgdFile();
        if (xyqgdFile != null) {
            stmt.bindString(20, xyqgdFileConverter.convertToDatabaseValue(xyqgdFile));
        }
 
        List<UploadFileBean> grssjmFile = entity.getGrssjmFile();
        if (grssjmFile != null) {
            stmt.bindString(21, grssjmFileConverter.convertToDatabaseValue(grssjmFile));
        }
 
        List<UploadFileBean> mdxkFile = entity.getMdxkFile();
        if (mdxkFile != null) {
            stmt.bindString(22, mdxkFileConverter.convertToDatabaseValue(mdxkFile));
        }
 
        List<UploadFileBean> gxhFile = entity.getGxhFile();
        if (gxhFile != null) {
            stmt.bindString(23, gxhFileConverter.convertToDatabaseValue(gxhFile));
        }
 
        List<UploadFileBean> xykgfdFile = entity.getXykgfdFile();
        if (xykgfdFile != null) {
            stmt.bindString(24, xykgfdFileConverter.convertToDatabaseValue(xykgfdFile));
        }
 
        List<UploadFileBean> gszysqFile = entity.getGszysqFile();
        if (gszysqFile != null) {
            stmt.bindString(25, gszysqFileConverter.convertToDatabaseValue(gszysqFile));
        }
 
        List<UploadFileBean> sddzqrFile = entity.getSddzqrFile();
        if (sddzqrFile != null) {
            stmt.bindString(26, sddzqrFileConverter.convertToDatabaseValue(sddzqrFile));
        }
 
        List<UploadFileBean> gfcpczFile = entity.getGfcpczFile();
        if (gfcpczFile != null) {
            stmt.bindString(27, gfcpczFileConverter.convertToDatabaseValue(gfcpczFile));
        }
 
        List<UploadFileBean> gxfwhtFile = entity.getGxfwhtFile();
        if (gxfwhtFile != null) {
            stmt.bindString(28, gxfwhtFileConverter.convertToDatabaseValue(gxfwhtFile));
        }
 
        List<UploadFileBean> otherFile = entity.getOtherFile();
        if (otherFile != null) {
            stmt.bindString(29, otherFileConverter.convertToDatabaseValue(otherFile));
        }
 
        // URL lists start at parameter 30 (ordinal 29), right after the 23 file lists that fill
        // parameters 7 to 29. Shifting either block by one would put each list's text into the
        // neighbouring column, and readEntity would then hand it to the wrong converter.
        List<String> hukouUrl = entity.getHukouUrl();
        if (hukouUrl != null) {
            stmt.bindString(30, hukouUrlConverter.convertToDatabaseValue(hukouUrl));
        }
 
        List<String> jiehunzhengUrl = entity.getJiehunzhengUrl();
        if (jiehunzhengUrl != null) {
            stmt.bindString(31, jiehunzhengUrlConverter.convertToDatabaseValue(jiehunzhengUrl));
        }
 
        List<String> shouruUrl = entity.getShouruUrl();
        if (shouruUrl != null) {
            stmt.bindString(32, shouruUrlConverter.convertToDatabaseValue(shouruUrl));
        }
 
        List<String> chanquanUrl = entity.getChanquanUrl();
        if (chanquanUrl != null) {
            stmt.bindString(33, chanquanUrlConverter.convertToDatabaseValue(chanquanUrl));
        }
 
        List<String> fenqipayUrl = entity.getFenqipayUrl();
        if (fenqipayUrl != null) {
            stmt.bindString(34, fenqipayUrlConverter.convertToDatabaseValue(fenqipayUrl));
        }
 
        List<String> fenqiyeUrl = entity.getFenqiyeUrl();
        if (fenqiyeUrl != null) {
            stmt.bindString(35, fenqiyeUrlConverter.convertToDatabaseValue(fenqiyeUrl));
        }
 
        List<String> weituoUrl = entity.getWeituoUrl();
        if (weituoUrl != null) {
            stmt.bindString(36, weituoUrlConverter.convertToDatabaseValue(weituoUrl));
        }
 
        List<String> fbstUrl = entity.getFbstUrl();
        if (fbstUrl != null) {
            stmt.bindString(37, fbstUrlConverter.convertToDatabaseValue(fbstUrl));
        }
 
        List<String> gshkUrl = entity.getGshkUrl();
        if (gshkUrl != null) {
            stmt.bindString(38, gshkUrlConverter.convertToDatabaseValue(gshkUrl));
        }
 
        List<String> gthkUrl = entity.getGthkUrl();
        if (gthkUrl != null) {
            stmt.bindString(39, gthkUrlConverter.convertToDatabaseValue(gthkUrl));
        }
 
        List<String> gthksfUrl = entity.getGthksfUrl();
        if (gthksfUrl != null) {
            stmt.bindString(40, gthksfUrlConverter.convertToDatabaseValue(gthksfUrl));
        }
 
        List<String> gthksrUrl = entity.getGthksrUrl();
        if (gthksrUrl != null) {
            stmt.bindString(41, gthksrUrlConverter.convertToDatabaseValue(gthksrUrl));
        }
 
        List<String> fqjjsUrl = entity.getFqjjsUrl();
        if (fqjjsUrl != null) {
            stmt.bindString(42, fqjjsUrlConverter.convertToDatabaseValue(fqjjsUrl));
        }
 
        List<String> xyqgdUrl = entity.getXyqgdUrl();
        if (xyqgdUrl != null) {
            stmt.bindString(43, xyqgdUrlConverter.convertToDatabaseValue(xyqgdUrl));
        }
 
        List<String> grssjmUrl = entity.getGrssjmUrl();
        if (grssjmUrl != null) {
            stmt.bindString(44, grssjmUrlConverter.convertToDatabaseValue(grssjmUrl));
        }
 
        List<String> mdxkUrl = entity.getMdxkUrl();
        if (mdxkUrl != null) {
            stmt.bindString(45, mdxkUrlConverter.convertToDatabaseValue(mdxkUrl));
        }
 
        List<String> gxhUrl = entity.getGxhUrl();
        if (gxhUrl != null) {
            stmt.bindString(46, gxhUrlConverter.convertToDatabaseValue(gxhUrl));
        }
 
        List<String> xykgfdUrl = entity.getXykgfdUrl();
        if (xykgfdUrl != null) {
            stmt.bindString(47, xykgfdUrlConverter.convertToDatabaseValue(xykgfdUrl));
        }
 
        List<String> gszysqUrl = entity.getGszysqUrl();
        if (gszysqUrl != null) {
            stmt.bindString(48, gszysqUrlConverter.convertToDatabaseValue(gszysqUrl));
        }
 
        List<String> sddzqrUrl = entity.getSddzqrUrl();
        if (sddzqrUrl != null) {
            stmt.bindString(49, sddzqrUrlConverter.convertToDatabaseValue(sddzqrUrl));
        }
 
        List<String> gfcpczUrl = entity.getGfcpczUrl();
        if (gfcpczUrl != null) {
            stmt.bindString(50, gfcpczUrlConverter.convertToDatabaseValue(gfcpczUrl));
        }
 
        List<String> gxfwhtUrl = entity.getGxfwhtUrl();
        if (gxfwhtUrl != null) {
            stmt.bindString(51, gxfwhtUrlConverter.convertToDatabaseValue(gxfwhtUrl));
        }
 
        List<String> otherUrl = entity.getOtherUrl();
        if (otherUrl != null) {
            stmt.bindString(52, otherUrlConverter.convertToDatabaseValue(otherUrl));
        }
 
        // From parameter 53 to 58 the values bind without converters again, and each one is
        // skipped when null, except parameter 55, which is always bound.
        String firstPayment = entity.getFirstPayment();
        if (firstPayment != null) {
            stmt.bindString(53, firstPayment);
        }
 
        String loanFee = entity.getLoanFee();
        if (loanFee != null) {
            stmt.bindString(54, loanFee);
        }
        // Bound with no null check, matching the int type declared in Properties, and widened to
        // long for bindLong. Skipping this bind would leave the NOT NULL column as NULL after
        // clearBindings, and the insert would fail.
        stmt.bindLong(55, entity.getLoanMonth());
 
        String monthIn = entity.getMonthIn();
        if (monthIn != null) {
            stmt.bindString(56, monthIn);
        }
 
        String otherLiabilities = entity.getOtherLiabilities();
        if (otherLiabilities != null) {
            stmt.bindString(57, otherLiabilities);
        }
 
        String otherMonthOut = entity.getOtherMonthOut();
        if (otherMonthOut != null) {
            stmt.bindString(58, otherMonthOut);
        }
 
        // Parameter 59 is the last one and holds the card object. A null object leaves
        // CREDIT_CARD_DTO NULL, and readEntity then gives back null for creditCardDTO.
        CreateCardInfoBean creditCardDTO = entity.getCreditCardDTO();
        if (creditCardDTO != null) {
            stmt.bindString(59, creditCardDTOConverter.convertToDatabaseValue(creditCardDTO));
        }
    }

    /**
     * Binds in the same way as the DatabaseStatement overload above, but for a raw Android
     * SQLiteStatement. greenDAO picks one overload or the other depending on the statement it
     * holds. Any change to parameter order or null handling therefore has to be made in both, or
     * rows written along the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CreditMaterialAdditionalBean entity) {
        // Cleared for the same reason as in the other overload: this statement is reused too, and
        // skipped null fields must end up NULL rather than keeping an earlier entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so the insert produces a fresh row id, which
        // updateKeyAfterInsert then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String urgentFamilyName = entity.getUrgentFamilyName();
        if (urgentFamilyName != null) {
            stmt.bindString(3, urgentFamilyName);
        }
 
        String urgentFamilyTel = entity.getUrgentFamilyTel();
        if (urgentFamilyTel != null) {
            stmt.bindString(4, urgentFamilyTel);
        }
 
        String urgentRelativesName = entity.getUrgentRelativesName();
        if (urgentRelativesName != null) {
            stmt.bindString(5, urgentRelativesName);
        }
 
        String urgentRelativesTel = entity.getUrgentRelativesTel();
        if (urgentRelativesTel != null) {
            stmt.bindString(6, urgentRelativesTel);
        }
 
        // Parameters 7 to 29 use the same converter instances as the other overload, so both paths
        // store identical text for the same list.
        List<UploadFileBean> hukouFile = entity.getHukouFile();
        if (hukouFile != null) {
            stmt.bindString(7, hukouFileConverter.convertToDatabaseValue(hukouFile));
        }
 
        List<UploadFileBean> jiehunzhengFile = entity.getJiehunzhengFile();
        if (jiehunzhengFile != null) {
            stmt.bindString(8, jiehunzhengFileConverter.convertToDatabaseValue(jiehunzhengFile));
        }
 
        List<UploadFileBean> shouruFile = entity.getShouruFile();
        if (shouruFile != null) {
            stmt.bindString(9, shouruFileConverter.convertToDatabaseValue(shouruFile));
        }
 
        List<UploadFileBean> chanquanFile = entity.getChanquanFile();
        if (chanquanFile != null) {
            stmt.bindString(10, chanquanFileConverter.convertToDatabaseValue(chanquanFile));
        }
 
        List<UploadFileBean> fenqipayFile = entity.getFenqipayFile();
        if (fenqipayFile != null) {
            stmt.bindString(11, fenqipayFileConverter.convertToDatabaseValue(fenqipayFile));
        }
 
        List<UploadFileBean> fenqiyeFile = entity.getFenqiyeFile();
        if (fenqiyeFile != null) {
            stmt.bindString(12, fenqiyeFileConverter.convertToDatabaseValue(fenqiyeFile));
        }
 
        List<UploadFileBean> weituoFile = entity.getWeituoFile();
        if (weituoFile != null) {
            stmt.bindString(13, weituoFileConverter.convertToDatabaseValue(weituoFile));
        }
 
        List<UploadFileBean> fbstFile = entity.getFbstFile();
        if (fbstFile != null) {
            stmt.bindString(14, fbstFileConverter.convertToDatabaseValue(fbstFile));
        }
 
        List<UploadFileBean> gshkFile = entity.getGshkFile();
        if (gshkFile != null) {
            stmt.bindString(15, gshkFileConverter.convertToDatabaseValue(gshkFile));
        }
 
        List<UploadFileBean> gthkFile = entity.getGthkFile();
        if (gthkFile != null) {
            stmt.bindString(16, gthkFileConverter.convertToDatabaseValue(gthkFile));
        }
 
        List<UploadFileBean> gthksfFile = entity.getGthksfFile();
        if (gthksfFile != null) {
            stmt.bindString(17, gthksfFileConverter.convertToDatabaseValue(gthksfFile));
        }
 
        List<UploadFileBean> gthksrFile = entity.getGthksrFile();
        if (gthksrFile != null) {
            stmt.bindString(18, gthksrFileConverter.convertToDatabaseValue(gthksrFile));
        }
 
        List<UploadFileBean> fqjjsFile = entity.getFqjjsFile();
        if (fqjjsFile != null) {
            stmt.bindString(19, fqjjsFileConverter.convertToDatabaseValue(fqjjsFile));
        }
 
        List<UploadFileBean> xyqgdFile = entity.getXyqgdFile();
        if (xyqgdFile != null) {
            stmt.bindString(20, xyqgdFileConverter.convertToDatabaseValue(xyqgdFile));
        }
 
        List<UploadFileBean> grssjmFile = entity.getGrssjmFile();
        if (grssjmFile != null) {
            stmt.bindString(21, grssjmFileConverter.convertToDatabaseValue(grssjmFile));
        }
 
        List<UploadFileBean> mdxkFile = entity.getMdxkFile();
        if (mdxkFile != null) {
            stmt.bindString(22, mdxkFileConverter.convertToDatabaseValue(mdxkFile));
        }
 
        List<UploadFileBean> gxhFile = entity.getGxhFile();
        if (gxhFile != null) {
            stmt.bindString(23, gxhFileConverter.convertToDatabaseValue(gxhFile));
        }
 
        List<UploadFileBean> xykgfdFile = entity.getXykgfdFile();
        if (xykgfdFile != null) {
            stmt.bindString(24, xykgfdFileConverter.convertToDatabaseValue(xykgfdFile));
        }
 
        List<UploadFileBean> gszysqFile = entity.getGszysqFile();
        if (gszysqFile != null) {
            stmt.bindString(25, gszysqFileConverter.convertToDatabaseValue(gszysqFile));
        }
 
        List<UploadFileBean> sddzqrFile = entity.getSddzqrFile();
        if (sddzqrFile != null) {
            stmt.bindString(26, sddzqrFileConverter.convertToDatabaseValue(sddzqrFile));
        }
 
        List<UploadFileBean> gfcpczFile = entity.getGfcpczFile();
        if (gfcpczFile != null) {
            stmt.bindString(27, gfcpczFileConverter.convertToDatabaseValue(gfcpczFile));
        }
 
        List<UploadFileBean> gxfwhtFile = entity.getGxfwhtFile();
        if (gxfwhtFile != null) {
            stmt.bindString(28, gxfwhtFileConverter.convertToDatabaseValue(gxfwhtFile));
        }
 
        List<UploadFileBean> otherFile = entity.getOtherFile();
        if (otherFile != null) {
            stmt.bindString(29, otherFileConverter.convertToDatabaseValue(otherFile));
        }
 
        List<String> hukouUrl = entity.getHukouUrl();
        if (hukouUrl != null) {
            stmt.bindString(30, hukouUrlConverter.convertToDatabaseValue(hukouUrl));
        }
 
        List<String> jiehunzhengUrl = entity.getJiehunzhengUrl();
        if (jiehunzhengUrl != null) {
            stmt.bindString(31, jiehunzhengUrlConverter.convertToDatabaseValue(jiehunzhengUrl));
        }
 
        List<String> shouruUrl = entity.getShouruUrl();
        if (shouruUrl != null) {
            stmt.bindString(32, shouruUrlConverter.convertToDatabaseValue(shouruUrl));
        }
 
        List<String> chanquanUrl = entity.getChanquanUrl();
        if (chanquanUrl != null) {
            stmt.bindString(33, chanquanUrlConverter.convertToDatabaseValue(chanquanUrl));
        }
 
        List<String> fenqipayUrl = entity.getFenqipayUrl();
        if (fenqipayUrl != null) {
            stmt.bindString(34, fenqipayUrlConverter.convertToDatabaseValue(fenqipayUrl));
        }
 
        List<String> fenqiyeUrl = entity.getFenqiyeUrl();
        if (fenqiyeUrl != null) {
            stmt.bindString(35, fenqiyeUrlConverter.convertToDatabaseValue(fenqiyeUrl));
        }
 
        List<String> weituoUrl = entity.getWeituoUrl();
        if (weituoUrl != null) {
            stmt.bindString(36, weituoUrlConverter.convertToDatabaseValue(weituoUrl));
        }
 
        List<String> fbstUrl = entity.getFbstUrl();
        if (fbstUrl != null) {
            stmt.bindString(37, fbstUrlConverter.convertToDatabaseValue(fbstUrl));
        }
 
        List<String> gshkUrl = entity.getGshkUrl();
        if (gshkUrl != null) {
            stmt.bindString(38, gshkUrlConverter.convertToDatabaseValue(gshkUrl));
        }
 
        List<String> gthkUrl = entity.getGthkUrl();
        if (gthkUrl != null) {
            stmt.bindString(39, gthkUrlConverter.convertToDatabaseValue(gthkUrl));
        }
 
        List<String> gthksfUrl = entity.getGthksfUrl();
        if (gthksfUrl != null) {
            stmt.bindString(40, gthksfUrlConverter.convertToDatabaseValue(gthksfUrl));
        }
 
        List<String> gthksrUrl = entity.getGthksrUrl();
        if (gthksrUrl != null) {
            stmt.bindString(41, gthksrUrlConverter.convertToDatabaseValue(gthksrUrl));
        }
 
        List<String> fqjjsUrl = entity.getFqjjsUrl();
        if (fqjjsUrl != null) {
            stmt.bindString(42, fqjjsUrlConverter.convertToDatabaseValue(fqjjsUrl));
        }
 
        List<String> xyqgdUrl = entity.getXyqgdUrl();
        if (xyqgdUrl != null) {
            stmt.bindString(43, xyqgdUrlConverter.convertToDatabaseValue(xyqgdUrl));
        }
 
        List<String> grssjmUrl = entity.getGrssjmUrl();
        if (grssjmUrl != null) {
            stmt.bindString(44, grssjmUrlConverter.convertToDatabaseValue(grssjmUrl));
        }
 
        List<String> mdxkUrl = entity.getMdxkUrl();
        if (mdxkUrl != null) {
            stmt.bindString(45, mdxkUrlConverter.convertToDatabaseValue(mdxkUrl));
        }
 
        List<String> gxhUrl = entity.getGxhUrl();
        if (gxhUrl != null) {
            stmt.bindString(46, gxhUrlConverter.convertToDatabaseValue(gxhUrl));
        }
 
        List<String> xykgfdUrl = entity.getXykgfdUrl();
        if (xykgfdUrl != null) {
            stmt.bindString(47, xykgfdUrlConverter.convertToDatabaseValue(xykgfdUrl));
        }
 
        List<String> gszysqUrl = entity.getGszysqUrl();
        if (gszysqUrl != null) {
            stmt.bindString(48, gszysqUrlConverter.convertToDatabaseValue(gszysqUrl));
        }
 
        List<String> sddzqrUrl = entity.getSddzqrUrl();
        if (sddzqrUrl != null) {
            stmt.bindString(49, sddzqrUrlConverter.convertToDatabaseValue(sddzqrUrl));
        }
 
        List<String> gfcpczUrl = entity.getGfcpczUrl();
        if (gfcpczUrl != null) {
            stmt.bindString(50, gfcpczUrlConverter.convertToDatabaseValue(gfcpczUrl));
        }
 
        List<String> gxfwhtUrl = entity.getGxfwhtUrl();
        if (gxfwhtUrl != null) {
            stmt.bindString(51, gxfwhtUrlConverter.convertToDatabaseValue(gxfwhtUrl));
        }
 
        List<String> otherUrl = entity.getOtherUrl();
        if (otherUrl != null) {
            stmt.bindString(52, otherUrlConverter.convertToDatabaseValue(otherUrl));
        }
 
        String firstPayment = entity.getFirstPayment();
        if (firstPayment != null) {
            stmt.bindString(53, firstPayment);
        }
 
        String loanFee = entity.getLoanFee();
        if (loanFee != null) {
            stmt.bindString(54, loanFee);
        }
        // Always bound here as well. For example, a loanMonth of 12 goes into parameter 55 as the
        // long value 12.
        stmt.bindLong(55, entity.getLoanMonth());
 
        String monthIn = entity.getMonthIn();
        if (monthIn != null) {
            stmt.bindString(56, monthIn);
        }
 
        String otherLiabilities = entity.getOtherLiabilities();
        if (otherLiabilities != null) {
            stmt.bindString(57, otherLiabilities);
        }
 
        String otherMonthOut = entity.getOtherMonthOut();
        if (otherMonthOut != null) {
            stmt.bindString(58, otherMonthOut);
        }
 
        // creditCardDTO takes parameter 59, the last of the 59 parameters, which matches
        // CREDIT_CARD_DTO being the last column in createTable.
        CreateCardInfoBean creditCardDTO = entity.getCreditCardDTO();
        if (creditCardDTO != null) {
            stmt.bindString(59, creditCardDTOConverter.convertToDatabaseValue(creditCardDTO));
        }
    }

    /**
     * Reads only the primary key from the current row. offset is the index where this entity's
     * columns start in the cursor: 0 for a plain query on this table, and larger when columns of
     * another table come first in the result.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL and otherwise the long at offset + 0. With an offset of 0,
        // that is column 0 of the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row, reading column offset + n for the property with
     * ordinal n. Every nullable column is tested with isNull before it is read, so converters and
     * getString never see SQL NULL, and a NULL column becomes null in the entity.
     */
    @SuppressWarnings("unchecked")
    @Override
    public CreditMaterialAdditionalBean readEntity(Cursor cursor, int offset) {
        // Arguments are positional and must follow the parameter order of the entity's all-fields
        // constructor, which is the ordinal order. Swapping two arguments of the same type would
        // still compile but would put data into the wrong field.
        CreditMaterialAdditionalBean entity = new CreditMaterialAdditionalBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // urgentFamilyName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // urgentFamilyTel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // urgentRelativesName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // urgentRelativesTel
            cursor.isNull(offset + 6) ? null : hukouFileConverter.convertToEntityProperty(cursor.getString(offset + 6)), // hukouFile
            cursor.isNull(offset + 7) ? null : jiehunzhengFileConverter.convertToEntityProperty(cursor.getString(offset + 7)), // jiehunzhengFile
            cursor.isNull(offset + 8) ? null : shouruFileConverter.convertToEntityProperty(cursor.getString(offset + 8)), // shouruFile
            cursor.isNull(offset + 9) ? null : chanquanFileConverter.convertToEntityProperty(cursor.getString(offset + 9)), // chanquanFile
            cursor.isNull(offset + 10) ? null : fenqipayFileConverter.convertToEntityProperty(cursor.getString(offset + 10)), // fenqipayFile
            cursor.isNull(offset + 11) ? null : fenqiyeFileConverter.convertToEntityProperty(cursor.getString(offset + 11)), // fenqiyeFile
            cursor.isNull(offset + 12) ? null : weituoFileConverter.convertToEntityProperty(cursor.getString(offset + 12)), // weituoFile
            cursor.isNull(offset + 13) ? null : fbstFileConverter.convertToEntityProperty(cursor.getString(offset + 13)), // fbstFile
            cursor.isNull(offset + 14) ? null : gshkFileConverter.convertToEntityProperty(cursor.getString(offset + 14)), // gshkFile
            cursor.isNull(offset + 15) ? null : gthkFileConverter.convertToEntityProperty(cursor.getString(offset + 15)), // gthkFile
            cursor.isNull(offset + 16) ? null : gthksfFileConverter.convertToEntityProperty(cursor.getString(offset + 16)), // gthksfFile
            cursor.isNull(offset + 17) ? null : gthksrFileConverter.convertToEntityProperty(cursor.getString(offset + 17)), // gthksrFile
            cursor.isNull(offset + 18) ? null : fqjjsFileConverter.convertToEntityProperty(cursor.getString(offset + 18)), // fqjjsFile
            cursor.isNull(offset + 19) ? null : xyqgdFileConverter.convertToEntityProperty(cursor.getString(offset + 19)), // xyqgdFile
            cursor.isNull(offset + 20) ? null : grssjmFileConverter.convertToEntityProperty(cursor.getString(offset + 20)), // grssjmFile
            cursor.isNull(offset + 21) ? null : mdxkFileConverter.convertToEntityProperty(cursor.getString(offset + 21)), // mdxkFile
            cursor.isNull(offset + 22) ? null : gxhFileConverter.convertToEntityProperty(cursor.getString(offset + 22)), // gxhFile
            cursor.isNull(offset + 23) ? null : xykgfdFileConverter.convertToEntityProperty(cursor.getString(offset + 23)), // xykgfdFile
            cursor.isNull(offset + 24) ? null : gszysqFileConverter.convertToEntityProperty(cursor.getString(offset + 24)), // gszysqFile
            cursor.isNull(offset + 25) ? null : sddzqrFileConverter.convertToEntityProperty(cursor.getString(offset + 25)), // sddzqrFile
            cursor.isNull(offset + 26) ? null : gfcpczFileConverter.convertToEntityProperty(cursor.getString(offset + 26)), // gfcpczFile
            cursor.isNull(offset + 27) ? null : gxfwhtFileConverter.convertToEntityProperty(cursor.getString(offset + 27)), // gxfwhtFile
            cursor.isNull(offset + 28) ? null : otherFileConverter.convertToEntityProperty(cursor.getString(offset + 28)), // otherFile
            cursor.isNull(offset + 29) ? null : hukouUrlConverter.convertToEntityProperty(cursor.getString(offset + 29)), // hukouUrl
            cursor.isNull(offset + 30) ? null : jiehunzhengUrlConverter.convertToEntityProperty(cursor.getString(offset + 30)), // jiehunzhengUrl
            cursor.isNull(offset + 31) ? null : shouruUrlConverter.convertToEntityProperty(cursor.getString(offset + 31)), // shouruUrl
            cursor.isNull(offset + 32) ? null : chanquanUrlConverter.convertToEntityProperty(cursor.getString(offset + 32)), // chanquanUrl
            cursor.isNull(offset + 33) ? null : fenqipayUrlConverter.convertToEntityProperty(cursor.getString(offset + 33)), // fenqipayUrl
            cursor.isNull(offset + 34) ? null : fenqiyeUrlConverter.convertToEntityProperty(cursor.getString(offset + 34)), // fenqiyeUrl
            cursor.isNull(offset + 35) ? null : weituoUrlConverter.convertToEntityProperty(cursor.getString(offset + 35)), // weituoUrl
            cursor.isNull(offset + 36) ? null : fbstUrlConverter.convertToEntityProperty(cursor.getString(offset + 36)), // fbstUrl
            cursor.isNull(offset + 37) ? null : gshkUrlConverter.convertToEntityProperty(cursor.getString(offset + 37)), // gshkUrl
            cursor.isNull(offset + 38) ? null : gthkUrlConverter.convertToEntityProperty(cursor.getString(offset + 38)), // gthkUrl
            cursor.isNull(offset + 39) ? null : gthksfUrlConverter.convertToEntityProperty(cursor.getString(offset + 39)), // gthksfUrl
            cursor.isNull(offset + 40) ? null : gthksrUrlConverter.convertToEntityProperty(cursor.getString(offset + 40)), // gthksrUrl
            cursor.isNull(offset + 41) ? null : fqjjsUrlConverter.convertToEntityProperty(cursor.getString(offset + 41)), // fqjjsUrl
            cursor.isNull(offset + 42) ? null : xyqgdUrlConverter.convertToEntityProperty(cursor.getString(offset + 42)), // xyqgdUrl
            cursor.isNull(offset + 43) ? null : grssjmUrlConverter.convertToEntityProperty(cursor.getString(offset + 43)), // grssjmUrl
            cursor.isNull(offset + 44) ? null : mdxkUrlConverter.convertToEntityProperty(cursor.getString(offset + 44)), // mdxkUrl
            cursor.isNull(offset + 45) ? null : gxhUrlConverter.convertToEntityProperty(cursor.getString(offset + 45)), // gxhUrl
            cursor.isNull(offset + 46) ? null : xykgfdUrlConverter.convertToEntityProperty(cursor.getString(offset + 46)), // xykgfdUrl
            cursor.isNull(offset + 47) ? null : gszysqUrlConverter.convertToEntityProperty(cursor.getString(offset + 47)), // gszysqUrl
            cursor.isNull(offset + 48) ? null : sddzqrUrlConverter.convertToEntityProperty(cursor.getString(offset + 48)), // sddzqrUrl
            cursor.isNull(offset + 49) ? null : gfcpczUrlConverter.convertToEntityProperty(cursor.getString(offset + 49)), // gfcpczUrl
            cursor.isNull(offset + 50) ? null : gxfwhtUrlConverter.convertToEntityProperty(cursor.getString(offset + 50)), // gxfwhtUrl
            cursor.isNull(offset + 51) ? null : otherUrlConverter.convertToEntityProperty(cursor.getString(offset + 51)), // otherUrl
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // firstPayment
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // loanFee
            cursor.getInt(offset + 54), // loanMonth
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // monthIn
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // otherLiabilities
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // otherMonthOut
            cursor.isNull(offset + 58) ? null : creditCardDTOConverter.convertToEntityProperty(cursor.getString(offset + 58)) // creditCardDTO
        );
        // Returns the freshly built instance; this method does no caching or session bookkeeping
        // of its own.
        return entity;
    }
     
    /**
     * Overwrites the fields of an existing entity from one row, with the same offset rule as the
     * method above, for use when an object already in memory must pick up stored values. Fields
     * whose column is NULL are set to null rather than left unchanged.
     */
    @Override
    public void readEntity(Cursor cursor, CreditMaterialAdditionalBean entity, int offset) {
        // The id is reread as well, so after this call the entity's key always equals the row's
        // _id at offset + 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrgentFamilyName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrgentFamilyTel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrgentRelativesName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrgentRelativesTel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Each converted field is assigned whatever convertToEntityProperty returns for the stored
        // text, which replaces the entity's current reference. A NULL column sets the field to
        // null without calling the converter.
        entity.setHukouFile(cursor.isNull(offset + 6) ? null : hukouFileConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setJiehunzhengFile(cursor.isNull(offset + 7) ? null : jiehunzhengFileConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setShouruFile(cursor.isNull(offset + 8) ? null : shouruFileConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setChanquanFile(cursor.isNull(offset + 9) ? null : chanquanFileConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setFenqipayFile(cursor.isNull(offset + 10) ? null : fenqipayFileConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setFenqiyeFile(cursor.isNull(offset + 11) ? null : fenqiyeFileConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setWeituoFile(cursor.isNull(offset + 12) ? null : weituoFileConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setFbstFile(cursor.isNull(offset + 13) ? null : fbstFileConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setGshkFile(cursor.isNull(offset + 14) ? null : gshkFileConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setGthkFile(cursor.isNull(offset + 15) ? null : gthkFileConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setGthksfFile(cursor.isNull(offset + 16) ? null : gthksfFileConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setGthksrFile(cursor.isNull(offset + 17) ? null : gthksrFileConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setFqjjsFile(cursor.isNull(offset + 18) ? null : fqjjsFileConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setXyqgdFile(cursor.isNull(offset + 19) ? null : xyqgdFileConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setGrssjmFile(cursor.isNull(offset + 20) ? null : grssjmFileConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setMdxkFile(cursor.isNull(offset + 21) ? null : mdxkFileConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setGxhFile(cursor.isNull(offset + 22) ? null : gxhFileConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setXykgfdFile(cursor.isNull(offset + 23) ? null : xykgfdFileConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setGszysqFile(cursor.isNull(offset + 24) ? null : gszysqFileConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setSddzqrFile(cursor.isNull(offset + 25) ? null : sddzqrFileConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setGfcpczFile(cursor.isNull(offset + 26) ? null : gfcpczFileConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setGxfwhtFile(cursor.isNull(offset + 27) ? null : gxfwhtFileConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setOtherFile(cursor.isNull(offset + 28) ? null : otherFileConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setHukouUrl(cursor.isNull(offset + 29) ? null : hukouUrlConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setJiehunzhengUrl(cursor.isNull(offset + 30) ? null : jiehunzhengUrlConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setShouruUrl(cursor.isNull(offset + 31) ? null : shouruUrlConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setChanquanUrl(cursor.isNull(offset + 32) ? null : chanquanUrlConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setFenqipayUrl(cursor.isNull(offset + 33) ? null : fenqipayUrlConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setFenqiyeUrl(cursor.isNull(offset + 34) ? null : fenqiyeUrlConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setWeituoUrl(cursor.isNull(offset + 35) ? null : weituoUrlConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setFbstUrl(cursor.isNull(offset + 36) ? null : fbstUrlConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setGshkUrl(cursor.isNull(offset + 37) ? null : gshkUrlConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        entity.setGthkUrl(cursor.isNull(offset + 38) ? null : gthkUrlConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        entity.setGthksfUrl(cursor.isNull(offset + 39) ? null : gthksfUrlConverter.convertToEntityProperty(cursor.getString(offset + 39)));
        entity.setGthksrUrl(cursor.isNull(offset + 40) ? null : gthksrUrlConverter.convertToEntityProperty(cursor.getString(offset + 40)));
        entity.setFqjjsUrl(cursor.isNull(offset + 41) ? null : fqjjsUrlConverter.convertToEntityProperty(cursor.getString(offset + 41)));
        entity.setXyqgdUrl(cursor.isNull(offset + 42) ? null : xyqgdUrlConverter.convertToEntityProperty(cursor.getString(offset + 42)));
        entity.setGrssjmUrl(cursor.isNull(offset + 43) ? null : grssjmUrlConverter.convertToEntityProperty(cursor.getString(offset + 43)));
        entity.setMdxkUrl(cursor.isNull(offset + 44) ? null : mdxkUrlConverter.convertToEntityProperty(cursor.getString(offset + 44)));
        entity.setGxhUrl(cursor.isNull(offset + 45) ? null : gxhUrlConverter.convertToEntityProperty(cursor.getString(offset + 45)));
        entity.setXykgfdUrl(cursor.isNull(offset + 46) ? null : xykgfdUrlConverter.convertToEntityProperty(cursor.getString(offset + 46)));
        entity.setGszysqUrl(cursor.isNull(offset + 47) ? null : gszysqUrlConverter.convertToEntityProperty(cursor.getString(offset + 47)));
        entity.setSddzqrUrl(cursor.isNull(offset + 48) ? null : sddzqrUrlConverter.convertToEntityProperty(cursor.getString(offset + 48)));
        entity.setGfcpczUrl(cursor.isNull(offset + 49) ? null : gfcpczUrlConverter.convertToEntityProperty(cursor.getString(offset + 49)));
        entity.setGxfwhtUrl(cursor.isNull(offset + 50) ? null : gxfwhtUrlConverter.convertToEntityProperty(cursor.getString(offset + 50)));
        entity.setOtherUrl(cursor.isNull(offset + 51) ? null : otherUrlConverter.convertToEntityProperty(cursor.getString(offset + 51)));
        entity.setFirstPayment(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setLoanFee(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        // Read with getInt and no isNull check, because LOAN_MONTH is declared NOT NULL and every
        // row written through bindValues has a value there.
        entity.setLoanMonth(cursor.getInt(offset + 54));
        entity.setMonthIn(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setOtherLiabilities(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setOtherMonthOut(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        // The last column read, offset + 58. With an offset of 0 that is column 58,
        // CREDIT_CARD_DTO.
        entity.setCreditCardDTO(cursor.isNull(offset + 58) ? null : creditCardDTOConverter.convertToEntityProperty(cursor.getString(offset + 58)));
     }
    
    /**
     * Called after an insert with the row id that SQLite returned. Setting the entity's id from it
     * lets later update, delete or refresh calls find the same row. The returned Long is the key
     * used for this entity from then on.
     */
    @Override
    protected final Long updateKeyAfterInsert(CreditMaterialAdditionalBean entity, long rowId) {
        // Overwrites any id the entity already had. If the entity was inserted with an explicit
        // id, SQLite returns that same id for an INTEGER PRIMARY KEY column, so the value stays
        // unchanged.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id, or null when the entity itself is null. A null result therefore
     * cannot distinguish a null entity from one that has not been inserted yet.
     */
    @Override
    public Long getKey(CreditMaterialAdditionalBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity without a null check, so callers must pass a non-null object. The result
     * is true once an id is set, for example after insert through updateKeyAfterInsert or after
     * loading through readEntity.
     */
    @Override
    public boolean hasKey(CreditMaterialAdditionalBean entity) {
        return entity.getId() != null;
    }

    /**
     * Answers AbstractDao's question of whether entities of this type can be updated. It is always
     * true here, consistent with updateKeyAfterInsert writing each generated id back into its
     * entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
