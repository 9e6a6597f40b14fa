/* Stand-in for the backend library it.saga.*: entity GpxDACPersonacontabvox, a rule of a person's own accounting of a pay item (the item's, flgVox; the charges', neither flag; an exception for a contribution, flgSingone). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Type;

@Entity
public class GpxDACPersonacontabvox extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonacontab personacontab;
    /** Stored as a number: the callers' queries compare the two flags with 0 and 1. */
    @Type(type = "numeric_boolean")
    private Boolean flgVox;
    @Type(type = "numeric_boolean")
    private Boolean flgSingone;
    private String codParte;
    private String codSiope;
    private String codSiopealt;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contrib;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCapsistext capitolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACAccimpse accimp;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipovoci;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipovocisiopealt;

    public GpxDACPersonacontab getPersonacontab() {
        return personacontab;
    }

    public void setPersonacontab(GpxDACPersonacontab personacontab) {
        this.personacontab = personacontab;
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

    public String getCodParte() {
        return codParte;
    }

    public void setCodParte(String codParte) {
        this.codParte = codParte;
    }

    public String getCodSiope() {
        return codSiope;
    }

    public void setCodSiope(String codSiope) {
        this.codSiope = codSiope;
    }

    public String getCodSiopealt() {
        return codSiopealt;
    }

    public void setCodSiopealt(String codSiopealt) {
        this.codSiopealt = codSiopealt;
    }

    public GpxDACContrib getContrib() {
        return contrib;
    }

    public void setContrib(GpxDACContrib contrib) {
        this.contrib = contrib;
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

    public PagDACTipoVoci getTipovocisiopealt() {
        return tipovocisiopealt;
    }

    public void setTipovocisiopealt(PagDACTipoVoci tipovocisiopealt) {
        this.tipovocisiopealt = tipovocisiopealt;
    }
}
