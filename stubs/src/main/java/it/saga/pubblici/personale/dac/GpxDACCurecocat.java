/* Stand-in for the backend library it.saga.*: entity GpxDACCurecocat, category of the CU records, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACCurecocat extends CdtDACLogBaseClass {

    private String codCat;
    private String desCat;
    private String desCat2;
    private String desCat3;
    private String desNote;
    private String desNote2;
    private String desNote3;
    private String codTipo;
    private Boolean flgRate;

    public String getCodCat() {
        return codCat;
    }

    public void setCodCat(String codCat) {
        this.codCat = codCat;
    }

    public String getDesCat() {
        return desCat;
    }

    public void setDesCat(String desCat) {
        this.desCat = desCat;
    }

    public String getDesCat2() {
        return desCat2;
    }

    public void setDesCat2(String desCat2) {
        this.desCat2 = desCat2;
    }

    public String getDesCat3() {
        return desCat3;
    }

    public void setDesCat3(String desCat3) {
        this.desCat3 = desCat3;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public String getDesNote2() {
        return desNote2;
    }

    public void setDesNote2(String desNote2) {
        this.desNote2 = desNote2;
    }

    public String getDesNote3() {
        return desNote3;
    }

    public void setDesNote3(String desNote3) {
        this.desNote3 = desNote3;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public Boolean getFlgRate() {
        return flgRate;
    }

    public void setFlgRate(Boolean flgRate) {
        this.flgRate = flgRate;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desCat;
    }
}
