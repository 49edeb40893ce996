package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GetCityData {

    @SerializedName("rows")
    private final ArrayList<GetCityRows> getStateRows;

    /**
     * Keeps the given list itself rather than a copy.
     */
    public GetCityData(ArrayList<GetCityRows> getStateRows) {
        Intrinsics.checkNotNullParameter(getStateRows, "getStateRows");
        this.getStateRows = getStateRows;
    }

    public final ArrayList<GetCityRows> getGetStateRows() {
        return this.getStateRows;
    }
}
