/* Stand-in for the backend library it.saga.*: entity GpxDACCurecb, the record B (the supplier, the sender and its signature) of an entity's single certifications (CU). */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACCurecb extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String codFornituracu;
    private String cfsSoggdich;
    private String desNote;
    private String cfsProdsw;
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
    private String cfsRf;
    private String codCaricarf;
    private String desCognomerf;
    private String desNomerf;
    private String cfsDichrf;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaImpegno;
    private String codImptrasm;
    private String cfsInter;
    private Boolean flgFirmaint;
    private Boolean flgQuadroct;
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
    private Integer numEvEcc;
    private Boolean flgCasipartrf;
    private String cfsSostsub;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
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

    public Integer getNumEvEcc() {
        return numEvEcc;
    }

    public void setNumEvEcc(Integer numEvEcc) {
        this.numEvEcc = numEvEcc;
    }

    public Boolean getFlgCasipartrf() {
        return flgCasipartrf;
    }

    public void setFlgCasipartrf(Boolean flgCasipartrf) {
        this.flgCasipartrf = flgCasipartrf;
    }

    public String getCfsSostsub() {
        return cfsSostsub;
    }

    public void setCfsSostsub(String cfsSostsub) {
        this.cfsSostsub = cfsSostsub;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return desCognome + " " + desNome;
    }
}
