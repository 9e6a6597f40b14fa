/* Stand-in for the backend library it.saga.*: a category of members of a supplementary pension fund. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACFondipenscat extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFondipens fondipens;
    private String codCategoria;
    private String desCategoria;

    public GpxDACFondipens getFondipens() {
        return fondipens;
    }

    public void setFondipens(GpxDACFondipens fondipens) {
        this.fondipens = fondipens;
    }

    public String getCodCategoria() {
        return codCategoria;
    }

    public void setCodCategoria(String codCategoria) {
        this.codCategoria = codCategoria;
    }

    public String getDesCategoria() {
        return desCategoria;
    }

    public void setDesCategoria(String desCategoria) {
        this.desCategoria = desCategoria;
    }

    /** The periods of its rules as a form edits them (not stored here: each period names its category). */
    @Transient
    private GpxDACFondipensreg[] arrayFondipensreg;

    public GpxDACFondipensreg[] getArrayFondipensreg() {
        return arrayFondipensreg;
    }

    public void setArrayFondipensreg(GpxDACFondipensreg[] arrayFondipensreg) {
        this.arrayFondipensreg = arrayFondipensreg;
    }

    /** The category's description under the name that the pay slips' queries use (the same column, read only). */
    @javax.persistence.Column(name = "desCategoria", insertable = false, updatable = false)
    private String desFondopenscat;
    /** The fund and category as a list shows them, which the callers fill in. */
    @Transient
    private String desFondopenscatEstesa;

    public String getDesFondopenscat() {
        return desCategoria;
    }

    public String getDesFondopenscatEstesa() {
        return desFondopenscatEstesa;
    }

    public void setDesFondopenscatEstesa(String desFondopenscatEstesa) {
        this.desFondopenscatEstesa = desFondopenscatEstesa;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desCategoria;
    }
}
