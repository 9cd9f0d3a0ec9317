/*
 * Describes a task by an id and a URL, with a mutable state that starts as IDLE. The URL is stored
 * exactly as passed and is only encoded through UrlEncoder when resolveUrl is called.
 */
package com.github.jalvovia;

import androidx.annotation.NonNull;

import com.github.jalvovia.util.UrlEncoder;

import java.util.UUID;

/**
 * 任务信息
 */
public class TaskInfo {
    /**
     * 任务状态
     */
    public enum State {
        /**
         * none
         */
        IDLE,
        /**
         * 开始
         */
        START,
        /**
         * 进行中
         */
        ONGOING,
        /**
         * 完成
         */
        COMPLETED,
        /**
         * 取消
         */
        CANCEL,
        /**
         * 错误
         */
        ERROR,
        /**
         * 暂停
         */
        PAUSE;
    }

    /**
     * 任务id
     */
    @NonNull
    public final String taskId;
    /**
     * 任务url
     */
    @NonNull
    public final String url;

    @NonNull
    public State state = State.IDLE;

    /**
     * Uses a random UUID string as the id, so two tasks built from the same URL still get
     * different ids.
     */
    public TaskInfo(@NonNull String url) {
        this(UUID.randomUUID().toString(), url);
    }

    public TaskInfo(@NonNull String taskId, @NonNull String url) {
        this.taskId = taskId;
        this.url = url;
    }

    /**
     * Encodes the stored URL again on every call and leaves the url field unchanged.
     */
    public String resolveUrl(){
        return UrlEncoder.encode(url);
    }

    public void reset(){

    }
}
