package com.dorlarex.mvp.model.entity.live;

/** Reply of checkPhone; no property of it is read. */
public class CheckPhoneBean {
}
