/*
 * Carries four text values, each starting as an empty string rather than null.
 */
package solvavik.beneficiary;

public final class TextBundle {
    public String  first ="";
    public String  second ="";
    public String  third = "";
    public String  fourth = "";
}
