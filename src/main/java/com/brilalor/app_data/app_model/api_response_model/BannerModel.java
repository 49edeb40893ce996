package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BannerModel {

    @SerializedName("banner_id")
    private final int bannerId;

    /**
     * Filled from the JSON key "thumbnail_uri"; getEndUrl returns it unchanged.
     */
    @SerializedName("thumbnail_uri")
    private final String endUrl;

    @SerializedName("title")
    private final String imgTitle;

    @SerializedName("status")
    private final boolean status;

    /**
     * The argument order differs from the field order, with the thumbnail string last, after the
     * status flag. Both strings are checked and throw if null.
     */
    public BannerModel(int bannerId, String imgTitle, boolean status, String endUrl) {
        Intrinsics.checkNotNullParameter(imgTitle, "imgTitle");
        Intrinsics.checkNotNullParameter(endUrl, "endUrl");
        this.bannerId = bannerId;
        this.imgTitle = imgTitle;
        this.status = status;
        this.endUrl = endUrl;
    }

    public final int getBannerId() {
        return this.bannerId;
    }

    public final String getEndUrl() {
        return this.endUrl;
    }

    public final String getImgTitle() {
        return this.imgTitle;
    }

    public final boolean getStatus() {
        return this.status;
    }
}
