/*
 * Plain bean for a header record whose KrnDTOCompcalc rows travel in lstCompcalc. Each row has its
 * own calcolo CdtDTOPkLite reference, and this class neither sets nor checks that link.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

public class KrnDTOCalcolo extends CdtDTOLogBase {
    
    
    private Integer numCalcolo; 

    private String desCalcolo; 

    private String codOrdrighe; 

    private String desNote; 

    /**
     * Stored independently of codOrdrighe; setting one never updates the other.
     */
    private String desCodOrdrighe; 
    
    /**
     * Null until set rather than empty. The getter hands back the stored list itself, so changes
     * made through it are changes to this DTO.
     */
    private List<KrnDTOCompcalc> lstCompcalc = null;

    
    public void setNumCalcolo(Integer numCalcolo) {
        this.numCalcolo = numCalcolo;
    }
    
    public Integer getNumCalcolo() {
        return numCalcolo;
    }
    
    public void setDesCalcolo(String desCalcolo) {
        this.desCalcolo = desCalcolo;
    }
    
    public String getDesCalcolo() {
        return desCalcolo;
    }
    
    public void setCodOrdrighe(String codOrdrighe) {
        this.codOrdrighe = codOrdrighe;
    }
    
    public String getCodOrdrighe() {
        return codOrdrighe;
    }
    
    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }
    
    public String getDesNote() {
        return desNote;
    }
    
    public void setDesCodOrdrighe(String desCodOrdrighe) {
        this.desCodOrdrighe = desCodOrdrighe;
    }
    
    public String getDesCodOrdrighe() {
        return desCodOrdrighe;
    }
	
    public void setLstCompcalc(List<KrnDTOCompcalc> lstCompcalc) {
        this.lstCompcalc = lstCompcalc;
    }
    
    public List<KrnDTOCompcalc> getLstCompcalc() {
        return lstCompcalc;
    }

    
    
}
