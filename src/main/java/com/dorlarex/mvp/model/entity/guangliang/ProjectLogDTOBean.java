/*
 * Holds one project log entry: a user info string, an operation code and a creation time.
 * getOperationCode folds several raw codes into a small set of values, and getName extracts the
 * part of userInfo before the first '#'. Both are computed on each call from the stored fields,
 * which the setters replace unchanged.
 */
package com.dorlarex.mvp.model.entity.guangliang;

import android.text.TextUtils;

public class ProjectLogDTOBean {
    /**
     * getName reads only the text before the first '#' in this string, for example "abc" from
     * "abc#def".
     */
    private String userInfo;
    /**
     * Holds the raw code as set; getOperationCode returns a mapped value rather than this field.
     */
    private int operationCode;
    private long gmtCreate;

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Groups three raw codes per result: 20200, 20300 and 20500 give 0; 20210, 20310 and 20510
     * give 1; 20230, 20330 and 20530 give 3; 20240, 20340 and 20540 give 4; 20250, 20350 and 20550
     * give 5. Any other code, for example 20220, is returned unchanged. A raw 0 and a mapped 20200
     * therefore both read as 0.
     */
    public int getOperationCode() {
        int operation = 0;
        switch (operationCode) {
            case 20200:
            case 20300:
            case 20500:
                operation = 0;
                break;
            case 20210:
            case 20310:
            case 20510:
                operation = 1;
                break;
            case 20230:
            case 20330:
            case 20530:
                operation = 3;
                break;
            case 20240:
            case 20340:
            case 20540:
                operation = 4;
                break;
            case 20250:
            case 20350:
            case 20550:
                operation = 5;
                break;
            default:
                operation = operationCode;
                break;
        }
        return operation;
    }

    public void setOperationCode(int operationCode) {
        this.operationCode = operationCode;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Returns "" when userInfo is null, empty or has no '#'. For example, "abc#def" gives "abc",
     * while "#abc" gives "" because the first piece is empty.
     */
    public String getName() {
        if (!TextUtils.isEmpty(userInfo) && userInfo.contains("#")) {
            String[] split = userInfo.split("#");
            // String.split drops trailing empty pieces, so an input made only of '#' characters,
            // such as "##", yields an empty array. This check returns "" there instead of failing
            // on split[0].
            if (split.length < 1) return "";
            return split[0];
        }
        return "";
    }


}
