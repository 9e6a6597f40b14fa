/*
 * Holds one F1 row as plain state. It has two Integer counters, one Double amount, three Dates, a
 * run of String codes and a dmad0 key to the D0 record it belongs to. Its getters and setters
 * store and return values unchanged. Nothing here ties qtaPrgrata to qtaTotrate or puts the three
 * dates in any order.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * An F1 row (an instalment of a payment plan of an employee) of the DMA2 part of a monthly UNIEMENS return.
 */
public class GpxDTODmaf1 extends CdtDTOLogBase {

    /**
     * Both counters are Integer, so either may be null. The setters accept any value: for example,
     * qtaPrgrata 5 with qtaTotrate 3 is stored as it is.
     */
    private Integer qtaTotrate;
    private Integer qtaPrgrata;
    private Double impImporto;
    /**
     * The three Date fields each keep the caller's object, not a copy, so calling setTime later on
     * a Date passed to setDtaScadenza also changes this row.
     */
    private Date dtaScadenza;
    private Date dtaRipristino;
    private Date dtaInizio;
    private String codPrgazienda;
    private String codPiano;
    private String codOperazione;
    /**
     * codMeserif, codMeserata, codAnnorif and codAnnorata are Strings here, while GpxDTODmaz2
     * holds qtaAnnorif and qtaMeserif as Integer. Moving a value between the two needs
     * Integer.parseInt one way and a format the other. A code held as "03" parses to 3 and formats
     * back as "3".
     */
    private String codMeserif;
    private String codMeserata;
    private String codGestione;
    private String codAntesub;
    private String codAnnorif;
    private String codAnnorata;
    /**
     * cfsAzienda and codPrgazienda also appear in GpxDTOmae1 with the same types, so values copy
     * across without conversion.
     */
    private String cfsAzienda;
    private CdtDTOPkLite dmad0;

    public Integer getQtaTotrate() {
        return qtaTotrate;
    }

    public void setQtaTotrate(Integer qtaTotrate) {
        this.qtaTotrate = qtaTotrate;
    }

    public Integer getQtaPrgrata() {
        return qtaPrgrata;
    }

    public void setQtaPrgrata(Integer qtaPrgrata) {
        this.qtaPrgrata = qtaPrgrata;
    }

    public Double getImpImporto() {
        return impImporto;
    }

    public void setImpImporto(Double impImporto) {
        this.impImporto = impImporto;
    }

    public Date getDtaScadenza() {
        return dtaScadenza;
    }

    public void setDtaScadenza(Date dtaScadenza) {
        this.dtaScadenza = dtaScadenza;
    }

    public Date getDtaRipristino() {
        return dtaRipristino;
    }

    public void setDtaRipristino(Date dtaRipristino) {
        this.dtaRipristino = dtaRipristino;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public String getCodPrgazienda() {
        return codPrgazienda;
    }

    public void setCodPrgazienda(String codPrgazienda) {
        this.codPrgazienda = codPrgazienda;
    }

    public String getCodPiano() {
        return codPiano;
    }

    public void setCodPiano(String codPiano) {
        this.codPiano = codPiano;
    }

    public String getCodOperazione() {
        return codOperazione;
    }

    public void setCodOperazione(String codOperazione) {
        this.codOperazione = codOperazione;
    }

    public String getCodMeserif() {
        return codMeserif;
    }

    public void setCodMeserif(String codMeserif) {
        this.codMeserif = codMeserif;
    }

    public String getCodMeserata() {
        return codMeserata;
    }

    public void setCodMeserata(String codMeserata) {
        this.codMeserata = codMeserata;
    }

    public String getCodGestione() {
        return codGestione;
    }

    public void setCodGestione(String codGestione) {
        this.codGestione = codGestione;
    }

    public String getCodAntesub() {
        return codAntesub;
    }

    public void setCodAntesub(String codAntesub) {
        this.codAntesub = codAntesub;
    }

    public String getCodAnnorif() {
        return codAnnorif;
    }

    public void setCodAnnorif(String codAnnorif) {
        this.codAnnorif = codAnnorif;
    }

    public String getCodAnnorata() {
        return codAnnorata;
    }

    public void setCodAnnorata(String codAnnorata) {
        this.codAnnorata = codAnnorata;
    }

    public String getCfsAzienda() {
        return cfsAzienda;
    }

    public void setCfsAzienda(String cfsAzienda) {
        this.cfsAzienda = cfsAzienda;
    }

    public CdtDTOPkLite getDmad0() {
        return dmad0;
    }

    public void setDmad0(CdtDTOPkLite dmad0) {
        this.dmad0 = dmad0;
    }
}
