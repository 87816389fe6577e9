package app.beneficiary;

public interface FaceAuthErrorListener {
   void onError(String message);
}
