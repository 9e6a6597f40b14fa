/*
 * Describes one configured type as a mutable bean extending CdtDTOCodBase, with a code and
 * description, a validity year range, a rate, flags, and links to related records. Most links
 * appear twice, once as a Long id and once as a CdtDTOPkLite reference. The two forms are separate
 * fields with separate setters, so setting one never fills in or checks the other. The type also
 * holds a list of TriDTOTipiDicAccSanz entries, whose own idTipoDicAcc and tipoDicAcc fields point
 * back at a type. Nothing here sets those back-references or checks that they match. All fields
 * start null, and no value is validated or derived.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class TriDTOTipiDicAcc extends CdtDTOCodBase {

	/**
	 * Stored and returned as given; no method here reads appPrefix or combines it with cod.
	 */
	private String appPrefix;
	private Long cod;
	private String des;
	private Integer tipo;
	private String note;
	/**
	 * annoIni and annoFin are separate Integers with no check that annoIni is not after annoFin,
	 * and either may be null to leave that end of the range unset.
	 */
	private Integer annoIni;
	private Integer annoFin;
	/**
	 * Stored with no range check; the class itself does not fix whether a value such as 10 or 0.10
	 * is meant, so writers and readers of this field have to agree on the scale.
	 */
	private Double percRidMag;
	private String desVoce;
	/**
	 * The id forms of the Dom and NonDom voci come in pairs, and each member of a pair is set on
	 * its own, so a type can carry one without the other.
	 */
	private Long idTipoVoceDom;
	private Long idTipoVoceNonDom;
	private Long idIva;
	private String desVoceConguaglio;
	/**
	 * Six ids in three Dom/NonDom pairs (Prov, Erario, ExEca), each matched by a CdtDTOPkLite
	 * field declared further down that is not kept in sync with it.
	 */
	private Long idTvAddProvDom;
	private Long idTvAddErarioDom;
	private Long idTvAddExEcaDom;
	private Long idTvAddProvNonDom;
	private Long idTvAddErarioNonDom;
	private Long idTvAddExEcaNonDom;
	private Long idIvaAdd;
	/**
	 * The flags are Boolean rather than boolean, so each has three states, true, false, or null
	 * when never set; writing if (getFlgSanzioni()) throws NullPointerException when the flag is
	 * null.
	 */
	private Boolean flgSanzioni;
	private Boolean flgInteressi;
	private Boolean flgInteressiAdd;
	/**
	 * idInteresse pairs with the interesse reference and is independent of flgInteressi; setting
	 * the id does not switch the flag on.
	 */
	private Long idInteresse;
	private Long oldPkid;
	private Boolean flgAccertamento;
	private Long idReportLink;
	private Integer tipoViolazione;
	/**
	 * Reference forms of the ids above: for example, setIdIva(5L) leaves iva null, and setIva(x)
	 * leaves idIva unchanged, so code that switches between the two forms has to set both.
	 */
	private CdtDTOPkLite tipoVoceDom;
	private CdtDTOPkLite tipoVoceNonDom;
	private CdtDTOPkLite iva;
	private CdtDTOPkLite tvAddProvDom;
	private CdtDTOPkLite tvAddProvNonDom;
	private CdtDTOPkLite tvAddErarioDom;
	private CdtDTOPkLite tvAddErarioNonDom;
	private CdtDTOPkLite tvAddExEcaDom;
	private CdtDTOPkLite tvAddExEcaNonDom;
	private CdtDTOPkLite ivaAdd;
	private CdtDTOPkLite interesse;
	private CdtDTOPkLite reportLink;
	/**
	 * Holds the very list object passed to setLstSanzioni, so later changes to that list show
	 * through getLstSanzioni; the field is null until set, not an empty list.
	 */
	private List<TriDTOTipiDicAccSanz> lstSanzioni;

	public List<TriDTOTipiDicAccSanz> getLstSanzioni() {
		return lstSanzioni;
	}

	public void setLstSanzioni(List<TriDTOTipiDicAccSanz> lstSanzioni) {
		this.lstSanzioni = lstSanzioni;	
	}
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	public void setCod(Long cod) {
		this.cod = cod;
	}
	public Long getCod() {
		return cod;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
	public Integer getTipo() {
		return tipo;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
	public void setAnnoIni(Integer annoIni) {
		this.annoIni = annoIni;
	}
	public Integer getAnnoIni() {
		return annoIni;
	}
	public void setAnnoFin(Integer annoFin) {
		this.annoFin = annoFin;
	}
	public Integer getAnnoFin() {
		return annoFin;
	}
	public void setPercRidMag(Double percRidMag) {
		this.percRidMag = percRidMag;
	}
	public Double getPercRidMag() {
		return percRidMag;
	}
	public void setDesVoce(String desVoce) {
		this.desVoce = desVoce;
	}
	public String getDesVoce() {
		return desVoce;
	}
	public void setIdTipoVoceDom(Long idTipoVoceDom) {
		this.idTipoVoceDom = idTipoVoceDom;
	}
	public Long getIdTipoVoceDom() {
		return idTipoVoceDom;
	}
	public void setIdTipoVoceNonDom(Long idTipoVoceNonDom) {
		this.idTipoVoceNonDom = idTipoVoceNonDom;
	}
	public Long getIdTipoVoceNonDom() {
		return idTipoVoceNonDom;
	}
	public void setIdIva(Long idIva) {
		this.idIva = idIva;
	}
	public Long getIdIva() {
		return idIva;
	}
	public void setDesVoceConguaglio(String desVoceConguaglio) {
		this.desVoceConguaglio = desVoceConguaglio;
	}
	public String getDesVoceConguaglio() {
		return desVoceConguaglio;
	}
	public void setIdTvAddProvDom(Long idTvAddProvDom) {
		this.idTvAddProvDom = idTvAddProvDom;
	}
	public Long getIdTvAddProvDom() {
		return idTvAddProvDom;
	}
	public void setIdTvAddErarioDom(Long idTvAddErarioDom) {
		this.idTvAddErarioDom = idTvAddErarioDom;
	}
	public Long getIdTvAddErarioDom() {
		return idTvAddErarioDom;
	}
	public Long getIdTvAddExEcaDom() {
		return idTvAddExEcaDom;
	}
	public void setIdTvAddExEcaDom(Long idTvAddExEcaDom) {
		this.idTvAddExEcaDom = idTvAddExEcaDom;
	}
	public Long getIdTvAddProvNonDom() {
		return idTvAddProvNonDom;
	}
	public void setIdTvAddProvNonDom(Long idTvAddProvNonDom) {
		this.idTvAddProvNonDom = idTvAddProvNonDom;
	}
	public Long getIdTvAddErarioNonDom() {
		return idTvAddErarioNonDom;
	}
	public void setIdTvAddErarioNonDom(Long idTvAddErarioNonDom) {
		this.idTvAddErarioNonDom = idTvAddErarioNonDom;
	}
	public void setIdTvAddExEcaNonDom(Long idTvAddExEcaNonDom) {
		this.idTvAddExEcaNonDom = idTvAddExEcaNonDom;
	}
	public Long getIdTvAddExEcaNonDom() {
		return idTvAddExEcaNonDom;
	}
	public void setIdIvaAdd(Long idIvaAdd) {
		this.idIvaAdd = idIvaAdd;
	}
	public Long getIdIvaAdd() {
		return idIvaAdd;
	}
	public void setFlgSanzioni(Boolean flgSanzioni) {
		this.flgSanzioni = flgSanzioni;
	}
	public Boolean getFlgSanzioni() {
		return flgSanzioni;
	}
	public void setFlgInteressi(Boolean flgInteressi) {
		this.flgInteressi = flgInteressi;
	}
	public Boolean getFlgInteressi() {
		return flgInteressi;
	}
	public void setFlgInteressiAdd(Boolean flgInteressiAdd) {
		this.flgInteressiAdd = flgInteressiAdd;
	}
	public Boolean getFlgInteressiAdd() {
		return flgInteressiAdd;
	}
	public void setIdInteresse(Long idInteresse) {
		this.idInteresse = idInteresse;
	}
	public Long getIdInteresse() {
		return idInteresse;
	}
	public void setOldPkid(Long oldPkid) {
		this.oldPkid = oldPkid;
	}
	public Long getOldPkid() {
		return oldPkid;
	}
	public void setFlgAccertamento(Boolean flgAccertamento) {
		this.flgAccertamento = flgAccertamento;
	}
	public Boolean getFlgAccertamento() {
		return flgAccertamento;
	}
	public void setIdReportLink(Long idReportLink) {
		this.idReportLink = idReportLink;
	}
	public Long getIdReportLink() {
		return idReportLink;
	}
	/**
	 * tipoViolazione and tipo are both plain Integers stored without any check against a set of
	 * allowed values.
	 */
	public void setTipoViolazione(Integer tipoViolazione) {
		this.tipoViolazione = tipoViolazione;
	}
	public Integer getTipoViolazione() {
		return tipoViolazione;
	}
	public void setTipoVoceDom(CdtDTOPkLite tipoVoceDom) {
		this.tipoVoceDom = tipoVoceDom;
	}
	public CdtDTOPkLite getTipoVoceDom() {
		return tipoVoceDom;
	}
	public void setTipoVoceNonDom(CdtDTOPkLite tipoVoceNonDom) {
		this.tipoVoceNonDom = tipoVoceNonDom;
	}
	public CdtDTOPkLite getTipoVoceNonDom() {
		return tipoVoceNonDom;
	}
	public void setIva(CdtDTOPkLite iva) {
		this.iva = iva;
	}
	public CdtDTOPkLite getIva() {
		return iva;
	}
	public void setTvAddProvDom(CdtDTOPkLite tvAddProvDom) {
		this.tvAddProvDom = tvAddProvDom;
	}
	public CdtDTOPkLite getTvAddProvDom() {
		return tvAddProvDom;
	}
	public void setTvAddProvNonDom(CdtDTOPkLite tvAddProvNonDom) {
		this.tvAddProvNonDom = tvAddProvNonDom;
	}
	public CdtDTOPkLite getTvAddProvNonDom() {
		return tvAddProvNonDom;
	}
	public void setTvAddErarioDom(CdtDTOPkLite tvAddErarioDom) {
		this.tvAddErarioDom = tvAddErarioDom;
	}
	public CdtDTOPkLite getTvAddErarioDom() {
		return tvAddErarioDom;
	}
	public void setTvAddErarioNonDom(CdtDTOPkLite tvAddErarioNonDom) {
		this.tvAddErarioNonDom = tvAddErarioNonDom;
	}
	public CdtDTOPkLite getTvAddErarioNonDom() {
		return tvAddErarioNonDom;
	}
	public void setTvAddExEcaDom(CdtDTOPkLite tvAddExEcaDom) {
		this.tvAddExEcaDom = tvAddExEcaDom;
	}
	public CdtDTOPkLite getTvAddExEcaDom() {
		return tvAddExEcaDom;
	}
	public void setTvAddExEcaNonDom(CdtDTOPkLite tvAddExEcaNonDom) {
		this.tvAddExEcaNonDom = tvAddExEcaNonDom;
	}
	public CdtDTOPkLite getTvAddExEcaNonDom() {
		return tvAddExEcaNonDom;
	}
	public void setIvaAdd(CdtDTOPkLite ivaAdd) {
		this.ivaAdd = ivaAdd;
	}
	public CdtDTOPkLite getIvaAdd() {
		return ivaAdd;
	}
	public void setInteresse(CdtDTOPkLite interesse) {
		this.interesse = interesse;
	}
	public CdtDTOPkLite getInteresse() {
		return interesse;
	}
	/**
	 * reportLink pairs with idReportLink in the same way as the other id and reference pairs, with
	 * neither updating the other.
	 */
	public void setReportLink(CdtDTOPkLite reportLink) {
		this.reportLink = reportLink;
	}
	public CdtDTOPkLite getReportLink() {
		return reportLink;
	}


}
