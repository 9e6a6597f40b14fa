/*
 * Data holder, extending CdtDTOLogBase, for one block entry: a messaggio text, destinatari,
 * motivoAuto, a cessato flag, an appPrefix with a flag to exclude it, and a full
 * An1DTOAnagrafeUnicaCustom object. Accessors only store and return values; nothing here parses
 * the strings or enforces rules between fields, so any such logic lies with the callers.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom.An1DTOAnagrafeUnicaCustom;

/**
 * Dto per An1Blocchi
 */

public class An1DTOBlocchi extends CdtDTOLogBase {

    private String messaggio;

    /**
     * destinatari is a single String and is stored as given, with no splitting or format check
     * here.
     */
    private String destinatari ;

    private String motivoAuto ;

    /**
     * These are Boolean objects rather than primitives, so each flag has three states (true, false
     * or null), and callers that unbox it must handle null.
     */
    private Boolean flgCessato ;

    /**
     * flgEscludiAppPrefix and appPrefix are set separately, so the flag can be true while
     * appPrefix is null or empty.
     */
    private Boolean flgEscludiAppPrefix ;

    private String appPrefix ;

    /**
     * Unlike the other DTOs, which use CdtDTOPkLite references, this holds a whole
     * An1DTOAnagrafeUnicaCustom object, so the full anagrafe data travels with the block.
     */
    private An1DTOAnagrafeUnicaCustom anagrafeUnicaCustom ;

    public void setMessaggio(String messaggio) {
        this.messaggio = messaggio;
    }

    /**
     * Ritorna il valore della propriet√† messaggio
     **/
    public String getMessaggio() {
        return this.messaggio;
    }

    public void setDestinatari(String destinatari) {
        this.destinatari = destinatari;
    }

    /**
     * Ritorna il valore della propriet√† destinatari
     **/
    public String getDestinatari() {
        return this.destinatari;
    }

    public void setMotivoAuto(String motivoAuto) {
        this.motivoAuto = motivoAuto;
    }

    /**
     * Ritorna il valore della propriet√† motivoAuto
     **/
    public String getMotivoAuto() {
        return this.motivoAuto;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    /**
     * Ritorna il valore della propriet√† flgCessato
     **/
    public Boolean getFlgCessato() {
        return this.flgCessato;
    }

    public void setFlgEscludiAppPrefix(Boolean flgEscludiAppPrefix) {
        this.flgEscludiAppPrefix = flgEscludiAppPrefix;
    }

    /**
     * Ritorna il valore della propriet√† flgEscludiAppPrefix
     **/
    public Boolean getFlgEscludiAppPrefix() {
        return this.flgEscludiAppPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /**
     * Ritorna il valore della propriet√† appPrefix
     **/
    public String getAppPrefix() {
        return this.appPrefix;
    }

    public An1DTOAnagrafeUnicaCustom getAnagrafeUnicaCustom() {
        return anagrafeUnicaCustom;
    }

    public void setAnagrafeUnicaCustom(An1DTOAnagrafeUnicaCustom anagrafeUnicaCustom) {
        this.anagrafeUnicaCustom = anagrafeUnicaCustom;
    }
}
