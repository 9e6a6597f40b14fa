/*
 * Connects the web layer to remote business beans for mandatory employment communications. It
 * loads stored communications, computes new candidate ones, saves edited ones, and exports a batch
 * as XML files that are zipped and stored as a single repository document. Each communication
 * keeps its data as "tag=value" lines in infoDati. The export reads those values with
 * valoreCalcolato and builds each XML file line by line through aggiungiTag, aggiungiValore and
 * aggiungiAttributo, which drop empty values and escape the rest. Per-employer settings are info
 * rows keyed by a COMOBB_ code and the employer id: leggiInfo and valoreInfo read them, and
 * salvaInfo creates or updates them. Business and remote exceptions are turned into WebException
 * through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOUserLog;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOComObbl;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComObblData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComObblExport;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComObblInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComObblParams;
import it.normenix.suite.personale.pri.mapper.GpxComObblMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACComObbl;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGCasellarioPens;
import it.saga.pubblici.personale.impl.GpxBLGComObbl;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Binds the generic CRUD base to the communication DTO, its data-access class and its mapper. The
 * methods below call the specific business beans directly, obtained from CdtBeanBuilder on each
 * call.
 */
public class GpxComObblConnector extends CdtCrudConnector<GpxBLGCasellarioPens, GpxDTOComObbl, GpxDACComObbl, GpxComObblMapper> {

