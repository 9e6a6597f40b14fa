/* Stand-in for the backend library it.saga.*: the menu items of the personnel's web app, each with the key of its global parameter and its description. */
package it.saga.pubblici.personale.utils.mobile;

import java.util.ArrayList;
import java.util.List;

/** No caller names a menu item, so none is known here: the list of every web app is empty. */
public enum GpxTypeMenuWebApp {
    ;

    private final String val;
    private final String des;

    GpxTypeMenuWebApp(String val, String des) {
        this.val = val;
        this.des = des;
    }

    public String getVal() {
        return val;
    }

    public String getDes() {
        return des;
    }

    /** The items of the web app named webString: those whose key ends with it, in their order. */
    public static List<GpxTypeMenuWebApp> getTypeDatoForTProv(String webString) {
        List<GpxTypeMenuWebApp> items = new ArrayList<>();
        for (GpxTypeMenuWebApp item : values()) {
            if (item.val.endsWith(webString)) {
                items.add(item);
            }
        }
        return items;
    }
}
