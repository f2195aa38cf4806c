// Stand-in for emoji2's FontProviderHelper for Android 9 and later: the signing
// certificates come from the package's signing info.
package androidx.emoji2.text;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.settings.SignatureReader;

public final class c_2 extends SignatureReader {
    public c_2(int kind) {
        super(kind);
    }

    @Override
    public Signature[] readSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        if (info.signingInfo == null) {
            return new Signature[0];
        }
        return info.signingInfo.getApkContentsSigners();
    }
}
