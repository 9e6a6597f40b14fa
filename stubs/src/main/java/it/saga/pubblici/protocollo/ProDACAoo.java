/* Stand-in for the backend library it.saga.*: an area of homogeneous organization (AOO) of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/**
 * An AOO: its code, whether it is the default one, how many levels its filing plan has and the
 * names of those levels (desLivelliClassificazione, separated by '|', level 1 first).
 */
@Entity
public class ProDACAoo extends CdtDACPkBaseClass<ProDACAoo> {

    private String codice;
    private String des;
    private Boolean flgDefault;
    private Long livelloClassificazione;
    private String desLivelliClassificazione;

    /** The name of a level of the filing plan (1 is the first), or null when there is none. */
    public String getDesClassificazione(Long livello) {
        if (livello == null || desLivelliClassificazione == null) {
            return null;
        }
        String[] names = desLivelliClassificazione.split("\\|");
        return livello >= 1 && livello <= names.length ? names[livello.intValue() - 1] : null;
    }

    @Override
    public String toString() {
        return codice + " " + des;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Boolean getFlgDefault() {
        return flgDefault;
    }

    public void setFlgDefault(Boolean flgDefault) {
        this.flgDefault = flgDefault;
    }

    public Long getLivelloClassificazione() {
        return livelloClassificazione;
    }

    public void setLivelloClassificazione(Long livelloClassificazione) {
        this.livelloClassificazione = livelloClassificazione;
    }

    public String getDesLivelliClassificazione() {
        return desLivelliClassificazione;
    }

    public void setDesLivelliClassificazione(String desLivelliClassificazione) {
        this.desLivelliClassificazione = desLivelliClassificazione;
    }
}
