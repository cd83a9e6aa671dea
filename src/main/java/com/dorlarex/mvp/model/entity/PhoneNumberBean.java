package com.dorlarex.mvp.model.entity;

/** Reply of postReCodePersonRealname; no property of it is read. */
public class PhoneNumberBean {
}
