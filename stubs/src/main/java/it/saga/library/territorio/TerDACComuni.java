/* Stand-in for the backend library it.saga.*: a municipality. */
package it.saga.library.territorio;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A municipality. */
@Entity
public class TerDACComuni extends TerDACComuniView {

    private String cap;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stato;

    private String des;
    /** The municipality's code in the shared reference data (its pkid when not given). */
    private Integer staticId;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    /** The municipality as a combo shows it: its name and, in brackets, its province's abbreviation. */
    public String getComboDescription() throws it.saga.library.messages.SagaException {
        return getSiglaProvincia() == null ? getDes() : getDes() + " (" + getSiglaProvincia() + ")";
    }

    /** The state of the municipality, under the name the acts of civil status read it. */
    public TerDACStati getStStato() {
        return stato;
    }

    public TerDACStati getStato() {
        return stato;
    }

    public void setStato(TerDACStati stato) {
        this.stato = stato;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACProvince provincia;

    public TerDACProvince getProvincia() {
        return provincia;
    }

    public void setProvincia(TerDACProvince provincia) {
        this.provincia = provincia;
    }

    public Integer getStaticId() {
        return staticId;
    }

    public void setStaticId(Integer staticId) {
        this.staticId = staticId;
    }

    /** The historical code of the town, which its records of the registers (births, marriages, deaths) are looked up by. */
    private Long hcod;
    /** The consulate of a foreign municipality. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACConsolati consolato;

    /** The court that the town belongs to. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private TerDACTribunali tribunale;

    public TerDACTribunali getTribunale() {
        return tribunale;
    }

    public void setTribunale(TerDACTribunali tribunale) {
        this.tribunale = tribunale;
    }

    public Long getHcod() {
        return hcod;
    }

    public void setHcod(Long hcod) {
        this.hcod = hcod;
    }

    /** The period in which the town existed (open when not set), and whether it is the placeholder town of the births that have none. */
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private java.util.Date dataIniValidita;
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private java.util.Date dataFinValidita;
    private Boolean flgFittizio;
    /** The period as the queries on the cadastral code name it (dataIni, dataFin): the same columns, read only; and the order they take. */
    @javax.persistence.Column(name = "dataIniValidita", insertable = false, updatable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private java.util.Date dataIni;
    @javax.persistence.Column(name = "dataFinValidita", insertable = false, updatable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private java.util.Date dataFin;
    private Boolean flgCessato;
    private Boolean flgDaBonificare;

    public java.util.Date getDataIniValidita() {
        return dataIniValidita;
    }

    public void setDataIniValidita(java.util.Date dataIniValidita) {
        this.dataIniValidita = dataIniValidita;
    }

    public java.util.Date getDataFinValidita() {
        return dataFinValidita;
    }

    public void setDataFinValidita(java.util.Date dataFinValidita) {
        this.dataFinValidita = dataFinValidita;
    }

    public Boolean getFlgFittizio() {
        return flgFittizio;
    }

    public void setFlgFittizio(Boolean flgFittizio) {
        this.flgFittizio = flgFittizio;
    }

    /** Whether the town existed on that day (always, for a town without a period). */
    public boolean isValidoAllaData(java.util.Date data) {
        return data == null || ((dataIniValidita == null || !data.before(dataIniValidita)) && (dataFinValidita == null || !data.after(dataFinValidita)));
    }

    /** The cadastral code of the town (e.g. L219), part of the fiscal codes of those born there. */
    private String codiceCatastale;
    /** The cadastral code as the checks of the rolls name it: the same column, read only. */
    @javax.persistence.Column(name = "codiceCatastale", insertable = false, updatable = false)
    private String codiceCatasto;

    public String getCodiceCatasto() {
        return codiceCatasto;
    }

    /** The ISTAT code of the municipality. */
    private String codiceIstat;

    public String getCodiceCatastale() {
        return codiceCatastale;
    }

    public void setCodiceCatastale(String codiceCatastale) {
        this.codiceCatastale = codiceCatastale;
    }

    public String getCodiceIstat() {
        return codiceIstat;
    }

    public void setCodiceIstat(String codiceIstat) {
        this.codiceIstat = codiceIstat;
    }

    /** The code of the town in the national register (ANPR). */
    private String codAnpr;

    public String getCodAnpr() {
        return codAnpr;
    }

    public void setCodAnpr(String codAnpr) {
        this.codAnpr = codAnpr;
    }

    /** Asks a read to load the municipality's tribunal too; the stand-in reads each relation when it is first used. */
    public void selTribunale() {
    }

    /** Asks a read to load the municipality's consulate too; the stand-in reads each relation when it is first used. */
    public void selConsolato() {
    }

    /** Asks a read to load the state too; the stand-in reads each relation when it is first used. */
    public void selStato() {
    }

    /** Asks a read to load the province too; the stand-in reads each relation when it is first used. */
    public void selProvincia() {
    }

    public TerDACConsolati getConsolato() {
        return consolato;
    }

    public void setConsolato(TerDACConsolati consolato) {
        this.consolato = consolato;
    }

    /** The day the municipality ceased to be valid (none while valid). */
    public java.util.Date getDataFin() {
        return getDataFinValidita();
    }

    /** The municipality valid today among those of that historical code (hcod); null when there is none. */
    public TerDACComuni read(Long hcod) throws it.saga.library.messages.SagaException {
        try {
            return (TerDACComuni) it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).readCollection(getUserSession(),
                    "select c from TerDACComuni c where c.hcod = ? and c.dataFinValidita is null order by c.pkid", hcod).getFirstDAC();
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The name in the second and third language of bilingual areas. */
    private String des2;
    private String des3;

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public String getDes3() {
        return des3;
    }

    public void setDes3(String des3) {
        this.des3 = des3;
    }

    /** The historical code, as getHcod. */
    public Long getHCod() {
        return hcod;
    }

    /** The code in the shared reference data given as a Long, as the references carry it. */
    public void setStaticId(Long staticId) {
        this.staticId = staticId == null ? null : staticId.intValue();
    }

    private Long cod;
    private String codAsl;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getCodAsl() {
        return codAsl;
    }

    public void setCodAsl(String codAsl) {
        this.codAsl = codAsl;
    }
}
