// Stand-in for emoji2's package signature helper (renamed app.settings.SignatureReader): reads the
// signing certificates of an installed package.
package app.settings;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureReader {
    public final int kind;

    public SignatureReader(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public Signature[] readSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
