/* Stand-in for the backend library it.saga.*: a date that an act of civil status names, with or without its time. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiDate extends StcDACAttiVariabileBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    private Date data;
    private Boolean flgConOre;
    /** The act's variable the date fills (e.g. DATA_ACQUISTO_CITTADINANZA). */
    private String cod;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Boolean getFlgConOre() {
        return flgConOre;
    }

    public void setFlgConOre(Boolean flgConOre) {
        this.flgConOre = flgConOre;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    /** Whether an annotation's date keeps the variable's own datum; and the name the annotation gives it. */
    @javax.persistence.Transient
    private boolean nonRimpiazzareLaVariabile;
    @javax.persistence.Transient
    private String nuovoCod;

    public boolean isNonRimpiazzareLaVariabile() {
        return nonRimpiazzareLaVariabile;
    }

    public void setNonRimpiazzareLaVariabile(boolean nonRimpiazzareLaVariabile) {
        this.nonRimpiazzareLaVariabile = nonRimpiazzareLaVariabile;
    }

    public String getNuovoCod() {
        return nuovoCod;
    }

    public void setNuovoCod(String nuovoCod) {
        this.nuovoCod = nuovoCod;
    }
}
