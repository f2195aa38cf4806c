// Stand-in for emoji2's API 28 signature helper (obfuscated c_2): reads the signing certificates
// through the signing info.
package androidx.emoji2.text;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.settings.SignatureReader;

public class c_2 extends SignatureReader {
    public c_2(int kind) {
        super(kind);
    }

    @Override
    public Signature[] readSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        return info.signingInfo == null ? new Signature[0] : info.signingInfo.getApkContentsSigners();
    }
}
