package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CreateTicketRes {

    @SerializedName("error")
    private final boolean error;

    @SerializedName("msg")
    private final String msg;

    /**
     * Throws if msg is null; error is a primitive and needs no check.
     */
    public CreateTicketRes(boolean error, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.error = error;
        this.msg = msg;
    }

    public final boolean getError() {
        return this.error;
    }

    public final String getMsg() {
        return this.msg;
    }
}
