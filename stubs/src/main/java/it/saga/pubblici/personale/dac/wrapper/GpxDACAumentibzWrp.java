/* Stand-in for the backend library it.saga.*: a row of the permanent increases matured by an employee (the person, level, days and average steps, the permanent pay item's start and amount, before and now). */
package it.saga.pubblici.personale.dac.wrapper;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

public class GpxDACAumentibzWrp extends CdtDACLogBaseClass {

    private Long idEnteaz;
    private Long idPersona;
    private Long idAnagUnica;
    private String nominativo;
    private Integer qtaGGVoceDeterminata;
    private Double qtaScattiMedi;
    private Long idLivelloBase;
    private String codLivello;
    private Date dtaIniVocePermanente;
    private Double impVocePermanente;
    private Long idVoxpers;
    private Double impVocePermanentePrec;

    public Long getIdEnteaz() {
        return idEnteaz;
    }

    public void setIdEnteaz(Long idEnteaz) {
        this.idEnteaz = idEnteaz;
    }

    public Long getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Long idPersona) {
        this.idPersona = idPersona;
    }

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public void setIdAnagUnica(Long idAnagUnica) {
        this.idAnagUnica = idAnagUnica;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public Integer getQtaGGVoceDeterminata() {
        return qtaGGVoceDeterminata;
    }

    public void setQtaGGVoceDeterminata(Integer qtaGGVoceDeterminata) {
        this.qtaGGVoceDeterminata = qtaGGVoceDeterminata;
    }

    public Double getQtaScattiMedi() {
        return qtaScattiMedi;
    }

    public void setQtaScattiMedi(Double qtaScattiMedi) {
        this.qtaScattiMedi = qtaScattiMedi;
    }

    public Long getIdLivelloBase() {
        return idLivelloBase;
    }

    public void setIdLivelloBase(Long idLivelloBase) {
        this.idLivelloBase = idLivelloBase;
    }

    public String getCodLivello() {
        return codLivello;
    }

    public void setCodLivello(String codLivello) {
        this.codLivello = codLivello;
    }

    public Date getDtaIniVocePermanente() {
        return dtaIniVocePermanente;
    }

    public void setDtaIniVocePermanente(Date dtaIniVocePermanente) {
        this.dtaIniVocePermanente = dtaIniVocePermanente;
    }

    public Double getImpVocePermanente() {
        return impVocePermanente;
    }

    public void setImpVocePermanente(Double impVocePermanente) {
        this.impVocePermanente = impVocePermanente;
    }

    public Long getIdVoxpers() {
        return idVoxpers;
    }

    public void setIdVoxpers(Long idVoxpers) {
        this.idVoxpers = idVoxpers;
    }

    public Double getImpVocePermanentePrec() {
        return impVocePermanentePrec;
    }

    public void setImpVocePermanentePrec(Double impVocePermanentePrec) {
        this.impVocePermanentePrec = impVocePermanentePrec;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return nominativo;
    }
}
