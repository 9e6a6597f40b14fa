/*
 * Carries the data of one notification record as a plain mutable bean: private fields, one public
 * setter and getter per field, a no-argument constructor and a copy constructor. Related records
 * appear as CdtDTOPkLite references, plus one MesDTOEsiti and a list of MesDTOLog entries. The
 * object holds links and values and does not load anything itself. No method validates, converts
 * or cross-checks a value. Every setter stores its argument as given, every getter returns the
 * stored reference, and no call order is required.
 */
package it.normenix.suite.messicomunali.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

/*******************************************
 * DATA TRANSFER OBJECT DI NOTIFICAZIONE 
 * DEI MESSI COMUNALI  
 ******************************************/
public class MesDTONotifiche extends CdtDTOCodBase 
{
	/**
	 * Plain Long with no default. A freshly built object holds null here until setMasterId or the
	 * copy constructor assigns it.
	 */
	private Long masterId;
	// CODICE
	private Long cod;
	//PKID DESTINATARIO
	private CdtDTOPkLite destinatario;
	//PKID MESSO
	private CdtDTOPkLite messo;
	//PKID ENTE RICHIEDENTE
	private CdtDTOPkLite enteRichiedente;
	//PKID ENTE EMITTENTE
	private CdtDTOPkLite enteEmittente;
	//PKID ENTE RESTITUZIONE
	private CdtDTOPkLite enteRestituzione;
	//PKID ENTE ADDEBITO
	private CdtDTOPkLite enteAddebito;
	//PKID UFFICIO RICHIEDENTE
	private CdtDTOPkLite ufficioRichiedente;
	//PKID UFFICIO RESTITUZIONE
	private CdtDTOPkLite ufficioRestituzione;
	//PKID TIPO ATTO
	private CdtDTOPkLite tipoAtto;
	//PKID PROTOCOLLO
	private CdtDTOPkLite protocolloGen;
	//PKID DOCUMENTO PRINCIPALE
	private CdtDTOPkLite documentoGen;
	//PKID DOCUMENTO CONTABILE
	private CdtDTOPkLite documentoContabile;
	//FLG CESSATO
	private Boolean flgCessato;
	// ANNO 
	private Integer anno;
	//DATA REG
	private Date dataReg;
	//APPPREFIX
	private String appPrefix;
	// NUMERO PROTOCOLLO GENERALE
	private Integer numProtGen;
	// DATA PROTOCOLLO GENERALE
	private Date dataProtGen;
	// NUMERO ATTO
	private String numeroAtto;
	// DATA ATTO
	private Date dataAtto;
	//DATA SCADENZA ATTO
	private Date dataScadenzaAtto;
	// FLAG SCADENZA PERENTORIA ATTO
	private Boolean flgScadenzaAttoPerent;
	// NOTE ATTO
	private String noteAtto;
	// SPESE DIRITTI NOTIFICA
	private Double speseDirittiNotifica;
	// FLAG ASSOLTO SPESE DIRITTI NOTIFICA
	private Boolean flgSpeseDirittiNotifica;
	// SPESE NOTIFICA
	private Double speseNotifica;
	// FLAG ASSOLTO SPESE NOTIFICA 
	private Boolean flgSpeseNotifica;
	// NOMINATIVO DESTINATARIO
	private String nominativoDestinatario;
	// INDIRIZZO DESTINATARIO
	private String indirizzo;
	// CAP DESTINATARIO
	private String cap;
	// COMUNE DESTINATARIO
	private String comune;
	// SIGLA PROVINCIA
	private String siglaProvincia;
	// STATO
	private String stato;
	// NOTE DESTINATARIO
	private String note;
	// FLAG URGENTE
	private Boolean flgUrgente;
	// DATA NOTIFICA URGENTE
	private Date dataNotificaUrgente;
	// CUSTOM OBJECT
	private String customObjectName;
	// STATO GESTIONE DA APP
	private Integer statoGestioneDaApp;
	// ESITO
	private MesDTOEsiti esito;
	// PKID RICEVENTE 
	private CdtDTOPkLite ricevente;
	// PKID PROT RESTITUZIONE
	private CdtDTOPkLite protRestituzione;
	//PKID AFFISSIONE
	private CdtDTOPkLite affissione;
	//PKID WORKFLOW INSTANCE
	private CdtDTOPkLite workflowInstance;
	// NOMINATIVO RICEVENTE
	private String nominativoRicevente;
	//DATA NOTIFICA
	private Date dataNotifica;
	//DATA NOTIFICA PRECEDENTE
	private Date dataNotificaPrec;
	//LUOGO NOTIFICA
	private String luogoNotifica;
	//DATA PROTOCOLLO RESTITUZIONE
	private Date dataProtRestituzione;
	// NUM PROT RESTITUZIONE
	private Integer numProtRestituzione;
	// ANNO PROT RESTITUZIONE
	private Integer annoProtRestituzione;
	// FLG PRONTA RESTITUZIONE
	private Boolean flgProntaRestituzione;
	// FLG RESTITUITA
	private Boolean flgRestituita;
	// SPESE POSTALI
	private Double spesePostali;
	// FLG SPESE POSTALI
	private Boolean flgSpesePostali;
	// FLG RACCOMANDATA SPEDITA
	private Boolean flgRaccomandataSpedita;
	// FLG COMPIUTA GIACENZA
	private Boolean flgCompiutaGiacenza;
	//NUM RACCOMANDATA
	private String numRaccomandata;
	// DATA RACCOMANDATA
	private Date dataRaccomandata;
	//DATA RICEVUTA
	private Date dataRicevuta;
	//UFFICIO POSTALE
	private String ufficioPostale;	
	//NOTE SCARICO
	private String noteScarico;
	//APPLICAZIONE TRASCO
	private String applicazioneTrasco;
	//CODICE TRASCO
	private String codiceTrasco;
	
