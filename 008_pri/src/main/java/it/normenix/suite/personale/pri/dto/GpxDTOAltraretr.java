/*
 * Holds one record as a CdtDTOLogBase subclass with ten independent properties, each exposed
 * through a setter that stores the given value and a getter that returns it. Nothing links one
 * property to another. All types are boxed or references, so any of them may be null until set.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOAltraretr extends CdtDTOLogBase {
    
    /**
     * The three Boolean flags here, flgTempoind, flgConguaglio and flgCud, are tri-state. Unboxing
     * one before it is set throws NullPointerException.
     */
    private Boolean flgTempoind;
    
    private String codCatredd;
    
    /**
     * qtaGgprodredd, qtaAnno and qtaGgultdetrdl320 are Integers with no range check, so zero,
     * negative or null values are stored exactly as given.
     */
    private Integer qtaGgprodredd;
    
    private Boolean flgConguaglio;
    
    private Boolean flgCud;
    
    /**
     * cfsDatore and desRagsoc are free Strings; no format or length is enforced here.
     */
    private String cfsDatore;
    
    private String desRagsoc;
    
    private Integer qtaAnno;
    
    private CdtDTOPkLite persona;
    
    private Integer qtaGgultdetrdl320;

    public void setFlgTempoind(Boolean flgTempoind) {
        this.flgTempoind = flgTempoind;
    }

    public Boolean getFlgTempoind() {
        return flgTempoind;
    }

    public void setCodCatredd(String codCatredd) {
        this.codCatredd = codCatredd;
    }

    public String getCodCatredd() {
        return codCatredd;
    }

    public void setQtaGgprodredd(Integer qtaGgprodredd) {
        this.qtaGgprodredd = qtaGgprodredd;
    }

    public Integer getQtaGgprodredd() {
        return qtaGgprodredd;
    }

    public void setFlgConguaglio(Boolean flgConguaglio) {
        this.flgConguaglio = flgConguaglio;
    }

    public Boolean getFlgConguaglio() {
        return flgConguaglio;
    }

    public void setFlgCud(Boolean flgCud) {
        this.flgCud = flgCud;
    }

    public Boolean getFlgCud() {
        return flgCud;
    }

    public void setCfsDatore(String cfsDatore) {
        this.cfsDatore = cfsDatore;
    }

    public String getCfsDatore() {
        return cfsDatore;
    }

    public void setDesRagsoc(String desRagsoc) {
        this.desRagsoc = desRagsoc;
    }

    public String getDesRagsoc() {
        return desRagsoc;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }

    public CdtDTOPkLite getPersona() {
        return persona;
    }

    public void setQtaGgultdetrdl320(Integer qtaGgultdetrdl320) {
        this.qtaGgultdetrdl320 = qtaGgultdetrdl320;
    }

    public Integer getQtaGgultdetrdl320() {
        return qtaGgultdetrdl320;
    }
}
