package it.normenix.suite.personale.pri.dto.custom;

import java.util.ArrayList;
import java.util.Date;

/**
 *
 * dto per contenere i parametri necessari per la stampa ANF
 *
 */
public class GpxDTOANFParams {

	/**
	 * Dates are kept by reference. A Date handed to a setter, or returned by a getter, is the same
	 * object, so changing it changes these parameters too. The setters enforce no order between
	 * start, calculation and end date.
	 */
	private Date dtaInizio;
	private Date dtaCalcolo;
	private Date dtaFine;
	private GpxDTOCategorieANFParams catAnfP;
	/**
	 * Lists are held by reference as well, and are null until set.
	 */
	private ArrayList<GpxDTOTipoRecFam> argFam;
	private ArrayList<GpxDTOCompNucleoFam> compNucleoFams;


	public GpxDTOANFParams() {}//end-constructor


	public GpxDTOCategorieANFParams getCatAnfP() {
		return catAnfP;
	}


	public void setCatAnfP(GpxDTOCategorieANFParams catAnfP) {
		this.catAnfP = catAnfP;
	}

	public ArrayList<GpxDTOTipoRecFam> getArgFam() {
		return argFam;
	}


	public void setArgFam(ArrayList<GpxDTOTipoRecFam> argFam) {
		this.argFam = argFam;
	}


	/**
	 * @return the dtaInizio
	 */
	public Date getDtaInizio() {
		return dtaInizio;
	}


	/**
	 * @param dtaInizio the dtaInizio to set
	 */
	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}


	/**
	 * @return the dtaCalcolo
	 */
	public Date getDtaCalcolo() {
		return dtaCalcolo;
	}


	/**
	 * @param dtaCalcolo the dtaCalcolo to set
	 */
	public void setDtaCalcolo(Date dtaCalcolo) {
		this.dtaCalcolo = dtaCalcolo;
	}


	/**
	 * @return the dtaFine
	 */
	public Date getDtaFine() {
		return dtaFine;
	}


	/**
	 * @param dtaFine the dtaFine to set
	 */
	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}


	/**
	 * @return the compNucleoFams
	 */
	public ArrayList<GpxDTOCompNucleoFam> getCompNucleoFams() {
		return compNucleoFams;
	}


	/**
	 * @param compNucleoFams the compNucleoFams to set
	 */
	public void setCompNucleoFams(ArrayList<GpxDTOCompNucleoFam> compNucleoFams) {
		this.compNucleoFams = compNucleoFams;
	}



}
