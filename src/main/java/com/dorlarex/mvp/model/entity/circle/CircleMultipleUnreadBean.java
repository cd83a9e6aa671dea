/*
 * Wraps a payload of any type with an int code that getItemType() returns.
 */
package com.dorlarex.mvp.model.entity.circle;

/** An unread circle message: type 0 = comment, 1 = praise. */
public class CircleMultipleUnreadBean<T> {
    private T data;
    /**
     * Stays 0 until setType is called, so an untyped item reads as the first code.
     */
    private int type;

    public int getItemType() { return type; }

    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
    public void setType(int type) { this.type = type; }
}
