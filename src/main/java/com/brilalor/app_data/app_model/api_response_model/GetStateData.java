package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GetStateData {

    @SerializedName("rows")
    private final ArrayList<GetStateRows> getStateRows;

    /**
     * Throws on a null list and otherwise stores the given list directly, without copying it.
     */
    public GetStateData(ArrayList<GetStateRows> getStateRows) {
        Intrinsics.checkNotNullParameter(getStateRows, "getStateRows");
        this.getStateRows = getStateRows;
    }

    public final ArrayList<GetStateRows> getGetStateRows() {
        return this.getStateRows;
    }
}
