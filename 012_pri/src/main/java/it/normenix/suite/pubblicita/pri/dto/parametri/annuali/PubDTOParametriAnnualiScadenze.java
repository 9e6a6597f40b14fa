/*
 * Holds two Boolean flags, one Double and three lists of PubDTOOpzioniPagParAnn, each behind a
 * getter and setter that pass the value through unchanged. The lists are kept by reference: the
 * setter stores the caller's list and the getter returns that same list, so the holder and every
 * caller share one instance and see each other's changes.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.annuali;

import it.normenix.suite.pubblicita.pri.dto.PubDTOOpzioniPagParAnn;
import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;
import java.util.List;

/** The due dates section of a year's parameters: the payment options of permanent and temporary advertising and of authorisations. */
public class PubDTOParametriAnnualiScadenze extends TriDTOParametriAnnualiCommon {
    private Boolean flgSabatoFestivo;
    private Boolean flgScadDtMezzo;
    /**
     * A Double, so a fractional value such as 2.5 is stored as given; nothing here rounds or
     * bounds it.
     */
    private Double numMinAnniScontoOrd;
    /**
     * The three lists are null, not empty, until a setter runs, so iterating a getter result on a
     * new object throws NullPointerException.
     */
    private List<PubDTOOpzioniPagParAnn> listaOpzioniPagPubbPermanente;
    private List<PubDTOOpzioniPagParAnn> listaOpzioniPagPubbTemporanea;
    private List<PubDTOOpzioniPagParAnn> listaOpzioniPagAutorizzazione;

    public Boolean getFlgSabatoFestivo() {
        return flgSabatoFestivo;
    }

    public void setFlgSabatoFestivo(Boolean flgSabatoFestivo) {
        this.flgSabatoFestivo = flgSabatoFestivo;
    }

    public Boolean getFlgScadDtMezzo() {
        return flgScadDtMezzo;
    }

    public void setFlgScadDtMezzo(Boolean flgScadDtMezzo) {
        this.flgScadDtMezzo = flgScadDtMezzo;
    }

    public Double getNumMinAnniScontoOrd() {
        return numMinAnniScontoOrd;
    }

    public void setNumMinAnniScontoOrd(Double numMinAnniScontoOrd) {
        this.numMinAnniScontoOrd = numMinAnniScontoOrd;
    }

    public List<PubDTOOpzioniPagParAnn> getListaOpzioniPagPubbPermanente() {
        return listaOpzioniPagPubbPermanente;
    }

    public void setListaOpzioniPagPubbPermanente(List<PubDTOOpzioniPagParAnn> listaOpzioniPagPubbPermanente) {
        this.listaOpzioniPagPubbPermanente = listaOpzioniPagPubbPermanente;
    }

    public List<PubDTOOpzioniPagParAnn> getListaOpzioniPagPubbTemporanea() {
        return listaOpzioniPagPubbTemporanea;
    }

    public void setListaOpzioniPagPubbTemporanea(List<PubDTOOpzioniPagParAnn> listaOpzioniPagPubbTemporanea) {
        this.listaOpzioniPagPubbTemporanea = listaOpzioniPagPubbTemporanea;
    }

    public List<PubDTOOpzioniPagParAnn> getListaOpzioniPagAutorizzazione() {
        return listaOpzioniPagAutorizzazione;
    }

    /**
     * Passing null clears the list, and null and an empty list remain distinct states.
     */
    public void setListaOpzioniPagAutorizzazione(List<PubDTOOpzioniPagParAnn> listaOpzioniPagAutorizzazione) {
        this.listaOpzioniPagAutorizzazione = listaOpzioniPagAutorizzazione;
    }
}
