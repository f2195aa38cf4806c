/*
 * Handles a pick from the side menu's language list. It reads the chosen position from value,
 * looks up that entry's ITEM_ID in the maps SideMenuFragment built, and compares it with the
 * language that was active when the menu opened. A different language is stored through the
 * fragment's Localizer. MainActivity is then started with extras marking a manual language switch,
 * and p() is finished with a fade transition.
 */
package app.drawer;

import B.CompatContext;

import app.dispatch.Localizer;

import util.DeferredRunnable;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.quatanix.ehr.R;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LanguageSwitchTask extends DeferredRunnable {

    public final List items;
    public final String currentItemId;
    public final SideMenuFragment owner;

    public LanguageSwitchTask(SideMenuFragment owner, ArrayList items, String currentItemId) {
        this.owner = owner;
        this.items = items;
        this.currentItemId = currentItemId;
    }

    @Override
    public final void run() {
        // value must hold an Integer position into items; a null value throws NullPointerException
        // on unboxing.
        int position = ((Integer) value).intValue();
        String itemId = (String) ((HashMap) items.get(position)).get("ITEM_ID");
        SideMenuFragment sideMenuFragment = owner;
        if (sideMenuFragment.p() == null || sideMenuFragment.r() == null) {
            return;
        }
        // Picking the language that is already active does nothing, so no restart happens.
        boolean isSameLanguage = currentItemId.equals(itemId);
        if (!isSameLanguage) {
            Localizer localizer = sideMenuFragment.languageSettings;
            Context context = sideMenuFragment.r();
            localizer.setLanguage(context, itemId);
            // Restarts the app so the new interface language takes effect
            Intent intent = new Intent(sideMenuFragment.p(), MainActivity.class);
            intent.putExtra("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY", true);
            intent.putExtra("EXTRA_SWITCHING_LANGUAGES", true);
            sideMenuFragment.Z(intent);
            sideMenuFragment.p().finish();
            // API level UPSIDE_DOWN_CAKE and up use the overload with a background color; lower
            // levels fall back to overridePendingTransition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                int color = CompatContext.getColor(sideMenuFragment.r(), R.color.colorBackground);
                AppNavUtils.overrideTransition(sideMenuFragment.p(), color);
                return;
            }
            sideMenuFragment.p().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
