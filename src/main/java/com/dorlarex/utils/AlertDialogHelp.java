/*
 * Wraps one AlertDialog.Builder created from the injected Context and hands it back with a title
 * plus either a message or a custom view already set, leaving the caller to add buttons, create
 * and show the dialog. OnDialogListener declares cancel and confirm callbacks for callers to
 * implement.
 */
package com.dorlarex.utils;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

/**
 * description:弹窗工具
 */
public class AlertDialogHelp {
    /**
     * Every method reuses this single builder, so settings from an earlier call, such as a view or
     * cancelable false, remain on it for later dialogs.
     */
    private AlertDialog.Builder alertDialog;

    @Inject
    public AlertDialogHelp(Context context) {
        alertDialog = new AlertDialog.Builder(context);
    }

    public AlertDialog.Builder builderNormalDialog(String t, String cont) {
        alertDialog.setTitle(t);
        alertDialog.setMessage(cont);
        return alertDialog;
    }

    public AlertDialog.Builder builderNormalDialog(String title, String cont, boolean isCancelable) {
        alertDialog.setTitle(title);
        alertDialog.setMessage(cont);
        alertDialog.setCancelable(isCancelable);
        return alertDialog;
    }

    public AlertDialog.Builder builderViewDialog(String title, View view) {
        alertDialog.setTitle(title);
        alertDialog.setView(view);
        return alertDialog;
    }

    /**
     * 按钮点击事件
     */
    public interface OnDialogListener {
        void onCancel();

        void onCertain();
    }
}
