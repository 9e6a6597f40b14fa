/*
 * Collects the selections for a MAV run on top of CdtDTOLogBase: application prefix, the
 * PagDTOParametriMAV to use, a document date range and a document number range, a solleciti
 * spedizione flag with a spedizione reference, summary box values and the rate/payment-option
 * choice. Every field is a plain setter and getter pair, with no checks between fields.
 */
package it.normenix.suite.pagamenti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.pagamenti.pri.dto.PagDTOParametriMAV;

import java.util.Date;

public class PagDTOSelezioniMAV extends CdtDTOLogBase {

	private String appPrefix;
	private PagDTOParametriMAV parametriMAV;
	/**
	 * dataInizio/dataFine and numDocDa/numDocA are range bounds stored as given; nothing here
	 * checks that a start is not after its end, or that either bound is set.
	 */
	private Date dataInizio;
	private Date dataFine;
	private Integer numDocDa;
	private Integer numDocA;
	/**
	 * Boxed Boolean that is null until set and separate from spedizione; nothing ties the flag to
	 * whether a spedizione reference is present.
	 */
	private Boolean flgSpedizioneSolleciti;
	private CdtDTOPkLite spedizione;
	/**
	 * boxDisposizioni and boxImportoTotale are stored values, not derived here from the other
	 * selections.
	 */
	private Integer boxDisposizioni;
	private Double boxImportoTotale;
	/**
	 * cmbSceltaRateOpzionePag is a String and chkSceltaRateOpzioniPag is a Boolean; the bean keeps
	 * them as two independent values that can disagree.
	 */
	private String cmbSceltaRateOpzionePag;
	private Boolean chkSceltaRateOpzioniPag;
	
	public void setAppPrefix(final String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setParametriMAV(final PagDTOParametriMAV parametriMAV) {
		this.parametriMAV = parametriMAV;
	}

	public PagDTOParametriMAV getParametriMAV() {
		return parametriMAV;
	}

	public void setBoxDisposizioni(final Integer boxDisposizioni) {
		this.boxDisposizioni = boxDisposizioni;
	}

	public Integer getBoxDisposizioni() {
		return boxDisposizioni;
	}

	public void setBoxImportoTotale(final Double boxImportoTotale) {
		this.boxImportoTotale = boxImportoTotale;
	}

	public Double getBoxImportoTotale() {
		return boxImportoTotale;
	}

	public void setCmbSceltaRateOpzionePag(final String cmbSceltaRateOpzionePag) {
		this.cmbSceltaRateOpzionePag = cmbSceltaRateOpzionePag;
	}

	public String getCmbSceltaRateOpzionePag() {
		return cmbSceltaRateOpzionePag;
	}

	public void setChkSceltaRateOpzioniPag(final Boolean chkSceltaRateOpzioniPag) {
		this.chkSceltaRateOpzioniPag = chkSceltaRateOpzioniPag;
	}

	public Boolean getChkSceltaRateOpzioniPag() {
		return chkSceltaRateOpzioniPag;
	}
	
	public void setDataInizio(final Date dataInizio) {
		this.dataInizio = dataInizio;
	}
	
	public Date getDataInizio() {
		return dataInizio;
	}
	
	public void setDataFine(final Date dataFine) {
		this.dataFine = dataFine;
	}
	
	public Date getDataFine() {
		return dataFine;
	}
	
	public void setNumDocDa(final Integer numDocDa) {
		this.numDocDa = numDocDa;
	}
	
	public Integer getNumDocDa() {
		return numDocDa;
	}
	
	public void setNumDocA(final Integer numDocA) {
		this.numDocA = numDocA;
	}
	
	public Integer getNumDocA() {
		return numDocA;
	}
	
	public void setFlgSpedizioneSolleciti(final Boolean flgSpedizioneSolleciti) {
		this.flgSpedizioneSolleciti = flgSpedizioneSolleciti;
	}
	
	public Boolean getFlgSpedizioneSolleciti() {
		return flgSpedizioneSolleciti;
	}
	
	public void setSpedizione(final CdtDTOPkLite spedizione) {
		this.spedizione = spedizione;
	}
	
	public CdtDTOPkLite getSpedizione() {
		return spedizione;
	}
	
}
