package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of GetStateData's list, like GetCityRows is of GetCityData's.
 */
public final class GetStateRows {

    @SerializedName("state")
    private final String state;

    public GetStateRows(String state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final String getState() {
        return this.state;
    }
}
