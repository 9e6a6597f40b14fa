/*
 * Holds the entries of one form: place and address, a CdtDTOPkLite comune, several location codes,
 * event dates and times, boolean answers, a free-text statement, two certificate groups and two
 * combo datasources. Every one of the forty-two fields has a plain setter and getter, with no
 * validation. No rule links one field to another; for example, nothing compares prognosiDal1Cfg
 * with prognosiA1Cfg. Keeping related values consistent is therefore left to the code that fills
 * and reads the object. The class has no base class.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.ArrayList;
import java.util.Date;

public class GpxDTOInfortunio1 {
	
	/**
	 * Several fields share one declaration here, but each still has its own accessor pair below.
	 */
	private String luogo,indirizzo;
	private CdtDTOPkLite comune;
	/**
	 * These codes are kept as String, so leading zeros and letters survive unchanged; nothing
	 * checks their length or format.
	 */
	private String nazione,prov,cap,istat,asl;
	/**
	 * Primitive booleans start false, so an unfilled instance reads as every flag off. Unlike the
	 * Long and Date fields, they cannot show that an answer was never given.
	 */
	private boolean flgInfortunio, flgIncidente;
	/**
	 * cmbTipoIncidente holds a Long key, not a CdtDTOPkLite, and this class never checks it
	 * against cmbTipoIncidenteDatasource.
	 */
	private Long cmbTipoIncidente;
	private boolean flgPressoAzienda;
	private String cfAzienda, ragSocAzienda;
	private boolean flgTerzi;
	/**
	 * The event is split over dataEvento and oreAlle, two independent Date references that no
	 * method here combines. Dates are stored by reference, so calling setTime on a Date returned
	 * by a getter changes this object.
	 */
	private Date dataEvento; 
	private boolean flgFestivo;
	private Date oreAlle;
	private String oreDurante;  // Descrizione libera, non un numero (es. "10 h nel turno di notte")
	private boolean flgTurnoNotte;
	private boolean flgAbbandonatoLav;
	/**
	 * These are three Date fields in one declaration; oreAlleAbbandono is a separate Date from
	 * dataAbbandono, and nothing here combines them.
	 */
	private Date dataAbbandono, oreAlleAbbandono, dataDatoreAbbandono;
	private boolean flgDatorePresente;
	/**
	 * flgVerita and txtVerita are set independently, and nothing ties the text to the flag's
	 * value.
	 */
	private boolean flgVerita;
	private String txtVerita;
	
	// Primo certificato
	private String numCert1; 
	/**
	 * The first certificate group has a number, four dates and two booleans. The second group,
	 * below, has the same number and dates but no booleans.
	 */
	private Date  dataRil1Cfg, dataRic1Cfg;
	private Date prognosiDal1Cfg,prognosiA1Cfg;
	private boolean flgPrognosiRis1;
	private boolean flgMalattia1;
	
	// Secondo certificato
	private String numCert2Cfg;
	private Date dataRil2Cfg, dataRic2Cfg;
	private Date prognosiDal2Cfg,prognosiA2Cfg;
	
	
	/**
	 * This field starts as an empty string rather than null, so getCodNazioneInf returns non-null
	 * until null is explicitly set. Every other reference field starts as null.
	 */
	private String codNazioneInf="";
	
