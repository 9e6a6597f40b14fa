package it.normenix.suite.statocivile.pri.dto.statistiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTOAnagrafeUnica;

import java.util.Date;

/**
 * Statistics row for one death act: act registration data, data on the deceased, mother and
 * father, and export tracking. Most accessors are plain; only getDesAttoMorte and
 * getStatusForExport derive their values from other fields.
 */
public class StcDTOStatD4D5Bis extends CdtDTOLogBase {

	/**
	 * getStatusForExport returns 3 only when both annoRif and meseRif are set; one of them alone
	 * does not count.
	 */
	private Integer annoRif;
	private Integer meseRif;
	private Long idAttoMorte;
	private Long attoNumero;
	private Long attoParte;
	private String attoSerie;
	private Long attoAnno;
	private String attoVolume;
	private String attoTomo;
	private String attoUfficio;
	private Date attoDataReg;
	/**
	 * The deceased gets a full An1DTOAnagrafeUnica, while mother and father below are held only as
	 * CdtDTOPkLite.
	 */
	private An1DTOAnagrafeUnica anagUnica;
	
	private Date dataMorte;
	private Integer oraMorte;
	private Date dataNas;
	private Integer oraNas;
	private CdtDTOStaticIdLite stComuneNas;
	private CdtDTOStaticIdLite stComuneMorte;
	private Integer sesso;
	private Integer flgIndicazioneEta;
	private Integer eta;
	private Integer codTipoParto;
	private String codFiscale;
	
	private CdtDTOStaticIdLite stStatoCitt;
	
	private CdtDTOPkLite anagUnicaMadre;
	private Date dataNasMadre;
	private CdtDTOStaticIdLite stComuneResMadre;
	private Integer codIstruzioneMadre;
	private Integer codCondProfMadre;
	private Integer codPosProfMadre;
	private Integer codAttivitaEconomicaMadre;
	private CdtDTOStaticIdLite stStatoCittMadre;
	private String codFiscaleMadre;

	private CdtDTOPkLite anagUnicaPadre;
	private Date dataNasPadre;
	private CdtDTOStaticIdLite stComuneResPadre;
	private Integer codIstruzionePadre;
	private Integer codCondProfPadre;
	private Integer codPosProfPadre;
	private Integer codAttivitaEconomicaPadre;
	private CdtDTOStaticIdLite stStatoCittPadre;
	private String codFiscalePadre;
	
	/**
	 * A non-null dataExport makes getStatusForExport return 4, whatever the other fields hold.
	 */
	private Date dataExport;
	private Long idExport;
	private String desAttoMorte;
	

	private int statusForExport;


	/**
	 * @param idExport the idExport to set
	 */
	public void setIdExport(Long idExport) {
		this.idExport = idExport;
	}

	/**
	 * @return the idExport
	 */
	public Long getIdExport() {
		return idExport;
	}

	
	
	/**
	 * @return the dataExport
	 */
	public Date getDataExport() {
		return dataExport;
	}

	/**
	 * @param dataExport the dataExport to set
	 */
	public void setDataExport(Date dataExport) {
		this.dataExport = dataExport;
	}

	/**
	 * @return the annoRif
	 */
	public Integer getAnnoRif() {
		return annoRif;
	}

	/**
	 * @param annoRif the annoRif to set
	 */
	public void setAnnoRif(Integer annoRif) {
		this.annoRif = annoRif;
	}

	/**
	 * @return the meseRif
	 */
	public Integer getMeseRif() {
		return meseRif;
	}

	/**
	 * @param meseRif the meseRif to set
	 */
	public void setMeseRif(Integer meseRif) {
		this.meseRif = meseRif;
	}


	/**
	 * @return the attoNumero
	 */
	public Long getAttoNumero() {
		return attoNumero;
	}

	/**
	 * @param attoNumero the attoNumero to set
	 */
	public void setAttoNumero(Long attoNumero) {
		this.attoNumero = attoNumero;
	}

	/**
	 * @return the attoParte
	 */
	public Long getAttoParte() {
		return attoParte;
	}

	/**
	 * @param attoParte the attoParte to set
	 */
	public void setAttoParte(Long attoParte) {
		this.attoParte = attoParte;
	}

