/* Stand-in for the backend library it.saga.*: entity An1DACRecapiti, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACRecapiti extends CdtDACLogBaseClass {

    private Long hCod;
    private Boolean flgResidenza;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;
    private String email;

    public Long getHCod() {
        return hCod;
    }

    public void setHCod(Long hCod) {
        this.hCod = hCod;
    }

    public Boolean getFlgResidenza() {
        return flgResidenza;
    }

    public void setFlgResidenza(Boolean flgResidenza) {
        this.flgResidenza = flgResidenza;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** Asks a read to load the access with what formatting it needs; it is read when first used. */
    public void selAccesso4FormattaAccessi(String alias) {
    }

    private Boolean flgCessato;
    private String des;
    private String cellulare;
    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACClassificazioni classificazione;

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCellulare() {
        return cellulare;
    }

    public void setCellulare(String cellulare) {
        this.cellulare = cellulare;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public An1DACClassificazioni getClassificazione() {
        return classificazione;
    }

    public void setClassificazione(An1DACClassificazioni classificazione) {
        this.classificazione = classificazione;
    }

    public void selAccesso4FormattaAccessi() {
    }

    /** Asks a read to load the access of the contact too; it is read when first used. */
    public void selAccessoRecapito() {
    }

    /** "street number - postcode town" of the contact's access, or null without one. */
    public String getIndirizzoCapCitta() {
        if (accesso == null) {
            return null;
        }
        String cap = accesso.getCapEreditandoSeNull();
        String citta = accesso.getComune() == null ? null : accesso.getComune().getDes();
        String capCitta = ((cap == null ? "" : cap) + " " + (citta == null ? "" : citta)).trim();
        return accesso + (capCitta.isEmpty() ? "" : " - " + capCitta);
    }

    /** Two contacts are the same when they have the same pkid. */
    @Override
    public boolean equals(Object other) {
        return other instanceof An1DACRecapiti && getPkid() != null && getPkid().equals(((An1DACRecapiti) other).getPkid());
    }

    @Override
    public int hashCode() {
        return getPkid() == null ? 0 : getPkid().hashCode();
    }

    @Override
    public String toString() {
        String indirizzo = getIndirizzoCapCitta();
        return des != null ? des + (indirizzo == null ? "" : " - " + indirizzo) : indirizzo;
    }
}
