/*
 * Static helpers that build dialogs, join and trim strings, read JSON array elements and style
 * table cells. buildDialog and createDialog both delegate to showDialog. ChildBirthLoadCallback
 * calls styleCell for its header cells.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.Gson;

import java.io.PrintStream;

public final class UiHelper {
    /**
     * Sets the view and the cancelable flag on the builder in place, puts s into tv, and returns
     * the created dialog without calling show.
     */
    public static AlertDialog showDialog(AlertDialog.Builder b, View v, boolean cancelable, TextView tv, String s) {
        b.setView(v);
        b.setCancelable(cancelable);
        tv.setText(s);
        return b.create();
    }

    public static AlertDialog buildDialog(AlertDialog.Builder b, View v, boolean cancelable, TextView tv, String s) {
        return showDialog(b, v, cancelable, tv, s);
    }

    public static AlertDialog createDialog(AlertDialog.Builder b, View v, boolean cancelable, TextView tv, String s) {
        return showDialog(b, v, cancelable, tv, s);
    }

    public static String appendClassName(Class<?> clazz, StringBuilder sb){
        sb.append(clazz.getName());
        return sb.toString();
    }

    /**
     * Keeps the characters from startIndex up to length minus trim, so trimSuffix("123)", 1, 0)
     * returns "123". A trim larger than what remains makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static String trimSuffix(String toBeTrimed, int trim, int startIndex) {
        return toBeTrimed.substring(startIndex,toBeTrimed.length()-trim);
    }

    public static String concatWithSuffix(String str1,int count, String str2){
        return str1+count+str2;
    }

    public static String concatFour(String str1,int count, String str2,int id){
        return str1+count+str2+id;
    }

    /**
     * Gson converts the array element at position into a JsonObject.
     */
    public static JsonObject resolveItem(JsonArray holder, int position, Gson resolver){
        return resolver.fromJson(holder.get(position), JsonObject.class);
    }

    /**
     * resId goes to setTextColor, so it must be a color value such as Color.BLACK, not a resource
     * id; sheetId is a drawable resource.
     */
    public static void styleCell(TextView view,String str,int resId,int sheetId){
        view.setText(str);
        view.setTextColor(resId);
        view.setBackgroundResource(sheetId);
    }

    public static void emitConcatenated(String str1 ,String str2, PrintStream count){
        count.println(str1+str2);
    }

}
