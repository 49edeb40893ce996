package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UploadChatImageRes {

    @SerializedName("error")
    private final boolean error;

    @SerializedName("filename")
    private final String filename;

    @SerializedName("msg")
    private final String msg;

    /**
     * Throws if msg or filename is null. msg is checked first, so it is the one named when both
     * are missing.
     */
    public UploadChatImageRes(boolean error, String msg, String filename) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.error = error;
        this.msg = msg;
        this.filename = filename;
    }

    public final boolean getError() {
        return this.error;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getMsg() {
        return this.msg;
    }
}
