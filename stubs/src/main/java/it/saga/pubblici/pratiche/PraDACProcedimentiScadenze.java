/* Stand-in for the backend library it.saga.*: entity PraDACProcedimentiScadenze, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACProcedimentiScadenze extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;
    private String campdest;
    private String campori;
    private Long nordine;
    private Long operaz;
    private Long valore;
    private String campnullo;
    private Boolean flgEscludiCalcolo;
    private String applicazione;
    private String codiceTrasco;
    private Boolean flgRaddoppiaValore;
    private String escludiTipologie;

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    public String getCampdest() {
        return campdest;
    }

    public void setCampdest(String campdest) {
        this.campdest = campdest;
    }

    public String getCampori() {
        return campori;
    }

    public void setCampori(String campori) {
        this.campori = campori;
    }

    public Long getNordine() {
        return nordine;
    }

    public void setNordine(Long nordine) {
        this.nordine = nordine;
    }

    public Long getOperaz() {
        return operaz;
    }

    public void setOperaz(Long operaz) {
        this.operaz = operaz;
    }

    public Long getValore() {
        return valore;
    }

    public void setValore(Long valore) {
        this.valore = valore;
    }

    public String getCampnullo() {
        return campnullo;
    }

    public void setCampnullo(String campnullo) {
        this.campnullo = campnullo;
    }

    public Boolean getFlgEscludiCalcolo() {
        return flgEscludiCalcolo;
    }

    public void setFlgEscludiCalcolo(Boolean flgEscludiCalcolo) {
        this.flgEscludiCalcolo = flgEscludiCalcolo;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public Boolean getFlgRaddoppiaValore() {
        return flgRaddoppiaValore;
    }

    public void setFlgRaddoppiaValore(Boolean flgRaddoppiaValore) {
        this.flgRaddoppiaValore = flgRaddoppiaValore;
    }

    public String getEscludiTipologie() {
        return escludiTipologie;
    }

    public void setEscludiTipologie(String escludiTipologie) {
        this.escludiTipologie = escludiTipologie;
    }

    /** Asks a read to load the procedure too; the stand-in reads it when it is first used. */
    public void selProcedimento() {
    }

    /** The entity as its callers show it: its procedimento. */
    @Override
    public String toString() {
        return String.valueOf(procedimento);
    }
}
