/*
 * Wraps one item of type T with two view flags, content expansion and comment expansion, both
 * false by default, so list state can be kept per item without changing the item itself.
 */
package com.dorlarex.mvp.model.entity.circle;

public class CircleItemHelpBean<T> {
    private T data;
    private boolean isContentExpand;//正文是否展开
    private boolean isCommentExpand;//赞与评论是否展开

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isContentExpand() {
        return isContentExpand;
    }

    public void setContentExpand(boolean contentExpand) {
        isContentExpand = contentExpand;
    }

    public boolean isCommentExpand() {
        return isCommentExpand;
    }

    public void setCommentExpand(boolean commentExpand) {
        isCommentExpand = commentExpand;
    }
}
