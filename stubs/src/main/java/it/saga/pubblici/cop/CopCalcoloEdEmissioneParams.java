/* Stand-in for the backend library it.saga.*: what an emission of accounting documents of the tax collection hub takes. */
package it.saga.pubblici.cop;

import it.saga.library.expressions.ExpQuery;
import it.saga.pubblici.osap.OsaFiltroCalcoloEdEmissioneDocCont;
import it.saga.pubblici.pubblicita.PubCalcoloEdEmissioneParams;
import java.util.List;

/** An emission of the hub: of advertising (includiPub) and of occupations (includiOsa, emissDocOsaParams naming the occupation), with the hub's parameters of the year and its payment options. */
public class CopCalcoloEdEmissioneParams extends PubCalcoloEdEmissioneParams {

    private CopDACParametriAnnuali copParAnn;
    private CopDACParametriGenerali copParGen;
    private Integer pageSize;
    private Integer tipoAccorpamento;
    private boolean includiPub;
    private boolean includiOsa;
    private List<CopDACParAnnOpzioniPag> listaOpzioniPagPerm;
    private List<CopDACParAnnOpzioniPag> listaOpzioniPagTemp;
    private List<CopDACParAnnOpzioniPag> listaOpzioniPagPeriodica;
    private List<CopDACParAnnOpzioniPag> listaOpzioniPagTarig;
    private Integer annoImposta;
    private ExpQuery queryDoc;
    private String tipoCanone;
    private OsaFiltroCalcoloEdEmissioneDocCont emissDocOsaParams;

    public CopDACParametriAnnuali getCopParAnn() {
        return copParAnn;
    }

    public void setCopParAnn(CopDACParametriAnnuali copParAnn) {
        this.copParAnn = copParAnn;
    }

    public CopDACParametriGenerali getCopParGen() {
        return copParGen;
    }

    public void setCopParGen(CopDACParametriGenerali copParGen) {
        this.copParGen = copParGen;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTipoAccorpamento() {
        return tipoAccorpamento;
    }

    public void setTipoAccorpamento(Integer tipoAccorpamento) {
        this.tipoAccorpamento = tipoAccorpamento;
    }

    public boolean isIncludiPub() {
        return includiPub;
    }

    public void setIncludiPub(boolean includiPub) {
        this.includiPub = includiPub;
    }

    public boolean isIncludiOsa() {
        return includiOsa;
    }

    public void setIncludiOsa(boolean includiOsa) {
        this.includiOsa = includiOsa;
    }

    public List<CopDACParAnnOpzioniPag> getListaOpzioniPagPerm() {
        return listaOpzioniPagPerm;
    }

    public void setListaOpzioniPagPerm(List<CopDACParAnnOpzioniPag> listaOpzioniPagPerm) {
        this.listaOpzioniPagPerm = listaOpzioniPagPerm;
    }

    public List<CopDACParAnnOpzioniPag> getListaOpzioniPagTemp() {
        return listaOpzioniPagTemp;
    }

    public void setListaOpzioniPagTemp(List<CopDACParAnnOpzioniPag> listaOpzioniPagTemp) {
        this.listaOpzioniPagTemp = listaOpzioniPagTemp;
    }

    public List<CopDACParAnnOpzioniPag> getListaOpzioniPagPeriodica() {
        return listaOpzioniPagPeriodica;
    }

    public void setListaOpzioniPagPeriodica(List<CopDACParAnnOpzioniPag> listaOpzioniPagPeriodica) {
        this.listaOpzioniPagPeriodica = listaOpzioniPagPeriodica;
    }

    public List<CopDACParAnnOpzioniPag> getListaOpzioniPagTarig() {
        return listaOpzioniPagTarig;
    }

    public void setListaOpzioniPagTarig(List<CopDACParAnnOpzioniPag> listaOpzioniPagTarig) {
        this.listaOpzioniPagTarig = listaOpzioniPagTarig;
    }

    public Integer getAnnoImposta() {
        return annoImposta;
    }

    public void setAnnoImposta(Integer annoImposta) {
        this.annoImposta = annoImposta;
    }

    public ExpQuery getQueryDoc() {
        return queryDoc;
    }

    public void setQueryDoc(ExpQuery queryDoc) {
        this.queryDoc = queryDoc;
    }

    public String getTipoCanone() {
        return tipoCanone;
    }

    public void setTipoCanone(String tipoCanone) {
        this.tipoCanone = tipoCanone;
    }

    public OsaFiltroCalcoloEdEmissioneDocCont getEmissDocOsaParams() {
        return emissDocOsaParams;
    }

    public void setEmissDocOsaParams(OsaFiltroCalcoloEdEmissioneDocCont emissDocOsaParams) {
        this.emissDocOsaParams = emissDocOsaParams;
    }
}
