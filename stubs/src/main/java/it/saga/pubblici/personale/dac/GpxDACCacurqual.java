/* Stand-in for the backend library it.saga.*: a qualification held by an employee of the annual report (conto annuale), from a date to a date and for a share of the months' pay, with the fields that the part's mappers and queries use. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Transient;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACCacurqual extends CdtDACLogBaseClass {

    @ManyToOne
    private GpxDACCadip cadip;
    /** Whether the qualification is left out of the competitions (a number, as the report compares it with 0). */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgEsclConcorso;
    private String codQual;
    @Temporal(TemporalType.DATE)
    private Date dataInizio;
    @Temporal(TemporalType.DATE)
    private Date dataFine;
    private String codCol1E;
    private Double qtaMensilita;

    public GpxDACCadip getCadip() {
        return cadip;
    }

    public void setCadip(GpxDACCadip cadip) {
        this.cadip = cadip;
    }

    public String getCodQual() {
        return codQual;
    }

    public void setCodQual(String codQual) {
        this.codQual = codQual;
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

    public String getCodCol1E() {
        return codCol1E;
    }

    public void setCodCol1E(String codCol1E) {
        this.codCol1E = codCol1E;
    }

    public Double getQtaMensilita() {
        return qtaMensilita;
    }

    public void setQtaMensilita(Double qtaMensilita) {
        this.qtaMensilita = qtaMensilita;
    }

    /** Asks that a read bring the employee along, which every read of a qualification does. */
    public void selCadip() {
    }

    private String codProgressAP;

    @Temporal(TemporalType.DATE)
    private Date dataAutorizz;

    @Temporal(TemporalType.DATE)
    private Date dataFineElab;

    public String getCodProgressAP() {
        return codProgressAP;
    }

    public void setCodProgressAP(String codProgressAP) {
        this.codProgressAP = codProgressAP;
    }

    public Date getDataAutorizz() {
        return dataAutorizz;
    }

    public void setDataAutorizz(Date dataAutorizz) {
        this.dataAutorizz = dataAutorizz;
    }

    public Date getDataFineElab() {
        return dataFineElab;
    }

    public void setDataFineElab(Date dataFineElab) {
        this.dataFineElab = dataFineElab;
    }

    /** The absences of the year read with the qualification (not a column). */
    @Transient
    private GpxDACCaassenze[] listaCaassenzeAnnuali;
    @Transient
    private GpxDACCaassenze[] listaCaassenzeSemestrali;
    @Transient
    private GpxDACCapresenze[] listaCapresenze;
    @Transient
    private GpxDACCaretrib[] listaCaretrib;

    public GpxDACCaassenze[] getlistaCaassenzeAnnuali() {
        return listaCaassenzeAnnuali;
    }

    public void setlistaCaassenzeAnnualli(GpxDACCaassenze[] listaCaassenzeAnnuali) {
        this.listaCaassenzeAnnuali = listaCaassenzeAnnuali;
    }

    public GpxDACCaassenze[] getlistaCaassenzeSemestrali() {
        return listaCaassenzeSemestrali;
    }

    public void setlistaCaassenzeSemestrali(GpxDACCaassenze[] listaCaassenzeSemestrali) {
        this.listaCaassenzeSemestrali = listaCaassenzeSemestrali;
    }

    public GpxDACCapresenze[] getListaCapresenze() {
        return listaCapresenze;
    }

    public void setListaCapresenze(GpxDACCapresenze[] listaCapresenze) {
        this.listaCapresenze = listaCapresenze;
    }

    public GpxDACCaretrib[] getlistaCaretrib() {
        return listaCaretrib;
    }

    public void setlistaCaretrib(GpxDACCaretrib[] listaCaretrib) {
        this.listaCaretrib = listaCaretrib;
    }

    /** The entity as its callers show it: the qualification and its period. */
    @Override
    public String toString() {
        return codQual + " " + it.saga.library.common.CmnDateUtil.dateToString(dataInizio) + (dataFine == null ? "" : " - " + it.saga.library.common.CmnDateUtil.dateToString(dataFine));
    }
}
