package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import x8.NullChecks;

public final class UploadChatImageRes {

    @SerializedName("error")
    private final boolean error;

    /**
     * Value of the "filename" key. When built directly, it must be non-null, as must msg.
     */
    @SerializedName("filename")
    private final String filename;

    @SerializedName("msg")
    private final String msg;

    public UploadChatImageRes(boolean error, String msg, String filename) {
        NullChecks.checkParameterNotNull("msg", msg);
        NullChecks.checkParameterNotNull("filename", filename);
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
