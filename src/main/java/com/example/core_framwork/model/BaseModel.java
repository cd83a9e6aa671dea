package com.example.core_framwork.model;

import com.example.core_framwork.integration.IRepositoryManager;

/**
 * Base of the models: reaches the data layer through the repository manager.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
