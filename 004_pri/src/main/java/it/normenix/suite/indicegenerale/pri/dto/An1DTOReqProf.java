package it.normenix.suite.indicegenerale.pri.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 *  <p>ReqProf</p>
 */
public class An1DTOReqProf extends CdtDTOLogBase { 

	/**
	 *  Ignorato in serializzazione.
	 */
	@JsonIgnore
	private Long id;
	
	/**
	 *  Ignorato in serializzazione.
	 */
	@JsonIgnore
	private Long id$;
	
	/**
	 * dataAl and dataDal are independent. Nothing here checks that dataDal comes before dataAl or
	 * that either one is set.
	 */
	private Date dataAl;
	
	private Date dataDal;
	
	private Integer tipoPrestazione;
	
	/**
	 * anno is an Integer with no range check, and null means unset.
	 */
	private Integer anno;
	
	private String oggetto;
	
	private String nome;
	
	private Integer tipo;
	
	private CdtDTOPkLite anagUnica;
	
	private CdtDTOPkLite comuneSede;
	
	private String note;
	
	public An1DTOReqProf() {
		super();
	}
	
	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param dataAl
	 *            the dataAl to set
	 */
	public void setDataAl(Date dataAl) {
		// This stores the caller's Date object, not a copy, so later changes to it show through
		// this DTO.
		this.dataAl = dataAl;
	}

	/**
	 * @return the dataAl
	 */
	public Date getDataAl() {
		return dataAl;
	}

	/**
	 * @param dataDal
	 *            the dataDal to set
	 */
	public void setDataDal(Date dataDal) {
		this.dataDal = dataDal;
	}

	/**
	 * @return the dataDal
	 */
	public Date getDataDal() {
		return dataDal;
	}

	/**
	 * @param tipoPrestazione
	 *            the tipoPrestazione to set
	 */
	public void setTipoPrestazione(Integer tipoPrestazione) {
		this.tipoPrestazione = tipoPrestazione;
	}

	/**
	 * @return the tipoPrestazione
	 */
	public Integer getTipoPrestazione() {
		return tipoPrestazione;
	}

	/**
	 * @param anno
	 *            the anno to set
	 */
	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	/**
	 * @return the anno
	 */
	public Integer getAnno() {
		return anno;
	}

	/**
	 * @param oggetto
	 *            the oggetto to set
	 */
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}

	/**
	 * @return the oggetto
	 */
	public String getOggetto() {
		return oggetto;
	}

	/**
	 * @param nome
	 *            the nome to set
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}

	/**
	 * @param tipo
	 *            the tipo to set
	 */
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	/**
	 * @return the tipo
	 */
	public Integer getTipo() {
		return tipo;
	}

	/**
	 * @param anagUnica
	 *            the anagUnica to set
	 */
	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	/**
	 * @return the anagUnica
	 */
	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	/**
	 * @param comuneSede
	 *            the comuneSede to set
	 */
	public void setComuneSede(CdtDTOPkLite comuneSede) {
		this.comuneSede = comuneSede;
	}

	/**
	 * @return the comuneSede
	 */
	public CdtDTOPkLite getComuneSede() {
		return comuneSede;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Long getId$() {
		return id$;
	}

	public void setId$(Long id$) {
		this.id$ = id$;
	}

}