	/**
	 * This boxed flag is kept apart from listaLogEventi and is not derived from it. A caller can
	 * set it true while the list is null or empty, so whoever fills the two must keep them in
	 * step.
	 */
	private Boolean flgLogExist;
	
	/**
	 * Holds the caller's own list object. setListaLogEventi stores the reference and
	 * getListaLogEventi returns it, so changes made to the list through either side are seen by
	 * both.
	 */
	private List<MesDTOLog> listaLogEventi;
	
	/**
	 * Has three states: null until set, then true or false. Code that unboxes it in a condition
	 * must handle null first, or the unboxing throws NullPointerException.
	 */
	private Boolean scarico;
	
	/*
	 *  COSTRUTTORE 
	 */	
	
	public MesDTONotifiche() 
	{  }
	
	/*
	 *  COSTRUTTORE DI COPIA
	 */	
	
	public MesDTONotifiche(MesDTONotifiche dto)
	{
		// The copy begins with the pkid field inherited from CdtDTOCodBase, read through getPkid.
		// A null argument throws NullPointerException here, before any field of the new object is
		// written.
		this.pkid = dto.getPkid();
		this.masterId = dto.getMasterId();
		this.cod = dto.getCod();
		// Reference fields like this one are assigned, not cloned. The copy and the source then
		// point at the same CdtDTOPkLite object, so a change made through one DTO shows in the
		// other.
		this.destinatario = dto.getDestinatario();
		this.messo = dto.getMesso();
		this.enteRichiedente = dto.getEnteRichiedente();
		this.enteEmittente = dto.getEnteEmittente();
		this.enteRestituzione = dto.getEnteRestituzione();
		this.enteAddebito = dto.getEnteAddebito();
		this.ufficioRichiedente = dto.getUfficioRichiedente();
		this.ufficioRestituzione = dto.getUfficioRestituzione();
		this.tipoAtto = dto.getTipoAtto();
		this.protocolloGen = dto.getProtocolloGen();
		this.documentoGen = dto.getDocumentoGen();
		this.documentoContabile = dto.getDocumentoContabile();
		this.flgCessato = dto.getFlgCessato();
		this.anno = dto.getAnno();
		// Date objects are mutable and are shared between source and copy in the same way. Calling
		// setTime on one therefore changes the date seen by both.
		this.dataReg = dto.getDataReg();
		this.appPrefix = dto.getAppPrefix();
		this.numProtGen = dto.getNumProtGen();
		this.dataProtGen =dto.getDataProtGen();
		this.numeroAtto = dto.getNumeroAtto();
		this.dataAtto = dto.getDataAtto();
		this.dataScadenzaAtto = dto.getDataScadenzaAtto();
		this.flgScadenzaAttoPerent = dto.getFlgScadenzaAttoPerent();
		this.noteAtto = dto.getNoteAtto();
		this.speseDirittiNotifica = dto.getSpeseDirittiNotifica();
		this.flgSpeseDirittiNotifica = dto.getFlgSpeseDirittiNotifica();
		this.speseNotifica = dto.getSpeseNotifica();
		this.flgSpeseNotifica = dto.getFlgSpeseNotifica();
		this.nominativoDestinatario = dto.getNominativoDestinatario();
		this.indirizzo = dto.getIndirizzo();
		this.cap = dto.getCap();
		this.comune = dto.getComune();
		this.siglaProvincia = dto.getSiglaProvincia();
		this.stato = dto.getStato();
		this.note = dto.getNote();
		this.flgUrgente = dto.getFlgUrgente();
		this.dataNotificaUrgente = dto.getDataNotificaUrgente();
		this.customObjectName = dto.getCustomObjectName();
		this.statoGestioneDaApp = dto.getStatoGestioneDaApp();
		// The outcome object is shared with the source, not duplicated, just like the key
		// references above.
		this.esito = dto.getEsito();
		this.ricevente = dto.getRicevente(); 
		this.protRestituzione = dto.getProtRestituzione();
		this.affissione = dto.getAffissione();
		this.workflowInstance = dto.getWorkflowInstance();
		this.nominativoRicevente = dto.getNominativoRicevente();
		this.dataNotifica = dto.getDataNotifica();
		this.dataNotificaPrec = dto.getDataNotificaPrec();
		this.luogoNotifica = dto.getLuogoNotifica();
		this.dataProtRestituzione = dto.getDataProtRestituzione();
		this.numProtRestituzione = dto.getNumProtRestituzione();
		this.annoProtRestituzione = dto.getAnnoProtRestituzione();
		this.flgProntaRestituzione = dto.getFlgProntaRestituzione();
		this.flgRestituita = dto.getFlgRestituita();
		this.spesePostali = dto.getSpesePostali();
		this.flgSpesePostali = dto.getFlgSpesePostali();
		this.flgRaccomandataSpedita = dto.getFlgRaccomandataSpedita();
		this.flgCompiutaGiacenza = dto.getFlgCompiutaGiacenza();
		this.numRaccomandata = dto.getNumRaccomandata();
		this.dataRaccomandata = dto.getDataRaccomandata();
		this.dataRicevuta = dto.getDataRicevuta();
		this.ufficioPostale = dto.getUfficioPostale();
		this.noteScarico = dto.getNoteScarico();
		this.applicazioneTrasco = dto.getApplicazioneTrasco();
		this.codiceTrasco = dto.getCodiceTrasco();
		
		// Copying ends with flgLogExist. listaLogEventi and scarico are not assigned, so in the
		// new object they remain null whatever the source holds.
		this.flgLogExist = dto.getFlgLogExist();
	
	}
	
