/*
 * Asks a connected client for a Location keyed by the package name and passes the result to the
 * completer.
 */
package location;

import android.location.Location;

public final class LastLocationCall extends l4.n_2<c5.j_2, Location> {
    @Override
    public final void a(com.google.android.gms.common.api.a_2.e_2 executor, h5.d_2 completer) {
        c5.f_2 clientImpl = ((c5.j_2)executor).C;
        // The connection check runs first, so calling before onConnected fails with
        // IllegalStateException instead of reaching the remote call.
        if(!((c5.s_2)clientImpl.a.a).e()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        completer.b(clientImpl.a.d().R0(clientImpl.b.getPackageName()));
    }
}