	/**
	 * @return the attoSerie
	 */
	public String getAttoSerie() {
		return attoSerie;
	}

	/**
	 * @param attoSerie the attoSerie to set
	 */
	public void setAttoSerie(String attoSerie) {
		this.attoSerie = attoSerie;
	}

	/**
	 * @return the attoAnno
	 */
	public Long getAttoAnno() {
		return attoAnno;
	}

	/**
	 * @param attoAnno the attoAnno to set
	 */
	public void setAttoAnno(Long attoAnno) {
		this.attoAnno = attoAnno;
	}

	/**
	 * @return the attoVolume
	 */
	public String getAttoVolume() {
		return attoVolume;
	}

	/**
	 * @param attoVolume the attoVolume to set
	 */
	public void setAttoVolume(String attoVolume) {
		this.attoVolume = attoVolume;
	}

	/**
	 * @return the attoTomo
	 */
	public String getAttoTomo() {
		return attoTomo;
	}

	/**
	 * @param attoTomo the attoTomo to set
	 */
	public void setAttoTomo(String attoTomo) {
		this.attoTomo = attoTomo;
	}

	/**
	 * @return the attoUfficio
	 */
	public String getAttoUfficio() {
		return attoUfficio;
	}

	/**
	 * @param attoUfficio the attoUfficio to set
	 */
	public void setAttoUfficio(String attoUfficio) {
		this.attoUfficio = attoUfficio;
	}

	/**
	 * @return the attoDataReg
	 */
	public Date getAttoDataReg() {
		return attoDataReg;
	}

	/**
	 * @param attoDataReg the attoDataReg to set
	 */
	public void setAttoDataReg(Date attoDataReg) {
		this.attoDataReg = attoDataReg;
	}
	
	/**
	 * @return the idAttoMorte
	 */
	public Long getIdAttoMorte() {
		return idAttoMorte;
	}

	/**
	 * @param idAttoMorte the idAttoMorte to set
	 */
	public void setIdAttoMorte(Long idAttoMorte) {
		this.idAttoMorte = idAttoMorte;
	}

	/**
	 * @return the dataMorte
	 */
	public Date getDataMorte() {
		return dataMorte;
	}

	/**
	 * @param dataMorte the dataMorte to set
	 */
	public void setDataMorte(Date dataMorte) {
		this.dataMorte = dataMorte;
	}

	/**
	 * @return the sesso
	 */
	public Integer getSesso() {
		return sesso;
	}

	/**
	 * @param sesso the sesso to set
	 */
	public void setSesso(Integer sesso) {
		this.sesso = sesso;
	}

	/**
	 * @return the dataNas
	 */
	public Date getDataNas() {
		return dataNas;
	}

	/**
	 * @param dataNas the dataNas to set
	 */
	public void setDataNas(Date dataNas) {
		this.dataNas = dataNas;
	}

	/**
	 * @return the eta
	 */
	public Integer getEta() {
		return eta;
	}

	/**
	 * @param eta the eta to set
	 */
	public void setEta(Integer eta) {
		this.eta = eta;
	}

	/**
	 * @return the codFiscale
	 */
	public String getCodFiscale() {
		return codFiscale;
	}

	/**
	 * @param codFiscale the codFiscale to set
	 */
	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	/**
	 * @param desAttoMorte the desAttoMorte to set
	 */
	public void setDesAttoMorte(String desAttoMorte) {
		this.desAttoMorte = desAttoMorte;
	}

	/**
	 * @return the anagUnica
	 */
	public An1DTOAnagrafeUnica getAnagUnica() {
		return anagUnica;
	}

	/**
	 * @param anagUnica the anagUnica to set
	 */
	public void setAnagUnica(An1DTOAnagrafeUnica anagUnica) {
		this.anagUnica = anagUnica;
	}

	/**
	 * @return the oraMorte
	 */
	public Integer getOraMorte() {
		return oraMorte;
	}


	/**
	 * @param oraMorte the oraMorte to set
	 */
	public void setOraMorte(Integer oraMorte) {
		this.oraMorte = oraMorte;
	}


