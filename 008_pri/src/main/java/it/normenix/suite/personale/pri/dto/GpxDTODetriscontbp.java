/*
 * Carries one detail row of the budget postings between layers as a mutable bean: every field is
 * private, with a plain getter and setter that store and return the value exactly as given, with
 * no checks, defaults or conversions, so any field never set stays null. Links to other records
 * are held as CdtDTOPkLite references rather than full objects. A few texts (the element kind's
 * description, the name, the relationship's description) sit beside them so a grid can show them
 * without resolving the references, and nothing here keeps text and reference in step.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A detail of a row of the postings of a forecast budget's accounting, as its print lists it: the relationship,
 * contract, contribution, grouping value, chapter, commitment, cost centre, beneficiary (with its name) and kind of
 * pay items as references, its month, year, part, kind of element and amounts.
 */
public class GpxDTODetriscontbp extends CdtDTOLogBase {

	/**
	 * Reference to the row of postings that this detail belongs to; it is not among the references
	 * the class comment lists.
	 */
	private CdtDTOPkLite riscontbp;
	private CdtDTOPkLite raplavbp;
	private CdtDTOPkLite contratto;
	private CdtDTOPkLite contrib;
	private CdtDTOPkLite valgrvox;
	private CdtDTOPkLite capitolo;
	private CdtDTOPkLite accimp;
	private CdtDTOPkLite cdc;
	private CdtDTOPkLite beneficiario;
	private CdtDTOPkLite tipovoci;
	/**
	 * Month and year are separate Integer values with no range check, so nothing here keeps
	 * qtaMesedet within 1 to 12 or qtaAnnomat positive; either may also be null.
	 */
	private Integer qtaMesedet;
	private Integer qtaAnnomat;
	private String codParte;
	/**
	 * codTipoele and desTipoele are independent strings, so setting the code does not refresh the
	 * description shown beside it.
	 */
	private String codTipoele;
	private String desTipoele;
	private String codSiope;
	private String codTiporegolappl;
	/**
	 * The three amounts are independent Double fields: nothing here derives impNetto from
	 * impMandato minus impTrattenute, so with 1000.0 and 200.0 set the net stays whatever was
	 * stored, or null if never set.
	 */
	private Double impMandato;
	private Double impTrattenute;
	private Double impNetto;
	/**
	 * The beneficiary's name as plain text, separate from the beneficiario reference, so the two
	 * can disagree if a caller updates only one of them.
	 */
	private String nominativo;
	/** The relationship's description and the registry entry's pkid, that the details' grid shows. */
	private String desEstesaRaplavbp;
	/**
	 * Boxed Long, so it is null until set rather than zero.
	 */
	private Long identificativo;

	public CdtDTOPkLite getRiscontbp() {
		return riscontbp;
	}

	public void setRiscontbp(CdtDTOPkLite riscontbp) {
		this.riscontbp = riscontbp;
	}

	public CdtDTOPkLite getRaplavbp() {
		return raplavbp;
	}

	public void setRaplavbp(CdtDTOPkLite raplavbp) {
		this.raplavbp = raplavbp;
	}

	public CdtDTOPkLite getContratto() {
		return contratto;
	}

	public void setContratto(CdtDTOPkLite contratto) {
		this.contratto = contratto;
	}

	public CdtDTOPkLite getContrib() {
		return contrib;
	}

	public void setContrib(CdtDTOPkLite contrib) {
		this.contrib = contrib;
	}

	public CdtDTOPkLite getValgrvox() {
		return valgrvox;
	}

	public void setValgrvox(CdtDTOPkLite valgrvox) {
		this.valgrvox = valgrvox;
	}

	public CdtDTOPkLite getCapitolo() {
		return capitolo;
	}

	public void setCapitolo(CdtDTOPkLite capitolo) {
		this.capitolo = capitolo;
	}

	public CdtDTOPkLite getAccimp() {
		return accimp;
	}

	public void setAccimp(CdtDTOPkLite accimp) {
		this.accimp = accimp;
	}

	public CdtDTOPkLite getCdc() {
		return cdc;
	}

	public void setCdc(CdtDTOPkLite cdc) {
		this.cdc = cdc;
	}

	public CdtDTOPkLite getBeneficiario() {
		return beneficiario;
	}

	public void setBeneficiario(CdtDTOPkLite beneficiario) {
		this.beneficiario = beneficiario;
	}

	public CdtDTOPkLite getTipovoci() {
		return tipovoci;
	}

	public void setTipovoci(CdtDTOPkLite tipovoci) {
		this.tipovoci = tipovoci;
	}

	public Integer getQtaMesedet() {
		return qtaMesedet;
	}

	public void setQtaMesedet(Integer qtaMesedet) {
		this.qtaMesedet = qtaMesedet;
	}

	public Integer getQtaAnnomat() {
		return qtaAnnomat;
	}

	public void setQtaAnnomat(Integer qtaAnnomat) {
		this.qtaAnnomat = qtaAnnomat;
	}

	public String getCodParte() {
		return codParte;
	}

	public void setCodParte(String codParte) {
		this.codParte = codParte;
	}

	public String getCodTipoele() {
		return codTipoele;
	}

	public void setCodTipoele(String codTipoele) {
		this.codTipoele = codTipoele;
	}

	public String getDesTipoele() {
		return desTipoele;
	}

	public void setDesTipoele(String desTipoele) {
		this.desTipoele = desTipoele;
	}

	public String getCodSiope() {
		return codSiope;
	}

	public void setCodSiope(String codSiope) {
		this.codSiope = codSiope;
	}

	public String getCodTiporegolappl() {
		return codTiporegolappl;
	}

	public void setCodTiporegolappl(String codTiporegolappl) {
		this.codTiporegolappl = codTiporegolappl;
	}

	public Double getImpMandato() {
		return impMandato;
	}

	public void setImpMandato(Double impMandato) {
		this.impMandato = impMandato;
	}

	public Double getImpTrattenute() {
		return impTrattenute;
	}

	public void setImpTrattenute(Double impTrattenute) {
		this.impTrattenute = impTrattenute;
	}

	public Double getImpNetto() {
		return impNetto;
	}

	public void setImpNetto(Double impNetto) {
		this.impNetto = impNetto;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getDesEstesaRaplavbp() {
		return desEstesaRaplavbp;
	}

	public void setDesEstesaRaplavbp(String desEstesaRaplavbp) {
		this.desEstesaRaplavbp = desEstesaRaplavbp;
	}

	public Long getIdentificativo() {
		return identificativo;
	}

	public void setIdentificativo(Long identificativo) {
		this.identificativo = identificativo;
	}
}