	/* 
	 * METODI
	 */

	public void setMasterId(Long _masterId)
	{
		this.masterId = _masterId;
	}

	/**
	 * Returns null if neither setMasterId nor the copy constructor has set a value. Unboxing the
	 * result to a primitive long at the call site then throws.
	 */
	public Long getMasterId()
	{
		return masterId;
	}
	
	public void setCod(Long _cod)
	{
		this.cod = _cod;
	}

	public Long getCod()
	{
		return cod;
	}
	
	/**
	 * Stores the reference as given, including null. The destination's descriptive fields
	 * (nominativoDestinatario, indirizzo, cap, comune and the rest) are separate and are not
	 * filled from it.
	 */
	public void setDestinatario(CdtDTOPkLite _destinatario)
	{
		this.destinatario = _destinatario;
	}

	public CdtDTOPkLite getDestinatario()
	{
		return destinatario;
	}
	
	/**
	 * The final modifier only stops the parameter from being reassigned inside the method. The
	 * object passed in is still stored by reference.
	 */
	public void setMesso(final CdtDTOPkLite _messo)
	{
		this.messo = _messo;
	}

	public CdtDTOPkLite getMesso()
	{
		return this.messo;
	}
	
	public void setEnteRichiedente(CdtDTOPkLite _enteRichiedente)
	{
		this.enteRichiedente = _enteRichiedente;
	}

