/* Stand-in for the backend library it.saga.*: the badge that a menu item shows (a number, a state and its texts). */
package it.saga.pubblici.menu.web;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.localization.LocLocalizator;

/** A number on a menu item, with its state and the text of the state (the key's text in the class's texts; none without a class). */
public class MnuSuiteBadge implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public enum BadgeStatus {
        WARNING
    }

    private final Integer number;
    private final String icon;
    private final BadgeStatus status;
    private String desStatus;
    private String desStatus2;
    private String desStatus3;

    public MnuSuiteBadge(AutCFGUserSession session, Integer number, Class<?> textsClass, String icon, String textKey, BadgeStatus status) {
        this.number = number;
        this.icon = icon;
        this.status = status;
        this.desStatus = textsClass == null ? "" : new LocLocalizator(session, textsClass).get(textKey);
        this.desStatus2 = desStatus;
        this.desStatus3 = desStatus;
    }

    public Integer getNumber() {
        return number;
    }

    public String getIcon() {
        return icon;
    }

    public BadgeStatus getStatus() {
        return status;
    }

    public String getDesStatus() {
        return desStatus;
    }

    public void setDesStatus(String desStatus) {
        this.desStatus = desStatus;
    }

    public String getDesStatus2() {
        return desStatus2;
    }

    public void setDesStatus2(String desStatus2) {
        this.desStatus2 = desStatus2;
    }

    public String getDesStatus3() {
        return desStatus3;
    }

    public void setDesStatus3(String desStatus3) {
        this.desStatus3 = desStatus3;
    }
}
