/*
 * States a loaded resource can report: success, failure, error or still loading.
 */
package app.common;

public enum ResourceStatus {
    SUCCESS,
    FAILURE,
    ERROR,
    LOADING;
}