	public CdtDTOPkLite getEnteRichiedente()
	{
		return enteRichiedente;
	}
	
	public void setEnteEmittente(CdtDTOPkLite _enteEmittente)
	{
		this.enteEmittente = _enteEmittente;
	}

	public CdtDTOPkLite getEnteEmittente()
	{
		return enteEmittente;
	}
	
	public void setEnteRestituzione(CdtDTOPkLite _enteRestituzione)
	{
		this.enteRestituzione = _enteRestituzione;
	}

	public CdtDTOPkLite getEnteRestituzione()
	{
		return enteRestituzione;
	}
	
	public void setEnteAddebito(CdtDTOPkLite _enteAddebito)
	{
		this.enteAddebito = _enteAddebito;
	}

	public CdtDTOPkLite getEnteAddebito()
	{
		return enteAddebito;
	}
	
	public void setUfficioRichiedente(CdtDTOPkLite _ufficioRichiedente)
	{
		this.ufficioRichiedente = _ufficioRichiedente;
	}

	public CdtDTOPkLite getUfficioRichiedente()
	{
		return ufficioRichiedente;
	}
	
	public void setUfficioRestituzione(CdtDTOPkLite _ufficioRestituzione)
	{
		this.ufficioRestituzione = _ufficioRestituzione;
	}

	public CdtDTOPkLite getUfficioRestituzione()
	{
		return ufficioRestituzione;
	}
	
	public void setTipoAtto(CdtDTOPkLite _tipoAtto)
	{
		this.tipoAtto = _tipoAtto;
	}

	public CdtDTOPkLite getTipoAtto()
	{
		return tipoAtto;
	}
	
	public void setProtocolloGen(CdtDTOPkLite _protocolloGen)
	{
		this.protocolloGen = _protocolloGen;
	}

	public CdtDTOPkLite getProtocolloGen()
	{
		return protocolloGen;
	}
	
	public void setDocumentoGen(CdtDTOPkLite _documentoGen)
	{
		this.documentoGen= _documentoGen;
	}

	public CdtDTOPkLite getDocumentoGen()
	{
		return documentoGen;
	}	
	
	public void setDocumentoContabile(CdtDTOPkLite _documentoContabile)
	{
		this.documentoContabile= _documentoContabile;
	}

	public CdtDTOPkLite getDocumentoContabile()
	{
		return documentoContabile;
	}	
	
	/**
	 * Accepts null as a third state besides true and false, and getFlgCessato returns it
	 * unchanged. A test such as Boolean.TRUE.equals(getFlgCessato()) treats null as false without
	 * an unboxing failure.
	 */
	public void setFlgCessato(Boolean _flgCessato)
	{
		this.flgCessato=_flgCessato;
	}

	public Boolean getFlgCessato()
	{
		return flgCessato;
	}	
	
	/**
	 * The year is kept as its own Integer. Nothing here checks it against dataReg or dataProtGen,
	 * so the values can disagree if they are set separately.
	 */
	public void setAnno(Integer _anno)
	{
		this.anno=_anno;
	}

	public Integer getAnno()
	{
		return anno;
	}	
	
	public void setDataReg(Date _dataReg)
	{
		this.dataReg=_dataReg;
	}

	public Date getDataReg()
	{
		return dataReg;
	}	
	
	public void setAppPrefix(String _appPrefix)
	{
		this.appPrefix=_appPrefix;
	}

	public String getAppPrefix()
	{
		return appPrefix;
	}	
	
	/**
	 * The protocol number and date fields are independent of the protocolloGen reference. Setting
	 * one does not fill or clear the others.
	 */
	public void setNumProtGen(Integer _numProtGen)
	{
		this.numProtGen=_numProtGen;
	}

	public Integer getNumProtGen()
	{
		return numProtGen;
	}	
	
