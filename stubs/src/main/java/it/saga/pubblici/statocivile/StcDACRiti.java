/* Stand-in for the backend library it.saga.*: a rite of a marriage (table of civil status). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class StcDACRiti extends StcDACAttiVariabileBase {

    private String des;
    private Long tipoCertificazione;
    private Boolean flgCessato;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getTipoCertificazione() {
        return tipoCertificazione;
    }

    public void setTipoCertificazione(Long tipoCertificazione) {
        this.tipoCertificazione = tipoCertificazione;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    @Override
    public String toString() {
        return des;
    }

    /** Whether a marriage of the rite is certified as a non-Catholic one, and whether its publications are read out. */
    private Boolean flgCertAcattolico;
    private Boolean flgLetturaPubblicazione;

    public boolean isCertAcattolico() {
        return Boolean.TRUE.equals(flgCertAcattolico);
    }

    public void setFlgCertAcattolico(Boolean flgCertAcattolico) {
        this.flgCertAcattolico = flgCertAcattolico;
    }

    public boolean isLetturaPubblicazione() {
        return Boolean.TRUE.equals(flgLetturaPubblicazione);
    }

    public void setFlgLetturaPubblicazione(Boolean flgLetturaPubblicazione) {
        this.flgLetturaPubblicazione = flgLetturaPubblicazione;
    }
}
