/* Stand-in for the backend library it.saga.*: a row (rights, ordinary or special pay) of the public-sector particular data of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * Persistence entity holding one row of codes, day counts, two amounts and a start and end date,
 * with plain getters and setters; it points lazily to its GpxDACInpsdatiretr, and toString gives
 * codCausaleSP.
 */
@Entity
public class GpxDACInpsdatipartsp extends CdtDACLogBaseClass {

    private String codCausaleSP;
    private Integer qtaGgutiliperSP;
    private Integer qtaNumgglavSP;
    private Double impContretrSP;
    private Double impImporetrSP;
    private Date dtaFineSP;
    private Date dtaInizioSP;
    private String codTiporecoSP;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatiretr inpsdatiretr;

    public String getCodCausaleSP() {
        return codCausaleSP;
    }

    public void setCodCausaleSP(String codCausaleSP) {
        this.codCausaleSP = codCausaleSP;
    }

    public Integer getQtaGgutiliperSP() {
        return qtaGgutiliperSP;
    }

    public void setQtaGgutiliperSP(Integer qtaGgutiliperSP) {
        this.qtaGgutiliperSP = qtaGgutiliperSP;
    }

    public Integer getQtaNumgglavSP() {
        return qtaNumgglavSP;
    }

    public void setQtaNumgglavSP(Integer qtaNumgglavSP) {
        this.qtaNumgglavSP = qtaNumgglavSP;
    }

    public Double getImpContretrSP() {
        return impContretrSP;
    }

    public void setImpContretrSP(Double impContretrSP) {
        this.impContretrSP = impContretrSP;
    }

    public Double getImpImporetrSP() {
        return impImporetrSP;
    }

    public void setImpImporetrSP(Double impImporetrSP) {
        this.impImporetrSP = impImporetrSP;
    }

    public Date getDtaFineSP() {
        return dtaFineSP;
    }

    public void setDtaFineSP(Date dtaFineSP) {
        this.dtaFineSP = dtaFineSP;
    }

    public Date getDtaInizioSP() {
        return dtaInizioSP;
    }

    public void setDtaInizioSP(Date dtaInizioSP) {
        this.dtaInizioSP = dtaInizioSP;
    }

    public String getCodTiporecoSP() {
        return codTiporecoSP;
    }

    public void setCodTiporecoSP(String codTiporecoSP) {
        this.codTiporecoSP = codTiporecoSP;
    }

    public GpxDACInpsdatiretr getInpsdatiretr() {
        return inpsdatiretr;
    }

    public void setInpsdatiretr(GpxDACInpsdatiretr inpsdatiretr) {
        this.inpsdatiretr = inpsdatiretr;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codCausaleSP;
    }
}
