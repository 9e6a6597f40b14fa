/* Stand-in for the backend library it.saga.*: entity ApeDACTabratAgg, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACTabratAgg extends CdtDACLogBaseClass implements it.saga.pubblici.praticheEdilizie.misc.interfaces.ApeOneriAggregazioniDACInterface {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabrat tabrat;
    @ManyToOne(fetch = FetchType.LAZY)
    private PaxDACParametriPagoPa parametriPagoPa;
    private Long tipdat;
    private String applicazione;
    private String codiceTrasco;
    private String intleg;
    private Long numRiga;
    private Boolean agg1;
    private Boolean agg2;
    private Boolean agg3;
    private Boolean agg4;
    private Boolean agg5;
    private Boolean agg6;
    private Boolean agg7;
    private Boolean agg8;
    private Boolean agg9;
    private Boolean agg10;
    private Boolean agg11;
    private Boolean agg12;
    private Boolean agg13;
    private Boolean agg14;
    private Boolean agg15;
    private Boolean agg16;
    private Boolean agg17;
    private Long codIstat;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleAi;
    private boolean altriImporti;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataScadenza;
    private Double impdov;

    public ApeDACTabrat getTabrat() {
        return tabrat;
    }

    public void setTabrat(ApeDACTabrat tabrat) {
        this.tabrat = tabrat;
    }

    public PaxDACParametriPagoPa getParametriPagoPa() {
        return parametriPagoPa;
    }

    public void setParametriPagoPa(PaxDACParametriPagoPa parametriPagoPa) {
        this.parametriPagoPa = parametriPagoPa;
    }

    public Long getTipdat() {
        return tipdat;
    }

    public void setTipdat(Long tipdat) {
        this.tipdat = tipdat;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getIntleg() {
        return intleg;
    }

    public void setIntleg(String intleg) {
        this.intleg = intleg;
    }

    public Long getNumRiga() {
        return numRiga;
    }

    public void setNumRiga(Long numRiga) {
        this.numRiga = numRiga;
    }

    public Boolean getAgg1() {
        return agg1;
    }

    public void setAgg1(Boolean agg1) {
        this.agg1 = agg1;
    }

    public Boolean getAgg2() {
        return agg2;
    }

    public void setAgg2(Boolean agg2) {
        this.agg2 = agg2;
    }

    public Boolean getAgg3() {
        return agg3;
    }

    public void setAgg3(Boolean agg3) {
        this.agg3 = agg3;
    }

    public Boolean getAgg4() {
        return agg4;
    }

    public void setAgg4(Boolean agg4) {
        this.agg4 = agg4;
    }

    public Boolean getAgg5() {
        return agg5;
    }

    public void setAgg5(Boolean agg5) {
        this.agg5 = agg5;
    }

    public Boolean getAgg6() {
        return agg6;
    }

    public void setAgg6(Boolean agg6) {
        this.agg6 = agg6;
    }

    public Boolean getAgg7() {
        return agg7;
    }

    public void setAgg7(Boolean agg7) {
        this.agg7 = agg7;
    }

    public Boolean getAgg8() {
        return agg8;
    }

    public void setAgg8(Boolean agg8) {
        this.agg8 = agg8;
    }

    public Boolean getAgg9() {
        return agg9;
    }

    public void setAgg9(Boolean agg9) {
        this.agg9 = agg9;
    }

    public Boolean getAgg10() {
        return agg10;
    }

    public void setAgg10(Boolean agg10) {
        this.agg10 = agg10;
    }

    public Boolean getAgg11() {
        return agg11;
    }

    public void setAgg11(Boolean agg11) {
        this.agg11 = agg11;
    }

    public Boolean getAgg12() {
        return agg12;
    }

    public void setAgg12(Boolean agg12) {
        this.agg12 = agg12;
    }

    public Boolean getAgg13() {
        return agg13;
    }

    public void setAgg13(Boolean agg13) {
        this.agg13 = agg13;
    }

    public Boolean getAgg14() {
        return agg14;
    }

    public void setAgg14(Boolean agg14) {
        this.agg14 = agg14;
    }

    public Boolean getAgg15() {
        return agg15;
    }

    public void setAgg15(Boolean agg15) {
        this.agg15 = agg15;
    }

    public Boolean getAgg16() {
        return agg16;
    }

    public void setAgg16(Boolean agg16) {
        this.agg16 = agg16;
    }

    public Boolean getAgg17() {
        return agg17;
    }

    public void setAgg17(Boolean agg17) {
        this.agg17 = agg17;
    }

    public Long getCodIstat() {
        return codIstat;
    }

    public void setCodIstat(Long codIstat) {
        this.codIstat = codIstat;
    }

    public PagDACCausali getCausaleAi() {
        return causaleAi;
    }

    public void setCausaleAi(PagDACCausali causaleAi) {
        this.causaleAi = causaleAi;
    }

    public boolean isAltriImporti() {
        return altriImporti;
    }

    public void setAltriImporti(boolean altriImporti) {
        this.altriImporti = altriImporti;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Double getImpdov() {
        return impdov;
    }

    public void setImpdov(Double impdov) {
        this.impdov = impdov;
    }

    /** Whether its due date is a provisional one (as the caller sets it). */
    @javax.persistence.Transient
    private boolean dataProvvisioria;

    /** Its instalments (their days), as the caller read them. */
    @javax.persistence.Transient
    private java.util.List<ApeDACTabratAggGg> listaTabratAggGg;

    public boolean isDataProvvisioria() {
        return dataProvvisioria;
    }

    public void setDataProvvisioria(boolean dataProvvisioria) {
        this.dataProvvisioria = dataProvvisioria;
    }

    public java.util.List<ApeDACTabratAggGg> getListaTabratAggGg() {
        return listaTabratAggGg;
    }

    public void setListaTabratAggGg(java.util.List<ApeDACTabratAggGg> listaTabratAggGg) {
        this.listaTabratAggGg = listaTabratAggGg;
    }

    /** Ask a read for the reason of the payments; the stand-in's relations are read when first used. */
    public void selCausaleAi() {
    }

    public void selTabrat() {
    }

    public boolean isTabratAgg() {
        return true;
    }

    public boolean isTabratImp() {
        return false;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numRiga);
    }
}
