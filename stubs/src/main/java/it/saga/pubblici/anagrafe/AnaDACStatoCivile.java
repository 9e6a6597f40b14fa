/* Stand-in for the backend library it.saga.*: a civil status (married, single...), with its text. */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.Transient;

/** The text of a civil status; sesso (not stored) tells for whom it is read (-1: anyone). */
@Entity
public class AnaDACStatoCivile extends CdtDACPkBaseClass<AnaDACStatoCivile> {

    private String des;
    @Transient
    private int sesso;
    /** The text for a man (e.g. celibe). */
    private String desM;
    /** The text for a woman (e.g. nubile). */
    private String desF;
    /** The code of the civil status (3: widowed, 4: divorced...). */
    private Long cod;
    /** Whether the status is no longer in use. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgObs;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getSesso() {
        return sesso;
    }

    public void setSesso(int sesso) {
        this.sesso = sesso;
    }

    @Override
    public String toString() {
        return des;
    }

    public String getDesM() {
        return desM;
    }

    public void setDesM(String desM) {
        this.desM = desM;
    }

    public String getDesF() {
        return desF;
    }

    public void setDesF(String desF) {
        this.desF = desF;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Boolean getFlgObs() {
        return flgObs;
    }

    public void setFlgObs(Boolean flgObs) {
        this.flgObs = flgObs;
    }
}
