/*
 * A model for the face-sign wait screen that passes the injected repository manager to BaseModel
 * and adds no network calls of its own.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.fragment.FaceSignWaitContract;

import javax.inject.Inject;

public class FaceSignWaitModel extends BaseModel implements FaceSignWaitContract.FaceSignWaitModelAble {

    @Inject
    public FaceSignWaitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
