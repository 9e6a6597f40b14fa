/*
 * Carries one record between layers as a plain bean on top of CdtDTOLogBase. Every setter stores
 * its argument as given and every getter returns it, with no validation, defaulting or copying.
 * Related records are held as CdtDTOPkLite references. lstDacAutortimbvar instead holds whole
 * KrnDTOAutortimbvar objects, each with its own autortimb reference that nothing in this class
 * sets or checks.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class KrnDTOAutortimb extends CdtDTOLogBase {
    
    
	private CdtDTOPkLite raplav; 
    /**
     * The same mutable Date instance is stored and returned, so a caller that changes it after the
     * set or the get also changes this DTO.
     */
    private Date dtaTimbratura; 
    private CdtDTOPkLite auresponsabile; 
    /**
     * Boxed so it can be unset; unboxing it to int while it is null throws NullPointerException.
     */
    private Integer qtaOrder; 
    private String codEu; 
    private CdtDTOPkLite cautimbra; 
    private CdtDTOPkLite tpmisura; 
    private CdtDTOPkLite stato; 
    private CdtDTOPkLite errore; 
    private String desErrore; 
    
    /**
     * Starts as null rather than an empty list, so readers must handle null. The getter returns
     * the stored list itself, so adding or removing items through it alters this DTO.
     */
    private List<KrnDTOAutortimbvar> lstDacAutortimbvar = null;
    
    /**
     * Set independently of stato: changing stato never copies the previous value here, so both
     * must be set explicitly when both matter.
     */
    private CdtDTOPkLite statoOld; 
    
    /**
     * These Strings sit beside the CdtDTOPkLite references, but no setter derives one from the
     * other.
     */
    private String persona;
    private String responsabile;
	private String stati;
	private String err;
	
	
    
    public void setRaplav(CdtDTOPkLite raplav) {
        this.raplav = raplav;
    }
    
    public CdtDTOPkLite getRaplav() {
        return raplav;
    }
    
    public void setDtaTimbratura(Date dtaTimbratura) {
        this.dtaTimbratura = dtaTimbratura;
    }
    
    public Date getDtaTimbratura() {
        return dtaTimbratura;
    }
    
    public void setAuresponsabile(CdtDTOPkLite auresponsabile) {
        this.auresponsabile = auresponsabile;
    }
    
    public CdtDTOPkLite getAuresponsabile() {
        return auresponsabile;
    }
    
    public void setQtaOrder(Integer qtaOrder) {
        this.qtaOrder = qtaOrder;
    }
    
    public Integer getQtaOrder() {
        return qtaOrder;
    }
    
    public void setCodEu(String codEu) {
        this.codEu = codEu;
    }
    
    public String getCodEu() {
        return codEu;
    }
    
    public void setCautimbra(CdtDTOPkLite cautimbra) {
        this.cautimbra = cautimbra;
    }
    
    public CdtDTOPkLite getCautimbra() {
        return cautimbra;
    }
    
    public void setTpmisura(CdtDTOPkLite tpmisura) {
        this.tpmisura = tpmisura;
    }
    
    public CdtDTOPkLite getTpmisura() {
        return tpmisura;
    }
    
    public void setStato(CdtDTOPkLite stato) {
        this.stato = stato;
    }
    
    public CdtDTOPkLite getStato() {
        return stato;
    }
    
    public void setErrore(CdtDTOPkLite errore) {
        this.errore = errore;
    }
    
    public CdtDTOPkLite getErrore() {
        return errore;
    }
    
    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }
    
    public String getDesErrore() {
        return desErrore;
    }
    
    public void setLstDacAutortimbvar(List<KrnDTOAutortimbvar> lstDacAutortimbvar) {
        this.lstDacAutortimbvar = lstDacAutortimbvar;
    }
    
    public List<KrnDTOAutortimbvar> getLstDacAutortimbvar() {
        return lstDacAutortimbvar;
    }
    
    public void setStatoOld(CdtDTOPkLite statoOld) {
        this.statoOld = statoOld;
    }
    
    public CdtDTOPkLite getStatoOld() {
        return statoOld;
    }
    
	public void setPersona(String persona) {
        this.persona = persona;
    }
    
    public String getPersona() {
        return persona;
    }
    
    public void setResponsabile(String responsabile) {
        this.responsabile = responsabile;
    }
    
    public String getResponsabile() {
        return responsabile;
    }
    
    public void setStati(String stati) {
        this.stati = stati;
    }
    
    public String getStati() {
        return stati;
    }
    
    public void setErr(String err) {
        this.err = err;
    }
    
    public String getErr() {
        return err;
    }
}
