/* Stand-in for the backend library it.saga.*: a position (a span of time with its declared and assessed context) of an occupation of public space. */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A span of an occupation, from dataIni to dataFin (open when null), with what was declared (osaContestoDic) and what was assessed (osaContestoAcc). */
@Entity
public class OsaDACPosUtenze extends CdtDACPkBaseClass<OsaDACPosUtenze> {

    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACUtenze osaUtenza;
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACContesti osaContestoDic;
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACContesti osaContestoAcc;
    /** The position's context and its provisional assessment's, as the search of practices filters them. */
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACContesti osaStContestoPos;
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACContesti osaStContestoAccProvv;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;

    public OsaDACUtenze getOsaUtenza() {
        return osaUtenza;
    }

    public void setOsaUtenza(OsaDACUtenze osaUtenza) {
        this.osaUtenza = osaUtenza;
    }

    public OsaDACContesti getOsaContestoDic() {
        return osaContestoDic;
    }

    public void setOsaContestoDic(OsaDACContesti osaContestoDic) {
        this.osaContestoDic = osaContestoDic;
    }

    public OsaDACContesti getOsaContestoAcc() {
        return osaContestoAcc;
    }

    public void setOsaContestoAcc(OsaDACContesti osaContestoAcc) {
        this.osaContestoAcc = osaContestoAcc;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }
}
