/* Stand-in for the backend library it.saga.*: entity PraDACProcedimentiParametri, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACProcedimentiParametri extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACParametri parametro;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimentiTab procedimentiTab;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datini;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datfin;
    private Boolean flgCessato;
    private Double nord;
    private Boolean flgValobb;
    private Double valdef;
    private String note;
    private String versione;
    private String applicazione;
    private String codiceTrasco;
    private Boolean flgWizard;
    private Long tippar;

    public PraDACParametri getParametro() {
        return parametro;
    }

    public void setParametro(PraDACParametri parametro) {
        this.parametro = parametro;
    }

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    public PraDACProcedimentiTab getProcedimentiTab() {
        return procedimentiTab;
    }

    public void setProcedimentiTab(PraDACProcedimentiTab procedimentiTab) {
        this.procedimentiTab = procedimentiTab;
    }

    public Date getDatini() {
        return datini;
    }

    public void setDatini(Date datini) {
        this.datini = datini;
    }

    public Date getDatfin() {
        return datfin;
    }

    public void setDatfin(Date datfin) {
        this.datfin = datfin;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Double getNord() {
        return nord;
    }

    public void setNord(Double nord) {
        this.nord = nord;
    }

    public Boolean getFlgValobb() {
        return flgValobb;
    }

    public void setFlgValobb(Boolean flgValobb) {
        this.flgValobb = flgValobb;
    }

    public Double getValdef() {
        return valdef;
    }

    public void setValdef(Double valdef) {
        this.valdef = valdef;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getVersione() {
        return versione;
    }

    public void setVersione(String versione) {
        this.versione = versione;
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

    public Boolean getFlgWizard() {
        return flgWizard;
    }

    public void setFlgWizard(Boolean flgWizard) {
        this.flgWizard = flgWizard;
    }

    public Long getTippar() {
        return tippar;
    }

    public void setTippar(Long tippar) {
        this.tippar = tippar;
    }

    /** The column a procedure's parameter shows in, and whether it may be changed, as for a procedure's table parameters. */
    public static final it.saga.library.controls.CtlComboBoxElement[] COLONNA_CBEA = it.saga.library.commonPratiche.dac.Ap1DACProcedimentiTabpar.COLONNA_CBEA;
    public static final it.saga.library.controls.CtlComboBoxElement[] TIPO_CBEA = it.saga.library.commonPratiche.dac.Ap1DACProcedimentiTabpar.TIPO_CBEA;

    /** The entity as its callers show it: its parametro, procedimento and start date. */
    @Override
    public String toString() {
        return parametro + " - " + procedimento + " " + it.saga.library.common.CmnDateUtil.dateToString(datini);
    }
}
