package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OthersInstructionVideosData {

    @SerializedName("description")
    private final String description;

    @SerializedName("title")
    private final String title;

    /**
     * Stored as video_url but bound to the JSON key "video".
     */
    @SerializedName("video")
    private final String video_url;

    /**
     * All three strings are checked in the order title, description, video_url, and the first null
     * one throws with its name.
     */
    public OthersInstructionVideosData(String title, String description, String video_url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(video_url, "video_url");
        this.title = title;
        this.description = description;
        this.video_url = video_url;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVideo_url() {
        return this.video_url;
    }
}
