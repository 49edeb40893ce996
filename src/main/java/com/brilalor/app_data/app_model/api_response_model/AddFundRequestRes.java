/*
 * Immutable Gson model for the reply to an add-fund request: an error flag and a message, read
 * through getters once the response body is parsed.
 */
package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddFundRequestRes {

    @SerializedName("error")
    private final boolean error;

    /**
     * Bound to the JSON key "message", where the other replies here use "msg".
     */
    @SerializedName("message")
    private final String msg;

    public AddFundRequestRes(boolean error, String msg) {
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
