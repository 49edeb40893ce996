/*
 * Status values a DataState carries: success, error or loading in progress.
 */
package app.ui;

public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING
}
