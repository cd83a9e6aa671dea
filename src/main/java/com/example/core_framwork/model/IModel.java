/*
 * Model contract: onDestroy lets a model release what it holds when its presenter is torn down.
 */
package com.example.core_framwork.model;

public interface IModel {
    void onDestroy();
}
