/*
 * Holds both payload shapes in one class, with the push fields and the toast fields together in
 * DataBean. Any field the payload lacks keeps its default: null, or 0 for gameId.
 */
package com.velvirio.core.bean;

/**
 * A message payload: a push ({"type":100,"data":{"url":...}} / {"type":101,"data":{"gameId":N}})
 * or a web toast ({"count":...,"content":...}).
 */
public class MessageBean {
    /**
     * Integer rather than int, so a toast without a type reads as null instead of 0.
     */
    private Integer type;
    private DataBean data;

    public Integer getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private int gameId;
        private String count;
        private String content;

        public String getUrl() {
            return url;
        }

        public int getGameId() {
            return gameId;
        }

        public String getCount() {
            return count;
        }

        public String getContent() {
            return content;
        }
    }
}
