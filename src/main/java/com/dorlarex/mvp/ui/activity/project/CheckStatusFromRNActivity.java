/*
 * Review-status variant whose resubmit row opens BuildCheckMaterialActivity with the incoming
 * projectId extra and then closes, instead of returning a result to the caller.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.content.Intent;

import com.example.core_framwork.utils.CoreUtils;

/**
 * 审核状态
 */
public class CheckStatusFromRNActivity extends CheckStatusActivity {

    @Override
    public void onViewClicked() {
        CoreUtils.startActivity(
                new Intent()
                        .putExtra("projectId",getIntent().getStringExtra("projectId"))
                        .setClass(this,BuildCheckMaterialActivity.class));
        finish();
    }
}
