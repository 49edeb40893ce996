package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetCityRes {

    @SerializedName("data")
    private final GetCityData getStateData;

    @SerializedName("error")
    private final boolean error;

    /**
     * Throws if the data object is null.
     */
    public GetCityRes(boolean error, GetCityData getStateData) {
        Intrinsics.checkNotNullParameter(getStateData, "getStateData");
        this.error = error;
        this.getStateData = getStateData;
    }

    public final boolean getError() {
        return this.error;
    }

    public final GetCityData getGetStateData() {
        return this.getStateData;
    }
}
