/* Stand-in for the backend library it.saga.*: an entity (employer) of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import java.util.List;

@Entity
public class GpxDACEnteaz extends CdtDACLogBaseClass {

    /** The stored one of that pkid, or null when there is none. */
    public static GpxDACEnteaz read(Long pkid) throws it.saga.library.messages.SagaException {
        return read(new GpxDACEnteaz(), pkid);
    }

    private String codEnteaz;
    private String desEnteaz;
    private String desEnteaz2;
    private String desEnteaz3;
    private String codAttivita;
    private String codTipoente;
    /** The entity's SIA code, which names it as the sender of its interbank (CBI) files. */
    private String codSia;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagunica;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma unitaorg;
    /** The logo printed on the attendance cards validated for INAIL. */
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument logoinailcart;
    /** The logo printed on the pay slips validated for INAIL. */
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument logoinail;
    /** The logo of the entity's prints, and its wide form. */
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument logo;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument logoEsteso;
    private Boolean flgFirmacudimg;
    private Boolean flgAssfisc;
    private Boolean flgAz50dip;
    /** The sites that a save of the entity carries (saved by their CRUD with it); not stored here. */
    @Transient
    private List<GpxDACSede> lstSedi;

    public String getCodSia() {
        return codSia;
    }

    public void setCodSia(String codSia) {
        this.codSia = codSia;
    }

    public String getCodEnteaz() {
        return codEnteaz;
    }

    public void setCodEnteaz(String codEnteaz) {
        this.codEnteaz = codEnteaz;
    }

    public String getDesEnteaz() {
        return desEnteaz;
    }

    public void setDesEnteaz(String desEnteaz) {
        this.desEnteaz = desEnteaz;
    }

    public String getCodTipoente() {
        return codTipoente;
    }

    public void setCodTipoente(String codTipoente) {
        this.codTipoente = codTipoente;
    }

    public An1DACAnagrafeUnica getAnagunica() {
        return anagunica;
    }

    public void setAnagunica(An1DACAnagrafeUnica anagunica) {
        this.anagunica = anagunica;
    }

    public OrgDACOrganigramma getUnitaorg() {
        return unitaorg;
    }

    public void setUnitaorg(OrgDACOrganigramma unitaorg) {
        this.unitaorg = unitaorg;
    }

    /** The entity as the lists show it: its description. */
    @Override
    public String toString() {
        return desEnteaz;
    }

    public RepDACDocument getLogoinail() {
        return logoinail;
    }

    public void setLogoinail(RepDACDocument logoinail) {
        this.logoinail = logoinail;
    }

    public RepDACDocument getLogoinailcart() {
        return logoinailcart;
    }

    public void setLogoinailcart(RepDACDocument logoinailcart) {
        this.logoinailcart = logoinailcart;
    }

    public RepDACDocument getLogo() {
        return logo;
    }

    public void setLogo(RepDACDocument logo) {
        this.logo = logo;
    }

    public RepDACDocument getLogoEsteso() {
        return logoEsteso;
    }

    public void setLogoEsteso(RepDACDocument logoEsteso) {
        this.logoEsteso = logoEsteso;
    }

    public Boolean getFlgFirmacudimg() {
        return flgFirmacudimg;
    }

    public void setFlgFirmacudimg(Boolean flgFirmacudimg) {
        this.flgFirmacudimg = flgFirmacudimg;
    }

    public Boolean getFlgAssfisc() {
        return flgAssfisc;
    }

    public void setFlgAssfisc(Boolean flgAssfisc) {
        this.flgAssfisc = flgAssfisc;
    }

    public Boolean getFlgAz50dip() {
        return flgAz50dip;
    }

    public void setFlgAz50dip(Boolean flgAz50dip) {
        this.flgAz50dip = flgAz50dip;
    }

    public List<GpxDACSede> getLstSedi() {
        return lstSedi;
    }

    public void setLstSedi(List<GpxDACSede> lstSedi) {
        this.lstSedi = lstSedi;
    }

    /** Asks a read to load the entity's registry record too; the stand-in reads it when it is first used. */
    public void selAnagUnica() {
    }

    public String getDesEnteaz2() {
        return desEnteaz2;
    }

    public void setDesEnteaz2(String desEnteaz2) {
        this.desEnteaz2 = desEnteaz2;
    }

    public String getDesEnteaz3() {
        return desEnteaz3;
    }

    public void setDesEnteaz3(String desEnteaz3) {
        this.desEnteaz3 = desEnteaz3;
    }

    public String getCodAttivita() {
        return codAttivita;
    }

    public void setCodAttivita(String codAttivita) {
        this.codAttivita = codAttivita;
    }

    /** The image of the signature printed on the entity's CUs, and the signer's name. */
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument firmacud;
    private String desFirmacud;

    public RepDACDocument getFirmacud() {
        return firmacud;
    }

    public void setFirmacud(RepDACDocument firmacud) {
        this.firmacud = firmacud;
    }

    public String getDesFirmacud() {
        return desFirmacud;
    }

    public void setDesFirmacud(String desFirmacud) {
        this.desFirmacud = desFirmacud;
    }
}
