/* Stand-in for the backend library it.saga.*: the menu items of the attendance's web app, each with the key of its global parameter and its description. */
package it.saga.pubblici.presenzeassenze.utils.webapp;

import java.util.ArrayList;
import java.util.List;

/** No caller names a menu item, so none is known here: the list of every web app is empty. */
public enum KrnTypeMenuWebApp {
    ;

    private final String val;
    private final String des;

    KrnTypeMenuWebApp(String val, String des) {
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
    public static List<KrnTypeMenuWebApp> getTypeDatoForTProv(String webString) {
        List<KrnTypeMenuWebApp> items = new ArrayList<>();
        for (KrnTypeMenuWebApp item : values()) {
            if (item.val.endsWith(webString)) {
                items.add(item);
            }
        }
        return items;
    }
}
