/*
 * An immutable request body for a rating, carrying a description, a title and a star count. Each
 * field is serialized under the key named by its Gson @SerializedName.
 */
package com.brilalor.app_data.app_model.api_request_model;

import com.google.gson.annotations.SerializedName;

public final class SubmitRatingsReq {

    @SerializedName("review_description")
    private final String review_description;

    /**
     * There is no range check, so any int is sent as the star count.
     */
    @SerializedName("review_stars")
    private final int review_stars;

    @SerializedName("review_title")
    private final String review_title;

    /**
     * The arguments come in the order description, title, stars, which differs from the field
     * order. Because both text arguments are Strings, swapping them at a call site compiles
     * without error.
     */
    public SubmitRatingsReq(String reviewDescription, String reviewTitle, int reviewStars) {
        this.review_description = reviewDescription;
        this.review_title = reviewTitle;
        this.review_stars = reviewStars;
    }

    public final String getReview_description() {
        return this.review_description;
    }

    public final int getReview_stars() {
        return this.review_stars;
    }

    public final String getReview_title() {
        return this.review_title;
    }
}
