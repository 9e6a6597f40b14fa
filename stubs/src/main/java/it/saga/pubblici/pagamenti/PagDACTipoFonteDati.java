/* Stand-in for the backend library it.saga.*: a kind of data source of the payments. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.Transient;

/** A kind of data source of the payments. */
@Entity
public class PagDACTipoFonteDati extends CdtDACLogBaseClass {

    private String desBreve;
    private String des;
    private Long cod;
    /** The description in the second and third language, when it is given. */
    private String des2;
    private String des3;

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public String getDes3() {
        return des3;
    }

    public void setDes3(String des3) {
        this.des3 = des3;
    }

    public String getDesBreve() {
        return desBreve;
    }

    public void setDesBreve(String desBreve) {
        this.desBreve = desBreve;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    /** Whether the text shown begins with the short description. */
    @Transient
    private boolean flgShowDesBreve;

    public void setFlgShowDesBreve(boolean flgShowDesBreve) {
        this.flgShowDesBreve = flgShowDesBreve;
    }

    @Override
    public String toString() {
        return flgShowDesBreve && desBreve != null ? desBreve + " - " + des : des;
    }
}
