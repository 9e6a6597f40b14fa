/* Stand-in for the backend library it.saga.*: entity GpxDACRepdotorgdett, a row of a report of the staffing: an element (R) at a level, a kind of information (I), a column (C) or the employees' detail (D). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.organigramma.OrgDACLivelli;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACRepdotorgdett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRepdotorg repdotorg;
    /** The kind of row (R, I, C, D); the readings' queries name it codinfo. */
    private String codinfo;
    private Integer qtaOrdinestampa;
    private String codNotedip;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRepdotorgcol repdotorgcol;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDotorgelem dotorgelem;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACLivelli livello;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;

    public GpxDACRepdotorg getRepdotorg() {
        return repdotorg;
    }

    public void setRepdotorg(GpxDACRepdotorg repdotorg) {
        this.repdotorg = repdotorg;
    }

    public String getCodInfo() {
        return codinfo;
    }

    public void setCodInfo(String codInfo) {
        this.codinfo = codInfo;
    }

    public Integer getQtaOrdinestampa() {
        return qtaOrdinestampa;
    }

    public void setQtaOrdinestampa(Integer qtaOrdinestampa) {
        this.qtaOrdinestampa = qtaOrdinestampa;
    }

    public String getCodNotedip() {
        return codNotedip;
    }

    public void setCodNotedip(String codNotedip) {
        this.codNotedip = codNotedip;
    }

    public GpxDACRepdotorgcol getRepdotorgcol() {
        return repdotorgcol;
    }

    public void setRepdotorgcol(GpxDACRepdotorgcol repdotorgcol) {
        this.repdotorgcol = repdotorgcol;
    }

    public GpxDACDotorgelem getDotorgelem() {
        return dotorgelem;
    }

    public void setDotorgelem(GpxDACDotorgelem dotorgelem) {
        this.dotorgelem = dotorgelem;
    }

    public OrgDACLivelli getLivello() {
        return livello;
    }

    public void setLivello(OrgDACLivelli livello) {
        this.livello = livello;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    /** The row as a list shows it: its kind of information's or its column's description. */
    @Override
    public String toString() {
        return tpmeta != null ? tpmeta.getDesTpmeta() : repdotorgcol != null ? repdotorgcol.getDesRepdotorgcol() : codinfo;
    }
}