	public void setDataProtGen(Date _dataProtGen)
	{
		this.dataProtGen=_dataProtGen;
	}

	public Date getDataProtGen()
	{
		return dataProtGen;
	}	

	public void setNumeroAtto(String _numeroAtto)
	{
		this.numeroAtto=_numeroAtto;
	}

	public String getNumeroAtto()
	{
		return numeroAtto;
	}	
	
	public void setDataAtto(Date _dataAtto)
	{
		this.dataAtto= _dataAtto ;
	}

	public Date getDataAtto()
	{
		return dataAtto;
	}
	
	/**
	 * The deadline date is stored as given, not computed from dataAtto. Its peremptory flag is a
	 * separate field that this setter leaves untouched.
	 */
	public void setDataScadenzaAtto(Date _dataScadenzaAtto)
	{
		this.dataScadenzaAtto= _dataScadenzaAtto ;
	}

	public Date getDataScadenzaAtto()
	{
		return dataScadenzaAtto;
	}
	
	public void setFlgScadenzaAttoPerent(Boolean _flgScadenzaAttoPerent)
	{
		this.flgScadenzaAttoPerent = _flgScadenzaAttoPerent;
	}

	public Boolean getFlgScadenzaAttoPerent()
	{
		return flgScadenzaAttoPerent;
	}
	
	public void setNoteAtto(String _noteAtto)
	{
		this.noteAtto=_noteAtto;
	}

	public String getNoteAtto()
	{
		return noteAtto;
	}	

	/**
	 * Amounts are held as Double, so binary rounding applies: 0.1 plus 0.2 gives
	 * 0.30000000000000004. The paired flag read by getFlgSpeseDirittiNotifica is stored separately
	 * and is not derived from this amount.
	 */
	public void setSpeseDirittiNotifica(Double _speseDirittiNotifica)
	{
		this.speseDirittiNotifica=_speseDirittiNotifica;
	}

	public Double getSpeseDirittiNotifica()
	{
		return speseDirittiNotifica;
	}
	
	public void setFlgSpeseDirittiNotifica(Boolean _flgSpeseDirittiNotifica)
	{
		this.flgSpeseDirittiNotifica=_flgSpeseDirittiNotifica;
	}

	public Boolean getFlgSpeseDirittiNotifica()
	{
		return flgSpeseDirittiNotifica;
	}
	
	public void setSpeseNotifica(Double _speseNotifica)
	{
		this.speseNotifica=_speseNotifica;
	}

	public Double getSpeseNotifica()
	{
		return speseNotifica;
	}
	
	public void setFlgSpeseNotifica(Boolean _flgSpeseNotifica)
	{
		this.flgSpeseNotifica=_flgSpeseNotifica;
	}

	public Boolean getFlgSpeseNotifica()
	{
		return flgSpeseNotifica;
	}
	
	public void setNominativoDestinatario(String _nominativoDestinatario)
	{
		this.nominativoDestinatario=_nominativoDestinatario;
	}

	public String getNominativoDestinatario()
	{
		return nominativoDestinatario;
	}	
	
	public void setIndirizzo(String _indirizzo)
	{
		this.indirizzo=_indirizzo;
	}

	public String getIndirizzo()
	{
		return indirizzo;
	}	
	
	public void setCap(String _cap)
	{
		this.cap=_cap;
	}

	public String getCap()
	{
		return cap;
	}	
	
	public void setComune(String _comune)
	{
		this.comune=_comune;
	}

	public String getComune()
	{
		return comune;
	}	
	
	public void setSiglaProvincia(String _siglaProvincia)
	{
		this.siglaProvincia=_siglaProvincia;
	}

	public String getSiglaProvincia()
	{
		return siglaProvincia;
	}	
	
	public void setStato(String _stato)
	{
		this.stato=_stato;
	}

	public String getStato()
	{
		return stato;
	}	
	
	public void setNote(String _note)
	{
		this.note=_note;
	}

	public String getNote()
	{
		return note;
	}	
	
	/**
	 * The urgency flag and dataNotificaUrgente are independent. Setting the flag to false does not
	 * clear an urgent date already stored.
	 */
	public void setFlgUrgente(Boolean _flgUrgente)
	{
		this.flgUrgente= _flgUrgente ;
	}

