// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.core): only the members this app calls.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }
}
