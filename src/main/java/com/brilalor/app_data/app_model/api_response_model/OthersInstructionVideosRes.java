package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OthersInstructionVideosRes {

    @SerializedName("data")
    private final OthersInstructionVideosData othersInstructionVideosData;

    @SerializedName("error")
    private final boolean error;

    /**
     * Throws if the video data is null, so an instance built through this constructor always
     * carries one video object.
     */
    public OthersInstructionVideosRes(boolean error, OthersInstructionVideosData othersInstructionVideosData) {
        Intrinsics.checkNotNullParameter(othersInstructionVideosData, "othersInstructionVideosData");
        this.error = error;
        this.othersInstructionVideosData = othersInstructionVideosData;
    }

    public final boolean getError() {
        return this.error;
    }

    public final OthersInstructionVideosData getOthersInstructionVideosData() {
        return this.othersInstructionVideosData;
    }
}