	public Boolean getFlgUrgente()
	{
		return flgUrgente;
	}
	
	public void setDataNotificaUrgente(Date _dataNotificaUrgente)
	{
		this.dataNotificaUrgente=_dataNotificaUrgente;
	}

	public Date getDataNotificaUrgente()
	{
		return dataNotificaUrgente;
	}	
	
	public void setCustomObjectName(String _customObjectName)
	{
		this.customObjectName=_customObjectName;
	}

	public String getCustomObjectName()
	{
		return customObjectName;
	}	
	
	/**
	 * The state code is stored as a raw Integer. No range of allowed values is checked here, and
	 * null is accepted.
	 */
	public void setStatoGestioneDaApp(Integer _statoGestioneDaApp)
	{
		this.statoGestioneDaApp=_statoGestioneDaApp;
	}

	public Integer getStatoGestioneDaApp()
	{
		return statoGestioneDaApp;
	}	
	
	/**
	 * Stores the outcome object by reference, so later changes made to it by the caller are
	 * visible through getEsito.
	 */
	public void setEsito(MesDTOEsiti _esito)
	{
		this.esito=_esito;
	}

	public MesDTOEsiti getEsito()
	{
		return esito;
	}	
	
	public void setRicevente(CdtDTOPkLite _ricevente)
	{
		this.ricevente=_ricevente;
	}

	public CdtDTOPkLite getRicevente()
	{
		return ricevente;
	}	
	
	public void setProtRestituzione(CdtDTOPkLite _protRestituzione)
	{
		this.protRestituzione=_protRestituzione;
	}

	public CdtDTOPkLite getProtRestituzione()
	{
		return protRestituzione;
	}
	
	public void setAffissione(CdtDTOPkLite _affissione)
	{
		this.affissione=_affissione;
	}

	public CdtDTOPkLite getAffissione()
	{
		return affissione;
	}
	
	public void setWorkflowInstance(CdtDTOPkLite _workflowInstance)
	{
		this.workflowInstance=_workflowInstance;
	}

	public CdtDTOPkLite getWorkflowInstance()
	{
		return workflowInstance;
	}	

	public void setNominativoRicevente(String _nominativoRicevente)
	{
		this.nominativoRicevente=_nominativoRicevente;
	}
	
	public String getNominativoRicevente()
	{
		return nominativoRicevente;
	}	
	
	/**
	 * Setting a new notification date does not move the old one into dataNotificaPrec. Callers
	 * that need the previous date must set it explicitly.
	 */
	public void setDataNotifica(Date _dataNotifica)
	{
		this.dataNotifica=_dataNotifica;
	}
	
	public Date getDataNotifica()
	{
		return dataNotifica;
	}	
		
	public void setDataNotificaPrec(Date _dataNotificaPrec)
	{
		this.dataNotificaPrec=_dataNotificaPrec;
	}
	
	public Date getDataNotificaPrec()
	{
		return dataNotificaPrec;
	}	
	
	public void setLuogoNotifica(String _luogoNotifica)
	{
		this.luogoNotifica=_luogoNotifica;
	}
	
	public String getLuogoNotifica()
	{
		return luogoNotifica;
	}	
	
	public void setDataProtRestituzione(Date _dataProtRestituzione)
	{
		this.dataProtRestituzione=_dataProtRestituzione;
	}
	
	public Date getDataProtRestituzione()
	{
		return dataProtRestituzione;
	}
	
	public void setNumProtRestituzione(Integer _numProtRestituzione)
	{
		this.numProtRestituzione=_numProtRestituzione;
	}
	
	public Integer getNumProtRestituzione()
	{
		return numProtRestituzione;
	}
	
	/**
	 * The return-protocol year, number and date are three separate fields. For example,
	 * annoProtRestituzione is not derived from dataProtRestituzione.
	 */
	public void setAnnoProtRestituzione(Integer _annoProtRestituzione)
	{
		this.annoProtRestituzione=_annoProtRestituzione;
	}
	
	public Integer getAnnoProtRestituzione()
	{
		return annoProtRestituzione;
	}
	
