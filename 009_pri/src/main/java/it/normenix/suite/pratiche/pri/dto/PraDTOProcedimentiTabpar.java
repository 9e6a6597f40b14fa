/*
 * Holds one parameter row for a procedure, linking a parameter table, a procedure and a procedure
 * tab through CdtDTOPkLite references, along with type, column, version, note, default value,
 * order and validity dates. The cessato and valobb flags are stored as strings and also exposed as
 * Booleans through Ap1Utils, so both views read and write a single field.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.library.commonPratiche.Ap1Utils;

public class PraDTOProcedimentiTabpar extends CdtDTOLogBase {
    private Long tipo;
    private Long colonna;
    private String versione;
    private String note;
    /**
     * Default value kept as a boxed Double, so null is possible.
     */
    private Double valdef;
    private String valobb;
    /**
     * Ordering value stored as a Double, unlike the Long nord of the tab DTO.
     */
    private Double nord;
    private String cessato;
    /**
     * Validity end and start dates; no method checks that datini precedes datfin.
     */
    private java.util.Date datfin;
    private java.util.Date datini;
    
    private Long tippar;
    
    /**
     * References to the parameter table, the procedure and the procedure tab this row belongs to.
     */
    private CdtDTOPkLite tabpar;
    private CdtDTOPkLite procedimento;
    private CdtDTOPkLite procTab;
    
    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }
    
    public Long getTipo() {
        return tipo;
    }
    
    public void setColonna(Long colonna) {
        this.colonna = colonna;
    }
    
    public Long getColonna() {
        return colonna;
    }
    
    public void setVersione(String versione) {
        this.versione = versione;
    }
    
    public String getVersione() {
        return versione;
    }
    
    public void setNote(String note) {
        this.note = note;
    }
    
    public String getNote() {
        return note;
    }
    
    public void setValdef(Double valdef) {
        this.valdef = valdef;
    }
    
    public Double getValdef() {
        return valdef;
    }
    
    public void setValobb(String valobb) {
        this.valobb = valobb;
    }
    
    public String getValobb() {
        return valobb;
    }
    
    public void setNord(Double nord) {
        this.nord = nord;
    }
    
    public Double getNord() {
        return nord;
    }
    
    public void setCessato(String cessato) {
        this.cessato = cessato;
    }
    
    public String getCessato() {
        return cessato;
    }
    
    public void setDatfin(java.util.Date datfin) {
        this.datfin = datfin;
    }
    
    public java.util.Date getDatfin() {
        return datfin;
    }
    
    public void setDatini(java.util.Date datini) {
        this.datini = datini;
    }
    
    public java.util.Date getDatini() {
        return datini;
    }
    
    public void setTippar(Long tippar) {
        this.tippar = tippar;
    }
    
    public Long getTippar() {
        return tippar;
    }
    
    public void setTabpar(CdtDTOPkLite tabpar) {
        this.tabpar = tabpar;
    }
    
    public CdtDTOPkLite getTabpar() {
        return tabpar;
    }
    
    public void setProcedimento(CdtDTOPkLite procedimento) {
        this.procedimento = procedimento;
    }
    
    public CdtDTOPkLite getProcedimento() {
        return procedimento;
    }
    
    public void setProcTab(CdtDTOPkLite procTab) {
        this.procTab = procTab;
    }
    
    public CdtDTOPkLite getProcTab() {
        return procTab;
    }
    
    /**
     * Derives the Boolean view by converting the stored cessato string with
     * Ap1Utils.siNoToBooleanNN; there is no separate Boolean field.
     */
    public Boolean getCessatoBoolean() {
        return Ap1Utils.siNoToBooleanNN(cessato);
    }
    
    /**
     * Overwrites cessato with the Ap1Utils.booleanToSiNo conversion, so setCessato and this setter
     * replace each other's value.
     */
    public void setCessatoBoolean(Boolean cessatoBoolean) {
        this.cessato = Ap1Utils.booleanToSiNo(cessatoBoolean);
    }
    
    /**
     * Boolean view of valobb, converted from the stored string on every call.
     */
    public Boolean getValobbBoolean() {
        return Ap1Utils.siNoToBooleanNN(valobb);
    }
    
    /**
     * Writes valobb through Ap1Utils.booleanToSiNo, sharing storage with setValobb.
     */
    public void setValobbBoolean(Boolean valobbBoolean) {
        this.valobb = Ap1Utils.booleanToSiNo(valobbBoolean);
    }
}
