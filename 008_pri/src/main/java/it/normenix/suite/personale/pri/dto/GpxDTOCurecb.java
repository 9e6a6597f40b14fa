/*
 * Carries one record's data as plain fields between layers: a CdtDTOPkLite reference, text codes,
 * names, contact details and addresses, one Date, one Integer and several Boolean flags. Each
 * field has a get/set pair that only reads or writes it. The class does no validation, formatting
 * or copying, so whatever a caller stores comes back unchanged, including null and the same object
 * references. The constructor only runs the CdtDTOLogBase constructor and assigns nothing, so
 * every field here starts as null until its setter is called.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * All fields declared here are private and non-final and are reached only through the accessors
 * below, so an instance stays mutable for its whole life and can be filled in any order.
 */
public class GpxDTOCurecb extends CdtDTOLogBase {

    /**
     * Held as a CdtDTOPkLite object rather than a plain code; the getter returns the same instance
     * that was set, so changes a caller makes through it show up on this DTO too.
     */
    private CdtDTOPkLite enteaz;

    private String codFornituracu;
    private String cfsSoggdich;
    private String desNote;
    
    private String cfsProdsw;

    /**
     * The fields from here to email form one block of plain Strings; desDenom, desDenom2 and
     * desDenom3 are three separate fields, and writing one never fills or clears the other two.
     */
    private String codTpfornitore;
    private String cfsFornitore;
    private String desCognome;
    private String desNome;
    private String desDenom;
    private String desDenom2;
    private String desDenom3;
    private String cellulare;
    private String fax;
    private String email;

    /**
     * A block of Strings sharing the rf suffix; each is set on its own, so a caller that fills
     * only some of them leaves the rest null.
     */
    private String cfsRf;
    private String codCaricarf;
    private String desCognomerf;
    private String desNomerf;
    private String cfsDichrf;

    /**
     * java.util.Date is mutable and is kept by reference: the setter stores the caller's object
     * and the getter hands it back, so calling setTime on either side changes the value held here.
     */
    private Date dtaImpegno;
    private String codImptrasm;

    private String cfsInter;
    /**
     * Boolean wrappers, not primitives, so each flag has three states: null when never set, TRUE
     * and FALSE. Code that unboxes one directly, as in if (dto.getFlgFirmaint()), throws
     * NullPointerException on a fresh instance.
     */
    private Boolean flgFirmaint;
    private Boolean flgQuadroct;

    /**
     * Address fields in numbered variants 2 and 3; like the denomination block, each variant is an
     * independent field with no fallback to the unnumbered one.
     */
    private String desCittasede;
    private String desCittasede2;
    private String desCittasede3;
    private String desProvsede;
    private String desIndirsede;
    private String desIndirsede2;
    private String desIndirsede3;
    private String codCapssede;
    private String codAttivita;

    private Boolean flgFiscool;
    private String codEntratelsost;
    private String codEntratelint;
    private String emailInt;
    private String cellulareInt;

    private Boolean flgFirmasost;
    private Boolean flgFirmact;

    /**
     * Integer rather than int, so it starts as null instead of 0; an expression such as
     * getNumEvEcc() + 1 on an unset value throws NullPointerException during unboxing.
     */
    private Integer numEvEcc;

    private Boolean flgCasipartrf;

    private String cfsSostsub;

