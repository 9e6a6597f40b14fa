/* Stand-in for the backend library it.saga.*: entity Ap1DACProcedimentiTabpar, with the fields that the part's mappers and connectors use. */
package it.saga.library.commonPratiche.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;

@Entity
public class Ap1DACProcedimentiTabpar extends CdtDACLogBaseClass {

    /** The column of the form a procedure's parameter is shown in. */
    public static final CtlComboBoxElement[] COLONNA_CBEA = { new CtlComboBoxObject(1L, "Colonna 1"), new CtlComboBoxObject(2L, "Colonna 2") };
    /** Whether a procedure's parameter is asked for at its start or shown only. */
    public static final CtlComboBoxElement[] TIPO_CBEA = { new CtlComboBoxObject(0L, "Modificabile"), new CtlComboBoxObject(1L, "Sola lettura") };

    @ManyToOne(fetch = FetchType.LAZY)
    private Ap1DACTabpar tabpar;
    private Long tippar;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datini;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datfin;
    private String cessato;
    private Double nord;
    private String valobb;
    private Double valdef;
    private String note;
    private Boolean cessatoBoolean;
    private Boolean valobbBoolean;
    private String versione;
    private Long colonna;
    private Long tipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;

    public Ap1DACTabpar getTabpar() {
        return tabpar;
    }

    public void setTabpar(Ap1DACTabpar tabpar) {
        this.tabpar = tabpar;
    }

    public Long getTippar() {
        return tippar;
    }

    public void setTippar(Long tippar) {
        this.tippar = tippar;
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

    public String getCessato() {
        return cessato;
    }

    public void setCessato(String cessato) {
        this.cessato = cessato;
    }

    public Double getNord() {
        return nord;
    }

    public void setNord(Double nord) {
        this.nord = nord;
    }

    public String getValobb() {
        return valobb;
    }

    public void setValobb(String valobb) {
        this.valobb = valobb;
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

    public Boolean getCessatoBoolean() {
        return cessatoBoolean;
    }

    public void setCessatoBoolean(Boolean cessatoBoolean) {
        this.cessatoBoolean = cessatoBoolean;
    }

    public Boolean getValobbBoolean() {
        return valobbBoolean;
    }

    public void setValobbBoolean(Boolean valobbBoolean) {
        this.valobbBoolean = valobbBoolean;
    }

    public String getVersione() {
        return versione;
    }

    public void setVersione(String versione) {
        this.versione = versione;
    }

    public Long getColonna() {
        return colonna;
    }

    public void setColonna(Long colonna) {
        this.colonna = colonna;
    }

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    /** The entity as its callers show it: its tabpar, procedimento and start date. */
    @Override
    public String toString() {
        return tabpar + " - " + procedimento + " " + it.saga.library.common.CmnDateUtil.dateToString(datini);
    }
}
