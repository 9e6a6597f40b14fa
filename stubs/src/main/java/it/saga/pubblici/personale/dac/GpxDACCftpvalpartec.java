/* Stand-in for the backend library it.saga.*: entity GpxDACCftpvalpartec, kind of evaluation of a participant, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACCftpvalpartec extends CdtDACLogBaseClass {

    private String codValpartec;
    private String desValpartec;
    private String desValpartec2;
    private String desValpartec3;
    private Boolean flgNoteobbl;
    private Boolean flgNopartecip;

    public String getCodValpartec() {
        return codValpartec;
    }

    public void setCodValpartec(String codValpartec) {
        this.codValpartec = codValpartec;
    }

    public String getDesValpartec() {
        return desValpartec;
    }

    public void setDesValpartec(String desValpartec) {
        this.desValpartec = desValpartec;
    }

    public String getDesValpartec2() {
        return desValpartec2;
    }

    public void setDesValpartec2(String desValpartec2) {
        this.desValpartec2 = desValpartec2;
    }

    public String getDesValpartec3() {
        return desValpartec3;
    }

    public void setDesValpartec3(String desValpartec3) {
        this.desValpartec3 = desValpartec3;
    }

    public Boolean getFlgNoteobbl() {
        return flgNoteobbl;
    }

    public void setFlgNoteobbl(Boolean flgNoteobbl) {
        this.flgNoteobbl = flgNoteobbl;
    }

    public Boolean getFlgNopartecip() {
        return flgNopartecip;
    }

    public void setFlgNopartecip(Boolean flgNopartecip) {
        this.flgNopartecip = flgNopartecip;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desValpartec;
    }
}
