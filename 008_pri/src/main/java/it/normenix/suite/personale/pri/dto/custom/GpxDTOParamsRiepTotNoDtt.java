/*
 * Gathers the request parameters for a summary load in one mutable bean. On top of what it
 * inherits, it holds list filters, single-value identifiers, person search fields, a result string
 * and an export grid list. Every accessor only reads or writes its own field, with no checks,
 * conversion or copying. Callers fill the fields they need, and readers must handle whatever was
 * left unset. Most fields start null; only tpDip, tpRL and edtValMeta start with other values.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.List;

/**
 * Extending GpxDTOPaginazione means an instance also carries whatever that class holds and can be
 * passed wherever a GpxDTOPaginazione is expected.
 */
public class GpxDTOParamsRiepTotNoDtt extends GpxDTOPaginazione {

	/**
	 * tipoRiep and typeRiep, declared further down, are two separate fields with their own
	 * accessors, so writing one leaves the other unchanged.
	 */
	private String tipoRiep = null;
	private List<Long> lstElabTree;
	/**
	 * This is a raw List, so the compiler checks no element type. Whoever fills lstGrpPaga,
	 * lstEnteContr, desValLst or queryIn and whoever reads them must agree on the element class,
	 * or a cast on reading throws ClassCastException at run time.
	 */
	private List lstGrpPaga = null;
	private List lstEnteContr = null;
	private List<GpxDTOTprlav> tpRLav = null;
	private List<GpxDTOMetaval> tpMetaFiltro = null;
	/**
	 * Starts as "T" instead of null, so a reader gets that value when no caller has set it.
	 */
	private String tpDip = "T";
	private GpxDTOTpmetaLite tpMeta = null;
	/**
	 * A wrapper Boolean that starts false, so unboxing it into a boolean is safe until someone
	 * passes null to setTpRL.
	 */
	private Boolean tpRL = false;
	private List desValLst = null;
	/**
	 * Starts as an empty string rather than null, so string methods can be called on it before any
	 * setter runs.
	 */
	private String edtValMeta = "";
	private String typeTot;
	private List queryIn;
	/**
	 * Held by reference like every object field here, so changes a caller makes to the filter
	 * object after setting it are visible through the getter.
	 */
	private GpxDTOFiltroDettRCF gpxDTOFiltroDettRCF;
	private List<String> sdesElab;
	private String typeLoad;
	private Long idGrppers;
	private Long idEnteaz;
	private List<Long> cedPkidLst;
	/**
	 * Starts null, unlike tpRL, so code that unboxes it into a boolean throws NullPointerException
	 * unless setOnlyRefresh was first called with a value.
	 */
	private Boolean onlyRefresh;

	public void setTipoRiep(String tipoRiep) {
		this.tipoRiep = tipoRiep;
	}