	public GpxComObblConnector(Class<GpxBLGCasellarioPens> ejbClass, Class<GpxDTOComObbl> dtoClass, Class<GpxDACComObbl> dacClass, Class<GpxComObblMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns true only when the employer's COMOBB_AZISAV setting reads "S". A missing row or a
	 * null value falls back to "S", so the result is true unless the setting was saved as
	 * something else, such as "N".
	 */
	public boolean getDefaultFlgSalvaExport(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long idEnteAz) throws WebException {
		boolean ret = false;
		ret = valoreInfo(session, blgTabBase, idEnteAz, "COMOBB_AZISAV","S" ).equals("S");
		return ret;
	}
	
	
	public GpxDTOComObbl[] caricaComunicazioni(AutCFGUserSession session, GpxDTOComObblParams params) throws WebException {
		// Starts as an empty array, so a null answer from the bean gives the caller an empty array
		// rather than null.
		GpxDTOComObbl[] arrayDtoComunicazioni = new GpxDTOComObbl[0];
		try {
			GpxBLGComObbl blgComObbl = CdtBeanBuilder.getBlg(GpxBLGComObbl.class);
			// Filters are passed as an untyped positional array, so the order of entries decides
			// which value the bean reads at each position. Each ternary yields the getter's value
			// unchanged, null included.
			Object[] parametri = {
					params.getIdEnteaz(),
					params.getEdtCodFisc(),
					params.getEdtNome(),
					params.getEdtCognome(),
					params.getDtaIniVariazione()==null?null:params.getDtaIniVariazione(),
					params.getDtaFinVariazione()==null?null:params.getDtaFinVariazione(),
					params.getDtaIniInvio()==null?null:params.getDtaIniInvio(),
					params.getDtaFinInvio()==null?null:params.getDtaFinInvio(),
					params.getCmbTipoVariazione()==null?null:params.getCmbTipoVariazione()
			};
			
			// The bean returns a plain Object array, which is cast to the data-access element type
			// before mapping.
			GpxDACComObbl[] arrayComunicazioni = (GpxDACComObbl[])blgComObbl.leggiComunicazioni(session, parametri);
			if(arrayComunicazioni!=null) {
				arrayDtoComunicazioni = new GpxDTOComObbl[arrayComunicazioni.length];
				for(int i=0;i<arrayComunicazioni.length;i++) {
					GpxDACComObbl dac = arrayComunicazioni[i];
					GpxDTOComObbl comunicazione = new GpxDTOComObbl();
					// Stored communications keep their database key, so a later save through
					// salvaComunicazioni marks them updated rather than created.
					comunicazione.setPkid(dac.getPkid());
					// The insert and update users are carried only as ids wrapped in log DTOs; no
					// other user data is copied.
					CdtDTOUserLog uIns = new CdtDTOUserLog();
					uIns.setPkid(dac.getIdUtenteIns());
					comunicazione.setIdUtenteIns(uIns);
					CdtDTOUserLog uUpd = new CdtDTOUserLog();
					uUpd.setPkid(dac.getIdUtenteUpd());
					comunicazione.setIdUtenteUpd(uUpd);
					comunicazione.setCountUpd(dac.getCountUpd());
					comunicazione.setCodiceComunicazione(dac.getCodiceComunicazione());
					comunicazione.setDataInvio(dac.getDataInvio());
					comunicazione.setDataVariazione(dac.getDataVariazione());
					comunicazione.setInfoDati(dac.getInfoDati());
					comunicazione.setNoteVariazione(dac.getNoteVariazione());
					comunicazione.setTipoVariazione(dac.getTipoVariazione());
					// Start and end dates come from the linked employment relation, and both stay
					// null when the communication has none.
					comunicazione.setRapportoInizio(dac.getRapporto()==null?null:dac.getRapporto().getDtaInizio());
					comunicazione.setRapportoFine(dac.getRapporto()==null?null:dac.getRapporto().getDtaFine());
					
					
					// The person is mapped only when both the person and its registry record are
					// present. The display text is surname, a space, then first name.
					if (dac.getPersona()!=null && dac.getPersona().getAnagUnica() !=null) {
						GpxDTOPersona per = new GpxDTOPersona();
						per.setPkid(dac.getPersona().getPkid());
						CdtDTOPkLite an1Persona = new CdtDTOPkLite();
						an1Persona.setPkid(dac.getPersona().getAnagUnica().getPkid());
						per.setAnagUnica(an1Persona);
						per.setDes(dac.getPersona().getAnagUnica().getCognome() + " " + dac.getPersona().getAnagUnica().getNome());
						CdtDTOPkLite enteaz = new CdtDTOPkLite();
						enteaz.setPkid(dac.getPersona().getEnteaz().getPkid());
						per.setEnteaz(enteaz);
						comunicazione.setPersona(per);
					}
					
					// The relation is reduced to its key plus its extended description, which
					// becomes its string form in the DTO.
					if (dac.getRapporto()!=null) {
						CdtDTOPkLite rap = new CdtDTOPkLite();
						rap.setPkid(dac.getRapporto().getPkid());
						rap.setAsString(dac.getRapporto().getDesEstesa());
						comunicazione.setRapporto(rap);
					}
            
					arrayDtoComunicazioni[i] = comunicazione;
				}
			}
			
		} catch (SagaException e) {
			 // Both checked exception types are rethrown as WebException, so callers never get a
			 // partial array.
			 throw MsgExceptionHandler.handle(e);
		} catch (RemoteException exc) {
		     throw MsgExceptionHandler.handle(exc);
		}
		return arrayDtoComunicazioni;
	}
	
	
	/**
	 * Maps results the same way as caricaComunicazioni, but the rows are computed by the bean
	 * rather than read from storage. The filter array has seven positions: send dates and
	 * variation type are absent, and the last entry is the one-day cessation flag.
	 */
	public GpxDTOComObbl[] calcolaComunicazioni(AutCFGUserSession session, GpxDTOComObblParams params) throws WebException {
		GpxDTOComObbl[] arrayDtoComunicazioni = new GpxDTOComObbl[0];
		try {
			GpxBLGComObbl blgComObbl = CdtBeanBuilder.getBlg(GpxBLGComObbl.class);
			Object[] parametri = {
					params.getIdEnteaz(),
					params.getEdtCodFisc(),
					params.getEdtNome(),
					params.getEdtCognome(),
					params.getDtaIniVariazione()==null?null:params.getDtaIniVariazione(),
					params.getDtaFinVariazione()==null?null:params.getDtaFinVariazione(),
					params.getCessazioni1gg()
			};
			GpxDACComObbl[] arrayComunicazioni = (GpxDACComObbl[])blgComObbl.calcolaComunicazioni(session, parametri);
			if(arrayComunicazioni!=null) {
				arrayDtoComunicazioni = new GpxDTOComObbl[arrayComunicazioni.length];
				for(int i=0;i<arrayComunicazioni.length;i++) {
					GpxDACComObbl dac = arrayComunicazioni[i];
					GpxDTOComObbl comunicazione = new GpxDTOComObbl();
					// Computed rows have no database key, so the array index is used as the pkid;
					// for example, the third computed row gets pkid 2. This keeps rows distinct in
					// the DTO array.
					comunicazione.setPkid((long)i);
					CdtDTOUserLog uIns = new CdtDTOUserLog();
					uIns.setPkid(dac.getIdUtenteIns());
					comunicazione.setIdUtenteIns(uIns);
					CdtDTOUserLog uUpd = new CdtDTOUserLog();
					uUpd.setPkid(dac.getIdUtenteUpd());
					comunicazione.setIdUtenteUpd(uUpd);
					comunicazione.setCountUpd(dac.getCountUpd());
					comunicazione.setCodiceComunicazione(dac.getCodiceComunicazione());
					comunicazione.setDataInvio(dac.getDataInvio());
					comunicazione.setDataVariazione(dac.getDataVariazione());

					comunicazione.setInfoDati(dac.getInfoDati());
					comunicazione.setNoteVariazione(dac.getNoteVariazione());
					comunicazione.setTipoVariazione(dac.getTipoVariazione());
					comunicazione.setRapportoInizio(dac.getRapporto()==null?null:dac.getRapporto().getDtaInizio());
					comunicazione.setRapportoFine(dac.getRapporto()==null?null:dac.getRapporto().getDtaFine());
					
					if (dac.getPersona()!=null && dac.getPersona().getAnagUnica() !=null) {
						GpxDTOPersona per = new GpxDTOPersona();
						per.setPkid(dac.getPersona().getPkid());
						CdtDTOPkLite an1Persona = new CdtDTOPkLite();
						an1Persona.setPkid(dac.getPersona().getAnagUnica().getPkid());
						per.setAnagUnica(an1Persona);
						per.setDes(dac.getPersona().getAnagUnica().getCognome() + " " + dac.getPersona().getAnagUnica().getNome());
						CdtDTOPkLite enteaz = new CdtDTOPkLite();
						enteaz.setPkid(dac.getPersona().getEnteaz().getPkid());
						per.setEnteaz(enteaz);
						comunicazione.setPersona(per);
					}
					
					if (dac.getRapporto()!=null) {
						CdtDTOPkLite rap = new CdtDTOPkLite();
						rap.setPkid(dac.getRapporto().getPkid());
						rap.setAsString(dac.getRapporto().getDesEstesa());
						comunicazione.setRapporto(rap);
					}
            
					arrayDtoComunicazioni[i] = comunicazione;
				}
			}
			
		} catch (SagaException e) {
			 throw MsgExceptionHandler.handle(e);
		} catch (RemoteException exc) {
		     throw MsgExceptionHandler.handle(exc);
		}
		return arrayDtoComunicazioni;
	}
	
	/**
	 * Converts the edited DTOs to data-access objects with a state flag, reloads each person and
	 * relation in full, saves the whole batch in one bean call, and returns any errors as numbered
	 * text.
	 */
	public String salvaComunicazioni( AutCFGUserSession session, GpxDTOComObbl comunicazioni[] ) throws WebException {
		List<String> errori = new ArrayList<String>();
		
		try {                             
			GpxBLGComObbl blgComObbl = CdtBeanBuilder.getBlg(GpxBLGComObbl.class);
			GpxBLGFascicolo blgFascicolo = CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);
			GpxBLGRapLav blgRapLav = CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			
			List<GpxDTOComObbl> lstComunicazioni = Arrays.asList(comunicazioni);
			List<GpxDACComObbl> params = new ArrayList<GpxDACComObbl>(lstComunicazioni.size());
			// Every DTO must carry a person and a relation with keys. Both are dereferenced
			// without a check further down, so a missing one ends in a NullPointerException.
			for(int i=0;i<lstComunicazioni.size();i++){
				GpxDTOComObbl com = lstComunicazioni.get(i);
				GpxDACComObbl param = new GpxDACComObbl();
				param.setPkid(com.getPkid());
				// CRUD 3 = cancellazione
				if(com.getCRUD()==3){
					param.setDeleted();
				}
				else {
					// Any CRUD value other than 3 is sent as an update.
					param.setUpdated();
				}
				// This runs after the delete or update flag, so for a DTO with no key, setCreated
				// is the last state call made on the object.
				if(com.getPkid()==null){
					param.setCreated();
				}
				param.setCountUpd(com.getCountUpd());
				param.setCodiceComunicazione(com.getCodiceComunicazione());
				param.setDataInvio(com.getDataInvio());
				param.setDataVariazione(com.getDataVariazione());
				param.setInfoDati(com.getInfoDati());
				param.setNoteVariazione(com.getNoteVariazione());
				
				GpxDACPersona p = new GpxDACPersona();
                // The person is reloaded through the dossier bean by key, and that full object is
                // attached instead of the lightweight DTO reference.
                p = (GpxDACPersona) blgFascicolo.read(session, p, com.getPersona().getPkid());
                param.setPersona(p);

				GpxDACRaplav r = new GpxDACRaplav();
				// The employment relation is reloaded the same way through its own bean before it
				// is attached.
				r = (GpxDACRaplav) blgRapLav.read(session, r, com.getRapporto().getPkid());
				param.setRapporto(r);
				
				param.setRapportoFine(com.getRapportoFine());
				param.setRapportoInizio(com.getRapportoInizio());
				param.setTipoVariazione(com.getTipoVariazione());
				params.add(param);
			}

			// One call saves the whole batch. A null result is read as no errors, and the loop
			// condition checks for null on every pass.
			List<String> erroriSalvataggio = blgComObbl.salvaComunicazioni(session, params);
			for(int errIndex=0; erroriSalvataggio!=null && errIndex<erroriSalvataggio.size(); errIndex++) {
				errori.add(erroriSalvataggio.get(errIndex));
			}
		} catch (SagaException e) {
			errori.add(e.getMessage());
		     throw MsgExceptionHandler.handle(e);
		} catch (RemoteException exc) {
			errori.add(exc.getMessage());
			     throw MsgExceptionHandler.handle(exc);
		}
		// Builds one entry per error, for example "Errore 1: first" then "Errore 2: second". Each
		// entry ends with "\n\r" in that order. With no errors the result is the empty string.
		StringBuffer sb = new StringBuffer();
		for(int i=0; errori!=null && i<errori.size(); i++) {
			sb.append("Errore ");
			sb.append(i+1);
			sb.append(": ");
			sb.append(errori.get(i));
			sb.append("\n\r");
		}
		return sb.toString();
	}
	