	/**
	 * @return the oraNas
	 */
	public Integer getOraNas() {
		return oraNas;
	}


	/**
	 * @param oraNas the oraNas to set
	 */
	public void setOraNas(Integer oraNas) {
		this.oraNas = oraNas;
	}


	/**
	 * @return the stComuneNas
	 */
	public CdtDTOStaticIdLite getStComuneNas() {
		return stComuneNas;
	}


	/**
	 * @param stComuneNas the stComuneNas to set
	 */
	public void setStComuneNas(CdtDTOStaticIdLite stComuneNas) {
		this.stComuneNas = stComuneNas;
	}


	/**
	 * @return the stComuneMorte
	 */
	public CdtDTOStaticIdLite getStComuneMorte() {
		return stComuneMorte;
	}


	/**
	 * @param stComuneMorte the stComuneMorte to set
	 */
	public void setStComuneMorte(CdtDTOStaticIdLite stComuneMorte) {
		this.stComuneMorte = stComuneMorte;
	}


	/**
	 * @return the flgIndicazioneEta
	 */
	public Integer getFlgIndicazioneEta() {
		return flgIndicazioneEta;
	}


	/**
	 * @param flgIndicazioneEta the flgIndicazioneEta to set
	 */
	public void setFlgIndicazioneEta(Integer flgIndicazioneEta) {
		this.flgIndicazioneEta = flgIndicazioneEta;
	}


	/**
	 * @return the codTipoParto
	 */
	public Integer getCodTipoParto() {
		return codTipoParto;
	}


	/**
	 * @param codTipoParto the codTipoParto to set
	 */
	public void setCodTipoParto(Integer codTipoParto) {
		this.codTipoParto = codTipoParto;
	}


	/**
	 * @return the stStatoCitt
	 */
	public CdtDTOStaticIdLite getStStatoCitt() {
		return stStatoCitt;
	}


	/**
	 * @param stStatoCitt the stStatoCitt to set
	 */
	public void setStStatoCitt(CdtDTOStaticIdLite stStatoCitt) {
		this.stStatoCitt = stStatoCitt;
	}


	
	/**
	 * @return the anagUnicaMadre
	 */
	public CdtDTOPkLite getAnagUnicaMadre() {
		return anagUnicaMadre;
	}

	/**
	 * @param anagUnicaMadre the anagUnicaMadre to set
	 */
	public void setAnagUnicaMadre(CdtDTOPkLite anagUnicaMadre) {
		this.anagUnicaMadre = anagUnicaMadre;
	}

	/**
	 * @return the dataNasMadre
	 */
	public Date getDataNasMadre() {
		return dataNasMadre;
	}


	/**
	 * @param dataNasMadre the dataNasMadre to set
	 */
	public void setDataNasMadre(Date dataNasMadre) {
		this.dataNasMadre = dataNasMadre;
	}


	/**
	 * @return the stComuneResMadre
	 */
	public CdtDTOStaticIdLite getStComuneResMadre() {
		return stComuneResMadre;
	}


	/**
	 * @param stComuneResMadre the stComuneResMadre to set
	 */
	public void setStComuneResMadre(CdtDTOStaticIdLite stComuneResMadre) {
		this.stComuneResMadre = stComuneResMadre;
	}


	/**
	 * @return the codIstruzioneMadre
	 */
	public Integer getCodIstruzioneMadre() {
		return codIstruzioneMadre;
	}


	/**
	 * @param codIstruzioneMadre the codIstruzioneMadre to set
	 */
	public void setCodIstruzioneMadre(Integer codIstruzioneMadre) {
		this.codIstruzioneMadre = codIstruzioneMadre;
	}


	/**
	 * @return the codCondProfMadre
	 */
	public Integer getCodCondProfMadre() {
		return codCondProfMadre;
	}


	/**
	 * @param codCondProfMadre the codCondProfMadre to set
	 */
	public void setCodCondProfMadre(Integer codCondProfMadre) {
		this.codCondProfMadre = codCondProfMadre;
	}


	/**
	 * @return the codPosProfMadre
	 */
	public Integer getCodPosProfMadre() {
		return codPosProfMadre;
	}


