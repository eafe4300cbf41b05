/*
 * Single shared instance that receives Dexter permission request errors and ignores them, so they
 * are neither shown nor logged.
 */
package app.listeners;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PayerPermissionErrorListener implements PermissionRequestErrorListener {
    public static final PayerPermissionErrorListener INSTANCE = new PayerPermissionErrorListener();

    @Override
    public final void onError(DexterError error) {
    }
}
