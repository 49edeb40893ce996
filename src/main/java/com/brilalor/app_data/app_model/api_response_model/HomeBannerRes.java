package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerRes {

    @SerializedName("data")
    private final ArrayList<BannerModel> bannerData;

    @SerializedName("error")
    private final boolean error;

    @SerializedName("msg")
    private final String msg;

    /**
     * The message and the banner list both throw if null, while an empty list passes. The list is
     * kept without copying.
     */
    public HomeBannerRes(boolean error, String msg, ArrayList<BannerModel> bannerData) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(bannerData, "bannerData");
        this.error = error;
        this.msg = msg;
        this.bannerData = bannerData;
    }

    public final ArrayList<BannerModel> getBannerData() {
        return this.bannerData;
    }

    public final boolean getError() {
        return this.error;
    }

    public final String getMsg() {
        return this.msg;
    }
}
