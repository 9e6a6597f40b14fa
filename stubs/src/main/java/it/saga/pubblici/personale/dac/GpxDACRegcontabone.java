/* Stand-in for the backend library it.saga.*: entity GpxDACRegcontabone, a row of the split of an expense rule of accounting: the contribution it splits, with the chapter, commitment, beneficiary and kinds of entry it goes to. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACRegcontabone extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRegcontab regcontab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contrib;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCapsistext capitoloripart;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACAccimpse accimpripart;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica benripart;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipovociripart;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipovociripsiopealt;
    private Boolean flgSospesoripart;

    public GpxDACRegcontab getRegcontab() {
        return regcontab;
    }

    public void setRegcontab(GpxDACRegcontab regcontab) {
        this.regcontab = regcontab;
    }

    public GpxDACContrib getContrib() {
        return contrib;
    }

    public void setContrib(GpxDACContrib contrib) {
        this.contrib = contrib;
    }

    public GpxDACCapsistext getCapitoloripart() {
        return capitoloripart;
    }

    public void setCapitoloripart(GpxDACCapsistext capitoloripart) {
        this.capitoloripart = capitoloripart;
    }

    public GpxDACAccimpse getAccimpripart() {
        return accimpripart;
    }

    public void setAccimpripart(GpxDACAccimpse accimpripart) {
        this.accimpripart = accimpripart;
    }

    public An1DACAnagrafeUnica getBenripart() {
        return benripart;
    }

    public void setBenripart(An1DACAnagrafeUnica benripart) {
        this.benripart = benripart;
    }

    public PagDACTipoVoci getTipovociripart() {
        return tipovociripart;
    }

    public void setTipovociripart(PagDACTipoVoci tipovociripart) {
        this.tipovociripart = tipovociripart;
    }

    public PagDACTipoVoci getTipovociripsiopealt() {
        return tipovociripsiopealt;
    }

    public void setTipovociripsiopealt(PagDACTipoVoci tipovociripsiopealt) {
        this.tipovociripsiopealt = tipovociripsiopealt;
    }

    public Boolean getFlgSospesoripart() {
        return flgSospesoripart;
    }

    public void setFlgSospesoripart(Boolean flgSospesoripart) {
        this.flgSospesoripart = flgSospesoripart;
    }

    /** Ask a read to load those relations too; the stand-in reads each relation when it is first used. */
    public void selAccimpripart(String alias) {
    }

    public void selBenripart(String alias) {
    }

    public void selCapitoloripart(String alias) {
    }

    public void selContrib(String alias) {
    }

    public void selRegcontab(String alias) {
    }

    public void selTipovociripart(String alias) {
    }

    public void selTipovociripsiopealt(String alias) {
    }

    /** The entity as its callers show it: its regcontab and contrib. */
    @Override
    public String toString() {
        return regcontab + " - " + contrib;
    }
}
