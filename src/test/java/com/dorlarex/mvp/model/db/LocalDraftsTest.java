/*
 * Round trips through the static DaoOpe helpers for survey drafts, credit material drafts and
 * upload video rows. Each stored object is compared with the one saved by their Gson JSON, so
 * every field Gson writes must survive the database. Updates target a row by the id it got on
 * insert, and deletes go by project id or key.
 */
package com.dorlarex.mvp.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Bitmap;

import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalBean;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.model.entity.project.UploadVideoBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Drafts and the upload queue kept in the GreenDAO database. */
@RunWith(RobolectricTestRunner.class)
public class LocalDraftsTest {
    /**
     * A default Gson serves both to build beans from the lenient JSON below and to compare beans
     * as JSON text.
     */
    private final Gson gson = new Gson();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Lenient JSON, with unquoted keys and single quotes, which Gson.fromJson on a String accepts.
     * It covers nested lists, a file object and lists of URLs, so the stored form of each nested
     * type is exercised.
     */
    private static final String SURVEY = "{detailId:'d1',projectId:'101',housePoint:'南',xHouseType:'1',xTileType:'5',"
            + "xTileDepth:'2',xDeviceType:'1',xBoardNum:'12',capacitySize:'144',"
            + "moduleMap:{bevelCrystalList:[{type:'1',num:'12',info:'450W'}],sunCrystalList:[]},"
            + "wsfile:{name:'ws.jpg',url:'http://h/ws.jpg'},otherFile:[{url:'http://h/1.jpg'},{url:'http://h/2.jpg'}],"
            + "otherUrls:['/sdcard/a.jpg']}";
    /**
     * Adds a number field, a millisecond timestamp and two nested objects, which must come back as
     * they were saved.
     */
    private static final String CREDIT = "{projectId:'7',urgentFamilyName:'李四',hukouFile:[{name:'hk.jpg',url:'http://h/hk.jpg'}],"
            + "hukouUrl:['/sdcard/hk.jpg'],loanMonth:36,monthIn:'8000',creditCardDTO:{personName:'张三',homeCity:2,"
            + "arrivalDate:1700000000000,contactPersonFirst:{name:'王五',relation:1,mobile:'13700000000'}}}";

    @Test
    public void surveyDraftIsSavedReadBackUpdatedAndDiscarded() {
        SurveyResultBean draft = gson.fromJson(SURVEY, SurveyResultBean.class);
        // Establishes that project "101" starts with no draft, so the later read comes from this
        // insert.
        assertNull(SurveyResultBeanDaoOpe.queryByProjectId(context, "101"));
        SurveyResultBeanDaoOpe.insertData(context, draft);
        assertEquals(gson.toJson(draft), gson.toJson(SurveyResultBeanDaoOpe.queryByProjectId(context, "101")));

        // saved again as SurveyActivity does: the stored row's id, then an update
        SurveyResultBean edited = gson.fromJson(SURVEY.replace("南", "东").replace("xBoardNum:'12'", "xBoardNum:'10'").replace("'144'", "'120'"), SurveyResultBean.class);
        // updateData finds its row by id, so the edited bean takes the stored row's id rather than
        // adding a second row.
        edited.setId(SurveyResultBeanDaoOpe.queryByProjectId(context, "101").getId());
        SurveyResultBeanDaoOpe.updateData(context, edited);
        assertEquals(gson.toJson(edited), gson.toJson(SurveyResultBeanDaoOpe.queryByProjectId(context, "101")));
        // One row after insert and update shows the update replaced the row rather than adding to
        // it.
        assertEquals(1, SurveyResultBeanDaoOpe.queryAll(context).size());

        SurveyResultBeanDaoOpe.deleteByProjectId(context, "101");
        assertNull(SurveyResultBeanDaoOpe.queryByProjectId(context, "101"));
    }

    @Test
    public void creditMaterialDraftIsSavedReadBackUpdatedAndDiscarded() {
        CreditMaterialAdditionalBean draft = gson.fromJson(CREDIT, CreditMaterialAdditionalBean.class);
        CreditMaterialAdditionalBeanDaoOpe.insertData(context, draft);
        assertEquals(gson.toJson(draft), gson.toJson(CreditMaterialAdditionalBeanDaoOpe.queryByProjectId(context, "7")));

        // emptied fields come back empty (null), not as "null" text
        CreditMaterialAdditionalBean edited = gson.fromJson("{projectId:'7',monthIn:'9000'}", CreditMaterialAdditionalBean.class);
        // insertData has filled draft's id, which is used here to aim the update at the same row.
        edited.setId(draft.getId());
        CreditMaterialAdditionalBeanDaoOpe.updateData(context, edited);
        CreditMaterialAdditionalBean stored = CreditMaterialAdditionalBeanDaoOpe.queryById(context, draft.getId());
        // Gson leaves out null fields by default, so the JSON of edited has only projectId and
        // monthIn. It matches only if every other stored field also reads back as null.
        assertEquals(gson.toJson(edited), gson.toJson(stored));
        assertNull(stored.getCreditCardDTO());
        assertNull(stored.getHukouFile());

        CreditMaterialAdditionalBeanDaoOpe.deleteByProjectId(context, "7");
        assertNull(CreditMaterialAdditionalBeanDaoOpe.queryByProjectId(context, "7"));
    }

    @Test
    public void uploadRowKeepsStateAndProgressButNotTheThumbnail() {
        // as TanwinBreakUploadImp queues a video, then reports progress
        UploadVideoBean bean = new UploadVideoBean();
        bean.setProjectId(101);
        bean.setUrl("/sdcard/face.mp4");
        // The bitmap is set so that the row is checked for leaving it out: it reads back as null
        // below.
        bean.setImageBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        bean.setStates(4);
        bean.setCurrentSize(0L);
        bean.setTotalSize(0L);
        // The explicit id is the row's key, which is why the second insert of the same bean
        // violates a constraint.
        bean.setId(1700000000123L);
        UploadVideoDaoOpe.insertData(context, bean);
        bean.setStates(1);
        bean.setCurrentSize(3L);
        bean.setTotalSize(4L);
        // The update rewrites state and sizes in the same row, so one row holds the latest values:
        // state 1, 3 of 4.
        UploadVideoDaoOpe.updateData(context, bean);

        List<UploadVideoBean> rows = UploadVideoDaoOpe.queryAll(context);
        assertEquals(1, rows.size());
        UploadVideoBean row = rows.get(0);
        assertEquals(bean.getId(), row.getId());
        assertEquals(bean.getProjectId(), row.getProjectId());
        assertEquals(bean.getUrl(), row.getUrl());
        assertEquals(1, row.getStates());
        assertEquals(Long.valueOf(3), row.getCurrentSize());
        assertEquals(Long.valueOf(4), row.getTotalSize());
        // The surface plot URL was never set, so it stays null.
        assertNull(row.getSurfacePlotUrl());
        assertNull(row.getImageBitmap());

        // the same row can't be queued twice; deleting by key empties the queue
        assertThrows(SQLiteConstraintException.class, () -> UploadVideoDaoOpe.insertData(context, bean));
        // Deleting by the same key leaves the queue empty.
        UploadVideoDaoOpe.deleteByKeyData(context, bean.getId());
        assertTrue(UploadVideoDaoOpe.queryAll(context).isEmpty());
    }
}
