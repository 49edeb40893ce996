package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class IsChatEnabledRes {

    @SerializedName("data")
    private final IsChatEnabledData data;

    @SerializedName("error")
    private final boolean error;

    /**
     * Read from the JSON key "is_chat_enabled" and returned by is_chat_enabled().
     */
    @SerializedName("is_chat_enabled")
    private final boolean is_chat_enabled;

    @SerializedName("msg")
    private final String msg;

    /**
     * Throws if msg or data is null. The nested payload's own fields are not checked here, so its
     * topic list can still be null.
     */
    public IsChatEnabledRes(boolean error, String msg, boolean is_chat_enabled, IsChatEnabledData data) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(data, "data");
        this.error = error;
        this.msg = msg;
        this.is_chat_enabled = is_chat_enabled;
        this.data = data;
    }

    public final IsChatEnabledData getData() {
        return this.data;
    }

    public final boolean getError() {
        return this.error;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final boolean is_chat_enabled() {
        return this.is_chat_enabled;
    }
}