	/**
	 * @param codPosProfMadre the codPosProfMadre to set
	 */
	public void setCodPosProfMadre(Integer codPosProfMadre) {
		this.codPosProfMadre = codPosProfMadre;
	}


	/**
	 * @return the codAttivitaEconomicaMadre
	 */
	public Integer getCodAttivitaEconomicaMadre() {
		return codAttivitaEconomicaMadre;
	}


	/**
	 * @param codAttivitaEconomicaMadre the codAttivitaEconomicaMadre to set
	 */
	public void setCodAttivitaEconomicaMadre(Integer codAttivitaEconomicaMadre) {
		this.codAttivitaEconomicaMadre = codAttivitaEconomicaMadre;
	}


	/**
	 * @return the stStatoCittMadre
	 */
	public CdtDTOStaticIdLite getStStatoCittMadre() {
		return stStatoCittMadre;
	}


	/**
	 * @param stStatoCittMadre the stStatoCittMadre to set
	 */
	public void setStStatoCittMadre(CdtDTOStaticIdLite stStatoCittMadre) {
		this.stStatoCittMadre = stStatoCittMadre;
	}


	
	/**
	 * @return the codFiscaleMadre
	 */
	public String getCodFiscaleMadre() {
		return codFiscaleMadre;
	}


	/**
	 * @param codFiscaleMadre the codFiscaleMadre to set
	 */
	public void setCodFiscaleMadre(String codFiscaleMadre) {
		this.codFiscaleMadre = codFiscaleMadre;
	}

	/**
	 * @return the anagUnicaPadre
	 */
	public CdtDTOPkLite getAnagUnicaPadre() {
		return anagUnicaPadre;
	}

	/**
	 * @param anagUnicaPadre the anagUnicaPadre to set
	 */
	public void setAnagUnicaPadre(CdtDTOPkLite anagUnicaPadre) {
		this.anagUnicaPadre = anagUnicaPadre;
	}


	
	/**
	 * @return the dataNasPadre
	 */
	public Date getDataNasPadre() {
		return dataNasPadre;
	}


	/**
	 * @param dataNasPadre the dataNasPadre to set
	 */
	public void setDataNasPadre(Date dataNasPadre) {
		this.dataNasPadre = dataNasPadre;
	}


	/**
	 * @return the stComuneResPadre
	 */
	public CdtDTOStaticIdLite getStComuneResPadre() {
		return stComuneResPadre;
	}


	/**
	 * @param stComuneResPadre the stComuneResPadre to set
	 */
	public void setStComuneResPadre(CdtDTOStaticIdLite stComuneResPadre) {
		this.stComuneResPadre = stComuneResPadre;
	}


	/**
	 * @return the codIstruzionePadre
	 */
	public Integer getCodIstruzionePadre() {
		return codIstruzionePadre;
	}


	/**
	 * @param codIstruzionePadre the codIstruzionePadre to set
	 */
	public void setCodIstruzionePadre(Integer codIstruzionePadre) {
		this.codIstruzionePadre = codIstruzionePadre;
	}


	/**
	 * @return the codCondProfPadre
	 */
	public Integer getCodCondProfPadre() {
		return codCondProfPadre;
	}


	/**
	 * @param codCondProfPadre the codCondProfPadre to set
	 */
	public void setCodCondProfPadre(Integer codCondProfPadre) {
		this.codCondProfPadre = codCondProfPadre;
	}


	/**
	 * @return the codPosProfPadre
	 */
	public Integer getCodPosProfPadre() {
		return codPosProfPadre;
	}


	/**
	 * @param codPosProfPadre the codPosProfPadre to set
	 */
	public void setCodPosProfPadre(Integer codPosProfPadre) {
		this.codPosProfPadre = codPosProfPadre;
	}


	/**
	 * @return the codAttivitaEconomicaPadre
	 */
	public Integer getCodAttivitaEconomicaPadre() {
		return codAttivitaEconomicaPadre;
	}


	/**
	 * @param codAttivitaEconomicaPadre the codAttivitaEconomicaPadre to set
	 */
	public void setCodAttivitaEconomicaPadre(Integer codAttivitaEconomicaPadre) {
		this.codAttivitaEconomicaPadre = codAttivitaEconomicaPadre;
	}


