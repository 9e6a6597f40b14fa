/*
 * Holds one row of values as plain fields: the Integers mese, anno, matricola and codVoce, the
 * Strings inizio and fine, the Doubles qta, datoBase and importo, plus errore, stato, idVoxExt and
 * the Long idRLav. Both GpxDTOKronosImport and GpxDTOKronosImportResult hold lists of these rows.
 * The class does no parsing or validation, and each setter stores its argument as given.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOKronosVoxCom 
{

	/**
	 * No range check, so a mese of 0 or 13 is stored as given.
	 */
	private Integer 			mese;
	private Integer 			anno;
	private Integer 			matricola;
	private String  			nominativo;
	private Integer 			codVoce;
	/**
	 * Kept as strings: nothing here parses them or checks that inizio comes before fine.
	 */
	private String 			inizio;
	private String 			fine;
	private Double  			qta;
	private Double  			datoBase;
	/**
	 * Set separately from qta and datoBase and never derived from them, so qta 2 and datoBase 10
	 * do not produce 20 here.
	 */
	private Double  			importo;
	private String  			errore;
	/**
	 * Null on a new instance; it is the only Long field and is set apart from matricola, which is
	 * an Integer.
	 */
	private Long				idRLav;
	private String				stato;
	private String				idVoxExt;
	
	public GpxDTOKronosVoxCom()
	{
		super();
	}

	public void setIdRLav(Long idRLav) {
		this.idRLav = idRLav;
	}

	public Long getIdRLav() {
		return idRLav;
	}

	public void setMese(Integer mese) {
		this.mese = mese;
	}

	public Integer getMese() {
		return mese;
	}
	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setMatricola(Integer matricola) {
		this.matricola = matricola;
	}

	public Integer getMatricola() {
		return matricola;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setCodVoce(Integer codVoce) {
		this.codVoce = codVoce;
	}

	public Integer getCodVoce() {
		return codVoce;
	}

	public void setInizio(String inizio) {
		this.inizio = inizio;
	}

	public String getInizio() {
		return inizio;
	}

	public void setFine(String fine) {
		this.fine = fine;
	}

	public String getFine() {
		return fine;
	}

	public void setQta(Double qta) {
		this.qta = qta;
	}

	public Double getQta() {
		return qta;
	}

	public void setDatoBase(Double datoBase) {
		this.datoBase = datoBase;
	}

	public Double getDatoBase() {
		return datoBase;
	}

	public void setImporto(Double importo) {
		this.importo = importo;
	}

	public Double getImporto() {
		return importo;
	}

	public void setErrore(String errore) {
		this.errore = errore;
	}

	public String getErrore() {
		return errore;
	}

	public void setIdVoxExt(String idVoxExt) {
		this.idVoxExt = idVoxExt;
	}

	public String getIdVoxExt() {
		return idVoxExt;
	}

	public void setStato(String stato) {
		this.stato = stato;
	}

	public String getStato() {
		return stato;
	}
}
