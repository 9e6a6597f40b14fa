/*
 * Holds fifteen independent flags, each named for one action and each with its own setter and
 * getter, with no logic linking any two. Being primitive booleans, none can be null and all start
 * false, so any flag a caller does not set stays false.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to build it, and
 * every flag must then be set one by one.
 */
public class PagDTOSollecitiActionsConfig {

    /**
     * The flags for the number and for the notes are set separately; turning on one leaves the
     * other as it was.
     */
    private boolean showModificaNumeroAction;
    private boolean showModificaNoteAction;
    /**
     * showAssegnaSpedizioneOrdinariaAction and showAnnullaSpedizioneOrdinariaAction are separate
     * flags; nothing stops both being true, or both false, at once.
     */
    private boolean showAssegnaSpedizioneOrdinariaAction;
    private boolean showAnnullaSpedizioneOrdinariaAction;
    /**
     * The same holds for showAnnullaAction and showAnnullaAnnullamentoAction, and below for
     * showSospendiAction and showAnnullaSospensioneAction: neither flag of a pair is derived from
     * the other.
     */
    private boolean showAnnullaAction;
    private boolean showAnnullaAnnullamentoAction;
    private boolean showSospendiAction;
    private boolean showAnnullaSospensioneAction;
    private boolean showEliminaAction;
    private boolean showStampaAction;
    /**
     * Four flags share the notification theme (showNotificaAction, showModificaNotificaAction,
     * showAnnullaNotificaAction, showRegistraMancataNotificaAction); each is set on its own.
     */
    private boolean showNotificaAction;
    private boolean showModificaNotificaAction;
    private boolean showAnnullaNotificaAction;
    private boolean showRegistraMancataNotificaAction;
    /**
     * The last flag; a new one added after it needs its own field, setter and getter, since
     * nothing iterates over the flags.
     */
    private boolean showRegistraPagamentoAction;

    public void setShowModificaNumeroAction(boolean showModificaNumeroAction) {
        this.showModificaNumeroAction = showModificaNumeroAction;
    }

    /**
     * Getters use the get prefix rather than is; bean introspection accepts both for a boolean, so
     * the property is still named showModificaNumeroAction.
     */
    public boolean getShowModificaNumeroAction() {
        return showModificaNumeroAction;
    }

    public void setShowModificaNoteAction(boolean showModificaNoteAction) {
        this.showModificaNoteAction = showModificaNoteAction;
    }

    public boolean getShowModificaNoteAction() {
        return showModificaNoteAction;
    }

    public void setShowAssegnaSpedizioneOrdinariaAction(boolean showAssegnaSpedizioneOrdinariaAction) {
        this.showAssegnaSpedizioneOrdinariaAction = showAssegnaSpedizioneOrdinariaAction;
    }

    public boolean getShowAssegnaSpedizioneOrdinariaAction() {
        return showAssegnaSpedizioneOrdinariaAction;
    }

    public void setShowAnnullaSpedizioneOrdinariaAction(boolean showAnnullaSpedizioneOrdinariaAction) {
        this.showAnnullaSpedizioneOrdinariaAction = showAnnullaSpedizioneOrdinariaAction;
    }

    public boolean getShowAnnullaSpedizioneOrdinariaAction() {
        return showAnnullaSpedizioneOrdinariaAction;
    }

    public void setShowAnnullaAction(boolean showAnnullaAction) {
        this.showAnnullaAction = showAnnullaAction;
    }

    public boolean getShowAnnullaAction() {
        return showAnnullaAction;
    }

    public void setShowAnnullaAnnullamentoAction(boolean showAnnullaAnnullamentoAction) {
        this.showAnnullaAnnullamentoAction = showAnnullaAnnullamentoAction;
    }

    public boolean getShowAnnullaAnnullamentoAction() {
        return showAnnullaAnnullamentoAction;
    }

    public void setShowSospendiAction(boolean showSospendiAction) {
        this.showSospendiAction = showSospendiAction;
    }

    public boolean getShowSospendiAction() {
        return showSospendiAction;
    }

    public void setShowAnnullaSospensioneAction(boolean showAnnullaSospensioneAction) {
        this.showAnnullaSospensioneAction = showAnnullaSospensioneAction;
    }

    public boolean getShowAnnullaSospensioneAction() {
        return showAnnullaSospensioneAction;
    }

    public void setShowEliminaAction(boolean showEliminaAction) {
        this.showEliminaAction = showEliminaAction;
    }

    public boolean getShowEliminaAction() {
        return showEliminaAction;
    }

    public void setShowStampaAction(boolean showStampaAction) {
        this.showStampaAction = showStampaAction;
    }

    public boolean getShowStampaAction() {
        return showStampaAction;
    }

    public void setShowNotificaAction(boolean showNotificaAction) {
        this.showNotificaAction = showNotificaAction;
    }

    public boolean getShowNotificaAction() {
        return showNotificaAction;
    }

    public void setShowModificaNotificaAction(boolean showModificaNotificaAction) {
        this.showModificaNotificaAction = showModificaNotificaAction;
    }

    public boolean getShowModificaNotificaAction() {
        return showModificaNotificaAction;
    }

    public void setShowAnnullaNotificaAction(boolean showAnnullaNotificaAction) {
        this.showAnnullaNotificaAction = showAnnullaNotificaAction;
    }

    public boolean getShowAnnullaNotificaAction() {
        return showAnnullaNotificaAction;
    }

    public void setShowRegistraMancataNotificaAction(boolean showRegistraMancataNotificaAction) {
        this.showRegistraMancataNotificaAction = showRegistraMancataNotificaAction;
    }

    public boolean getShowRegistraMancataNotificaAction() {
        return showRegistraMancataNotificaAction;
    }

    public void setShowRegistraPagamentoAction(boolean showRegistraPagamentoAction) {
        this.showRegistraPagamentoAction = showRegistraPagamentoAction;
    }

    public boolean getShowRegistraPagamentoAction() {
        return showRegistraPagamentoAction;
    }
}