	/**
	 * @return the stStatoCittPadre
	 */
	public CdtDTOStaticIdLite getStStatoCittPadre() {
		return stStatoCittPadre;
	}


	/**
	 * @param stStatoCittPadre the stStatoCittPadre to set
	 */
	public void setStStatoCittPadre(CdtDTOStaticIdLite stStatoCittPadre) {
		this.stStatoCittPadre = stStatoCittPadre;
	}


	/**
	 * @return the codFiscalePadre
	 */
	public String getCodFiscalePadre() {
		return codFiscalePadre;
	}


	/**
	 * @param codFiscalePadre the codFiscalePadre to set
	 */
	public void setCodFiscalePadre(String codFiscalePadre) {
		this.codFiscalePadre = codFiscalePadre;
	}
	

	/**
	 * Builds the act label from year, number, part and series, in that fixed order. Volume, tomo,
	 * ufficio and registration date are never part of it.
	 */
	public String getDesAttoMorte() {
		// With no idAttoMorte there is no label, even if the act fields are filled.
		if(idAttoMorte== null)
			return null;
		// Each present part is added with a leading space. This lets the parts be joined in any
		// combination without tracking which one comes first.
		String result = ""; 
		result += (attoAnno!=null ? (" Anno "+attoAnno):"");
		result += (attoNumero!=null ? (" Num. "+attoNumero):"");
		result += (attoParte!=null ? (" P. "+attoParte):"");
		result += (attoSerie!=null ? (" S. "+attoSerie):"");
		// Null, not an empty string, when all four parts are null. An empty attoSerie is not null,
		// so it still adds " S. " and the result is not empty.
		if("".equals(result))
			return null;
		// Strips only the single leading space left by the first part. Example: attoNumero 12,
		// attoParte 1, attoSerie "A" builds " Num. 12 P. 1 S. A" and returns "Num. 12 P. 1 S. A".
		// The " " pattern of replaceFirst is a regular expression, but it matches a literal space.
		return result.replaceFirst(" ", "");
	}
	
	

	
	/**
	 * The status is always computed from the current field values at each call. The checks run
	 * from the highest value down, so an earlier match hides the later ones. For example, a row
	 * with dataExport set returns 4 even when it lacks the mandatory data.
	 */
	public int getStatusForExport() {
		// export, completo, incompleto, da caricare
			if(this.dataExport != null)
				return 4;
			// A row with both reference month and year returns 3 without checking any of the
			// mandatory fields below.
			if(this.meseRif != null && this.annoRif != null)
				return 3;
			// Returns 2 only when all of these deceased fields are non-null: death and birth
			// dates, death and birth comune, citizenship, sex, codFiscale and flgIndicazioneEta.
			// Each parent block must also pass. A block passes when codCondProf is set, or when
			// both codAttivitaEconomica and codPosProf are null. Example: codCondProfMadre null
			// with codPosProfMadre set fails the block, and the row falls to 1. eta, the hours,
			// the parents' birth dates, residence, education and citizenship are not checked.
			if(this.dataMorte != null && this.dataNas != null && this.stComuneMorte != null 
				&& this.stComuneNas != null && this.stStatoCitt != null && this.sesso != null
				&& this.codFiscale != null && this.flgIndicazioneEta != null
				&& (this.codCondProfMadre != null || (this.codAttivitaEconomicaMadre == null && this.codPosProfMadre == null)
						|| (this.codAttivitaEconomicaMadre == null && this.codCondProfMadre == null && this.codPosProfMadre == null))
				&& (this.codCondProfPadre != null || (this.codAttivitaEconomicaPadre == null && this.codPosProfPadre == null)
						|| (this.codAttivitaEconomicaPadre == null && this.codCondProfPadre == null && this.codPosProfPadre == null))
			)
				return 2;
			// Any row with neither reference period nor export date and a missing mandatory field
			// ends here.
			return 1;
	}


	/**
	 * @param statusForExport the statusForExport to set
	 */
	public void setStatusForExport(int statusForExport) {
		this.statusForExport = statusForExport;
	}


	
}
