/*
 * Merges the comment and praise lists of a CircleUnreadBean into one list of
 * CircleMultipleUnreadBean wrappers, tagging comments with type 0 and praises with type 1, then
 * hands that list to a listener. Register the listener with setListener before calling conflate,
 * because conflate notifies it synchronously, once per call, and does not notify it later.
 */
package com.dorlarex.mvp.model.entity.circle;

import java.util.ArrayList;
import java.util.List;

//解耦婚恋点赞和评论
public class MarriagePraiseCommentHelp {

    private boolean isCompletePraise = false;
    private boolean isCompleteComment = false;
    private OnCompleteListener listener;
    /**
     * Accumulates across calls and is never cleared, so a second conflate appends to the first
     * result and the listener receives both batches.
     */
    private List<CircleMultipleUnreadBean> bigBeans = new ArrayList<>();

    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Comments are added before praises, so every type 0 entry precedes every type 1 entry. If the
     * comment list is null, size() throws before anything is added. If only the praise list is
     * null, the comments are added first and then size() throws, so the listener is not called.
     */
    public MarriagePraiseCommentHelp conflate(CircleUnreadBean circleUnreadBean) {
        List<CircleUnreadBean.ZansBean> zans = circleUnreadBean.getZans();//点赞消息
        List<CircleUnreadBean.CommsBean> comms = circleUnreadBean.getComms();//评论消息
        for (int i = 0; i < comms.size(); i++) {
            CircleMultipleUnreadBean<CircleUnreadBean.CommsBean> circleMultipleBean = new CircleMultipleUnreadBean<>();
            circleMultipleBean.setData(comms.get(i));
            circleMultipleBean.setType(0);
            bigBeans.add(circleMultipleBean);
        }
        for (int i = 0; i < zans.size(); i++) {
            CircleMultipleUnreadBean<CircleUnreadBean.ZansBean> circleMultipleBean = new CircleMultipleUnreadBean<>();
            circleMultipleBean.setData(zans.get(i));
            circleMultipleBean.setType(1);
            bigBeans.add(circleMultipleBean);
        }

        if (null != listener) {
            listener.onComplete(bigBeans);
        }

        return this;

    }

    public interface OnCompleteListener {
        void onComplete(List<CircleMultipleUnreadBean> list);
    }
}
