/*
 * Holds one page of videos: the list of ListBean rows plus a count. Neither class has setters.
 */
package com.dorlarex.mvp.model.entity.scraps;

import java.util.List;

public class VideoListBean {
    private List<ListBean> list;
    /**
     * count is its own value, not taken from list.size(), and it stays 0 if never filled.
     */
    private int count;

    public List<ListBean> getList() { return list; }
    public int getCount() { return count; }

    public static class ListBean {
        private String articleTitle;
        private String articleType;
        private String mainPic;
        /**
         * The length is kept as a String and is not parsed here.
         */
        private String videoLenth;
        private String videoUrl;

        public String getArticleTitle() { return articleTitle; }
        public String getArticleType() { return articleType; }
        public String getMainPic() { return mainPic; }
        public String getVideoLenth() { return videoLenth; }
        public String getVideoUrl() { return videoUrl; }
    }
}
