// Stand-in for Baidu Map SDK (com.baidu.mapapi): only the members this app calls.
package com.baidu.mapapi;

public enum CoordType { BD09LL, GCJ02 }
