/*
 * Declares a one-method callback interface whose accept method receives three strings.
 */
package app.beneficiary;

public interface ValueCallback {
    void accept(String lb, String valueAsString, String functionLbl);
}