	/**
	 * Looks up a setting by code and employer id with a positional query, in that parameter order,
	 * and returns the first row found. Callers treat a null result as "setting not stored".
	 */
	private GpxDACInfo leggiInfo(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long idEnteAz, String codInfo) throws WebException {
		String SQL = "select v from GpxDACInfo v WHERE v.codTpinfo=? and v.enteaz.pkid=? ";
		GpxDACInfo dacInfo = null;
		try {
			dacInfo = (GpxDACInfo)blgTabBase.readCollection(session, SQL, new Object[] {codInfo, idEnteAz}).getFirstDAC();
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dacInfo;
	}
	
	/**
	 * Falls back to valDefault only when the row is missing or its value is null. A stored empty
	 * string is returned as is, so the default does not replace it.
	 */
	private String valoreInfo(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long idEnteAz, String codInfo, String valDefault) throws WebException {
		GpxDACInfo dacInfo = leggiInfo(session, blgTabBase, idEnteAz, codInfo);
		String ritorno = valDefault;
		if(dacInfo!=null && dacInfo.getDesUlt()!=null)
			ritorno = dacInfo.getDesUlt();
		return ritorno;
	}
	
	/**
	 * Builds one XML file per communication, optionally saves each sent communication as a new
	 * record, then zips every file into one archive. It stores the archive in the document
	 * repository and returns the new document's key.
	 */
	public Long creaFileExport(AutCFGUserSession session, GpxDTOComObblData comunicazioni) throws WebException {
		Long docId = null;
		// Sized to the input, with one slot per communication filled at the same index as the loop
		// counter.
		GpxDTOComObblExport[] comObblExport = new GpxDTOComObblExport[comunicazioni.getComunicazioni().length];
		List<String> errori = new ArrayList<String>();
		
		String modalita = comunicazioni.getModalita();
		
		Long idEnteAz = comunicazioni.getIdEnteAz();
		// Mode "E" forces export type "O"; otherwise the caller's type is used. The mode must not
		// be null, because equals is called on it directly.
		String tipoExport = modalita.equals("E") ? "O" : comunicazioni.getTipoExport();
		
		List elencoComunicazioni = Arrays.asList(comunicazioni.getComunicazioni());
		
		List<String> recordsExport = new ArrayList<String>();
		Date dataInvio = comunicazioni.getDataOraInvio();
		// The send timestamp is built as date, "T", time, then the literal ".0Z". The suffix is
		// only appended text; no time-zone conversion happens here.
		String dataInvioFormattata = CmnDateUtil.dateToString(dataInvio, "yyyy-MM-dd") + "T" + CmnDateUtil.dateToString(dataInvio, "HH:mm:ss") + ".0Z";
		
		String nomeFile = "";
		String cognome = "";
		String nome = "";
		String testataUniLav="";
		// Increases once for every communication whichever branch below runs. It numbers the file
		// names 1..n, so two communications for the same person still get different names.
		Integer kontatore = 0;
		
		try {
			GpxBLGComObbl blgComObbl = CdtBeanBuilder.getBlg(GpxBLGComObbl.class);
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			
			// A single timestamp taken from the session date helper is shared by every file name
			// produced in this call.
			String dataOraOggi = CmnDateUtil.dateToString((CmnDateUtil.getSicraWebDate(session)), "yyMMdd_HHmmss");
			// Fixed values for the UniLav header attributes. The empty ones disappear from the
			// output because aggiungiAttributo skips empty values.
			String parFissoVersione = "CO190701R1";
			String parFissoAssunzioneForzaMaggiore = "NO";
			
			String parFissoComunicazione = "0000000000000000";
			String parFissoProtocollo = "";
			String parFissoDescForzaMaggiore = "";
			
			// Employer settings are read once before the loop. With no stored extension setting,
			// the default "X" is not "E", so the standard header is used. The delegate type
			// defaults to null, which omits that attribute.
			String parAziRegione = valoreInfo(session, blgTabBase,idEnteAz, "COMOBB_XMLEXT", "X");
			String parAziTipoDelegato = valoreInfo(session, blgTabBase,idEnteAz, "COMOBB_DELTIP",null);
			String parAziDelegato = valoreInfo(session, blgTabBase,idEnteAz, "COMOBB_DELCFS", "");
			String parAziEmailDelegato = valoreInfo(session, blgTabBase,idEnteAz, "COMOBB_DESEMA", "");
			String parAziSettore = valoreInfo(session, blgTabBase,idEnteAz, "COMOBB_AZISET", "");
			String parAziPubblicaAmministrazione = valoreInfo(session, blgTabBase,idEnteAz, "COMOBB_AZITPA", "SI");
			// Elements get the "unilav:" prefix when the setting is "S" or missing; any other
			// stored value leaves them unprefixed.
			String parAziNameSpace = valoreInfo(session, blgTabBase,idEnteAz, "COMOBB_XMLNMS", "S").equals("S")?"unilav:":"";
			
			
			String comunicazionePrec = "";
			// Maps the export type to the communication type code: null or "O" gives "01", "R"
			// gives "03", and any other value gives "04". For example, type "R" writes "03" into
			// every file of the run.
			String tipoComunicazione = tipoExport==null || tipoExport.equals("O")?"01":(tipoExport.equals("R")?"03":"04");
			String datiCalcolati = ""; 
			String tipoVariazione = "";
			
			List<String> listaRigheExport = new ArrayList<String>();
			
			List<String> nomiFiles = new ArrayList<String>();
			
			for(int kk=0;kk<elencoComunicazioni.size();kk++) {
				GpxDTOComObbl dtoComunicazione = (GpxDTOComObbl) elencoComunicazioni.get(kk);
				
				// With a registry link, the name used in the file name comes from the registry
				// record read through the personnel bean. Without one, it is taken from the name
				// tags in datiCalcolati.
				if (dtoComunicazione.getPersona()!=null && dtoComunicazione.getPersona().getAnagUnica()!=null) {
					
					An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
					dacAnag= (An1DACAnagrafeUnica) blgPersonale.read(session, dacAnag,dtoComunicazione.getPersona().getAnagUnica().getPkid()) ;
				
					kontatore++;
					cognome=dacAnag.getCognome();
					nome=dacAnag.getNome();
				} else {
					kontatore++;
					cognome=valoreCalcolato(datiCalcolati,"LavoratoreCognome");
					nome=valoreCalcolato(datiCalcolati,"LavoratoreNome");
				}
				// For type "O" the previous-communication attribute is empty and therefore
				// omitted. For any other type, including null, it carries this communication's
				// code.
				comunicazionePrec = tipoExport!=null && tipoExport.equals("O") ? "" : dtoComunicazione.getCodiceComunicazione();
				datiCalcolati = dtoComunicazione.getInfoDati();
				tipoVariazione = dtoComunicazione.getTipoVariazione();
						
				// For example, the second communication gives
				// "Tracciato_<stamp>_<surname>_<name>_2.xml". The names are inserted exactly as
				// read, with no escaping.
				nomeFile = "Tracciato_" + dataOraOggi + "_" + cognome + "_" + nome + "_" + kontatore.toString()+".xml" ;
				
				
				// A fresh list for each communication keeps each file limited to its own XML
				// lines.
				recordsExport = new ArrayList<String>();
				recordsExport = aggiungiTag(recordsExport, "", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" );
				// estensione regionale: contenitore Comunicazioni e testata con namespace
				if (parAziRegione.equals("E")) {
					// This outer container is closed only by the matching check after the UniLav
					// element, so both checks must test the same setting.
					recordsExport = aggiungiTag(recordsExport, "", 
                    "<Comunicazioni xmlns=\"http://regione.emilia-romagna.it/sare/case\" xmlns:ext=\"http://regione.emilia-romagna.it/sare/uniextension\" xmlns:unilav=\"http://servizi.lavoro.gov.it/unilav\" xmlns:unisomm=\"http://servizi.lavoro.gov.it/unisomm\" xmlns:uniurg=\"http://servizi.lavoro.gov.it/uniurg\" xmlns:vardat=\"http://servizi.lavoro.gov.it/vardat\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://regione.emilia-romagna.it/sare/case&#xA;C:\\Modelli\\Container.xsd\">");
					// The UniLav start tag is left open here; its attributes and the closing ">"
					// are appended in the next statement.
					testataUniLav = "<" + parAziNameSpace + "UniLav xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" xmlns:ext=\"http://regione.emilia-romagna.it/sare/uniextension\" xmlns:unilav=\"http://servizi.lavoro.gov.it/unilav\"";
				} else {
					testataUniLav = "<" + parAziNameSpace + "UniLav xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns=\"http://servizi.lavoro.gov.it/unilav\" xmlns:unilav=\"http://servizi.lavoro.gov.it/unilav\"";
				}         
				// Header attributes are written in this order, and any with a null or empty value
				// is left out entirely.
				recordsExport = aggiungiTag(recordsExport, spazi(0),  testataUniLav + 
															aggiungiAttributo("dataInvio", dataInvioFormattata) +
															aggiungiAttributo("assunzioneForzaMaggiore", parFissoAssunzioneForzaMaggiore) +
															aggiungiAttributo("versione",parFissoVersione) +
															aggiungiAttributo("tipoDelegato", parAziTipoDelegato) +
															aggiungiAttributo("delegato",parAziDelegato) +
															aggiungiAttributo("e-mailDelegato", parAziEmailDelegato) +
															aggiungiAttributo("codiceComunicazionePrec", comunicazionePrec) +
															aggiungiAttributo("descrizioneForzaMaggiore", parFissoDescForzaMaggiore) +
															aggiungiAttributo("codiceComunicazione",parFissoComunicazione)+
															aggiungiAttributo("protocollo", parFissoProtocollo) + ">");
				// Employer name and tax code come from the communication's own data lines, not
				// from the employer settings.
				recordsExport = aggiungiTag(recordsExport, spazi(0),
						                    "<"+ parAziNameSpace + "DatoreLavoro" + 
						                    aggiungiAttributo("denominazione", valoreCalcolato(datiCalcolati,"DatoreDenominazione")) +
						                    aggiungiAttributo("codiceFiscale", valoreCalcolato(datiCalcolati,"DatoreCodiceFiscale")) +
						                    ">");
				// The site wrapper tags are always written, even when every inner value is empty
				// and so skipped.
				recordsExport = aggiungiTag(recordsExport, spazi(1), "<"+ parAziNameSpace + "SedeLegale>");
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "Comune", valoreCalcolato(datiCalcolati,"DatoreSedelegComune"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "cap", valoreCalcolato(datiCalcolati,"DatoreSedelegCap"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "Indirizzo", valoreCalcolato(datiCalcolati,"DatoreSedelegIndirizzo"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "e-mail", valoreCalcolato(datiCalcolati,"DatoreSedelegEmail"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "telefono", valoreCalcolato(datiCalcolati,"DatoreSedelegTelefono"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "fax", valoreCalcolato(datiCalcolati,"DatoreSedelegFax"));
				recordsExport = aggiungiTag(recordsExport, spazi(1),"</" + parAziNameSpace + "SedeLegale>");
				recordsExport = aggiungiTag(recordsExport, spazi(1),"<" + parAziNameSpace + "SedeLavoro>");
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "Comune", valoreCalcolato(datiCalcolati,"LavoratoreSedelavComune"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "cap", valoreCalcolato(datiCalcolati,"LavoratoreSedelavCap"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "Indirizzo", valoreCalcolato(datiCalcolati,"LavoratoreSedelavIndirizzo"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "e-mail", valoreCalcolato(datiCalcolati,"LavoratoreSedelavEmail"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "telefono", valoreCalcolato(datiCalcolati,"LavoratoreSedelavTelefono"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "fax", valoreCalcolato(datiCalcolati,"LavoratoreSedelavFax"));
				recordsExport = aggiungiTag(recordsExport, spazi(1),"</" + parAziNameSpace + "SedeLavoro>");
				// Sector and public-administration flag come from the employer settings, so they
				// are the same in every file of the run.
				recordsExport = aggiungiValore(recordsExport,spazi(1),parAziNameSpace + "Settore", parAziSettore);
				recordsExport = aggiungiValore(recordsExport,spazi(1),parAziNameSpace + "PubblicaAmministrazione",parAziPubblicaAmministrazione);
				recordsExport = aggiungiTag(recordsExport, spazi(0),"</" + parAziNameSpace+ "DatoreLavoro>");
				recordsExport = aggiungiTag(recordsExport, spazi(0),"<" + parAziNameSpace + "Lavoratore>");
				recordsExport = aggiungiTag(recordsExport, spazi(1),"<" + parAziNameSpace + "AnagraficaCompleta>");
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "cognome", valoreCalcolato(datiCalcolati,"LavoratoreCognome"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "nome", valoreCalcolato(datiCalcolati,"LavoratoreNome"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "codice-fiscale", valoreCalcolato(datiCalcolati,"LavoratoreCodiceFiscale"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "cittadinanza", valoreCalcolato(datiCalcolati,"LavoratoreCittadinanza"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "sesso", valoreCalcolato(datiCalcolati,"LavoratoreSesso"));
				recordsExport = aggiungiTag(recordsExport, spazi(2),"<" + parAziNameSpace + "nascita>");
				recordsExport = aggiungiValore(recordsExport,spazi(3),parAziNameSpace + "comune", valoreCalcolato(datiCalcolati,"LavoratoreNascitaComune"));
				// Birth dates arrive as dd/MM/yyyy in the data lines and are rewritten to
				// yyyy-MM-dd. A value in any other shape is dropped.
				recordsExport = aggiungiValore(recordsExport,spazi(3),parAziNameSpace + "data", dataxExport(valoreCalcolato(datiCalcolati,"LavoratoreNascitaData")));
				recordsExport = aggiungiTag(recordsExport, spazi(2),"</" + parAziNameSpace + "nascita>");
				recordsExport = aggiungiTag(recordsExport, spazi(1),"</" + parAziNameSpace + "AnagraficaCompleta>");
				recordsExport = aggiungiTag(recordsExport, spazi(1),"<" + parAziNameSpace + "IndirizzoLavoratore>");
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "Comune", valoreCalcolato(datiCalcolati,"LavoratoreIndirizzoComune"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "cap", valoreCalcolato(datiCalcolati,"LavoratoreIndirizzoCap"));
				recordsExport = aggiungiValore(recordsExport,spazi(2),parAziNameSpace + "Indirizzo", valoreCalcolato(datiCalcolati,"LavoratoreIndirizzoIndirizzo"));
				recordsExport = aggiungiTag(recordsExport, spazi(1),"</" + parAziNameSpace + "IndirizzoLavoratore>");
				recordsExport = aggiungiValore(recordsExport,spazi(1),parAziNameSpace + "LivelloIstruzione", valoreCalcolato(datiCalcolati,"LavoratoreLivelloIstruzione"));
				recordsExport = aggiungiTag(recordsExport, spazi(0),"</" + parAziNameSpace + "Lavoratore>");
	
				// The variation type must not be null. An unrecognised type writes no event
				// section, but the file still gets TipoComunicazione and the closing UniLav tag.
				if (tipoVariazione.equals("ASSUNZIONE")) {
					recordsExport = aggiungiTag(recordsExport, spazi(0), creaTagContratto( "<" + parAziNameSpace + "InizioRapporto" , datiCalcolati));
					recordsExport = aggiungiValoriRapporto(recordsExport,spazi(1), datiCalcolati, parAziNameSpace); 
					recordsExport = aggiungiTag(recordsExport, spazi(0),"</" + parAziNameSpace + "InizioRapporto>");						
				}
				else if (tipoVariazione.equals("PROROGA")) {
					// An extension carries its new end date on the Proroga element and nests the
					// contract one level deeper than a hiring does.
					recordsExport = aggiungiTag(recordsExport, spazi(0), "<" + parAziNameSpace + "Proroga" + aggiungiAttributo("dataFineProroga",dataxExport(valoreCalcolato(datiCalcolati,"ProrogaDataFine"))) + ">" );		
					recordsExport = aggiungiTag(recordsExport, spazi(1), creaTagContratto( "<" + parAziNameSpace +"Contratto", datiCalcolati));
					recordsExport = aggiungiValoriRapporto(recordsExport,spazi(2),datiCalcolati, parAziNameSpace);
					recordsExport = aggiungiTag(recordsExport, spazi(1),"</" + parAziNameSpace +"Contratto>");
					recordsExport = aggiungiTag(recordsExport, spazi(0), "</" + parAziNameSpace + "Proroga>");		
				
				}
				else if ( tipoVariazione.equals("TRASFORMAZIONE_TR") || tipoVariazione.equals("TRASFORMAZIONE_PT") ) {
					// Both transformation variants share this block; they differ only in the code
					// read from TrasformazioneCodice.
					recordsExport = aggiungiTag(recordsExport, spazi(0), "<" + parAziNameSpace +"Trasformazione" + aggiungiAttributo("dataTrasformazione",dataxExport(valoreCalcolato(datiCalcolati,"TrasformazioneData"))) + aggiungiAttributo("codiceTrasformazione",valoreCalcolato(datiCalcolati, "TrasformazioneCodice")) + ">");
					recordsExport = aggiungiTag(recordsExport, spazi(1), creaTagContratto( "<" + parAziNameSpace + "Contratto",datiCalcolati));
					recordsExport = aggiungiValoriRapporto(recordsExport,spazi(2), datiCalcolati, parAziNameSpace); 
					recordsExport = aggiungiTag(recordsExport, spazi(1),"</" + parAziNameSpace +"Contratto>");
					recordsExport = aggiungiTag(recordsExport, spazi(0), "</" + parAziNameSpace + "Trasformazione>");
				
				} else if ( tipoVariazione.equals("CESSAZIONE") ) {
					// The cessation cause and date are attributes of the Cessazione element, and
					// the contract details sit inside it.
					recordsExport = aggiungiTag(recordsExport, spazi(0), "<"+ parAziNameSpace + "Cessazione" + aggiungiAttributo("codiceCausa",valoreCalcolato(datiCalcolati, "CessazioneCausa"))+ aggiungiAttributo("data",dataxExport(valoreCalcolato(datiCalcolati,"CessazioneData"))) + ">");

					recordsExport = aggiungiTag(recordsExport, spazi(1),creaTagContratto( "<" + parAziNameSpace + "Contratto",datiCalcolati));
					recordsExport = aggiungiValoriRapporto(recordsExport,spazi(2), datiCalcolati, parAziNameSpace); 
					recordsExport = aggiungiTag(recordsExport, spazi(1),"</" + parAziNameSpace+ "Contratto>");
					recordsExport = aggiungiTag(recordsExport, spazi(0), "</" + parAziNameSpace + "Cessazione>");
				}
				// Written last inside UniLav, after the event section, with the same value for
				// every file in the run.
				recordsExport = aggiungiValore(recordsExport,spazi(0),parAziNameSpace +  "TipoComunicazione", tipoComunicazione);
				recordsExport = aggiungiTag(recordsExport, spazi(0),"</" + parAziNameSpace + "UniLav>");
				
				if (parAziRegione.equals("E")) {
					recordsExport = aggiungiTag(recordsExport, spazi(0),"</Comunicazioni>");
				}                         

				GpxDTOComObblExport exportData = new GpxDTOComObblExport();
				// The list always holds at least the XML declaration at this point, so this branch
				// runs for every communication.
				if (recordsExport.size()>0) {
					StringBuilder sb = new StringBuilder();
					for (int i = 0; i < recordsExport.size(); i++) {
						// Lines are joined with "\n", giving one line per tag or value.
						sb.append(recordsExport.get(i)+"\n");
					}

					// Each export entry gets its own compressed, base64 copy, while the plain text
					// goes separately to the shared archive.
					String zippedFileContent = CmnUtils.zipObjectAndReturnBase64(sb.toString());
					exportData.setExportFile(zippedFileContent);
					exportData.setFileName(nomeFile);
					// Contents and names are appended together, so the i-th name always belongs to
					// the i-th content when the archive is built.
					listaRigheExport.add(sb.toString());
					nomiFiles.add(nomeFile);
				}

				// Only in mode "E" with the save flag set: the send date is stamped on the DTO,
				// and a copy of the communication is inserted as a new record.
				if (comunicazioni.isFlgSalvaExport() && modalita.equals("E")) {
	                dtoComunicazione.setDataInvio(comunicazioni.getDataOraInvio());
	                
	                GpxDACComObbl dac = new GpxDACComObbl();
	                
	                dac.setCreated();
	                dac.setCodiceComunicazione(dtoComunicazione.getCodiceComunicazione());
	                dac.setDataInvio(dtoComunicazione.getDataInvio());
	                dac.setDataVariazione(dtoComunicazione.getDataVariazione());
	                dac.setInfoDati(dtoComunicazione.getInfoDati());
	                dac.setNoteVariazione(dtoComunicazione.getNoteVariazione());
	                dac.setRapportoFine(dtoComunicazione.getRapportoFine());
	                dac.setRapportoInizio(dtoComunicazione.getRapportoInizio());
	                dac.setTipoVariazione(dtoComunicazione.getTipoVariazione());
	                
	                // The single record is saved through the same batch method, wrapped in a
	                // one-element list.
	                List err = blgComObbl.salvaComunicazioni(session, Arrays.asList(new GpxDACComObbl[]{dac}));
	                int errIndex = 0;
	                while (err!=null && errIndex<err.size()) {
	                	// Each returned entry is read as a list whose second element holds the
	                	// message text.
	                	errori.add(((List)err.get(errIndex)).get(1).toString()); 

	                	errIndex++;
	                }
	                exportData.setErrors(errori);
				}
				comObblExport[kk] = exportData;
			}
			
			RepBLGRepository repBLGRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
			List<byte[]> listaByteArray = new ArrayList<byte[]>();
			for(String element : listaRigheExport ) {
				// Encoded as UTF-8 to match the encoding declared in each file. An encoding
				// failure would surface as an IOException, which is caught below.
				listaByteArray.add(element.getBytes("UTF-8"));
			}
			// GpxUtilPers.zipBytes receives names and contents as parallel lists and pairs them by
			// position.
			byte[] zip = GpxUtilPers.zipBytes(nomiFiles,listaByteArray);
			RepDACDocument zipFile = new RepDACDocument();
			// The document is prepared for insertion before its fields are set; the repository
			// then returns the stored copy, which carries the key.
			zipFile.prepareForNewInsert();
			zipFile.setDocumentDescription("Export Comunicazioni Obbligatorie");
			Timestamp timestamp = new Timestamp(System.currentTimeMillis());
			// The archive name holds the current time in milliseconds, so calls made in different
			// milliseconds get different names.
			zipFile.setDocumentName("Export_Comunicazioni_" + timestamp.getTime() + ".zip");
			zipFile.setContent(zip);
			zipFile = (RepDACDocument) repBLGRepository.docInsert(session, zipFile);
			docId = zipFile.getPkid();
		} catch (SagaException e) {
			 throw MsgExceptionHandler.handle(e);
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return docId;
	}

	private String creaTagContratto(String prefisso, String datiCalcolati) {
		// Returns an opening tag that ends with ">" and is not self-closing; the caller writes the
		// closing tag after the contract values. The caller passes "<" plus the element name.
		// Dates are converted, the fixed flags are always "NO", and empty attributes are left out.
		return prefisso +
		                 aggiungiAttributo("TipologiaContrattuale",valoreCalcolato(datiCalcolati, "EventoTipoContratto")) +
		                 aggiungiAttributo("entePrevidenziale",    valoreCalcolato(datiCalcolati, "EventoEntePrevid"))  +
		                 aggiungiAttributo("dataFine",             dataxExport(valoreCalcolato(datiCalcolati, "EventoDataFine"))) +
		                 aggiungiAttributo("codiceEntePrevidenziale",valoreCalcolato(datiCalcolati, "EventoCodiceEntePrevid")) +
		                 aggiungiAttributo("lavoroInAgricoltura",  "NO") +
		                 aggiungiAttributo("assunzioneObbligatoria", "NO") +
		                 aggiungiAttributo("dataInizio",           dataxExport(valoreCalcolato(datiCalcolati, "EventoDataInizio"))) +
		                 aggiungiAttributo("socioLavoratore",      "NO")  +
		                 aggiungiAttributo("lavInMobilita",        "NO") +
		                 aggiungiAttributo("lavoroStagionale",     "NO") +
		                 ">";

	}
	
	
	private List<String> aggiungiValoriRapporto(List<String> recordsExport, String indentazione, String datiCalcolati, String nameSpace) {
	
		// Appends six items at the same indentation. The tipoOrario element is self-closing and is
		// always written, even when both of its attributes are empty and omitted.
		recordsExport = aggiungiValore(recordsExport,indentazione,nameSpace + "ccnl", valoreCalcolato(datiCalcolati,"EventoCcnl"));
		recordsExport = aggiungiValore(recordsExport,indentazione,nameSpace + "livelloInquadramento", valoreCalcolato(datiCalcolati,"EventoLivelloInquadramento"));
		recordsExport = aggiungiTag(recordsExport, indentazione,"<" + nameSpace + "tipoOrario" + aggiungiAttributo("codice",valoreCalcolato(datiCalcolati, "EventoOrarioCodice")) + aggiungiAttributo("oreSettimanaliMedie",valoreCalcolato(datiCalcolati, "EventoOrarioOreMedie")) + "/>");
		recordsExport = aggiungiValore(recordsExport,indentazione,nameSpace + "qualificaProfessionale", valoreCalcolato(datiCalcolati,"EventoQualifica"));
		recordsExport = aggiungiValore(recordsExport,indentazione,nameSpace + "RetribuzioneCompenso", valoreCalcolato(datiCalcolati,"EventoRetribuzione"));
		// The insurance position is reduced to its digits before it is written, so separators in
		// the stored value do not reach the XML.
		recordsExport = aggiungiValore(recordsExport,indentazione,nameSpace + "PatINAIL", depuraNum(valoreCalcolato(datiCalcolati,"EventoPatInail")));
		
		return recordsExport;
	}

	// mantiene solo le cifre del valore
	private String depuraNum(String valore) {
		// Each character is compared as a one-character string against "0" and "9" in lexical
		// order, which keeps exactly the ASCII digits. For example, "12.345/67" becomes "1234567",
		// and null gives "".
		String car = "";
		StringBuffer sb = new StringBuffer();
		if(valore!=null) {
			for(int k=0; k<valore.length(); k++) {
				car = valore.substring(k, k+1);
				if(car.toLowerCase().compareTo("0")>=0 && car.toLowerCase().compareTo("9")<=0)
					sb.append(car);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Three spaces per level: level 0 gives "", level 2 gives six spaces.
	 */
	private String spazi(int livello) {
		StringBuffer sb = new StringBuffer();
		for(int k=1; k<=livello*3; k++)
			sb.append(" ");
		return sb.toString();
	}
	
	// converte una data dd/MM/yyyy nel formato yyyy-MM-dd
	 private String dataxExport(String valore) {
		 // Only 10-character input is converted, by fixed positions (year from characters 6 to 9,
		 // month from 3 and 4, day from 0 and 1), with no further check. Anything else gives "",
		 // which makes the callers drop the element or attribute.
		 String ritorno = "";
		 if(valore!=null && valore.length()==10) {
			 ritorno = valore.substring(6, 10) + "-" + valore.substring(3, 5) + "-" + valore.substring(0,2);	 
		 }
		 return ritorno;
	 }


	/**
	 * Returns the same list it received, which lets the calls be chained by reassignment. A null
	 * or empty tag adds nothing.
	 */
	private List<String> aggiungiTag(List<String> recordsExport, String indentazione, String tag) {
		if(tag!=null && tag.length()>0)
			recordsExport.add(indentazione + tag);
		return recordsExport;
	}
	
	private List<String> aggiungiValore(List<String> recordsExport, String indentazione, String tag, String valore) {
		// The element is skipped when the value is null or empty. Only the value is escaped; the
		// tag name is inserted as given.
		if(valore!=null && valore.length()>0)
			recordsExport.add(indentazione+"<"+tag+">"+codificaXml(valore)+"</"+tag+">");
		return recordsExport;
	}
	
	private String aggiungiAttributo(String tag, String valore) {
		String ritorno = "";
		// Starts with a space so results can be concatenated straight after an element name. An
		// empty value yields "", so the attribute disappears from the output.
		if(valore!=null && valore.length()>0)
			ritorno = " "+tag+"=\""+codificaXml(valore)+"\"";
		return ritorno;
	}
	
	// codifica i caratteri speciali XML del valore
	private String codificaXml(String valore) {
		// The value must not be null, since its length is read at once; every caller checks for
		// null first. For example, a<b&c becomes a&lt;b&amp;c.
		StringBuilder sb = new StringBuilder(valore.length());
		for(int k=0; k<valore.length(); k++) {
			char c = valore.charAt(k);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	// estrae il valore di una riga "tag=valore" dai dati calcolati
	private String valoreCalcolato(String comunicazione, String tag) {
		// Finds the first occurrence of tag plus "=" and returns the text up to the next "\n" or
		// the end of the string. With "A=1\nB=2", tag B gives "2" and tag C gives "". Null data is
		// treated as empty, and a trailing "\r" would be kept in the value.
		String ritorno = "";
		String buffer = "";
		int init = 0;
		if (comunicazione == null) {
			comunicazione = "";
		}
		init = comunicazione.indexOf(tag+"=");
		if(init>=0) {
			buffer = comunicazione.substring(init+tag.length()+1, comunicazione.length());
			init = buffer.indexOf("\n");
			if(init>=0)
				ritorno = buffer.substring(0, init);
			else
				ritorno = buffer;
		}
		return ritorno;
	}
	
	/**
	 * Reads the employer, then stores the nine settings one by one, each through its own salvaInfo
	 * call. Booleans are stored as "S" or "N". Returns true only when every save completed; any
	 * failure is thrown as WebException instead.
	 */
	public boolean salvaComObblInfo(AutCFGUserSession session,
			GpxDTOComObblInfo comObblInfo) throws WebException {
		boolean res = false;
		try {
			
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
			dacEnteaz = (GpxDACEnteaz) blgEnte.read(session, dacEnteaz, comObblInfo.getPkidEnteaz());
			
			salvaInfo(session, blgDoContab, blgTabBase, dacEnteaz, "COMOBB_XMLEXT", comObblInfo.getXmlEstensione());
			salvaInfo(session, blgDoContab, blgTabBase, dacEnteaz, "COMOBB_XMLNMS", comObblInfo.getXmlNameSpace()?"S":"N");
			salvaInfo(session, blgDoContab, blgTabBase, dacEnteaz, "COMOBB_DELTIP", comObblInfo.getDelegatoTipo());
			salvaInfo(session, blgDoContab, blgTabBase, dacEnteaz, "COMOBB_DELCFS", comObblInfo.getDelegatoCodFisc());
			salvaInfo(session, blgDoContab, blgTabBase, dacEnteaz, "COMOBB_DESEMA", comObblInfo.getDelegatoEmail());
			salvaInfo(session, blgDoContab, blgTabBase, dacEnteaz, "COMOBB_AZISET", comObblInfo.getAziendaSettore());
			salvaInfo(session, blgDoContab, blgTabBase, dacEnteaz, "COMOBB_AZITPA", comObblInfo.getAziendaTipoPA());
			salvaInfo(session, blgDoContab, blgTabBase, dacEnteaz, "COMOBB_AZISAV", comObblInfo.isAziendaSaveRow()?"S":"N");
			salvaInfo(session, blgDoContab, blgTabBase, dacEnteaz, "COMOBB_AZI1GG", comObblInfo.isAziendaRap1gg()?"S":"N");
			
			res = true;
		} catch (SagaException e) {
			 throw MsgExceptionHandler.handle(e);
		} catch (RemoteException exc) {
		     throw MsgExceptionHandler.handle(exc);
		}
		
		return res;
	}
	
	private GpxDACInfo salvaInfo(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxBLGTabBase blgTabBase, GpxDACEnteaz dacEnteAz, String codInfo, String valore) throws WebException {
		// Updates the setting if it exists, or creates it otherwise. A new row uses the code as
		// its description, "-" as its value code and false for the table flag, and stores the
		// value in desUlt, the field that valoreInfo later reads.
		GpxDACInfo dacInfo = leggiInfo(session, blgTabBase, dacEnteAz.getPkid(), codInfo);
		
		if (dacInfo==null) {
			dacInfo = new GpxDACInfo();	
			dacInfo.setDesInfo(codInfo);
			dacInfo.setFlgTabella(Boolean.FALSE);
			dacInfo.setCodTpinfo(codInfo);
			dacInfo.setCodValinfo("-");
			dacInfo.setEnteaz(dacEnteAz);
			dacInfo.setDesUlt(valore);
			dacInfo.setCreated();
		} else {
			dacInfo.setEnteaz(dacEnteAz);
			dacInfo.setDesUlt(valore);
			dacInfo.setUpdated();
		}
					
		try {
			// The two trailing arguments are passed as null; the saved object returned by the bean
			// replaces the local one and is returned.
			dacInfo = (GpxDACInfo) blgDoContab.salvaInfo(session, dacInfo, null, null);
		} catch (SagaException e) {
			 throw MsgExceptionHandler.handle(e);
		} catch (RemoteException exc) {
		     throw MsgExceptionHandler.handle(exc);
		}
		
		return dacInfo;
	}

	/**
	 * Returns the nine setting values in this fixed order; index i holds the value for code i, or
	 * null when that setting is missing.
	 */
	public String[] getValoriInfoEnte(AutCFGUserSession session, Long idEnteAz) throws WebException {
		String[] codComObb = {"COMOBB_XMLEXT","COMOBB_XMLNMS", "COMOBB_DELTIP", "COMOBB_DELCFS", "COMOBB_DESEMA", "COMOBB_AZISET", "COMOBB_AZITPA", "COMOBB_AZISAV", "COMOBB_AZI1GG"};
		String[] valori = new String[0];
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			valori = getValoriInfoEnte(session, blgTabBase, idEnteAz, codComObb);
		} catch (SagaException e) {
			 throw MsgExceptionHandler.handle(e);
		}
		return valori;
	}


	/**
	 * Uses the same codes in the same order as getValoriInfoEnte, so both public methods return
	 * the same array for the same employer.
	 */
	public String[] getValoriComObblInfo(AutCFGUserSession session, Long idEnteAz) throws WebException {
		String[] codComObbInfo = {"COMOBB_XMLEXT","COMOBB_XMLNMS", "COMOBB_DELTIP", "COMOBB_DELCFS", "COMOBB_DESEMA", "COMOBB_AZISET", "COMOBB_AZITPA", "COMOBB_AZISAV", "COMOBB_AZI1GG"};
		String[] valori = new String[0];
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			valori = getValoriInfoEnte(session, blgTabBase, idEnteAz, codComObbInfo);
		} catch (SagaException e) {
			 throw MsgExceptionHandler.handle(e);
		}
		return valori;
	}
	
	private String[] getValoriInfoEnte(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long idEnteAz, String[] codici) throws WebException {
		// The result has the same length as the code array, and unmatched codes stay null. No
		// default is applied, unlike valoreInfo.
		String[] valori = new String[codici.length];
		
		for(int i=0;i<codici.length;i++) {
			// Runs the same query as leggiInfo, once per code, with the code and employer id in
			// that order.
			String SQL = "select v from GpxDACInfo v WHERE v.codTpinfo=? and v.enteaz.pkid=? ";
			try {
				GpxDACInfo dacInfo = (GpxDACInfo)blgTabBase.readCollection(session, SQL, new Object[] {codici[i], idEnteAz}).getFirstDAC();
			
				valori[i] = dacInfo==null||dacInfo.getDesUlt()==null?null:dacInfo.getDesUlt();
				
			} catch (SagaException e) {
				 throw MsgExceptionHandler.handle(e);
			} catch (RemoteException exc) {
			     throw MsgExceptionHandler.handle(exc);
			}
			
		}
		return valori;
	}

}
