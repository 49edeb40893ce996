package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetCityRows {

    @SerializedName("city")
    private final String city;

    /**
     * Throws if city is null.
     */
    public GetCityRows(String city) {
        Intrinsics.checkNotNullParameter(city, "city");
        this.city = city;
    }

    public final String getCity() {
        return this.city;
    }
}
