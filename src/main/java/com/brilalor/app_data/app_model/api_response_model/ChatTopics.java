package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTopics {

    @SerializedName("name")
    private final String name;

    @SerializedName("topic_id")
    private final int topic_id;

    /**
     * Throws if name is null; topic_id is a primitive and needs no check.
     */
    public ChatTopics(int topic_id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.topic_id = topic_id;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final int getTopic_id() {
        return this.topic_id;
    }
}