	public String getTipoRiep() {
		return tipoRiep;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list are seen through
	 * getLstElabTree; every list setter in this class behaves the same way.
	 */
	public void setLstElabTree(List<Long> lstElabTree) {
		this.lstElabTree = lstElabTree;
	}

	public List<Long> getLstElabTree() {
		return lstElabTree;
	}

	// filtro grpPaga
	public void setLstGrpPaga(List lstGrpPaga) {
		this.lstGrpPaga = lstGrpPaga;
	}

	public List getLstGrpPaga() {
		return lstGrpPaga;
	}

	// filtro Ente Contributivo
	public void setLstEnteContr(List lstEnteContr) {
		this.lstEnteContr = lstEnteContr;
	}

	public List getLstEnteContr() {
		return lstEnteContr;
	}

	// filtro tpRLav
	public void setTpRLav(List<GpxDTOTprlav> tpRLav) {
		this.tpRLav = tpRLav;
	}

	public List<GpxDTOTprlav> getTpRLav() {
		return tpRLav;
	}

	public void setTpMetaFiltro(List<GpxDTOMetaval> tpMetaFiltro) {
		this.tpMetaFiltro = tpMetaFiltro;
	}

	public List<GpxDTOMetaval> getTpMetaFiltro() {
		return tpMetaFiltro;
	}

	public void setTpDip(String tpDip) {
		this.tpDip = tpDip;
	}

	public String getTpDip() {
		return tpDip;
	}

	public void setTpMeta(GpxDTOTpmetaLite tpMeta) {
		this.tpMeta = tpMeta;
	}

	public GpxDTOTpmetaLite getTpMeta() {
		return tpMeta;
	}

	public void setTpRL(Boolean tpRL) {
		this.tpRL = tpRL;
	}

	public Boolean getTpRL() {
		return tpRL;
	}

	public void setDesValLst(List desValLst) {
		this.desValLst = desValLst;
	}

	public List getDesValLst() {
		return desValLst;
	}

	public void setEdtValMeta(String edtValMeta) {
		this.edtValMeta = edtValMeta;
	}

	public String getEdtValMeta() {
		return edtValMeta;
	}

	public void setTypeTot(String typeTot) {
		this.typeTot = typeTot;
	}

	public String getTypeTot() {
		return typeTot;
	}

	public void setQueryIn(List queryIn) {
		this.queryIn = queryIn;
	}

	public List getQueryIn() {
		return queryIn;
	}

	public void setGpxDTOFiltroDettRCF(GpxDTOFiltroDettRCF gpxDTOFiltroDettRCF) {
		this.gpxDTOFiltroDettRCF = gpxDTOFiltroDettRCF;
	}

	public GpxDTOFiltroDettRCF getGpxDTOFiltroDettRCF() {
		return gpxDTOFiltroDettRCF;
	}

	public void setSdesElab(List<String> sdesElab) {
		this.sdesElab = sdesElab;
	}

	public List<String> getSdesElab() {
		return sdesElab;
	}

	public void setTypeLoad(String typeLoad) {
		this.typeLoad = typeLoad;
	}

	public String getTypeLoad() {
		return typeLoad;
	}

	public void setIdGrppers(Long idGrppers) {
		this.idGrppers = idGrppers;
	}

	public Long getIdGrppers() {
		return idGrppers;
	}

	public void setIdEnteaz(Long idEnteaz) {
		this.idEnteaz = idEnteaz;
	}

	public Long getIdEnteaz() {
		return idEnteaz;
	}

	public void setCedPkidLst(List<Long> cedPkidLst) {
		this.cedPkidLst = cedPkidLst;
	}

	public List<Long> getCedPkidLst() {
		return cedPkidLst;
	}

	public void setOnlyRefresh(Boolean onlyRefresh) {
		this.onlyRefresh = onlyRefresh;
	}

	public Boolean getOnlyRefresh() {
		return onlyRefresh;
	}

	/**
	 * These person and identifier fields have no access modifier, so classes in this package can
	 * read and write them directly as well as through the accessors below.
	 */
	Long codEnte;
	Long idContratto;
	Long idGruppoPaga;
	Long idGruppiPersone;
	Long identificativo;
	/**
	 * matricola is an Integer, unlike the Long identifiers beside it, so a caller holding a Long
	 * must convert it before calling setMatricola.
	 */
	Integer matricola;
	String cognome;
	String nome;
	String codFiscale;
	/**
	 * isVoxcom and isPerfixcom are wrapper Booleans that start null, so null, true and false are
	 * three distinct states that readers must handle before unboxing.
	 */
	Boolean isVoxcom;
	Boolean isPerfixcom;

	public void setCodEnte(Long codEnte) {
		this.codEnte = codEnte;
	}

	public Long getCodEnte() {
		return codEnte;
	}

	public void setIdContratto(Long idContratto) {
		this.idContratto = idContratto;
	}

	public Long getIdContratto() {
		return idContratto;
	}

	public void setIdGruppoPaga(Long idGruppoPaga) {
		this.idGruppoPaga = idGruppoPaga;
	}

	public Long getIdGruppoPaga() {
		return idGruppoPaga;
	}

	public void setIdGruppiPersone(Long idGruppiPersone) {
		this.idGruppiPersone = idGruppiPersone;
	}

	public Long getIdGruppiPersone() {
		return idGruppiPersone;
	}

	public void setIdentificativo(Long identificativo) {
		this.identificativo = identificativo;
	}

	public Long getIdentificativo() {
		return identificativo;
	}

	public void setMatricola(Integer matricola) {
		this.matricola = matricola;
	}

	public Integer getMatricola() {
		return matricola;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getCognome() {
		return cognome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	public String getCodFiscale() {
		return codFiscale;
	}

	public void setIsVoxcom(Boolean isVoxcom) {
		this.isVoxcom = isVoxcom;
	}

	public Boolean getIsVoxcom() {
		return isVoxcom;
	}

	public void setIsPerfixcom(Boolean isPerfixcom) {
		this.isPerfixcom = isPerfixcom;
	}

	public Boolean getIsPerfixcom() {
		return isPerfixcom;
	}

	String result;
	
	public void setResult(String result) {
		this.result = result;
	}
	
	public String getResult() {
		return result;
	}
	
	/**
	 * The export grid is a list of strings stored as passed; this class neither builds nor checks
	 * its contents.
	 */
	private List<String> gridToExport;

	public void setGridToExport(List<String> gridToExport) {
		this.gridToExport = gridToExport;		
	}
	
	public List<String> getGridToExport() {
		return gridToExport;
	}

	private String typeRiep;

	public void setTypeRiep(String typeRiep) {this.typeRiep = typeRiep;}

	public String getTypeRiep() {
		return typeRiep;
	}
}
