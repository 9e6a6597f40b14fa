/* Stand-in for the backend library it.saga.*: entity TriDACPeriodiUsati, a period in which an enrolment uses its service, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class TriDACPeriodiUsati extends CdtDACLogBaseClass {

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selIscrizione() {
    }

    public void selPeriodoErogato() {
    }


    @Column(name = "idIscrizioneServizio", insertable = false, updatable = false)
    private Long idIscrizioneServizio;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idIscrizioneServizio")
    private TriDACIscrizioniServizi iscrizione;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACPeriodiErogati periodoErogato;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACClassiSezioni classeSezione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFine;

    public Long getIdIscrizioneServizio() {
        return idIscrizioneServizio;
    }

    public void setIdIscrizioneServizio(Long idIscrizioneServizio) {
        this.idIscrizioneServizio = idIscrizioneServizio;
    }

    public TriDACIscrizioniServizi getIscrizione() {
        return iscrizione;
    }

    public void setIscrizione(TriDACIscrizioniServizi iscrizione) {
        this.iscrizione = iscrizione;
        if (iscrizione != null) {
            this.idIscrizioneServizio = iscrizione.getPkid();
        }
    }

    public TriDACPeriodiErogati getPeriodoErogato() {
        return periodoErogato;
    }

    public void setPeriodoErogato(TriDACPeriodiErogati periodoErogato) {
        this.periodoErogato = periodoErogato;
    }

    public TriDACClassiSezioni getClasseSezione() {
        return classeSezione;
    }

    public void setClasseSezione(TriDACClassiSezioni classeSezione) {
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

    /** The entity as its callers show it: its iscrizione, periodoErogato and start date. */
    @Override
    public String toString() {
        return iscrizione + " - " + periodoErogato + " " + it.saga.library.common.CmnDateUtil.dateToString(dataInizio);
    }
}