	public void setFlgProntaRestituzione(Boolean _flgProntaRestituzione)
	{
		this.flgProntaRestituzione=_flgProntaRestituzione;
	}
	
	public Boolean getFlgProntaRestituzione()
	{
		return flgProntaRestituzione;
	}
	
	/**
	 * flgRestituita and flgProntaRestituzione are set independently. Nothing here stops both from
	 * being true, or requires one before the other.
	 */
	public void setFlgRestituita(Boolean _flgRestituita)
	{
		this.flgRestituita= _flgRestituita;
	}
	
	public Boolean getFlgRestituita()
	{
		return flgRestituita;
	}
	
	/**
	 * Postage is a Double like the other amounts. Its flag, flgSpesePostali, is a separate field
	 * and is not derived from it.
	 */
	public void setSpesePostali(Double _spesePostali)
	{
		this.spesePostali=_spesePostali;
	}
	
	public Double getSpesePostali()
	{
		return spesePostali;
	}
	
	public void setFlgSpesePostali(Boolean _flgSpesePostali)
	{
		this.flgSpesePostali=_flgSpesePostali;
	}
	
	public Boolean getFlgSpesePostali()
	{
		return flgSpesePostali;
	}
	
	public void setFlgRaccomandataSpedita(Boolean _flgRaccomandataSpedita)
	{
		this.flgRaccomandataSpedita=_flgRaccomandataSpedita;
	}
	
	public Boolean getFlgRaccomandataSpedita()
	{
		return flgRaccomandataSpedita;
	}
	
	public void setFlgCompiutaGiacenza(Boolean _flgCompiutaGiacenza)
	{
		this.flgCompiutaGiacenza=_flgCompiutaGiacenza;
	}
	
	public Boolean getFlgCompiutaGiacenza()
	{
		return flgCompiutaGiacenza;
	}
	
	public void setNumRaccomandata(String _numRaccomandata)
	{
		this.numRaccomandata=_numRaccomandata;
	}
	
	public String getNumRaccomandata()
	{
		return numRaccomandata;
	}
	
	public void setDataRaccomandata(Date _dataRaccomandata)
	{
		this.dataRaccomandata=_dataRaccomandata;
	}
	
	public Date getDataRaccomandata()
	{
		return dataRaccomandata;
	}
	
	public void setDataRicevuta(Date _dataRicevuta)
	{
		this.dataRicevuta=_dataRicevuta;
	}
	
	public Date getDataRicevuta()
	{
		return dataRicevuta;
	}
	
	public void setUfficioPostale(String _ufficioPostale)
	{
		this.ufficioPostale=_ufficioPostale;
	}
	
	public String getUfficioPostale()
	{
		return ufficioPostale;
	}
	
	public void setNoteScarico(String _noteScarico)
	{
		this.noteScarico=_noteScarico;
	}
	
	public String getNoteScarico()
	{
		return noteScarico;
	}
	
	public void setApplicazioneTrasco(String _applicazioneTrasco)
	{
		this.applicazioneTrasco=_applicazioneTrasco;
	}
	
	public String getApplicazioneTrasco()
	{
		return applicazioneTrasco;
	}
	
	public void setCodiceTrasco(String _codiceTrasco)
	{
		this.codiceTrasco=_codiceTrasco;
	}
	
	public String getCodiceTrasco()
	{
		return codiceTrasco;
	}
	
	public void setFlgLogExist(Boolean _flgLogExist)
	{
		this.flgLogExist= _flgLogExist;
	}
	
	public Boolean getFlgLogExist()
	{
		return flgLogExist;
	}

	/**
	 * Keeps the given list without copying it. The copy constructor does not carry this list over,
	 * so a copied object starts with null here.
	 */
	public void setListaLogEventi(List<MesDTOLog> _listaLogEventi)
	{
		this.listaLogEventi = _listaLogEventi;
	}
	
	public List<MesDTOLog> getListaLogEventi()
	{
		return this.listaLogEventi;
	}
	
	/**
	 * The copy constructor does not transfer this value, so it must be set again on a copy if it
	 * is needed.
	 */
	public void setScarico(Boolean _scarico)
	{
		this.scarico = _scarico;
	}

	public Boolean getScarico()
	{
		return this.scarico;
	}
}
