// Stand-in for androidx.activity.result.ActivityResultLauncher: J(input) launches the contract
// it was registered with.
package androidx.activity.result;

public final class c_2 {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final androidx.fragment.app.D_2 contract;
    public final b_2 callback;

    c_2(ActivityResultRegistry registry, int requestCode, androidx.fragment.app.D_2 contract, b_2 callback) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void J(Object input) {
        registry.launch(this, input);
    }
}
