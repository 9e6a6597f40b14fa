/* Stand-in for the backend library it.saga.*: entity GpxDACTpgrvox, a kind of grouping of the pay items, by its code, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class GpxDACTpgrvox extends CdtDACLogBaseClass {

    private String codTpgrvox;
    private String codGrcontabvox;
    private String desTpgrvox;
    private String desTpgrvox2;
    private String desTpgrvox3;
    /** The values of the kind, handed on with it by the forms; a save stores them too. */
    @Transient
    private GpxDACValgrvox[] arrayValgrvox;

    public String getDesTpgrvox() {
        return desTpgrvox;
    }

    public void setDesTpgrvox(String desTpgrvox) {
        this.desTpgrvox = desTpgrvox;
    }

    public String getDesTpgrvox2() {
        return desTpgrvox2;
    }

    public void setDesTpgrvox2(String desTpgrvox2) {
        this.desTpgrvox2 = desTpgrvox2;
    }

    public String getDesTpgrvox3() {
        return desTpgrvox3;
    }

    public void setDesTpgrvox3(String desTpgrvox3) {
        this.desTpgrvox3 = desTpgrvox3;
    }

    public GpxDACValgrvox[] getArrayValgrvox() {
        return arrayValgrvox;
    }

    public void setArrayValgrvox(GpxDACValgrvox[] arrayValgrvox) {
        this.arrayValgrvox = arrayValgrvox;
    }

    public String getCodTpgrvox() {
        return codTpgrvox;
    }

    public void setCodTpgrvox(String codTpgrvox) {
        this.codTpgrvox = codTpgrvox;
    }

    public String getCodGrcontabvox() {
        return codGrcontabvox;
    }

    public void setCodGrcontabvox(String codGrcontabvox) {
        this.codGrcontabvox = codGrcontabvox;
    }

    /** The text the kind shows as a node of a tree, in the suite's three languages (not stored). */
    @javax.persistence.Transient
    private String asStringFromPkLite;
    @javax.persistence.Transient
    private String asStringFromPkLite2;
    @javax.persistence.Transient
    private String asStringFromPkLite3;

    public String getAsStringFromPkLite() {
        return asStringFromPkLite;
    }

    public void setAsStringFromPkLite(String asStringFromPkLite) {
        this.asStringFromPkLite = asStringFromPkLite;
    }

    public String getAsStringFromPkLite2() {
        return asStringFromPkLite2;
    }

    public void setAsStringFromPkLite2(String asStringFromPkLite2) {
        this.asStringFromPkLite2 = asStringFromPkLite2;
    }

    public String getAsStringFromPkLite3() {
        return asStringFromPkLite3;
    }

    public void setAsStringFromPkLite3(String asStringFromPkLite3) {
        this.asStringFromPkLite3 = asStringFromPkLite3;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codTpgrvox + " - " + desTpgrvox;
    }
}
