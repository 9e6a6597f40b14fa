/* Stand-in for the backend library it.saga.*: entity GpxDACModf24test, the settings of an entity's F24 forms: the supplier of their file, the head of the forms (the entity's seat and tax domicile, the signing payer, the delegation, the bank account), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * Plain bean with one lazily fetched many-to-one link, to GpxDACEnteaz, and thirty-seven value
 * fields: thirty-four strings, the Date dataNasvf, and the Boolean wrappers flgVersfirm and
 * flgAccettazione. The Booleans can be null as well as true or false, so a caller that unboxes
 * them without a check gets a NullPointerException. Each setter stores its argument as given, with
 * no length, format or null check. The Date is kept by reference, so a caller that later changes
 * the Date it passed in also changes the entity. toString returns desIban alone and gives null
 * while that field is unset.
 */
@Entity
public class GpxDACModf24test extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String desIban;
    private String desProvresvf;
    private String desCittaresvf;
    private String codSiglaprovdel;
    private String desAgenziadel;
    private String desDelega;
    private String desEmail;
    private String cfsCoobbligato;
    private String codIdentif;
    private String desIndirvf;
    private String codCapvf;
    private String desSiglaprovvf;
    private String desCittanasvf;
    private Date dataNasvf;
    private String codSessovf;
    private String desNomevf;
    private String desCognvf;
    private String codTpvf;
    private String cfsVersfirm;
    private Boolean flgVersfirm;
    private String codTeldomfis;
    private String codCapdomfis;
    private String desIndirdomfis;
    private String desProvdomfis;
    private String desCittadomfis;
    private String codCapsede;
    private String desIndirsede;
    private String desProvsede;
    private String desCittasede;
    private String codFornitura;
    private Boolean flgAccettazione;
    private String desCcb;
    private String codCab;
    private String codAbi;
    private String codCin;
    private String codControllo;
    private String cfsFornitore;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getDesIban() {
        return desIban;
    }

    public void setDesIban(String desIban) {
        this.desIban = desIban;
    }

    public String getDesProvresvf() {
        return desProvresvf;
    }

    public void setDesProvresvf(String desProvresvf) {
        this.desProvresvf = desProvresvf;
    }

    public String getDesCittaresvf() {
        return desCittaresvf;
    }

    public void setDesCittaresvf(String desCittaresvf) {
        this.desCittaresvf = desCittaresvf;
    }

    public String getCodSiglaprovdel() {
        return codSiglaprovdel;
    }

    public void setCodSiglaprovdel(String codSiglaprovdel) {
        this.codSiglaprovdel = codSiglaprovdel;
    }

    public String getDesAgenziadel() {
        return desAgenziadel;
    }

    public void setDesAgenziadel(String desAgenziadel) {
        this.desAgenziadel = desAgenziadel;
    }

    public String getDesDelega() {
        return desDelega;
    }

    public void setDesDelega(String desDelega) {
        this.desDelega = desDelega;
    }

    public String getDesEmail() {
        return desEmail;
    }

    public void setDesEmail(String desEmail) {
        this.desEmail = desEmail;
    }

    public String getCfsCoobbligato() {
        return cfsCoobbligato;
    }

    public void setCfsCoobbligato(String cfsCoobbligato) {
        this.cfsCoobbligato = cfsCoobbligato;
    }

    public String getCodIdentif() {
        return codIdentif;
    }

    public void setCodIdentif(String codIdentif) {
        this.codIdentif = codIdentif;
    }

    public String getDesIndirvf() {
        return desIndirvf;
    }

    public void setDesIndirvf(String desIndirvf) {
        this.desIndirvf = desIndirvf;
    }

    public String getCodCapvf() {
        return codCapvf;
    }

    public void setCodCapvf(String codCapvf) {
        this.codCapvf = codCapvf;
    }

    public String getDesSiglaprovvf() {
        return desSiglaprovvf;
    }

    public void setDesSiglaprovvf(String desSiglaprovvf) {
        this.desSiglaprovvf = desSiglaprovvf;
    }

    public String getDesCittanasvf() {
        return desCittanasvf;
    }

    public void setDesCittanasvf(String desCittanasvf) {
        this.desCittanasvf = desCittanasvf;
    }

    public Date getDataNasvf() {
        return dataNasvf;
    }

    public void setDataNasvf(Date dataNasvf) {
        this.dataNasvf = dataNasvf;
    }

    public String getCodSessovf() {
        return codSessovf;
    }

    public void setCodSessovf(String codSessovf) {
        this.codSessovf = codSessovf;
    }

    public String getDesNomevf() {
        return desNomevf;
    }

    public void setDesNomevf(String desNomevf) {
        this.desNomevf = desNomevf;
    }

    public String getDesCognvf() {
        return desCognvf;
    }

    public void setDesCognvf(String desCognvf) {
        this.desCognvf = desCognvf;
    }

    public String getCodTpvf() {
        return codTpvf;
    }

    public void setCodTpvf(String codTpvf) {
        this.codTpvf = codTpvf;
    }

    public String getCfsVersfirm() {
        return cfsVersfirm;
    }

    public void setCfsVersfirm(String cfsVersfirm) {
        this.cfsVersfirm = cfsVersfirm;
    }

    public Boolean getFlgVersfirm() {
        return flgVersfirm;
    }

    public void setFlgVersfirm(Boolean flgVersfirm) {
        this.flgVersfirm = flgVersfirm;
    }

    public String getCodTeldomfis() {
        return codTeldomfis;
    }

    public void setCodTeldomfis(String codTeldomfis) {
        this.codTeldomfis = codTeldomfis;
    }

    public String getCodCapdomfis() {
        return codCapdomfis;
    }

    public void setCodCapdomfis(String codCapdomfis) {
        this.codCapdomfis = codCapdomfis;
    }

    public String getDesIndirdomfis() {
        return desIndirdomfis;
    }

    public void setDesIndirdomfis(String desIndirdomfis) {
        this.desIndirdomfis = desIndirdomfis;
    }

    public String getDesProvdomfis() {
        return desProvdomfis;
    }

    public void setDesProvdomfis(String desProvdomfis) {
        this.desProvdomfis = desProvdomfis;
    }

    public String getDesCittadomfis() {
        return desCittadomfis;
    }

    public void setDesCittadomfis(String desCittadomfis) {
        this.desCittadomfis = desCittadomfis;
    }

    public String getCodCapsede() {
        return codCapsede;
    }

    public void setCodCapsede(String codCapsede) {
        this.codCapsede = codCapsede;
    }

    public String getDesIndirsede() {
        return desIndirsede;
    }

    public void setDesIndirsede(String desIndirsede) {
        this.desIndirsede = desIndirsede;
    }

    public String getDesProvsede() {
        return desProvsede;
    }

    public void setDesProvsede(String desProvsede) {
        this.desProvsede = desProvsede;
    }

    public String getDesCittasede() {
        return desCittasede;
    }

    public void setDesCittasede(String desCittasede) {
        this.desCittasede = desCittasede;
    }

    public String getCodFornitura() {
        return codFornitura;
    }

    public void setCodFornitura(String codFornitura) {
        this.codFornitura = codFornitura;
    }

    public Boolean getFlgAccettazione() {
        return flgAccettazione;
    }

    public void setFlgAccettazione(Boolean flgAccettazione) {
        this.flgAccettazione = flgAccettazione;
    }

    public String getDesCcb() {
        return desCcb;
    }

    public void setDesCcb(String desCcb) {
        this.desCcb = desCcb;
    }

    public String getCodCab() {
        return codCab;
    }

    public void setCodCab(String codCab) {
        this.codCab = codCab;
    }

    public String getCodAbi() {
        return codAbi;
    }

    public void setCodAbi(String codAbi) {
        this.codAbi = codAbi;
    }

    public String getCodCin() {
        return codCin;
    }

    public void setCodCin(String codCin) {
        this.codCin = codCin;
    }

    public String getCodControllo() {
        return codControllo;
    }

    public void setCodControllo(String codControllo) {
        this.codControllo = codControllo;
    }

    public String getCfsFornitore() {
        return cfsFornitore;
    }

    public void setCfsFornitore(String cfsFornitore) {
        this.cfsFornitore = cfsFornitore;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desIban;
    }
}

