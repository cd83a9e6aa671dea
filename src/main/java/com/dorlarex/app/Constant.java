package com.dorlarex.app;

/** Values filled at run time from the server. */
public class Constant {
    /** OSS access key pair, fetched from the server (OSSBean). */
    public static String OSS_ACCESS_KEY_ID;
    public static String OSS_ACCESS_KEY_SECRET;
    /** When the key pair was fetched, in ms; 0 = never. */
    public static long OSS_LAST_UPDATE;
}
