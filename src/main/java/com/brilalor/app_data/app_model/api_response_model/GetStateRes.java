package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetStateRes {

    @SerializedName("data")
    private final GetStateData getStateData;

    @SerializedName("error")
    private final boolean error;

    /**
     * Throws if the data object is null; the error flag is stored as given.
     */
    public GetStateRes(boolean error, GetStateData getStateData) {
        Intrinsics.checkNotNullParameter(getStateData, "getStateData");
        this.error = error;
        this.getStateData = getStateData;
    }

    public final boolean getError() {
        return this.error;
    }

    public final GetStateData getGetStateData() {
        return this.getStateData;
    }
}
