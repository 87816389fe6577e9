package app.beneficiary;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * HostnameVerifier that checks host names with the platform's default verifier.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {
    /**
     * Verifies a host name for a connection.
     *
     * @param hostname the name of the host
     * @param session  the SSL session to the host
     * @return whether the host name matches the server's certificate
     */
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // The default verifier is looked up on every call, so a later change to
        // HttpsURLConnection's default also applies to this client.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
