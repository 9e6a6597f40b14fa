/*
 * Plain bean with getters and setters only. TriPeriodiUsatiMapperImpl fills it from a stored row
 * field by field, and the log fields come from CdtDTOLogBase.
 */
package it.normenix.suite.core.tributi.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** A period in which an enrolment uses its service: the period of delivery, the class attended, from dataInizio to dataFine. */
public class TriDTOPeriodiUsati extends CdtDTOLogBase {
    /**
     * The mapper copies this raw id as it is, while it resolves iscrizione to a
     * TriDACIscrizioniServizi; nothing here keeps the two in step.
     */
    private Long idIscrizioneServizio;
    private CdtDTOPkLite iscrizione;
    private CdtDTOPkLite periodoErogato;
    private CdtDTOPkLite classeSezione;
    /**
     * dataInizio and dataFine are mutable Date objects held and returned by reference, so a caller
     * that changes one changes this object too.
     */
    private Date dataInizio;
    private Date dataFine;

    public Long getIdIscrizioneServizio() {
        return idIscrizioneServizio;
    }

    public void setIdIscrizioneServizio(Long idIscrizioneServizio) {
        this.idIscrizioneServizio = idIscrizioneServizio;
    }

    public CdtDTOPkLite getIscrizione() {
        return iscrizione;
    }

    public void setIscrizione(CdtDTOPkLite iscrizione) {
        this.iscrizione = iscrizione;
    }

    public CdtDTOPkLite getPeriodoErogato() {
        return periodoErogato;
    }

    public void setPeriodoErogato(CdtDTOPkLite periodoErogato) {
        this.periodoErogato = periodoErogato;
    }

    public CdtDTOPkLite getClasseSezione() {
        return classeSezione;
    }

    public void setClasseSezione(CdtDTOPkLite classeSezione) {
        this.classeSezione = classeSezione;
    }

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }
}
