/*
 * Mutable bean that groups three direction flags, several CdtDTOPkLite references, a list of
 * MesDTOAnagrafiche and a numProt/dataProt pair. Every accessor simply stores or returns its
 * field, and each field is null until set.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.messicomunali.pri.dto.MesDTOAnagrafiche;

import java.util.Date;
import java.util.List;

public class MesDTODataProtocolloWrapper {

	/**
	 * isInEntrata, isInUscita and isInterno are three independent Boolean fields. The bean does
	 * not enforce that only one of them is true, and each may also be null.
	 */
	private Boolean isInEntrata;
	private Long idAn1;
	private Boolean isInUscita;
	private Boolean isInterno;
	/**
	 * mittenteDaRiportare and anagraficaMittente are distinct CdtDTOPkLite fields that are set and
	 * read separately; filling one leaves the other untouched.
	 */
	private CdtDTOPkLite mittenteDaRiportare;
	private CdtDTOPkLite anagraficaMittente;
	private CdtDTOPkLite recapito;
	private Boolean sceltaResidenza;
	/**
	 * The list is held by reference, so elements added through getEnti are seen by whoever
	 * supplied it. It stays null until setEnti is called.
	 */
	private List<MesDTOAnagrafiche> enti;
	private Boolean isAdministrator;
	private CdtDTOPkLite ufficioMitt;
	private CdtDTOPkLite an1Dest;
	private String nominativo;
	private Boolean multiDestinatario;
	
	/**
	 * numProt and dataProt are declared apart from the other fields but behave the same way.
	 * dataProt is a mutable Date shared with the caller.
	 */
	private Long numProt;
	private Date dataProt;
	
	public void setNumProt(Long x) { numProt = x; }
	public Long getNumProt() { return numProt; }
	
	public void setDataProt(Date x) { dataProt = x; }
	public Date getDataProt() { return dataProt; }
	
	public void setIsInEntrata(Boolean x) { isInEntrata = x; }
	public Boolean getIsInEntrata() { return isInEntrata; }
	
	public void setIdAn1(Long x) { idAn1 = x; }
	public Long getIdAn1() { return idAn1; }
	
	public void setIsInUscita(Boolean x) { isInUscita = x; }
	public Boolean getIsInUscita() { return isInUscita; }
	
	public void setIsInterno(Boolean x) { isInterno = x; }
	public Boolean getIsInterno() { return isInterno; }
	
	public void setMittenteDaRiportare(CdtDTOPkLite x) { mittenteDaRiportare = x; }
	public CdtDTOPkLite getMittenteDaRiportare() { return mittenteDaRiportare; }
	
	public void setAnagraficaMittente(CdtDTOPkLite x) { anagraficaMittente = x; }
	public CdtDTOPkLite getAnagraficaMittente() { return anagraficaMittente; }
	
	public void setRecapito(CdtDTOPkLite x) { recapito = x; }
	public CdtDTOPkLite getRecapito() { return recapito; }
	
	public void setSceltaResidenza(Boolean x) { sceltaResidenza = x; }
	public Boolean getSceltaResidenza() { return sceltaResidenza; }
	
	public void setEnti(List<MesDTOAnagrafiche> x) { enti = x; }
	public List<MesDTOAnagrafiche> getEnti() { return enti; }
	
	public void setIsAdministrator(Boolean x) { isAdministrator = x; }
	public Boolean getIsAdministrator() { return isAdministrator; }
	
	public void setUfficioMitt(CdtDTOPkLite x) { ufficioMitt = x; }
	public CdtDTOPkLite getUfficioMitt() { return ufficioMitt; }
	
	public void setAn1Dest(CdtDTOPkLite x) { an1Dest = x; }
	public CdtDTOPkLite getAn1Dest() { return an1Dest; }
	
	public void setNominativo(String x) { nominativo = x; }
	public String getNominativo() { return nominativo; }
	
	public void setMultiDestinatario(Boolean x) { multiDestinatario = x; }
	public Boolean getMultiDestinatario() { return multiDestinatario; }
}
