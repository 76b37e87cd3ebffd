/*
 * Serializable holder for the drama list, so whole configs or single Drama items can be passed as
 * Intent extras. The getters and setters do no validation.
 */
package com.quavafen.template.module.newuser.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 短剧配置
 */
public class DramaConfigBean implements Serializable {

    /**
     * Null until set.
     */
    private List<Drama> dramaList;

    public List<Drama> getDramaList() {
        return dramaList;
    }

    public void setDramaList(List<Drama> dramaList) {
        this.dramaList = dramaList;
    }

    public static class Drama implements Serializable {
        private int sourceId;
        /**
         * Has a getter but no setter, so this class offers no way to change type from outside.
         */
        private int type;
        private String title;
        private String coverImage;
        /**
         * Shown by DramaDetailActivity as plain text.
         */
        private int playEpisode;

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getPlayEpisode() {
            return playEpisode;
        }

        public void setPlayEpisode(int playEpisode) {
            this.playEpisode = playEpisode;
        }
    }
}
