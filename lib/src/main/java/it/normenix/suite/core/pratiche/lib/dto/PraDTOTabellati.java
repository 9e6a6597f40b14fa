/*
 * Carries one value of a coded table, plus the fields inherited from CdtDTOLogBase, between
 * PraDACTabellati and the web client. PraTabellatiConnector reads these through
 * PraTabellatiMapper, ordered by nordine, then tipo, then pkid, and writes a list of them back in
 * one updateCollection.
 */
package it.normenix.suite.core.pratiche.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A value of a coded table of the practices (PraDACTabellati): its code, kind, text and order. */
public class PraDTOTabellati extends CdtDTOLogBase {

    /**
     * A null appPrefix marks a value shared by all applications. Given an application,
     * listaTabellati keeps rows whose appPrefix is null or equal to it.
     */
    private String appPrefix;
    private String codice;
    private Long tipo;
    private Long valorenum;
    private String descrizione;
    private String descrizionebreve;
    /**
     * Unlike selezionato, a primitive that starts as false, flgCessato and flgCustom are Boolean
     * and may be null.
     */
    private Boolean flgCessato;
    /** A value the user added to the procedure's list, saved before the list's values are written. */
    private Boolean flgCustom;
    /** Whether the value is among the procedure's chosen values. */
    private boolean selezionato;
    /**
     * First sort key of listaTabellati, ahead of tipo and pkid; being a Long it may be null, and
     * where such rows sort is left to the database.
     */
    private Long nordine;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    public Long getValorenum() {
        return valorenum;
    }

    public void setValorenum(Long valorenum) {
        this.valorenum = valorenum;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Long getNordine() {
        return nordine;
    }

    public void setNordine(Long nordine) {
        this.nordine = nordine;
    }

    public String getDescrizionebreve() {
        return descrizionebreve;
    }

    public void setDescrizionebreve(String descrizionebreve) {
        this.descrizionebreve = descrizionebreve;
    }

    public Boolean getFlgCustom() {
        return flgCustom;
    }

    public void setFlgCustom(Boolean flgCustom) {
        this.flgCustom = flgCustom;
    }

    public boolean isSelezionato() {
        return selezionato;
    }

    public void setSelezionato(boolean selezionato) {
        this.selezionato = selezionato;
    }
}