    /**
     * Leaves every field at its Java default of null, the Boolean flags included; unlike the
     * sibling DTOs in this package, no flag is pre-set to TRUE here.
     */
    public GpxDTOCurecb() {
        super();
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodFornituracu() {
        return codFornituracu;
    }

    public void setCodFornituracu(String codFornituracu) {
        this.codFornituracu = codFornituracu;
    }

    public String getCfsSoggdich() {
        return cfsSoggdich;
    }

    public void setCfsSoggdich(String cfsSoggdich) {
        this.cfsSoggdich = cfsSoggdich;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public String getCfsProdsw() {
        return cfsProdsw;
    }

    public void setCfsProdsw(String cfsProdsw) {
        this.cfsProdsw = cfsProdsw;
    }

    public String getCodTpfornitore() {
        return codTpfornitore;
    }

    public void setCodTpfornitore(String codTpfornitore) {
        this.codTpfornitore = codTpfornitore;
    }

    public String getCfsFornitore() {
        return cfsFornitore;
    }

    public void setCfsFornitore(String cfsFornitore) {
        this.cfsFornitore = cfsFornitore;
    }

    public String getDesCognome() {
        return desCognome;
    }

    public void setDesCognome(String desCognome) {
        this.desCognome = desCognome;
    }

    public String getDesNome() {
        return desNome;
    }

    public void setDesNome(String desNome) {
        this.desNome = desNome;
    }

    public String getDesDenom() {
        return desDenom;
    }

    public void setDesDenom(String desDenom) {
        this.desDenom = desDenom;
    }

    public String getDesDenom2() {
        return desDenom2;
    }

    public void setDesDenom2(String desDenom2) {
        this.desDenom2 = desDenom2;
    }

    public String getDesDenom3() {
        return desDenom3;
    }

    public void setDesDenom3(String desDenom3) {
        this.desDenom3 = desDenom3;
    }

    public String getCellulare() {
        return cellulare;
    }

    public void setCellulare(String cellulare) {
        this.cellulare = cellulare;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCfsRf() {
        return cfsRf;
    }

    public void setCfsRf(String cfsRf) {
        this.cfsRf = cfsRf;
    }

    public String getCodCaricarf() {
        return codCaricarf;
    }

    public void setCodCaricarf(String codCaricarf) {
        this.codCaricarf = codCaricarf;
    }

    public String getDesCognomerf() {
        return desCognomerf;
    }

    public void setDesCognomerf(String desCognomerf) {
        this.desCognomerf = desCognomerf;
    }

    public String getDesNomerf() {
        return desNomerf;
    }

    public void setDesNomerf(String desNomerf) {
        this.desNomerf = desNomerf;
    }

    public String getCfsDichrf() {
        return cfsDichrf;
    }

    public void setCfsDichrf(String cfsDichrf) {
        this.cfsDichrf = cfsDichrf;
    }

    /**
     * Returns the stored Date object itself, not a copy; take one with new Date(d.getTime())
     * before changing it if this DTO must keep its value.
     */
    public Date getDtaImpegno() {
        return dtaImpegno;
    }

    public void setDtaImpegno(Date dtaImpegno) {
        this.dtaImpegno = dtaImpegno;
    }

    public String getCodImptrasm() {
        return codImptrasm;
    }

    public void setCodImptrasm(String codImptrasm) {
        this.codImptrasm = codImptrasm;
    }

    public String getCfsInter() {
        return cfsInter;
    }

    public void setCfsInter(String cfsInter) {
        this.cfsInter = cfsInter;
    }

    /**
     * May return null; Boolean.TRUE.equals(getFlgFirmaint()) treats an unset flag as false without
     * any risk of an unboxing error.
     */
    public Boolean getFlgFirmaint() {
        return flgFirmaint;
    }

    public void setFlgFirmaint(Boolean flgFirmaint) {
        this.flgFirmaint = flgFirmaint;
    }

    public Boolean getFlgQuadroct() {
        return flgQuadroct;
    }

    public void setFlgQuadroct(Boolean flgQuadroct) {
        this.flgQuadroct = flgQuadroct;
    }

    public String getDesCittasede() {
        return desCittasede;
    }

    public void setDesCittasede(String desCittasede) {
        this.desCittasede = desCittasede;
    }

    public String getDesCittasede2() {
        return desCittasede2;
    }

    public void setDesCittasede2(String desCittasede2) {
        this.desCittasede2 = desCittasede2;
    }

    public String getDesCittasede3() {
        return desCittasede3;
    }

    public void setDesCittasede3(String desCittasede3) {
        this.desCittasede3 = desCittasede3;
    }

    public String getDesProvsede() {
        return desProvsede;
    }

    public void setDesProvsede(String desProvsede) {
        this.desProvsede = desProvsede;
    }

    public String getDesIndirsede() {
        return desIndirsede;
    }

    public void setDesIndirsede(String desIndirsede) {
        this.desIndirsede = desIndirsede;
    }

    public String getDesIndirsede2() {
        return desIndirsede2;
    }

    public void setDesIndirsede2(String desIndirsede2) {
        this.desIndirsede2 = desIndirsede2;
    }

    public String getDesIndirsede3() {
        return desIndirsede3;
    }

    public void setDesIndirsede3(String desIndirsede3) {
        this.desIndirsede3 = desIndirsede3;
    }

    public String getCodCapssede() {
        return codCapssede;
    }

    public void setCodCapssede(String codCapssede) {
        this.codCapssede = codCapssede;
    }

    public String getCodAttivita() {
        return codAttivita;
    }

    public void setCodAttivita(String codAttivita) {
        this.codAttivita = codAttivita;
    }

    /**
     * Same three-state rule as the other flags: null when never set, otherwise TRUE or FALSE.
     */
    public Boolean getFlgFiscool() {
        return flgFiscool;
    }

    public void setFlgFiscool(Boolean flgFiscool) {
        this.flgFiscool = flgFiscool;
    }

    public String getCodEntratelsost() {
        return codEntratelsost;
    }

    public void setCodEntratelsost(String codEntratelsost) {
        this.codEntratelsost = codEntratelsost;
    }

    public String getCodEntratelint() {
        return codEntratelint;
    }

    public void setCodEntratelint(String codEntratelint) {
        this.codEntratelint = codEntratelint;
    }

    public String getEmailInt() {
        return emailInt;
    }

    public void setEmailInt(String emailInt) {
        this.emailInt = emailInt;
    }

    public String getCellulareInt() {
        return cellulareInt;
    }

    public void setCellulareInt(String cellulareInt) {
        this.cellulareInt = cellulareInt;
    }

    public Boolean getFlgFirmasost() {
        return flgFirmasost;
    }

    public void setFlgFirmasost(Boolean flgFirmasost) {
        this.flgFirmasost = flgFirmasost;
    }

    public Boolean getFlgFirmact() {
        return flgFirmact;
    }

    public void setFlgFirmact(Boolean flgFirmact) {
        this.flgFirmact = flgFirmact;
    }

    /**
     * Returns null rather than 0 when no value was set, so callers doing arithmetic must check for
     * null first.
     */
    public Integer getNumEvEcc() {
        return numEvEcc;
    }

    public void setNumEvEcc(Integer numEvEcc) {
        this.numEvEcc = numEvEcc;
    }

    /**
     * Another three-state Boolean; a null here is not the same as FALSE, so code that only tests
     * for FALSE will miss the unset case.
     */
    public Boolean getFlgCasipartrf() {
        return flgCasipartrf;
    }

    public void setFlgCasipartrf(Boolean flgCasipartrf) {
        this.flgCasipartrf = flgCasipartrf;
    }

    public String getCfsSostsub() {
        return cfsSostsub;
    }

    /**
     * Stores the argument as given, null and empty strings included; no trimming or length check
     * happens here, so any limits must be enforced by the caller.
     */
    public void setCfsSostsub(String cfsSostsub) {
        this.cfsSostsub = cfsSostsub;
    }

}
