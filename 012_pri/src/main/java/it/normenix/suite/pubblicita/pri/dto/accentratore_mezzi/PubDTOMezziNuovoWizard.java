package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.pubblicita.pri.dto.PubDTOContesti;

import java.util.Date;

/**
 * Wizard data for a new mezzo. It keeps its own copies of the three acc dates beside the nested
 * mezzo, which carries the same three dates.
 */
public class PubDTOMezziNuovoWizard extends CdtDTOCodBase {

	/**
	 * Boxed type code, null until chosen. Unboxing it before it is set throws
	 * NullPointerException.
	 */
	private Integer tipoMezzo;
	
	/**
	 * Nested DTO held by reference. It may be null, and edits to the same instance elsewhere are
	 * visible here.
	 */
	private PubDTOMezziMezzo mezzo;
	
	private Integer tipoContesto;
	
	private PubDTOContesti contesto;
	
	/**
	 * Independent of mezzo.getDataInizioAcc(). Neither setter updates the other, so both must be
	 * filled if both are read.
	 */
	private Date dataInizioAcc;
	
	private Date dataFineAcc;
	
	private Date dataFineAccProvv;

	/**
	 * @return the tipoMezzo
	 */
	public Integer getTipoMezzo() {
		return tipoMezzo;
	}

	/**
	 * @param tipoMezzo the tipoMezzo to set
	 */
	public void setTipoMezzo(Integer tipoMezzo) {
		this.tipoMezzo = tipoMezzo;
	}

	/**
	 * @return the mezzo
	 */
	public PubDTOMezziMezzo getMezzo() {
		return mezzo;
	}

	/**
	 * @param mezzo the mezzo to set
	 */
	public void setMezzo(PubDTOMezziMezzo mezzo) {
		this.mezzo = mezzo;
	}

	/**
	 * @return the tipoContesto
	 */
	public Integer getTipoContesto() {
		return tipoContesto;
	}

	/**
	 * @param tipoContesto the tipoContesto to set
	 */
	public void setTipoContesto(Integer tipoContesto) {
		this.tipoContesto = tipoContesto;
	}

	/**
	 * @return the contesto
	 */
	public PubDTOContesti getContesto() {
		return contesto;
	}

	/**
	 * @param contesto the contesto to set
	 */
	public void setContesto(PubDTOContesti contesto) {
		this.contesto = contesto;
	}

	/**
	 * @return the dataInizioAcc
	 */
	public Date getDataInizioAcc() {
		return dataInizioAcc;
	}

	/**
	 * @param dataInizioAcc the dataInizioAcc to set
	 */
	public void setDataInizioAcc(Date dataInizioAcc) {
		this.dataInizioAcc = dataInizioAcc;
	}

	/**
	 * @return the dataFineAcc
	 */
	public Date getDataFineAcc() {
		return dataFineAcc;
	}

	/**
	 * @param dataFineAcc the dataFineAcc to set
	 */
	public void setDataFineAcc(Date dataFineAcc) {
		this.dataFineAcc = dataFineAcc;
	}

	/**
	 * @return the dataFineAccProvv
	 */
	public Date getDataFineAccProvv() {
		return dataFineAccProvv;
	}

	/**
	 * @param dataFineAccProvv the dataFineAccProvv to set
	 */
	public void setDataFineAccProvv(Date dataFineAccProvv) {
		this.dataFineAccProvv = dataFineAccProvv;
	}	
}
