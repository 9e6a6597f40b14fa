/*
 * Plain bean for one row that refers to its header through the calcolo reference and to a funzcalc
 * reference. It also carries three numbered codTipoop/codOperando String pairs, a note, a label
 * and a Boolean flag. The accessors only store and return, so each codTipoop stays matched with
 * its codOperando only as far as callers keep them matched.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class KrnDTOCompcalc extends CdtDTOLogBase {
    
    

    private CdtDTOPkLite calcolo; 

    /**
     * Boxed Integer that is null until set; nothing checks that it is unique among rows sharing
     * the same calcolo.
     */
    private Integer qtaProgriga; 

    private CdtDTOPkLite funzcalc; 

    /**
     * Each numbered pair is independent: clearing codTipoop1 leaves codOperando1 in place, and
     * pairs 2 and 3 may be filled while pair 1 is empty.
     */
    private String codTipoop1; 

    private String codOperando1; 

    private String codTipoop2; 

    private String codOperando2; 

    private String codTipoop3; 

    private String codOperando3; 
    
    private String desNote; 
    
    private String desLabel; 
    
    /**
     * Boolean object, so null is a third state; unboxing it while null throws
     * NullPointerException.
     */
    private Boolean flgMultisel; 

    
    public void setCalcolo(CdtDTOPkLite calcolo) {
        this.calcolo = calcolo;
    }
    
    public CdtDTOPkLite getCalcolo() {
        return calcolo;
    }
    
    public void setQtaProgriga(Integer qtaProgriga) {
        this.qtaProgriga = qtaProgriga;
    }
    
    public Integer getQtaProgriga() {
        return qtaProgriga;
    }
    
    public void setFunzcalc(CdtDTOPkLite funzcalc) {
        this.funzcalc = funzcalc;
    }
    
    public CdtDTOPkLite getFunzcalc() {
        return funzcalc;
    }
    
    public void setCodTipoop1(String codTipoop1) {
        this.codTipoop1 = codTipoop1;
    }
    
    public String getCodTipoop1() {
        return codTipoop1;
    }
    
    public void setCodOperando1(String codOperando1) {
        this.codOperando1 = codOperando1;
    }
    
    public String getCodOperando1() {
        return codOperando1;
    }
    
    public void setCodTipoop2(String codTipoop2) {
        this.codTipoop2 = codTipoop2;
    }
    
    public String getCodTipoop2() {
        return codTipoop2;
    }
    
    public void setCodOperando2(String codOperando2) {
        this.codOperando2 = codOperando2;
    }
    
    public String getCodOperando2() {
        return codOperando2;
    }
    
    public void setCodTipoop3(String codTipoop3) {
        this.codTipoop3 = codTipoop3;
    }
    
    public String getCodTipoop3() {
        return codTipoop3;
    }
    
    public void setCodOperando3(String codOperando3) {
        this.codOperando3 = codOperando3;
    }
    
    public String getCodOperando3() {
        return codOperando3;
    }
    
	public void setDesNote(String desNote) {
        this.desNote = desNote;
    }
    
    public String getDesNote() {
        return desNote;
    }
    
    public void setDesLabel(String desLabel) {
        this.desLabel = desLabel;
    }
    
    public String getDesLabel() {
        return desLabel;
    }
    
    public void setFlgMultisel(Boolean flgMultisel) {
        this.flgMultisel = flgMultisel;
    }
    
    public Boolean getFlgMultisel() {
        return flgMultisel;
    }
 
    
    
}
