/*
 * Holds the filter values for one search as a plain bean. It carries two CdtDTOPkLite references,
 * then filtroTpStatoTestata with the dtRichiesta pair and filtroTpStatoDett with the
 * dtElaborazione pair, a pair of String bounds, three Boolean flags and a separate newTpStato.
 * Every field is a wrapper type or String that starts as null, and no setter validates or
 * converts. So null is the only sign a consumer has that a filter was never set.
 */
package it.normenix.suite.indicegenerale.pri.dto.inipec;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

@SuppressWarnings("serial")
public class An1DTOIniPecSearchParams extends CdtDTOLogBase {
	
	/**
	 * The setter keeps the caller's CdtDTOPkLite itself, not a copy, so later changes the caller
	 * makes to that object are seen through getAnagrafica; the same holds for richiestaIniPec.
	 */
	private CdtDTOPkLite anagrafica;
	private CdtDTOPkLite richiestaIniPec;
	
	/**
	 * Integer codes whose allowed values are not defined in this class; null leaves the value
	 * unset.
	 */
	private Integer filtroTpStatoTestata;
	/**
	 * Each Date setter stores the given instance, so the caller and this bean share one mutable
	 * Date; nothing checks the order of a Dal value against its Al value.
	 */
	private Date dtRichiestaDal;
	private Date dtRichiestaAl;
	private Integer filtroTpStatoDett;
	private Date dtElaborazioneDal;
	private Date dtElaborazioneAl;
	/**
	 * Kept as String, so any range built from them depends on how the consumer compares text; an
	 * empty string and null remain distinct values.
	 */
	private String campoInputDal;
	private String campoInputAl;
	
	/**
	 * Boolean wrappers give three states (null, true, false); a reader must handle null before
	 * unboxing or it gets a NullPointerException.
	 */
	private Boolean esitoPecImpDett;
	private Boolean esitoPecCurFalImpDett;
	private Boolean esitoPecProfDett;
	
	/**
	 * Nothing in this class ties newTpStato to filtroTpStatoTestata or filtroTpStatoDett; it is
	 * set and read on its own.
	 */
	private Integer newTpStato;
	
	
	public void setAnagrafica(CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	public CdtDTOPkLite getAnagrafica() {
		return anagrafica;
	}

	public void setRichiestaIniPec(CdtDTOPkLite richiestaIniPec) {
		this.richiestaIniPec = richiestaIniPec;
	}
	public CdtDTOPkLite getRichiestaIniPec() {
		return richiestaIniPec;
	}
	
	public void setFiltroTpStatoTestata(Integer filtroTpStatoTestata) {
		this.filtroTpStatoTestata = filtroTpStatoTestata;
	}
	public Integer getFiltroTpStatoTestata() {
		return filtroTpStatoTestata;
	}
	
	public void setDtRichiestaDal(Date dtRichiestaDal) {
		this.dtRichiestaDal = dtRichiestaDal;
	}
	public Date getDtRichiestaDal() {
		return dtRichiestaDal;
	}
	
	public void setDtRichiestaAl(Date dtRichiestaAl) {
		this.dtRichiestaAl = dtRichiestaAl;
	}
	public Date getDtRichiestaAl() {
		return dtRichiestaAl;
	}
	
	public void setFiltroTpStatoDett(Integer filtroTpStatoDett) {
		this.filtroTpStatoDett = filtroTpStatoDett;
	}
	public Integer getFiltroTpStatoDett() {
		return filtroTpStatoDett;
	}
	
	public void setDtElaborazioneDal(Date dtElaborazioneDal) {
		this.dtElaborazioneDal = dtElaborazioneDal;
	}
	public Date getDtElaborazioneDal() {
		return dtElaborazioneDal;
	}
	
	public void setDtElaborazioneAl(Date dtElaborazioneAl) {
		this.dtElaborazioneAl = dtElaborazioneAl;
	}
	public Date getDtElaborazioneAl() {
		return dtElaborazioneAl;
	}
	
	public void setCampoInputDal(String campoInputDal) {
		this.campoInputDal = campoInputDal;
	}
	public String getCampoInputDal() {
		return campoInputDal;
	}
	
	public void setCampoInputAl(String campoInputAl) {
		this.campoInputAl = campoInputAl;
	}
	public String getCampoInputAl() {
		return campoInputAl;
	}
	
	public void setEsitoPecImpDett(Boolean esitoPecImpDett) {
		this.esitoPecImpDett = esitoPecImpDett;
	}
	public Boolean getEsitoPecImpDett() {
		return esitoPecImpDett;
	}
	
	public void setEsitoPecCurFalImpDett(Boolean esitoPecCurFalImpDett) {
		this.esitoPecCurFalImpDett = esitoPecCurFalImpDett;
	}
	public Boolean getEsitoPecCurFalImpDett() {
		return esitoPecCurFalImpDett;
	}
	
	public void setEsitoPecProfDett(Boolean esitoPecProfDett) {
		this.esitoPecProfDett = esitoPecProfDett;
	}
	public Boolean getEsitoPecProfDett() {
		return esitoPecProfDett;
	}
	
	public void setNewTpStato(Integer newTpStato) {
		this.newTpStato = newTpStato;
	}
	public Integer getNewTpStato() {
		return newTpStato;
	}
	
}