// -- ArrayList --
	private ArrayList<CdtDTOPkLite> cmbTipoIncidenteDatasource;
	/**
	 * Both datasources are declared as ArrayList, not List, so their setters accept only that
	 * class or its subclasses.
	 */
	private ArrayList<CdtDTOPkLite> cmbOraDatasource;

	
	/**
	 * Like every setter here, it stores the argument as given, without trimming or copying, and it
	 * accepts null.
	 */
	public void setLuogo(String param_luogo) {
		this.luogo=param_luogo;
	}
	public String getLuogo() {
		return luogo;
	}

	public void setIndirizzo(String indirizzo) {
		this.indirizzo=indirizzo;
	}
	public String getIndirizzo() {
		return indirizzo;
	}	
	
	public void setComune(CdtDTOPkLite comune) {
		this.comune=comune;
	}
	public CdtDTOPkLite getComune() {
		return comune;
	}		
	
	public void setNazione(String param_nazione) {
		this.nazione=param_nazione;
	}
	public String getNazione() {
		return nazione;
	}
	
	public void setProv(String prov) {
		this.prov=prov;
	}
	public String getProv() {
		return prov;
	}
	
	public void setCap(String cap) {
		this.cap=cap;
	}
	public String getCap() {
		return cap;
	}	
	
	public void setIstat(String istat) {
		this.istat=istat;
	}
	public String getIstat() {
		return istat;
	}		
	
	public void setAsl(String param_asl) {
		this.asl=param_asl;
	}
	public String getAsl() {
		return asl;
	}		
	
	public void setFlgInfortunio(boolean flgInfortunio) {
		this.flgInfortunio=flgInfortunio;
	}
	public boolean isFlgInfortunio() {
		return flgInfortunio;
	}	
	
	public void setFlgIncidente(boolean flgIncidente) {
		this.flgIncidente=flgIncidente;
	}
	public boolean isFlgIncidente() {
		return flgIncidente;
	}	
	
	public void setCmbTipoIncidente(Long cmbTipoIncidente) {
		this.cmbTipoIncidente=cmbTipoIncidente;
	}
	public Long getCmbTipoIncidente() {
		return cmbTipoIncidente;
	}
	
	public void setFlgPressoAzienda(boolean flgPressoAzienda) {
		this.flgPressoAzienda=flgPressoAzienda;
	}
	public boolean isFlgPressoAzienda() {
		return flgPressoAzienda;
	}		
	
	public void setCfAzienda(String param_cfAz) {
		this.cfAzienda=param_cfAz;
	}
	public String getCfAzienda() {
		return cfAzienda;
	}		
	
	public void setRagSocAzienda(String ragSocAzienda) {
		this.ragSocAzienda=ragSocAzienda;
	}
	public String getRagSocAzienda() {
		return ragSocAzienda;
	}		
	
	public void setFlgTerzi(boolean flgTerzi) {
		this.flgTerzi=flgTerzi;
	}
	public boolean isFlgTerzi() {
		return flgTerzi;
	}			

	public void setDataEvento(Date dataEvento) {
		this.dataEvento=dataEvento;
	}
	public Date getDataEvento() {
		return dataEvento;
	}	

	public void setFlgFestivo(boolean flgFestivo) {
		this.flgFestivo=flgFestivo;
	}
	public boolean isFlgFestivo() {
		return flgFestivo;
	}	

	public void setOreAlle(Date oreAlle) {
		this.oreAlle=oreAlle;
	}
	public Date getOreAlle() {
		return oreAlle;
	}		
	
	public void setOreDurante(String oreDurante) {
		this.oreDurante=oreDurante;
	}
	public String getOreDurante() {
		return oreDurante;
	}		
	
	public void setFlgTurnoNotte(boolean flgTurnoNotte) {
		this.flgTurnoNotte=flgTurnoNotte;
	}
	public boolean isFlgTurnoNotte() {
		return flgTurnoNotte;
	}			
	
	public void setFlgAbbandonatoLav(boolean flgAbbandonatoLav) {
		this.flgAbbandonatoLav=flgAbbandonatoLav;
	}
	public boolean isFlgAbbandonatoLav() {
		return flgAbbandonatoLav;
	}				
	
	public void setDataAbbandono(Date dataAbbandono) {
		this.dataAbbandono=dataAbbandono;
	}
	public Date getDataAbbandono() {
		return dataAbbandono;
	}	
	
	public void setOreAlleAbbandono(Date oreAlleAbbandono) {
		this.oreAlleAbbandono=oreAlleAbbandono;
	}
	public Date getOreAlleAbbandono() {
		return oreAlleAbbandono;
	}		
	
	public void setDataDatoreAbbandono(Date dataDatoreAbbandono) {
		this.dataDatoreAbbandono=dataDatoreAbbandono;
	}
	public Date getDataDatoreAbbandono() {
		return dataDatoreAbbandono;
	}			
	
	public void setFlgDatorePresente(boolean flgDatorePresente) {
		this.flgDatorePresente=flgDatorePresente;
	}
	public boolean isFlgDatorePresente() {
		return flgDatorePresente;
	}	
	
	public void setFlgVerita(boolean flgVerita) {
		this.flgVerita=flgVerita;
	}
	public boolean isFlgVerita() {
		return flgVerita;
	}	
	
	public void setTxtVerita(String txtVerita) {
		this.txtVerita=txtVerita;
	}
	public String getTxtVerita() {
		return txtVerita;
	}	
	
	public void setNumCert1(String numCert1) {
		this.numCert1=numCert1;
	}
	public String getNumCert1() {
		return numCert1;
	}		
	
	public void setDataRil1Cfg(Date dataRil1Cfg) {
		this.dataRil1Cfg=dataRil1Cfg;
	}
	public Date getDataRil1Cfg() {
		return dataRil1Cfg;
	}			
	
	public void setDataRic1Cfg(Date dataRic1Cfg) {
		this.dataRic1Cfg=dataRic1Cfg;
	}
	public Date getDataRic1Cfg() {
		return dataRic1Cfg;
	}		
	
	public void setPrognosiDal1Cfg(Date prognosiDal1Cfg) {
		this.prognosiDal1Cfg=prognosiDal1Cfg;
	}
	public Date getPrognosiDal1Cfg() {
		return prognosiDal1Cfg;
	}		
	
	public void setPrognosiA1Cfg(Date prognosiA1Cfg) {
		this.prognosiA1Cfg=prognosiA1Cfg;
	}
	public Date getPrognosiA1Cfg() {
		return prognosiA1Cfg;
	}			
	
	public void setFlgPrognosiRis1(boolean flgPrognosiRis1) {
		this.flgPrognosiRis1=flgPrognosiRis1;
	}
	public boolean isFlgPrognosiRis1() {
		return flgPrognosiRis1;
	}			

	public void setFlgMalattia1(boolean flgMalattia1) {
		this.flgMalattia1=flgMalattia1;
	}
	public boolean isFlgMalattia1() {
		return flgMalattia1;
	}		
	
	public void setNumCert2Cfg(String numCert2Cfg) {
		this.numCert2Cfg=numCert2Cfg;
	}
	public String getNumCert2Cfg() {
		return numCert2Cfg;
	}			
	
	public void setDataRil2Cfg(Date dataRil2Cfg) {
		this.dataRil2Cfg=dataRil2Cfg;
	}
	public Date getDataRil2Cfg() {
		return dataRil2Cfg;
	}	

	public void setDataRic2Cfg(Date dataRic2Cfg) {
		this.dataRic2Cfg=dataRic2Cfg;
	}
	public Date getDataRic2Cfg() {
		return dataRic2Cfg;
	}		
	
	public void setPrognosiDal2Cfg(Date prognosiDal2Cfg) {
		this.prognosiDal2Cfg=prognosiDal2Cfg;
	}
	public Date getPrognosiDal2Cfg() {
		return prognosiDal2Cfg;
	}		
	
	public void setPrognosiA2Cfg(Date prognosiA2Cfg) {
		this.prognosiA2Cfg=prognosiA2Cfg;
	}
	public Date getPrognosiA2Cfg() {
		return prognosiA2Cfg;
	}		
	
	/**
	 * Passing null here replaces the initial empty string, after which the getter returns null
	 * like the other unset fields.
	 */
	public void setCodNazioneInf(String codNazioneInf) {
		this.codNazioneInf=codNazioneInf;
	}
	public String getCodNazioneInf() {
		return codNazioneInf;
	}			
	
	/**
	 * Stores the list reference itself, so later additions through the caller's handle also change
	 * what getCmbTipoIncidenteDatasource returns.
	 */
	public void setCmbTipoIncidenteDatasource(ArrayList<CdtDTOPkLite> cmbTipoIncidenteDatasource) {
		this.cmbTipoIncidenteDatasource = cmbTipoIncidenteDatasource;
	}
	public ArrayList<CdtDTOPkLite> getCmbTipoIncidenteDatasource() {
		return cmbTipoIncidenteDatasource;
	}

	
	public void setCmbOraDatasource(ArrayList<CdtDTOPkLite> cmbOraDatasource) {
		this.cmbOraDatasource = cmbOraDatasource;
	}
	/**
	 * Returns the live list, so a caller that clears it or adds entries changes this object's
	 * datasource.
	 */
	public ArrayList<CdtDTOPkLite> getCmbOraDatasource() {
		return cmbOraDatasource;
	}	
	
}
