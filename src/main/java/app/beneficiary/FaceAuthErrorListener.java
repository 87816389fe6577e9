/*
 * Receives error text; onMessage forwards to onError unless overridden.
 */
package app.beneficiary;

public interface FaceAuthErrorListener {
   void onError(String message);

   default void onMessage(String message) {
      onError(message);
   }
}
