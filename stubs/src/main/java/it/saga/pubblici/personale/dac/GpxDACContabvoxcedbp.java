/* Stand-in for the backend library it.saga.*: entity GpxDACContabvoxcedbp, a rule of accounting of a communicated pay item of a forecast budget (the item's, flgVox; the charges', neither flag; an exception for a contribution, flgSingone), with the fields that the part's mapper and connector use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Type;

@Entity
public class GpxDACContabvoxcedbp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoxcombp voxcom;
    /** Stored as a number: the callers' queries compare the two flags with 0 and 1. */
    @Type(type = "numeric_boolean")
    private Boolean flgVox;
    @Type(type = "numeric_boolean")
    private Boolean flgSingone;
    private Integer idrContribexp;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contrib;
    private String codParte;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCapsistext capitolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACAccimpse accimp;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipovoci;

    public GpxDACVoxcombp getVoxcom() {
        return voxcom;
    }

    public void setVoxcom(GpxDACVoxcombp voxcom) {
        this.voxcom = voxcom;
    }

    public Boolean getFlgVox() {
        return flgVox;
    }

    public void setFlgVox(Boolean flgVox) {
        this.flgVox = flgVox;
    }

    public Boolean getFlgSingone() {
        return flgSingone;
    }

    public void setFlgSingone(Boolean flgSingone) {
        this.flgSingone = flgSingone;
    }

    public Integer getIdrContribexp() {
        return idrContribexp;
    }

    public void setIdrContribexp(Integer idrContribexp) {
        this.idrContribexp = idrContribexp;
    }

    public GpxDACContrib getContrib() {
        return contrib;
    }

    public void setContrib(GpxDACContrib contrib) {
        this.contrib = contrib;
    }

    public String getCodParte() {
        return codParte;
    }

    public void setCodParte(String codParte) {
        this.codParte = codParte;
    }

    public GpxDACCapsistext getCapitolo() {
        return capitolo;
    }

    public void setCapitolo(GpxDACCapsistext capitolo) {
        this.capitolo = capitolo;
    }

    public GpxDACAccimpse getAccimp() {
        return accimp;
    }

    public void setAccimp(GpxDACAccimpse accimp) {
        this.accimp = accimp;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public PagDACTipoVoci getTipovoci() {
        return tipovoci;
    }

    public void setTipovoci(PagDACTipoVoci tipovoci) {
        this.tipovoci = tipovoci;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codParte;
    }
}
