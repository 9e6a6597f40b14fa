/*
 * Data holder, extending CdtDTOLogBase, for one logged update row: codiceFiscale, an int esito,
 * note, an error id, a lightweight anagrafeUnica reference, an update date and idAnpr. Each getter
 * returns its field and each setter assigns it, with no checks, defaults or conversions, so
 * callers fill and read it in any order.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Dto per An1DTOAggAnprLog
 */

public class An1DTOAggAnprLog extends CdtDTOLogBase {

    private String codiceFiscale ;

    /**
     * Because esito is a primitive int, an unset instance reads 0 and cannot mean "no result",
     * while the Long idErrore stays null until it is set.
     */
    private int esito ;

    private String note ;

    private Long idErrore ;

    /**
     * Holds a CdtDTOPkLite reference rather than a full record, so only what that type carries
     * travels with the log row.
     */
    private CdtDTOPkLite anagrafeUnica ;

    private Date dataAggiornamento ;

    private String idAnpr ;

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public int getEsito() {
        return esito;
    }

    public void setEsito(int esito) {
        this.esito = esito;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getIdErrore() {
        return idErrore;
    }

    public void setIdErrore(Long idErrore) {
        this.idErrore = idErrore;
    }

    public CdtDTOPkLite getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(CdtDTOPkLite anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public Date getDataAggiornamento() {
        return dataAggiornamento;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object also show through
     * getDataAggiornamento.
     */
    public void setDataAggiornamento(Date dataAggiornamento) {
        this.dataAggiornamento = dataAggiornamento;
    }

    public String getIdAnpr() {
        return idAnpr;
    }

    public void setIdAnpr(String idAnpr) {
        this.idAnpr = idAnpr;
    }
}
