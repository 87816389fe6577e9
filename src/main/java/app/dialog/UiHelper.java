package app.dialog;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import api.ApiResponse;
import api.ItemLookup;
import api.ItemResolver;

import messaging.MessageSink;

public final class UiHelper {
    /**
     * Builds the dialog but does not show it. The caller must call show().
     */
    public static AlertDialog showDialog(AlertDialog.Builder b, View v, boolean cancelable, TextView tv, String s) {
        b.setView(v);
        b.setCancelable(cancelable);
        tv.setText(s);
        return b.create();
    }

    /**
     * Appends to the caller's builder, so sb keeps the class name, and returns the whole contents.
     */
    public static String appendClassName(Class<?> clazz, StringBuilder sb){
        sb.append(clazz.getName());
        return sb.toString();
    }

    /**
     * Drops trim chars from the end. For example, ("B123)", 1, 0) gives "B123". It throws if trim
     * exceeds length minus startIndex.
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

    public static ApiResponse resolveItem(ItemLookup holder, int position, ItemResolver resolver){
        return resolver.resolve(holder.itemAt(position)).build();
    }

    public static void styleCell(TextView view,String str,int resId,int sheetId){
        view.setText(str);
        view.setTextColor(resId);
        view.setBackgroundResource(sheetId);
    }

    public static void emitConcatenated(String str1 ,String str2, MessageSink count){
        count.emit(str1+str2);
    }

}
