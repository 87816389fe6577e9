/*
 * Single-method listener that receives an error message as a string.
 */
package app.beneficiary;

public interface FfFaceAuthErrorListener {
    void onError(String message);

}
