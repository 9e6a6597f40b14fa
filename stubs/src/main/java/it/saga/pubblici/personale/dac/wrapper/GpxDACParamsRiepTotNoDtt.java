/* Stand-in for the backend library it.saga.*: the parameters of a summary of the pay slips' totals (not stored): the runs, pay groups and contracts, kinds of relationship and curriculum values asked, the person's filters, the grids to export. */
package it.saga.pubblici.personale.dac.wrapper;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;

import java.util.List;

public class GpxDACParamsRiepTotNoDtt extends CdtDACPkBaseClass<GpxDACParamsRiepTotNoDtt> {

    private String tipoRiep;
    private List<Long> lstElabTree;
    private List<Object> lstGrpPaga;
    private List<Object> lstEnteContr;
    private List<GpxDACTprlav> tpRLav;
    private List<GpxDACMetaval> tpMetaFiltro;
    private String tpDip;
    private Boolean tpRL;
    private List<String> desValLst;
    private String edtValMeta;
    private String typeTot;
    private List<Object> queryIn;
    private List<String> sdesElab;
    private String typeLoad;
    private Long idGrppers;
    private Long idEnteaz;
    private List<Long> cedPkidLst;
    private Boolean onlyRefresh;
    private Long codEnte;
    private Long idContratto;
    private Long idGruppoPaga;
    private Long idGruppiPersone;
    private Long identificativo;
    private Integer matricola;
    private String cognome;
    private String nome;
    private String codFiscale;
    private Boolean isVoxcom;
    private Boolean isPerfixcom;
    private String result;
    private List<String> gridToExport;
    private String typeRiep;
    /** The kind of curriculum information asked, as the screen gives it (not mapped from the form). */
    private GpxDACTpmeta tpMeta;

    public GpxDACTpmeta getTpMeta() {
        return tpMeta;
    }

    public void setTpMetaNoMapping(GpxDACTpmeta tpMeta) {
        this.tpMeta = tpMeta;
    }

    public String getTipoRiep() {
        return tipoRiep;
    }

    public void setTipoRiep(String tipoRiep) {
        this.tipoRiep = tipoRiep;
    }

    public List<Long> getLstElabTree() {
        return lstElabTree;
    }

    public void setLstElabTree(List<Long> lstElabTree) {
        this.lstElabTree = lstElabTree;
    }

    public List<Object> getLstGrpPaga() {
        return lstGrpPaga;
    }

    public void setLstGrpPaga(List<Object> lstGrpPaga) {
        this.lstGrpPaga = lstGrpPaga;
    }

    public List<Object> getLstEnteContr() {
        return lstEnteContr;
    }

    public void setLstEnteContr(List<Object> lstEnteContr) {
        this.lstEnteContr = lstEnteContr;
    }

    public List<GpxDACTprlav> getTpRLav() {
        return tpRLav;
    }

    public void setTpRLav(List<GpxDACTprlav> tpRLav) {
        this.tpRLav = tpRLav;
    }

    public List<GpxDACMetaval> getTpMetaFiltro() {
        return tpMetaFiltro;
    }

    public void setTpMetaFiltro(List<GpxDACMetaval> tpMetaFiltro) {
        this.tpMetaFiltro = tpMetaFiltro;
    }

    public String getTpDip() {
        return tpDip;
    }

    public void setTpDip(String tpDip) {
        this.tpDip = tpDip;
    }

    public Boolean getTpRL() {
        return tpRL;
    }

    public void setTpRL(Boolean tpRL) {
        this.tpRL = tpRL;
    }

    public List<String> getDesValLst() {
        return desValLst;
    }

    public void setDesValLst(List<String> desValLst) {
        this.desValLst = desValLst;
    }

    public String getEdtValMeta() {
        return edtValMeta;
    }

    public void setEdtValMeta(String edtValMeta) {
        this.edtValMeta = edtValMeta;
    }

    public String getTypeTot() {
        return typeTot;
    }

    public void setTypeTot(String typeTot) {
        this.typeTot = typeTot;
    }

    public List<Object> getQueryIn() {
        return queryIn;
    }

    public void setQueryIn(List<Object> queryIn) {
        this.queryIn = queryIn;
    }

    public List<String> getSdesElab() {
        return sdesElab;
    }

    public void setSdesElab(List<String> sdesElab) {
        this.sdesElab = sdesElab;
    }

    public String getTypeLoad() {
        return typeLoad;
    }

    public void setTypeLoad(String typeLoad) {
        this.typeLoad = typeLoad;
    }

    public Long getIdGrppers() {
        return idGrppers;
    }

    public void setIdGrppers(Long idGrppers) {
        this.idGrppers = idGrppers;
    }

    public Long getIdEnteaz() {
        return idEnteaz;
    }

    public void setIdEnteaz(Long idEnteaz) {
        this.idEnteaz = idEnteaz;
    }

    public List<Long> getCedPkidLst() {
        return cedPkidLst;
    }

    public void setCedPkidLst(List<Long> cedPkidLst) {
        this.cedPkidLst = cedPkidLst;
    }

    public Boolean getOnlyRefresh() {
        return onlyRefresh;
    }

    public void setOnlyRefresh(Boolean onlyRefresh) {
        this.onlyRefresh = onlyRefresh;
    }

    public Long getCodEnte() {
        return codEnte;
    }

    public void setCodEnte(Long codEnte) {
        this.codEnte = codEnte;
    }

    public Long getIdContratto() {
        return idContratto;
    }

    public void setIdContratto(Long idContratto) {
        this.idContratto = idContratto;
    }

    public Long getIdGruppoPaga() {
        return idGruppoPaga;
    }

    public void setIdGruppoPaga(Long idGruppoPaga) {
        this.idGruppoPaga = idGruppoPaga;
    }

    public Long getIdGruppiPersone() {
        return idGruppiPersone;
    }

    public void setIdGruppiPersone(Long idGruppiPersone) {
        this.idGruppiPersone = idGruppiPersone;
    }

    public Long getIdentificativo() {
        return identificativo;
    }

    public void setIdentificativo(Long identificativo) {
        this.identificativo = identificativo;
    }

    public Integer getMatricola() {
        return matricola;
    }

    public void setMatricola(Integer matricola) {
        this.matricola = matricola;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public Boolean getIsVoxcom() {
        return isVoxcom;
    }

    public void setIsVoxcom(Boolean isVoxcom) {
        this.isVoxcom = isVoxcom;
    }

    public Boolean getIsPerfixcom() {
        return isPerfixcom;
    }

    public void setIsPerfixcom(Boolean isPerfixcom) {
        this.isPerfixcom = isPerfixcom;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<String> getGridToExport() {
        return gridToExport;
    }

    public void setGridToExport(List<String> gridToExport) {
        this.gridToExport = gridToExport;
    }

    public String getTypeRiep() {
        return typeRiep;
    }

    public void setTypeRiep(String typeRiep) {
        this.typeRiep = typeRiep;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return cognome + " " + nome;
    }
}
