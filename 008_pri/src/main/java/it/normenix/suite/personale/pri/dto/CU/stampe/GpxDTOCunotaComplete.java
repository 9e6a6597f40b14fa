/*
 * Carries three note strings (desNota, desNota2, desNota3) and two Integer counts (qtaRiga,
 * qtaNota) alongside a GpxDTOCua2022 reference, exposed only through plain accessors. Nothing here
 * ties the counts to the texts or splits text across the three strings, so the code that fills the
 * object must keep them consistent.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCua2022;

public class GpxDTOCunotaComplete extends CdtDTOLogBase {
    private String desNota3;
    private String desNota2;
    private String desNota;
    /**
     * Integer wrappers start as null, and unboxing an unset count into an int throws
     * NullPointerException.
     */
    private Integer qtaRiga;
    private Integer qtaNota;
    private GpxDTOCua2022 cua;
    
    
    public void setDesNota3(String desNota3) {
        this.desNota3 = desNota3;
    }
    
    public String getDesNota3() {
        return this.desNota3;
    }
    
    public void setDesNota2(String desNota2) {
        this.desNota2 = desNota2;
    }
    
    public String getDesNota2() {
        return this.desNota2;
    }
    
    public void setDesNota(String desNota) {
        this.desNota = desNota;
    }
    
    public String getDesNota() {
        return this.desNota;
    }
    
    public void setQtaRiga(Integer qtaRiga) {
        this.qtaRiga = qtaRiga;
    }
    
    public Integer getQtaRiga() {
        return this.qtaRiga;
    }
    
    public void setQtaNota(Integer qtaNota) {
        this.qtaNota = qtaNota;
    }
    
    public Integer getQtaNota() {
        return this.qtaNota;
    }
    
    public void setCua(GpxDTOCua2022 cua) {
        this.cua = cua;
    }
    
    public GpxDTOCua2022 getCua() {
        return this.cua;
    }
    
    
}
