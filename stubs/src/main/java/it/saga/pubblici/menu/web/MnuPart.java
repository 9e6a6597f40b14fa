/* Stand-in for the backend library it.saga.*: a part of an application's web menu. */
package it.saga.pubblici.menu.web;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A part of a web menu: a menu, an item, a label or a separator. A menu is a flat list of parts;
 * the dotted key tells where each part sits. The text is the localization key looked up in the
 * bundle named after the localization class, in the given locale (the key itself where there is
 * none). The conditions under which the part is offered (permissions, activation functions,
 * configuration values) travel with it. Setters return the part itself.
 */
public abstract class MnuPart<T extends MnuPart<T>> {

    /** How far a form has come on the web. */
    public enum AngularStatus {
        IN_SVILUPPO,
        DA_COLLAUDARE,
        FRUIBILE,
        RILASCIATA
    }

    /** Where a part is shown. */
    public enum ShowBehaviour {
        SOLO_SWING,
        SOLO_WEB_CONTAINER
    }

    private String key;
    private final String locKey;
    private final String text;
    private String appPrefix;
    private final String action;
    private MnuPermission permission;
    private MnuPermission[] orPermission;
    private MnuPermission[] andPermission;
    private MnuActivationFunction[] functions;
    private MnuActivationFunction[] orFunctions;
    private MnuAutParam[] autParams;
    private String actionStaticParams;
    private Class<? extends MnuActionParamGenerator> actionParamGenerator;
    private ShowBehaviour showBehaviour;
    private boolean debug;
    private boolean developer;

    protected MnuPart(Locale locale, String key, Class<?> locClass, String locKey, String appPrefix, String action) {
        this.key = key;
        this.locKey = locKey;
        this.text = localize(locale, locClass, locKey);
        this.appPrefix = appPrefix;
        this.action = action;
    }

    private static String localize(Locale locale, Class<?> locClass, String locKey) {
        if (locClass == null || locKey == null) {
            return locKey;
        }
        try {
            return ResourceBundle.getBundle(locClass.getName(), locale).getString(locKey);
        } catch (MissingResourceException e) {
            return locKey;
        }
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** MnuMenu, MnuItem, MnuLabel, MnuSeparator, MnuConfigMenu or MnuConfigItem. */
    public String getType() {
        return getClass().getSimpleName();
    }

    public String getKey() {
        return key;
    }

    public T setKey(String key) {
        this.key = key;
        return self();
    }

    public String getLocKey() {
        return locKey;
    }

    public String getText() {
        return text;
    }

    /** The application whose action the part opens. */
    public String getAppPrefix() {
        return appPrefix;
    }

    public T setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
        return self();
    }

    public String getAction() {
        return action;
    }

    public MnuPermission getPermission() {
        return permission;
    }

    public T setPermission(MnuPermission permission) {
        this.permission = permission;
        return self();
    }

    /** Any one of these permissions is enough. */
    public MnuPermission[] getOrPermission() {
        return orPermission;
    }

    public T setOrPermission(MnuPermission... orPermission) {
        this.orPermission = orPermission;
        return self();
    }

    /** All of these permissions are needed. */
    public MnuPermission[] getAndPermission() {
        return andPermission;
    }

    public T setAndPermission(MnuPermission... andPermission) {
        this.andPermission = andPermission;
        return self();
    }

    /** All of these functions must be activated. */
    public MnuActivationFunction[] getFunctions() {
        return functions;
    }

    public T setFunctions(MnuActivationFunction... functions) {
        this.functions = functions;
        return self();
    }

    /** Any one of these functions must be activated. */
    public MnuActivationFunction[] getOrFunctions() {
        return orFunctions;
    }

    public T setOrFunctions(MnuActivationFunction... orFunctions) {
        this.orFunctions = orFunctions;
        return self();
    }

    public MnuAutParam[] getAutParams() {
        return autParams;
    }

    public T setAutParams(MnuAutParam... autParams) {
        this.autParams = autParams;
        return self();
    }

    /** The fixed parameters of the action, as a JSON object. */
    public String getActionStaticParams() {
        return actionStaticParams;
    }

    public T setActionStaticParams(String actionStaticParams) {
        this.actionStaticParams = actionStaticParams;
        return self();
    }

    public Class<? extends MnuActionParamGenerator> getActionParamGenerator() {
        return actionParamGenerator;
    }

    public T setActionParamGenerator(Class<? extends MnuActionParamGenerator> actionParamGenerator) {
        this.actionParamGenerator = actionParamGenerator;
        return self();
    }

    public ShowBehaviour getShowBehaviour() {
        return showBehaviour;
    }

    public T setShowBehaviour(ShowBehaviour showBehaviour) {
        this.showBehaviour = showBehaviour;
        return self();
    }

    public boolean isDebug() {
        return debug;
    }

    public T setDebug(boolean debug) {
        this.debug = debug;
        return self();
    }

    public boolean isDeveloper() {
        return developer;
    }

    public T setDeveloper(boolean developer) {
        this.developer = developer;
        return self();
    }
}
