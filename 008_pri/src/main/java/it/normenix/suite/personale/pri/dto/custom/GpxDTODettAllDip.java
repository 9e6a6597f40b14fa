/*
 * Flattens one detail row into a standalone bean with no base class. It holds period values, code
 * and description pairs, the capitolo and accimp field groups, person data and three amounts.
 * Every member is a plain getter or setter that stores the value as given, with no validation,
 * defaults or derived fields. Several facts appear in more than one form, and the class never
 * keeps those forms in step.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTODettAllDip {
	
	/**
	 * All numeric fields are boxed, so each starts null, and nothing checks the range of these
	 * Integers.
	 */
	private Integer qtaMesedet;
	private Integer qtaAnnomat;
	private String desParte;
	private String codParte;
	private String codTipoele;
	private String desTipoele;
	/**
	 * Text fields such as contratto hold whatever the caller builds. No format is parsed or
	 * enforced.
	 */
	private String contratto;
	private String desSocced;
	private String desValgrvox;
	/**
	 * capitolo sits beside codCapitolo, qtaAnnocapitolo, desCapitolo and idCapitolo as an
	 * independent field, so changing one leaves the others as they were. The caller must keep the
	 * group consistent.
	 */
	private String capitolo;
	private String codCapitolo;
	private Integer qtaAnnocapitolo;
	private String desCapitolo;
	/**
	 * codAccimpanno is a String and qtaAnnoaccimp is an Integer, and the separate accimp field is
	 * set on its own. None of the three is derived from another.
	 */
	private String codAccimpanno;
	private Integer qtaAnnoaccimp;
	private String desAccimp;
	private String desTipovoci;
	private String cdc;
	private String beneficiario;
	private String codSiope;
	/**
	 * impNetto is not computed from impMandato and impTrattenute here. Each amount is stored
	 * exactly as set, including null.
	 */
	private Double impMandato;
	private Double impTrattenute;
	private Double impNetto;
	/**
	 * This is a Long wrapper, so an unset id reads as null rather than 0.
	 */
	private Long idCapitolo;
	private String nominativo;
	/**
	 * identificativo is a Long and nominativo is free text. They are set separately and never
	 * checked against each other.
	 */
	private Long identificativo;
	private String accimp;
	
	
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
	
	public String getDesParte() {
		return desParte;
	}
	
	public void setDesParte(String desParte) {
		this.desParte = desParte;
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
	
	public String getContratto() {
		return contratto;
	}
	
	public void setContratto(String contratto) {
		this.contratto = contratto;
	}
	
	public String getDesSocced() {
		return desSocced;
	}
	
	public void setDesSocced(String desSocced) {
		this.desSocced = desSocced;
	}
	
	public String getDesValgrvox() {
		return desValgrvox;
	}
	
	public void setDesValgrvox(String desValgrvox) {
		this.desValgrvox = desValgrvox;
	}
	
	public String getCapitolo() {
		return capitolo;
	}
	
	public void setCapitolo(String capitolo) {
		this.capitolo = capitolo;
	}

	public String getCodCapitolo() {
		return codCapitolo;
	}
	
	public void setCodCapitolo(String codCapitolo) {
		this.codCapitolo = codCapitolo;
	}

	public Integer getQtaAnnocapitolo() {
		return qtaAnnocapitolo;
	}

	public void setQtaAnnocapitolo(Integer qtaAnnocapitolo) {
		this.qtaAnnocapitolo = qtaAnnocapitolo;
	}

	public String getDesCapitolo() {
		return desCapitolo;
	}

	public void setDesCapitolo(String desCapitolo) {
		this.desCapitolo = desCapitolo;
	}

	public String getCodAccimpanno() {
		return codAccimpanno;
	}

	public void setCodAccimpanno(String codAccimpanno) {
		this.codAccimpanno = codAccimpanno;
	}
	
	public Integer getQtaAnnoaccimp() {
		return qtaAnnoaccimp;
	}
	
	public void setQtaAnnoaccimp(Integer qtaAnnoaccimp) {
		this.qtaAnnoaccimp = qtaAnnoaccimp;
	}

	public String getDesAccimp() {
		return desAccimp;
	}

	public void setDesAccimp(String desAccimp) {
		this.desAccimp = desAccimp;
	}

	public String getDesTipovoci() {
		return desTipovoci;
	}

	public void setDesTipovoci(String desTipovoci) {
		this.desTipovoci = desTipovoci;
	}

	public String getCdc() {
		return cdc;
	}

	public void setCdc(String cdc) {
		this.cdc = cdc;
	}

	public String getBeneficiario() {
		return beneficiario;
	}

	public void setBeneficiario(String beneficiario) {
		this.beneficiario = beneficiario;
	}

	public String getCodSiope() {
		return codSiope;
	}
	
	public void setCodSiope(String codSiope) {
		this.codSiope = codSiope;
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
	
	public Long getIdCapitolo() {
		return idCapitolo;
	}

	public void setIdCapitolo(Long idCapitolo) {
		this.idCapitolo = idCapitolo;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public Long getIdentificativo() {
		return identificativo;
	}

	public void setIdentificativo(Long identificativo) {
		this.identificativo = identificativo;
	}

	public String getAccimp() {
		return accimp;
	}

	public void setAccimp(String accimp) {
		this.accimp = accimp;
	}


}
