/*
 * Immutable result wrapper pairing a ResultStatus with optional data or an error message, with
 * value equality and one factory per state. loading carries neither, success carries only data and
 * error only a message.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DataState {
    public static final int STABILITY;
    public final ResultStatus status;
    public final Object data;
    public final String message;

    static {
        STABILITY = 0;
    }

    public static final int DEFAULT_FLAG = STABILITY;

    public DataState(ResultStatus resultStatus, Object obj, String str) {
        this.status = resultStatus;
        this.data = obj;
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataState)) {
            return false;
        }
        DataState dataState = (DataState) obj;
        // Status is compared by identity, which is enough for enum constants; data and message are
        // compared null-safely through equals.
        return this.status == dataState.status && Intrinsics.areEqual(this.data, dataState.data) && Intrinsics.areEqual(this.message, dataState.message);
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31, counting null data or message as 0. status must
        // be non-null because its hashCode is called unchecked. Example: with data and message
        // both null the result is status.hashCode() * 961.
        int iHashCode = this.status.hashCode() * 31;
        Object obj = this.data;
        int iHashCode2 = (iHashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        String str = this.message;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "DataState(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ")";
    }

    public static DataState loading() {
        return new DataState(ResultStatus.LOADING, null, null);
    }

    public static DataState success(Object data) {
        return new DataState(ResultStatus.SUCCESS, data, null);
    }

    public static DataState error(String message) {
        return new DataState(ResultStatus.ERROR, null, message);
    }

    // Kotlin callers import the factory as DataState.Companion.loading/success/error.
    public static final class Companion {
        public static DataState loading() {
            return DataState.loading();
        }

        public static DataState success(Object data) {
            return DataState.success(data);
        }

        public static DataState error(String message) {
            return DataState.error(message);
        }
    }
}
