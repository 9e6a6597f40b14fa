package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.List;

/**
 * Export search filter; paging fields come from GpxDTOPaginazione. Every criterion is a nullable
 * wrapper that stays null until set. The class applies no defaults and runs no checks, so callers
 * decide what an unset criterion means.
 */
public class KrnDTOExportFilter extends GpxDTOPaginazione {
	
	private String tpVis;
		
	private Long idAnagUnica;
	
	private Integer numMatricola;
	private String nome;
	private String cognome;
	private String  codFiscale;
	private Long idContrattoFasc;
	private Long idEnteFasc;
	private Long idQuadrFasc;
	private Long idOrganigramma;
		
	/**
	 * The Boolean fields (flsFiglie, isEsportati) have three states: null, true and false. Reading
	 * them into a primitive boolean without a null check throws.
	 */
	private Boolean flsFiglie;
	private Long idTpMeta;
	private Long idGrpPers;
	private Long idTpgrgiust;
	private Boolean isEsportati;
	/**
	 * The period is held as separate year and month integers. Nothing here checks that a month
	 * lies in 1..12 or that the start comes before the end. For example, annoIni 2023 / meseIni 11
	 * with annoFin 2023 / meseFin 2 is stored as given.
	 */
	private Integer annoIni;
	private Integer meseIni;
	private Integer annoFin;
	private Integer meseFin;
	/**
	 * The list setters keep the caller's reference. Later changes to that list show through the
	 * getter. A null list and an empty list are both accepted and stay distinct.
	 */
	private List<CdtDTOPkLite> lstTpRaplav;
	private List<CdtDTOPkLite> lstValTpMeta;
	/**
	 * lstVoci and lstVociExt share an element type but are stored and returned independently;
	 * setting one never touches the other.
	 */
	private List<KrnDTOVociReduct> lstVoci;
	private List<KrnDTOVociReduct> lstVociExt;
	/**
	 * @return the tpVis
	 */
	public String getTpVis() {
		return tpVis;
	}
	/**
	 * @param tpVis the tpVis to set
	 */
	public void setTpVis(String tpVis) {
		this.tpVis = tpVis;
	}
	/**
	 * @return the idAnagUnica
	 */
	public Long getIdAnagUnica() {
		return idAnagUnica;
	}
	/**
	 * @param idAnagUnica the idAnagUnica to set
	 */
	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}
	/**
	 * @return the numMatricola
	 */
	public Integer getNumMatricola() {
		return numMatricola;
	}
	/**
	 * @param numMatricola the numMatricola to set
	 */
	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}
	/**
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}
	/**
	 * @param nome the nome to set
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}
	/**
	 * @return the cognome
	 */
	public String getCognome() {
		return cognome;
	}
	/**
	 * @param cognome the cognome to set
	 */
	public void setCognome(String cognome) {
		this.cognome = cognome;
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
	 * @return the idContrattoFasc
	 */
	public Long getIdContrattoFasc() {
		return idContrattoFasc;
	}
	/**
	 * @param idContrattoFasc the idContrattoFasc to set
	 */
	public void setIdContrattoFasc(Long idContrattoFasc) {
		this.idContrattoFasc = idContrattoFasc;
	}
	/**
	 * @return the idEnteFasc
	 */
	public Long getIdEnteFasc() {
		return idEnteFasc;
	}
	/**
	 * @param idEnteFasc the idEnteFasc to set
	 */
	public void setIdEnteFasc(Long idEnteFasc) {
		this.idEnteFasc = idEnteFasc;
	}
	/**
	 * @return the idQuadrFasc
	 */
	public Long getIdQuadrFasc() {
		return idQuadrFasc;
	}
	/**
	 * @param idQuadrFasc the idQuadrFasc to set
	 */
	public void setIdQuadrFasc(Long idQuadrFasc) {
		this.idQuadrFasc = idQuadrFasc;
	}
	/**
	 * @return the idOrganigramma
	 */
	public Long getIdOrganigramma() {
		return idOrganigramma;
	}
	/**
	 * @param idOrganigramma the idOrganigramma to set
	 */
	public void setIdOrganigramma(Long idOrganigramma) {
		this.idOrganigramma = idOrganigramma;
	}
	/**
	 * @return the flsFiglie
	 */
	public Boolean getFlsFiglie() {
		return flsFiglie;
	}
	/**
	 * @param flsFiglie the flsFiglie to set
	 */
	public void setFlsFiglie(Boolean flsFiglie) {
		this.flsFiglie = flsFiglie;
	}
	/**
	 * @return the idTpMeta
	 */
	public Long getIdTpMeta() {
		return idTpMeta;
	}
	/**
	 * @param idTpMeta the idTpMeta to set
	 */
	public void setIdTpMeta(Long idTpMeta) {
		this.idTpMeta = idTpMeta;
	}
	/**
	 * @return the lstTpRaplav
	 */
	public List<CdtDTOPkLite> getLstTpRaplav() {
		return lstTpRaplav;
	}
	/**
	 * @param lstTpRaplav the lstTpRaplav to set
	 */
	public void setLstTpRaplav(List<CdtDTOPkLite> lstTpRaplav) {
		this.lstTpRaplav = lstTpRaplav;
	}
	/**
	 * @return the lstValTpMeta
	 */
	public List<CdtDTOPkLite> getLstValTpMeta() {
		return lstValTpMeta;
	}
	/**
	 * @param lstValTpMeta the lstValTpMeta to set
	 */
	public void setLstValTpMeta(List<CdtDTOPkLite> lstValTpMeta) {
		this.lstValTpMeta = lstValTpMeta;
	}
	/**
	 * @return the idGrpPers
	 */
	public Long getIdGrpPers() {
		return idGrpPers;
	}
	/**
	 * @param idGrpPers the idGrpPers to set
	 */
	public void setIdGrpPers(Long idGrpPers) {
		this.idGrpPers = idGrpPers;
	}
	/**
	 * @return the idTpgrgiust
	 */
	public Long getIdTpgrgiust() {
		return idTpgrgiust;
	}
	/**
	 * @param idTpgrgiust the idTpgrgiust to set
	 */
	public void setIdTpgrgiust(Long idTpgrgiust) {
		this.idTpgrgiust = idTpgrgiust;
	}
	/**
	 * @return the isEsportati
	 */
	public Boolean getIsEsportati() {
		return isEsportati;
	}
	/**
	 * @param isEsportati the isEsportati to set
	 */
	public void setIsEsportati(Boolean isEsportati) {
		this.isEsportati = isEsportati;
	}
	/**
	 * @return the annoIni
	 */
	public Integer getAnnoIni() {
		return annoIni;
	}
	/**
	 * @param annoIni the annoIni to set
	 */
	public void setAnnoIni(Integer annoIni) {
		this.annoIni = annoIni;
	}
	/**
	 * @return the meseIni
	 */
	public Integer getMeseIni() {
		return meseIni;
	}
	/**
	 * @param meseIni the meseIni to set
	 */
	public void setMeseIni(Integer meseIni) {
		this.meseIni = meseIni;
	}
	/**
	 * @return the annoFin
	 */
	public Integer getAnnoFin() {
		return annoFin;
	}
	/**
	 * @param annoFin the annoFin to set
	 */
	public void setAnnoFin(Integer annoFin) {
		this.annoFin = annoFin;
	}
	/**
	 * @return the meseFin
	 */
	public Integer getMeseFin() {
		return meseFin;
	}
	/**
	 * @param meseFin the meseFin to set
	 */
	public void setMeseFin(Integer meseFin) {
		this.meseFin = meseFin;
	}
	/**
	 * @return the lstVoci
	 */
	public List<KrnDTOVociReduct> getLstVoci() {
		return lstVoci;
	}
	/**
	 * @param lstVoci the lstVoci to set
	 */
	public void setLstVoci(List<KrnDTOVociReduct> lstVoci) {
		this.lstVoci = lstVoci;
	}
	/**
	 * @return the lstVociExt
	 */
	public List<KrnDTOVociReduct> getLstVociExt() {
		return lstVociExt;
	}
	/**
	 * @param lstVociExt the lstVociExt to set
	 */
	public void setLstVociExt(List<KrnDTOVociReduct> lstVociExt) {
		this.lstVociExt = lstVociExt;
	}
	
	
}
