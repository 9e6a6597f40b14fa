/* Stand-in for the backend library it.saga.*: a supplementary pension fund. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACFondipens extends CdtDACLogBaseClass {

    private String codFondopens;
    private String desFondopens;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagunica;
    /** The fund's code of registration at COVIP and the kind of its file's layout (e.g. PREVINET001). */
    private String codIscrcovip;
    private String codTipotrac;

    public String getCodIscrcovip() {
        return codIscrcovip;
    }

    public void setCodIscrcovip(String codIscrcovip) {
        this.codIscrcovip = codIscrcovip;
    }

    public String getCodTipotrac() {
        return codTipotrac;
    }

    public void setCodTipotrac(String codTipotrac) {
        this.codTipotrac = codTipotrac;
    }

    public String getCodFondopens() {
        return codFondopens;
    }

    public void setCodFondopens(String codFondopens) {
        this.codFondopens = codFondopens;
    }

    public String getDesFondopens() {
        return desFondopens;
    }

    public void setDesFondopens(String desFondopens) {
        this.desFondopens = desFondopens;
    }

    public An1DACAnagrafeUnica getAnagunica() {
        return anagunica;
    }

    public void setAnagunica(An1DACAnagrafeUnica anagunica) {
        this.anagunica = anagunica;
    }

    /** Its categories as a form edits them (not stored here: each category names its fund). */
    @Transient
    private GpxDACFondipenscat[] arrayFondipenscat;

    public GpxDACFondipenscat[] getArrayFondipenscat() {
        return arrayFondipenscat;
    }

    public void setArrayFondipenscat(GpxDACFondipenscat[] arrayFondipenscat) {
        this.arrayFondipenscat = arrayFondipenscat;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selAnagUnica() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desFondopens;
    }
}
