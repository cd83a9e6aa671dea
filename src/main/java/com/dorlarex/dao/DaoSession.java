package com.dorlarex.dao;

import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalBean;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.model.entity.project.UploadVideoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig creditMaterialAdditionalBeanDaoConfig;
    private final DaoConfig surveyResultBeanDaoConfig;
    private final DaoConfig uploadVideoBeanDaoConfig;

    private final CreditMaterialAdditionalBeanDao creditMaterialAdditionalBeanDao;
    private final SurveyResultBeanDao surveyResultBeanDao;
    private final UploadVideoBeanDao uploadVideoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        creditMaterialAdditionalBeanDaoConfig = daoConfigMap.get(CreditMaterialAdditionalBeanDao.class).clone();
        creditMaterialAdditionalBeanDaoConfig.initIdentityScope(type);

        surveyResultBeanDaoConfig = daoConfigMap.get(SurveyResultBeanDao.class).clone();
        surveyResultBeanDaoConfig.initIdentityScope(type);

        uploadVideoBeanDaoConfig = daoConfigMap.get(UploadVideoBeanDao.class).clone();
        uploadVideoBeanDaoConfig.initIdentityScope(type);

        creditMaterialAdditionalBeanDao = new CreditMaterialAdditionalBeanDao(creditMaterialAdditionalBeanDaoConfig, this);
        surveyResultBeanDao = new SurveyResultBeanDao(surveyResultBeanDaoConfig, this);
        uploadVideoBeanDao = new UploadVideoBeanDao(uploadVideoBeanDaoConfig, this);

        registerDao(CreditMaterialAdditionalBean.class, creditMaterialAdditionalBeanDao);
        registerDao(SurveyResultBean.class, surveyResultBeanDao);
        registerDao(UploadVideoBean.class, uploadVideoBeanDao);
    }

    public CreditMaterialAdditionalBeanDao getCreditMaterialAdditionalBeanDao() {
        return creditMaterialAdditionalBeanDao;
    }

    public SurveyResultBeanDao getSurveyResultBeanDao() {
        return surveyResultBeanDao;
    }

    public UploadVideoBeanDao getUploadVideoBeanDao() {
        return uploadVideoBeanDao;
    }

}
