package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOCaspensanag;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccomdet;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCaspesanagImpo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCaspensanagImporti;
import it.normenix.suite.personale.pri.mapper.An1AnagrafeUnicaMapper;
import it.normenix.suite.personale.pri.mapper.GpxCaspensanagMapper;
import it.normenix.suite.personale.pri.mapper.GpxFisccomdetMapper;
import it.normenix.suite.personale.pri.rest.GpxApplication;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACAnagfis;
import it.saga.pubblici.personale.dac.GpxDACCaspensanag;
import it.saga.pubblici.personale.dac.GpxDACDetfamcarfisc;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFisccomdet;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGCasellarioPens;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.utils.GpxCaspensanagImpoValori;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Binds the generic CRUD connector to the pensioner-register bean, DTO, DAC and mapper types; the
 * inherited getMapper() used throughout converts between GpxDTOCaspensanag and GpxDACCaspensanag
 * in both directions, singly, as arrays and as lists.
 */
public class GpxCaspensanagConnector extends CdtCrudConnector<GpxBLGCasellarioPens, GpxDTOCaspensanag, GpxDACCaspensanag, GpxCaspensanagMapper>{
	private final An1AnagrafeUnicaMapper anagMapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);

	/**
	 * Passes the four class tokens unchanged to the superclass, which uses them to resolve the
	 * bean, DTO, DAC and mapper types.
	 */
	public GpxCaspensanagConnector(Class<GpxBLGCasellarioPens> ejbClass, Class<GpxDTOCaspensanag> dtoClass, Class<GpxDACCaspensanag> dacClass, Class<GpxCaspensanagMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Overrides the generic read so the record comes back with its persona and that persona's
	 * anagUnica already loaded; the session is taken from SessionProvider instead of being a
	 * parameter, unlike most other public methods here.
	 */
	@Override
	public GpxDTOCaspensanag read(Long pkid) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGCasellarioPens blgCasellarioPens = CdtBeanBuilder.getBlg(GpxBLGCasellarioPens.class);
			
			// The two join fetch clauses load persona and persona.anagUnica in the same query, so
			// the mapper can read them from the returned DAC; pkid is bound to the single
			// positional placeholder.
			String query = "select p from GpxDACCaspensanag p join fetch p.persona join fetch p.persona.anagUnica where p.pkid=?";
			// readCollection returns a collection wrapper and getFirstDAC takes its first row;
			// since pkid is the key, at most one row is expected.
			GpxDACCaspensanag gpxDACCaspensanag = (GpxDACCaspensanag) blgCasellarioPens.readCollection(session, query, new Object[] { pkid }).getFirstDAC();

			return getMapper().toDTO(gpxDACCaspensanag);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lists the records of one ente, optionally filtered by state; codStato must not be null,
	 * because intValue is called on it before anything else.
	 */
	public GpxDTOCaspensanag[] caricaGrid(AutCFGUserSession session, Long idEnteaz, Integer codStato) throws WebException {
		try {
			GpxDACCaspensanag[] arrayPensionati = null;
			// A state of 0 is replaced by null before the bean call, so the bean never receives 0
			// from this method; caricaGridpersone and inizializzaAnno instead pass 0 straight
			// through.
			if (codStato.intValue() == 0) {
				codStato = null;
			}
			
			GpxBLGCasellarioPens blgCasellarioPens = CdtBeanBuilder.getBlg(GpxBLGCasellarioPens.class);
			arrayPensionati = leggiPensionati(session, blgCasellarioPens, idEnteaz, codStato);

			return getMapper().toDTO(arrayPensionati);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds one GpxDTOFisccomdet per tag returned by caricaElencoDatana, in that order, with the
	 * value found in the record's desInfoagg or an empty string; with pkid 0 no record is read and
	 * every value stays empty, and pkid must not be null because it is unboxed in the comparison.
	 */
	public List<GpxDTOFisccomdet> caricaGridDatiPersona(AutCFGUserSession session, Long pkid) throws WebException {
		try {			
			String bufferValori = null;
			int init = 0, end = 0;

			List<GpxDTOFisccomdet> result = new ArrayList<>();
			if (pkid != 0) {
				GpxBLGCasellarioPens blgCasellarioPens = CdtBeanBuilder.getBlg(GpxBLGCasellarioPens.class);
				
				// Plain read by key without fetch joins; only desInfoagg is used from the result.
				GpxDACCaspensanag dacCaspensanag = (GpxDACCaspensanag) blgCasellarioPens.read(session, new GpxDACCaspensanag(), pkid);								
				bufferValori = dacCaspensanag.getDesInfoagg();
			}

			String[] elenco = caricaElencoDatana();
			for (int i = 0; i < elenco.length; i++) {
				GpxDTOFisccomdet itemToAdd = new GpxDTOFisccomdet();
				itemToAdd.setCodTipodet(elenco[i]);
				itemToAdd.setDesValore("");

				if (bufferValori != null) {
					// Only the first occurrence of each opening and closing tag is considered; if
					// either is missing the value keeps the empty string set above.
					init = bufferValori.indexOf("<" + elenco[i] + ">");
					end = bufferValori.indexOf("</" + elenco[i] + ">");
					if ((init >= 0) && (end >= 0)) {
						// The start skips the '<', the tag and the '>': for
						// "<CP22NUMMES>13</CP22NUMMES>" init is 0, the tag has 10 characters, the
						// start is 12, end is 14, and the value is "13".
						itemToAdd.setDesValore(bufferValori.substring(init + elenco[i].length() + 2, end));
					}
				}

				result.add(itemToAdd);
			}

			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves one record through salvaPensionati and returns the resulting DTO; for a new record
	 * (pkid null) it first rejects a persona that already has a record in the same ente, and
	 * afterwards rereads the ente's records to return the stored version of that persona.
	 */
	public CdtDTOOptional<GpxDTOCaspensanag> salvaCaspensanag(AutCFGUserSession session, GpxDTOCaspensanag dto) throws WebException {
		try {
			GpxBLGCasellarioPens blgCasellarioPens = CdtBeanBuilder.getBlg(GpxBLGCasellarioPens.class);

			List<GpxDACCaspensanag> personeAlterate = new ArrayList<>();

			GpxDACCaspensanag dacCaspensanag = getMapper().toDAC(dto);

			// The duplicate check runs only for inserts; an update with an existing pkid goes
			// straight to the save.
			if (dacCaspensanag.getPkid() == null) {				
				Long pkidGpxDACPersona = dacCaspensanag.getPersona().getPkid();
								
				dacCaspensanag.setCreated();
				// The persona is loaded through GpxPersonaConnector only to find its ente, whose
				// pkid selects which records are scanned for a duplicate.
				GpxPersonaConnector connector = new GpxPersonaConnector(GpxBLGFascicolo.class, GpxDTOPersona.class, GpxDACPersona.class, GpxPersonaMapper.class);				
				GpxDTOPersona persona = connector.getPersona(session, pkidGpxDACPersona);
				
				// Passing null as state reads the ente's records without the codStato value that
				// caricaGrid would send.
				GpxDACCaspensanag[] pensionati = leggiPensionati(session, blgCasellarioPens, persona.getEnteaz().getPkid(), null);
				boolean trovato = false;
				for (int i = 0; (!trovato) && (i < pensionati.length); i++) {
					GpxDACCaspensanag pensionato = pensionati[i];

					if (pensionato.getPersona().getPkid().equals(pkidGpxDACPersona)) {
						trovato = true;

						// Any record of the ente already pointing to the same persona pkid aborts
						// the save with the msgSaveErrorPersona message; the throw leaves the
						// loop, so trovato is never read after being set.
						throw new SagaException(new MsgDACMessage(3, GpxDACCaspensanag.class, "msgSaveErrorPersona"));
					}
				}
			}

			// The same DAC goes both into the list of altered records and as the separate
			// current-record argument of salvaPensionati.
			personeAlterate.add(dacCaspensanag);

			// The three amount lists are passed empty, so this save submits no GpxDACFisccomdet
			// rows; salvaImporti is the path that sends them.
			List art8Alterate = new ArrayList();
			List mensAlterate = new ArrayList();
			List annuAlterate = new ArrayList();
			// salvaPensionati reports failures as a list of rows instead of throwing; each row is
			// itself a list whose element 1 holds a message key.
			List errRow = blgCasellarioPens.salvaPensionati(session, personeAlterate, dacCaspensanag, art8Alterate, mensAlterate, annuAlterate);

			if (errRow.size() > 0) {
				// Only the first error row is turned into an exception, using its element 1 as the
				// message key; any further rows are dropped.
				throw new SagaException(new MsgDACMessage(3, GpxDACCaspensanag.class, ((String)((List)errRow.get(0)).get(1)).toString()));
			}

			// This branch runs only if the DAC's pkid is still null after the save; it locates the
			// saved record by persona among the ente's records, mirroring the duplicate check
			// above.
			if (dacCaspensanag.getPkid() == null) {
				Long pkidGpxDACPersona = dacCaspensanag.getPersona().getPkid();
				
				GpxPersonaConnector connector = new GpxPersonaConnector(GpxBLGFascicolo.class, GpxDTOPersona.class, GpxDACPersona.class, GpxPersonaMapper.class);
				GpxDTOPersona persona = connector.getPersona(session, pkidGpxDACPersona);
				
				GpxDACCaspensanag[] pensionati = leggiPensionati(session, blgCasellarioPens, persona.getEnteaz().getPkid(), null);
				boolean trovato = false;
				for (int i = 0; (!trovato) && (i < pensionati.length); i++) {
					GpxDACCaspensanag pensionato = pensionati[i];

					if (pensionato.getPersona().getPkid().equals(pkidGpxDACPersona)) {
						// Replaces the caller's DTO with the one mapped from the reread record, so
						// the caller gets the stored data; if no match is found the original DTO
						// is returned.
						dto = getMapper().toDTO(pensionato);
						trovato = true;
					}
				}
			}

			return CdtDTOOptional.<GpxDTOCaspensanag>of(dto);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Marks the mapped DAC as deleted and submits it through the same salvaPensionati call used
	 * for saving, with empty amount lists.
	 */
	public CdtDTOOptional<Boolean> eliminaCaspensanag(AutCFGUserSession session, GpxDTOCaspensanag dto) throws WebException {
		try {
			List<GpxDACCaspensanag> personeAlterate = new ArrayList<>();

			GpxBLGCasellarioPens blgCasellarioPens = CdtBeanBuilder.getBlg(GpxBLGCasellarioPens.class);
			GpxDACCaspensanag dacCaspensanag = getMapper().toDAC(dto);
			dacCaspensanag.setDeleted();

			personeAlterate.add(dacCaspensanag);

			List art8Alterate = new ArrayList();
			List mensAlterate = new ArrayList();
			List annuAlterate = new ArrayList();

			List errRow = blgCasellarioPens.salvaPensionati(session, personeAlterate, dacCaspensanag, art8Alterate, mensAlterate, annuAlterate);

			// The result is true only when salvaPensionati returned no error rows; errors are
			// reported as false and their message keys are not passed on, unlike salvaCaspensanag
			// which throws.
			boolean eliminata = (errRow.size() == 0);

			return CdtDTOOptional.<Boolean>of(eliminata);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private String[] caricaElencoDatana() {
		String[] elenco = { "CP10SIGTRA", "CP21RESEST", "CP22TIPTRA", "CP22DECINI", "CP22EXCOMB", "CP22NUMMES", "CP22PENPER", "CP22DATCES", "CP22CODCES", "CP22DATEVE", "CP22CHIPRO", "CP22TRAHAN", "CP22ATTBEN", "CP22ASSSOL", "CP22BENVIT", "CP22ANNVIT", "CP22TOTASS", "CP22RIFINT", "CP22NUMSET", "CP22LIQPEN", "CP22SISCON", "CP22ASS145", "CP22RID145",
				"CP30TRAMIN", "CP41CODIMP", "CP60DETLAV", "CP60RETRED", "CP60ESEIRP" };

		return elenco;
	}

	/**
	 * Prepares the selection screen for codTipo C or F: sets the support id from the ente
	 * parameters, for F also the output file name, and fills listPensionati with all records of
	 * the ente; any other codTipo returns the DTO unchanged, and codTipo must not be null.
	 */
	public GpxDTOCaspesanagImpo caricaGridpersone(GpxDTOCaspesanagImpo dto, Long pkidEnteaz) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		GpxDACCaspensanag[] arrayPensionati = null;
		// Passed as 0 to the bean, not converted to null as caricaGrid does.
		Integer codStato = new Integer(0);
		try {
			GpxBLGCasellarioPens blg = CdtBeanBuilder.getBlg(GpxBLGCasellarioPens.class);
						
			if ((dto.getCodTipo().equals("C")) || (dto.getCodTipo().equals("F"))) {
				// Missing CODICE comes back as null and is handled only for the file name;
				// IDSUPPORTO is stored as read, null included.
				String codEnte = blg.leggiParametriEnte(session, pkidEnteaz, "CODICE");
				String idSupporto = blg.leggiParametriEnte(session, pkidEnteaz, "IDSUPPORTO");
				dto.setDesExpoSupporto(idSupporto);
				if (dto.getCodTipo().equals("F")) {
					if (codEnte == null) {
						codEnte = "";
					}
					// The name is the ente code, "PENS-", the session date as eight digits
					// (yyyyMMdd) and "_001.txt"; with code "ABCD" it starts "ABCDPENS-" and ends
					// "_001.txt", and a missing code leaves only "PENS-" in front.
					dto.setFileName(codEnte + "PENS-" + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDateWithoutTime(session), "yyyyMMdd") + "_001.txt");
				}
				arrayPensionati = blg.leggiPensionati(session, pkidEnteaz, codStato);
				
				// An empty or null array leaves listPensionati null rather than an empty list, so
				// callers must handle null.
				if ((arrayPensionati != null) && (arrayPensionati.length > 0)) {
					dto.setListPensionati(new ArrayList<GpxDTOCaspensanag>(getMapper().toDTOList(arrayPensionati)));
				} else {
					dto.setListPensionati(null);
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return dto;
	}

	public GpxDTOCaspesanagImpo elabora(GpxDTOCaspesanagImpo dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();		
	
		boolean ok = true;
		boolean vuoto = false;
		ArrayList listRighe = null;
		// The ente is read from the DTO here and again later through dto.getEnteaz(); both refer
		// to the same pkid.
		Long idEnteSelezionato = dto.getEnteaz().getPkid();

		String dati = null;
		String chiave = null;
		String tipoRecord = null;
		String tipoRif = null;

		String tipoImport = dto.getCodTipo();

		String l_cod_ente = null;
		String l_id_supporto = null;
		String l_ver_tracciato = null;
		Double l_imponitot = new Double(0);
		Double l_alqpereq = new Double(0);
		Double l_impmensile = new Double(0);
		Double numMensilita = new Double(0);

		Integer anno = dto.getAnno();
		Integer matricola = null;
		Integer annoRif = null;
		Integer meseRif = null;
		
		String cognome = null;
		String nome = null;
		String codfiscale = null;
		String desInfoagg = null;
		String tipoTrattamento = null;		
		String codEnte = null;
		
		List<GpxCaspensanagImpoValori> elencoValori = null;
		List<An1DACAnagrafeUnica> elencoPersone = new ArrayList<>();

		try {
			GpxBLGCasellarioPens blg = CdtBeanBuilder.getBlg(GpxBLGCasellarioPens.class);
			RepBLGRepository  blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
						
			if (tipoImport.equals("Z")) {
				inizializzaAnno(blg, session, idEnteSelezionato, anno);
			} else if (tipoImport.equals("C")) {
				calcoloImporti(blg, session, dto);
			} else if (tipoImport.equals("F")) {
				exportPensionati(blg, blgRepository, session, dto);
			} else if ((tipoImport.equals("A")) || (tipoImport.equals("I"))) {
				// The document DTO is wrapped into a repository DAC and docExtract fills its byte
				// content from the repository.
				RepDACDocument dacDocument = GpxUtilPers.createRepDACDocument(session, dto.getDoc(), "Doc");
				dacDocument = blgRepository.docExtract(session, dacDocument);
				byte[] contentByte = dacDocument.getContent();

				GpxApplication a = new GpxApplication();
				File tmpFolderServer = CmnFileUtils.createTmpFolder(a.getAppPrefix());

				// The content is written to a file named import_temp in the application's
				// temporary folder and read back; deleteOnExit only removes it when the JVM stops,
				// and exportPensionati uses the same file name.
				File fileImport = new File(tmpFolderServer, "import_temp");
				fileImport.deleteOnExit();
				CmnFileUtils.writeToFile(contentByte, fileImport);
				byte[] fileArr = CmnFileUtils.readFromFile(fileImport);

				ByteArrayInputStream bais = new ByteArrayInputStream(fileArr);
				// Bytes are decoded as windows-1252, so each byte becomes one character and the
				// fixed positions used by substringa count characters of the original line.
				BufferedReader txtFile = new BufferedReader(CmnFileUtils.createReader(bais, "windows-1252"));

				// loadFileMap returns the file's lines in order; index 0 is the header and data
				// starts at index 1.
				listRighe = GpxUtils.loadFileMap(txtFile);

				// A file with only the header line, or none, counts as empty and is rejected
				// before any record is touched.
				if (listRighe.size() <= 1) {
					throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxDACCaspensanag.class, "msgFileVuoto")));
				}

				String primaRiga = (String) listRighe.get(0);
				if (tipoImport.equals("I")) {
					// For I, positions 18-19 of the header must be "00" and the version at 20-27
					// must compare at least "03.05.01" as a string; "03.04.09" is rejected,
					// "03.06.01" passes, which works because both sides are fixed-width and
					// zero-padded.
					if (!substringa(primaRiga, 18, 2).equals("00")) {
						throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxDACCaspensanag.class, "msgMancaTipoRecord00")));
					} else if (substringa(primaRiga, 20, 8).compareTo("03.05.01") < 0) {
						throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxDACCaspensanag.class, "msgVersioneNonAmmessa")));
					}
				} else if (tipoImport.equals("A")) {
					// For A the header must carry the ente's CODICE at positions 2-5; a missing
					// parameter becomes "", which can never equal a four-character field, so the
					// file is rejected with msgEnteErrato.
					codEnte = blg.leggiParametriEnte(session, dto.getEnteaz().getPkid(), "CODICE");
					if (codEnte == null) {
						codEnte = "";
					}

					if ((ok) && (!substringa(primaRiga, 1, 1).equals("0"))) {
						throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxDACCaspensanag.class, "msgMancaTipoRecord00")));
					}

					// Positions 6-34 must hold exactly the 29-character literal checked here,
					// otherwise the file is rejected as msgVersioneNonAmmessa.
					if ((ok) && (!substringa(primaRiga, 6, 29).equals("RISPOSTE ART.8 E PEREQUAZIONE"))) {
						throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxDACCaspensanag.class, "msgVersioneNonAmmessa")));
					}

					if ((ok) && (!substringa(primaRiga, 2, 4).equals(codEnte))) {
						throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxDACCaspensanag.class, "msgEnteErrato")));
					}
				}
				
				if (tipoImport.equals("A")) {
					// rottura starts true so the first data line opens a new group; it is
					// recomputed after each line by looking at the next line's key.
					boolean rottura = true;
					
					int riga = 1;
					while (riga < listRighe.size()) {
						// Two long runs of spaces are appended so that fixed-position reads beyond
						// the real end of a short line return blanks instead of throwing.
						dati = ((String) listRighe.get(riga))
								+ "                                                                                                      "
								+ "                                                                                                      ";
						tipoRecord = substringa(dati, 1, 1);
						// At the start of each group the key is taken from positions 2-32 and all
						// per-group accumulators are reset; cognome and nome are never assigned
						// afterwards in this branch, so A groups are saved with empty names.
						if (rottura) {
							chiave = substringa(dati, 2, 31);
							matricola = 0;
							codfiscale = "";
							tipoTrattamento = "";
							cognome = "";
							nome = "";
							desInfoagg = "";
							elencoValori = new ArrayList<>();
							l_imponitot = new Double(0);
							l_alqpereq = new Double(0);
						}
						// Type 1 lines carry the main values; every field goes through
						// aggiornaElenco with source "8", so they are grouped under provenienza
						// "CA" for the selected year and month 0.
						if (tipoRecord.equals("1")) {
							codfiscale = substringa(dati, 2, 16).trim();
							tipoTrattamento = substringa(dati, 22, 3).trim();
							// The trimmed positions 25-32 must contain digits, otherwise the
							// Integer constructor throws NumberFormatException.
							matricola = new Integer(substringa(dati, 25, 8).trim());
							// The 9-digit field at 37 holds hundredths: "001300000" gives
							// 13000.00; the same field is also stored below as CPA8IMPANN.
							l_imponitot = new Double(substringa(dati, 37, 9)) / 100;
							aggiornaElenco(elencoValori, "8", anno, 0, "C", "CPA8CESITO", substringa(dati, 35, 1));
							aggiornaElenco(elencoValori, "8", anno, 0, "C", "CPA8TPGTRA", substringa(dati, 36, 1));
							aggiornaElenco(elencoValori, "8", anno, 0, "C", "CPA8TPGIMP", substringa(dati, 46, 1));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8IMPANN", substringa(dati, 37, 9));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8TOTDET", substringa(dati, 47, 7));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8IRPNET", substringa(dati, 54, 9));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8DETLAV", substringa(dati, 63, 7));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8DETFAM", substringa(dati, 70, 7));
							// Type "4" divides by 10000 in aggiornaElenco, so "002300" becomes
							// 0.23.
							aggiornaElenco(elencoValori, "8", anno, 0, "4", "CPA8ALQIRP", substringa(dati, 77, 6));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8ALQARR", substringa(dati, 83, 4));
							aggiornaElenco(elencoValori, "8", anno, 0, "C", "CPA8ASSIRP", substringa(dati, 87, 1));
							aggiornaElenco(elencoValori, "8", anno, 0, "C", "CPA8FLGLAV", substringa(dati, 88, 1));
							aggiornaElenco(elencoValori, "8", anno, 0, "C", "CPA8FLGAGE", substringa(dati, 89, 1));
							aggiornaElenco(elencoValori, "8", anno, 0, "N", "CPA8NUMGIO", substringa(dati, 90, 3));
							aggiornaElenco(elencoValori, "8", anno, 0, "C", "CPA8FLGFAM", substringa(dati, 93, 1));
							aggiornaElenco(elencoValori, "8", anno, 0, "C", "CPA8CODASS", substringa(dati, 94, 1));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8BONRIC", substringa(dati, 95, 6));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8BONRES", substringa(dati, 101, 6));
							aggiornaElenco(elencoValori, "8", anno, 0, "C", "CPA8ENT388", substringa(dati, 107, 4));
							aggiornaElenco(elencoValori, "8", anno, 0, "C", "CPA8ENT127", substringa(dati, 111, 4));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8IRPIMP", substringa(dati, 115, 9));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8SOLENT", substringa(dati, 247, 9));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8SOLTOT", substringa(dati, 256, 9));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8SOLCON", substringa(dati, 265, 9));
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8ALQFIS", substringa(dati, 274, 6));
							
						} else if (tipoRecord.equals("2")) {
							// Type 2 lines are used only when positions 35-38 equal the selected
							// year; lines for other years are skipped without error.
							if (substringa(dati, 35, 4).equals(anno.toString())) {
								// The 9-digit field holds the coefficient scaled by 10000000:
								// "000150000" gives 0.015, the same scaling aggiornaElenco applies
								// for type "P".
								l_alqpereq = new Double(substringa(dati, 40, 9)) / 10000000;
								aggiornaElenco(elencoValori, "8", anno, 0, "P", "CPA8COEPER", substringa(dati, 40, 9));
								aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8IMPPER", substringa(dati, 49, 9));
								aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8AGGPER", substringa(dati, 58, 9));
							}
						}
						// The last line always closes its group; otherwise the group closes when
						// the next line's key differs, so lines of one pensioner must be adjacent
						// and the next line, read unpadded, must reach position 32.
						if (riga == (listRighe.size() - 1)) {
							rottura = true;
						} else {
							rottura = !chiave.equals(substringa((String) listRighe.get(riga + 1), 2, 31));
						}
						if (rottura) {							
							// The divisor comes from the CP22NUMMES value stored on the existing
							// record, defaulting to 12: with 13000.00, coefficient 0.015 and 13,
							// the monthly amount is (13000 + 195) / 13 = 1015.00.
							numMensilita = leggiMensilita(blg, session, codfiscale, matricola, dto.getEnteaz().getPkid());							
							
							// Calcolo l'importo mensile, perequazione inclusa
							l_impmensile = CmnDoubleUtils.roundDouble((l_imponitot + l_imponitot * l_alqpereq) / numMensilita, 2);
							// The monthly amount is multiplied by 100 and written as a digit
							// string, so aggiornaElenco's type "I" divides it back: 1015.00 is
							// stored as "101500".
							aggiornaElenco(elencoValori, "8", anno, 0, "I", "CPA8IMPMES", CmnDoubleUtils.doubleToString(l_impmensile * 100, "#########0"));
							
							// Each closed group triggers one bean update labelled "ART8"; a
							// non-null result is added to elencoPersone.
							aggiornaPensionato(blg, session, "ART8", elencoPersone, cognome, nome, codfiscale, matricola, tipoTrattamento, desInfoagg, elencoValori, dto.getEnteaz().getPkid());
						}
						riga++;
					}
				} else if (tipoImport.equals("I")) {					
					// The header is reread with padding so its fields can be taken even if the
					// line is short.
					dati = ((String) listRighe.get(0)
							+ "                                                                                                      "
							+ "                                                                                                      ");

					// Validation already ensured the header type is "00", so l_ver_tracciato is
					// always set before the record loop compares it.
					tipoRecord = substringa(dati, 18, 2);
					if (tipoRecord.equals("00")) {
						l_cod_ente = substringa(dati, 28, 4).trim();
						l_id_supporto = substringa(dati, 33, 9).trim();
						l_ver_tracciato = substringa(dati, 20, 8);
						// The ente code and support id from the header are written onto the ente
						// record before any data line is processed.
						aggiornaDefaultEnte(blg, session, l_cod_ente, l_id_supporto, dto.getEnteaz().getPkid());
					}

					boolean rottura = true;
					int riga = 1;
						
					while (riga < listRighe.size()) {
						dati = ((String) listRighe.get(riga)
								+ "                                                                                                      "
								+ "                                                                                                      ");

						// The record type sits at positions 18-19 for every data line, the same
						// place the export writers put it.
						tipoRecord = substringa(dati, 18, 2);
						if (rottura) {
							chiave = substringa(dati, 1, 15);
							cognome = "";
							nome = "";
							matricola = 0;
							codfiscale = "";
							tipoTrattamento = "";
							desInfoagg = "";
							elencoValori = new ArrayList<>();
						}
						
						// Type 10 lines carry the identity fields; positions 8-15 must be numeric
						// for the matricola.
						if (tipoRecord.equals("10")) {
							tipoTrattamento = substringa(dati, 5, 3).trim();
							matricola = new Integer(substringa(dati, 8, 8).trim());
							cognome = substringa(dati, 21, 32).trim();
							nome = substringa(dati, 53, 32).trim();
							codfiscale = substringa(dati, 94, 16).trim();
							// Clearing desInfoagg here discards tags gathered from lines of the
							// same group that come before the type 10 line.
							desInfoagg = "";
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP10SIGTRA", substringa(dati, 20, 1));
						} else if (tipoRecord.equals("21")) {
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP21RESEST", substringa(dati, 177, 2));
						} else if (tipoRecord.equals("22")) {
							// aggiornaInfoAgg keeps only the first value of each tag and skips
							// blank fields, so a repeated record type in one group does not
							// overwrite earlier values.
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22TIPTRA", substringa(dati, 20, 1));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22DECINI", substringa(dati, 21, 6));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22EXCOMB", substringa(dati, 27, 1));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22NUMMES", substringa(dati, 28, 2));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22PENPER", substringa(dati, 30, 1));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22DATCES", substringa(dati, 32, 6));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22CODCES", substringa(dati, 38, 1));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22DATEVE", substringa(dati, 39, 8));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22CHIPRO", substringa(dati, 47, 17));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22TRAHAN", substringa(dati, 98, 1));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22ATTBEN", substringa(dati, 99, 1));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22ASSSOL", substringa(dati, 100, 2));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22BENVIT", substringa(dati, 102, 2));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22ANNVIT", substringa(dati, 104, 4));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22TOTASS", substringa(dati, 108, 2));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22RIFINT", substringa(dati, 110, 15));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22NUMSET", substringa(dati, 125, 4));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22LIQPEN", substringa(dati, 129, 8));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22SISCON", substringa(dati, 137, 2));
							
							// Lines from a layout at or above "03.06.01" carry the two extra
							// fields at 139-142; older layouts leave them out of desInfoagg.
							if (l_ver_tracciato.compareTo("03.06.01") >= 0) {
							  desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22ASS145", substringa(dati, 139, 2));
							  desInfoagg = aggiornaInfoAgg(desInfoagg, "CP22RID145", substringa(dati, 141, 2));
							}						    
						} else if (tipoRecord.equals("30")) {							
							// The month at 20-21 and the year at 22-25 choose the provenienza "CM"
							// plus the two-digit month for every value of this line, so each month
							// gets its own group in elencoValori.
							meseRif = new Integer(substringa(dati, 20, 2));
							annoRif = new Integer(substringa(dati, 22, 4));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP30TRAMIN", substringa(dati, 98, 2));
							aggiornaElenco(elencoValori, "M", annoRif, meseRif, "I", "CP30IMPLOR", substringa(dati, 26, 10));
							aggiornaElenco(elencoValori, "M", annoRif, meseRif, "I", "CP30IMPFAM", substringa(dati, 36, 8));
							aggiornaElenco(elencoValori, "M", annoRif, meseRif, "I", "CP30IMPIIS", substringa(dati, 44, 8));
							aggiornaElenco(elencoValori, "M", annoRif, meseRif, "I", "CP30ASSACC", substringa(dati, 52, 8));
							aggiornaElenco(elencoValori, "M", annoRif, meseRif, "I", "CP30ASSINC", substringa(dati, 60, 8));
							aggiornaElenco(elencoValori, "M", annoRif, meseRif, "I", "CP30IMPIRP", substringa(dati, 68, 10));
							aggiornaElenco(elencoValori, "M", annoRif, meseRif, "I", "CP30IMPPER", substringa(dati, 78, 10));
							aggiornaElenco(elencoValori, "M", annoRif, meseRif, "I", "CP30MAGSOC", substringa(dati, 88, 10));
							aggiornaElenco(elencoValori, "M", annoRif, meseRif, "C", "CP30TRAMIN", substringa(dati, 98, 2));
							aggiornaElenco(elencoValori, "M", annoRif, meseRif, "I", "CP30AGGPER", substringa(dati, 100, 8));
						} else if (tipoRecord.equals("41")) {
							// The year is at 20-23, and position 25 selects the group: "1" maps to
							// source "C" (provenienza CC), anything else to "P" (CP), matching the
							// 1 or 2 that exportRecord41 writes there.
							annoRif = new Integer(substringa(dati, 20, 4));
							tipoRif = substringa(dati, 25, 1);
							if (tipoRif.equals("1")) {
								tipoRif = "C";
							} else {
								tipoRif = "P";
							}
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP41CODIMP", substringa(dati, 24, 1));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "C", "CP41CODIMP", substringa(dati, 24, 1));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41IMPIRP", substringa(dati, 26, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41DETLAV", substringa(dati, 35, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41DETFAM", substringa(dati, 44, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41ONEDED", substringa(dati, 53, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41NETIRP", substringa(dati, 62, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41ARRIMP", substringa(dati, 71, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41ARRDET", substringa(dati, 80, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41ARRALQ", substringa(dati, 89, 4));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41ARRNET", substringa(dati, 93, 9));							
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41FRABEN", substringa(dati, 102, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41ADDREG", substringa(dati, 111, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41COMACC", substringa(dati, 120, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41COMSAL", substringa(dati, 129, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41COMAAS", substringa(dati, 138, 9));							
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41IMPAGG", substringa(dati, 147, 9));
							aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41AUMBAS", substringa(dati, 156, 9));
							
							// The version decides how positions 165-180 are labelled: CP41RID145
							// and CP41ASS145 for newer layouts, CP41SOLNET and CP41SOLIMP for
							// older ones; the export always writes the first pair.
							if (l_ver_tracciato.compareTo("03.06.01") >= 0) {
								aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41RID145", substringa(dati, 165, 9));
								aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "N", "CP41ASS145", substringa(dati, 174, 7));
							} else {
								aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "I", "CP41SOLNET", substringa(dati, 165, 9));
								aggiornaElenco(elencoValori, tipoRif, annoRif, 0, "N", "CP41SOLIMP", substringa(dati, 174, 7));
							}
						} else if (tipoRecord.equals("60")) {
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP60DETLAV", substringa(dati, 36, 2));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP60RETRED", substringa(dati, 38, 2));
							desInfoagg = aggiornaInfoAgg(desInfoagg, "CP60ESEIRP", substringa(dati, 40, 2));
						}
						if (riga == (listRighe.size() - 1)) {
							rottura = true;
						} else {
							// Same closing rule as the A import but on the 15-character key; the
							// next line is read unpadded, so it must reach position 15.
							rottura = !chiave.equals(substringa((String) listRighe.get(riga + 1), 1, 15));
						}
						if (rottura) {
							aggiornaPensionato(blg, session, "EXPORT", elencoPersone, cognome, nome, codfiscale, matricola, tipoTrattamento, desInfoagg, elencoValori, dto.getEnteaz().getPkid());
						}
						riga++;
					}
				}					

				// listImporti is set only when at least one group produced a non-null result;
				// otherwise any value already in the DTO is left as it was.
				if (elencoPersone.size() > 0) {
					dto.setListImporti(new ArrayList<>(anagMapper.toDTO(elencoPersone)));
				}				
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return dto;
	}

	/**
	 * Saves the amount rows edited for one record: the record itself is reread from the database
	 * by the DTO's pkid, so only that pkid is taken from dto.getCaspensanag(), while the three
	 * amount lists come from the wrapper.
	 */
	public CdtDTOOptional<Boolean> salvaImporti(AutCFGUserSession session, GpxDTOWrapperCaspensanagImporti dto) throws WebException {
		try {
			GpxBLGCasellarioPens blgCasellarioPens = CdtBeanBuilder.getBlg(GpxBLGCasellarioPens.class);

			GpxDACCaspensanag dacCaspensanag = new GpxDACCaspensanag();
			// selPersona is called on the empty DAC before read, so the read returns the record
			// together with its persona.
			dacCaspensanag.selPersona();
			dacCaspensanag = (GpxDACCaspensanag) blgCasellarioPens.read(session, dacCaspensanag, dto.getCaspensanag().getPkid());

			List<GpxDACCaspensanag> arrayPensionati = new ArrayList<>();
			arrayPensionati.add(dacCaspensanag);

			// Each of the three DTO lists is mapped separately and passed in the same order
			// salvaPensionati takes them in the other save paths.
			GpxFisccomdetMapper fiscomdettMapper = Mappers.getMapper(GpxFisccomdetMapper.class);
			List<GpxDACFisccomdet> arrayImportiArt8 = fiscomdettMapper.toDAC(dto.getArrayImportiArt8());
			List<GpxDACFisccomdet> arrayImportiMens = fiscomdettMapper.toDAC(dto.getArrayImportiMens());
			List<GpxDACFisccomdet> aArrayImportiAnn = fiscomdettMapper.toDAC(dto.getArrayImportiAnn());			
			List errRow = blgCasellarioPens.salvaPensionati(session, arrayPensionati, dacCaspensanag, arrayImportiArt8, arrayImportiMens, aArrayImportiAnn);

			if (errRow.size() > 0) {
				// As in salvaCaspensanag, only element 1 of the first error row is used as the
				// message key.
				throw new SagaException(GpxDACCaspensanag.class, ((String) ((List) errRow.get(0)).get(1)).toString());
			}

			return CdtDTOOptional.<Boolean>of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Thin delegate so the public methods share one call shape for listing an ente's records.
	 */
	private GpxDACCaspensanag[] leggiPensionati(AutCFGUserSession session, GpxBLGCasellarioPens blgCasellarioPens, Long idEnteaz, Integer codStato) throws RemoteException, SagaException  {
		return blgCasellarioPens.leggiPensionati(session, idEnteaz, codStato);
	
	}
	
	/**
	 * Builds the export file in memory as a list of lines, writes it in windows-1252 to a
	 * temporary file and stores that file in the repository under dto.getFileName(), setting
	 * dto.doc to the new document's pkid.
	 */
	private void exportPensionati(GpxBLGCasellarioPens blg, RepBLGRepository blgRepository, AutCFGUserSession session, GpxDTOCaspesanagImpo dto) throws WebException, SagaException, RemoteException, IOException {
		Boolean cessato = Boolean.valueOf(true);

		List recordsExport = new ArrayList();

		Long totRecord = new Long(0L);
		Long totPensionati = new Long(0L);

		String codEnte = null;
		// idSupporto and the file name are expected to have been filled in by caricaGridpersone
		// for codTipo F.
		String idSupporto = dto.getDesExpoSupporto();
		String tipoFornitura = dto.getCodExpoTipo();
		String tipoEstrazione = dto.getCodExpoEstrazione();
		Date dataCreazione = dto.getDtaCreazione();

		Integer annoRap = null;
		GpxDACRaplav dacRapporto = null;

		codEnte = blg.leggiParametriEnte(session, dto.getEnteaz().getPkid(), "CODICE");
		// Riga di testata, valorizzata a fine elaborazione con i totali
		recordsExport.add("");

		GpxDACCaspensanag[] elencoPensionati = null;

		if ((dto.getListPensionati() != null) && (dto.getListPensionati().size() > 0)) {		
			// The DTO list is mapped to DACs; a null or empty list leaves elencoPensionati null
			// and the file gets only its header line.
			elencoPensionati = getMapper().toDAC( dto.getListPensionati().toArray(new GpxDTOCaspensanag[dto.getListPensionati().size()]));
		}
				
		if ((elencoPensionati != null) && (elencoPensionati.length > 0)) {
			for (GpxDACCaspensanag dacPensionato : elencoPensionati) {
				GpxDACPersona persona = new GpxDACPersona();
				persona.selAnagUnica();

				// Each record's persona is reloaded with anagUnica selected, because
				// exportRecord10 and exportRecord21 read its personal and address data; this
				// happens for every record, selected or not.
				persona = (GpxDACPersona) blg.read(session, persona, dacPensionato.getPersona().getPkid());

				dacPensionato.setPersona(persona);

				if (dacPensionato.getFlgSelezionato()) {
					// Only selected records with a work relation returned by leggiRapporto are
					// exported; both totPensionati and the detail lines depend on that relation.
					dacRapporto = blg.leggiRapporto(session, dacPensionato);

					if (dacRapporto != null) {
						totPensionati = Long.valueOf(totPensionati.longValue() + 1L);

						annoRap = new Integer(CmnDateUtil.getYear(dacRapporto.getDtaFine()).intValue());
						cessato = Boolean.valueOf(annoRap.intValue() <= dto.getAnno().intValue());
						
						// Each writer returns how many lines it appended, so totRecord counts data
						// lines only; the header is not part of the total.
						totRecord = Long.valueOf(totRecord.longValue() + exportRecord10(recordsExport, codEnte, dacPensionato).longValue());
						totRecord = Long.valueOf(totRecord.longValue() + exportRecord21(session, recordsExport, codEnte, dacPensionato).longValue());
						totRecord = Long.valueOf(totRecord.longValue() + exportRecord22(recordsExport, codEnte, dacPensionato, cessato, dacRapporto).longValue());

						if (!cessato.booleanValue()) {
							totRecord = Long.valueOf(totRecord.longValue() + exportRecord30(blg, session, recordsExport, codEnte, dacPensionato, dto.getAnno(), tipoEstrazione, dto).longValue());
							totRecord = Long.valueOf(totRecord.longValue() + exportRecord41(blg, session, recordsExport, codEnte, dacPensionato, dto.getAnno(), tipoEstrazione, dto).longValue());
							
							if (dto.isFlgTr60()) {
								totRecord = Long.valueOf(totRecord.longValue() + exportRecord60(blg, session, recordsExport, codEnte, dacPensionato, dto.getAnno(), tipoEstrazione).longValue());
							}

							if (dto.isFlgTr6x()) {		
								totRecord = Long.valueOf(totRecord.longValue() + exportRecord6x(blg, session, recordsExport, codEnte, dacPensionato, dto.getAnno(), tipoEstrazione, "61").longValue());
								totRecord = Long.valueOf(totRecord.longValue() + exportRecord6x(blg, session, recordsExport, codEnte, dacPensionato, dto.getAnno(), tipoEstrazione, "62").longValue());
								totRecord = Long.valueOf(totRecord.longValue() + exportRecord6x(blg, session, recordsExport, codEnte, dacPensionato, dto.getAnno(), tipoEstrazione, "63").longValue());							
							}
						}
					}
				}
			}
		}

		// The header can only be built after the loop because it carries the final line and
		// pensioner totals; it replaces the empty placeholder kept at index 0.
		recordsExport.set(0, exportRecord00(codEnte, tipoFornitura, idSupporto, dataCreazione, totRecord, totPensionati));

		GpxApplication a = new GpxApplication();
		File tmpFolderServer = CmnFileUtils.createTmpFolder(a.getAppPrefix());
		File fileImport = new File(tmpFolderServer, "import_temp");
		fileImport.deleteOnExit();
		OutputStream newFileOS = new FileOutputStream(fileImport);
		BufferedWriter writerFiles = null;
		try {
			// newLine writes the platform line separator after every line, the header included.
			writerFiles = new BufferedWriter(CmnFileUtils.createWriter(newFileOS, "windows-1252"));

			for (int i = 0; i < recordsExport.size(); i++) {
				writerFiles.write((String) recordsExport.get(i));
				writerFiles.newLine();
			}
			writerFiles.flush();
		} catch (SagaException ex) {
          throw ex;
		} finally {
			// Closing the writer also closes the stream underneath; the stream is closed directly
			// only when the writer could not be created.
			if (writerFiles != null) {
				writerFiles.close();
			} else {
				newFileOS.close();
			}
		}
		
		// The file is read back as bytes so the repository receives exactly what was written.
		byte[] content = CmnFileUtils.readFromFile(fileImport);
		RepDACDocument dacZipDocument = new RepDACDocument();
		dacZipDocument.prepareForNewInsert();
		dacZipDocument.setDocumentName(dto.getFileName());
		dacZipDocument.setContent(content);

		// docInsert returns the stored document, whose pkid is the only field copied into the
		// returned DTO.
		dacZipDocument = (RepDACDocument) blgRepository.docInsert(session, dacZipDocument);

		RepDTODocument dtoDocument = new RepDTODocument();
		dtoDocument.setPkid(dacZipDocument.getPkid());
		dto.setDoc(dtoDocument);				
	}

	/**
	 * Adds one parsed field to the in-memory amount groups: a blank value is ignored, tipo picks
	 * the group's provenienza, tipval picks how the digits are scaled, and zero amounts and empty
	 * codes do not create a value entry.
	 */
	private void aggiornaElenco(List<GpxCaspensanagImpoValori> elencoValori, String tipo, Integer annoRif, Integer meseRif, String tipval, String codval, String valval) {
		String provenienza = null;
		String desval = null;
		Double impval = new Double(0);
		int pos = 0;

		int kk = 0;

		if (valval.trim().length() > 0) {
			if (tipo.equals("M")) {
				if (meseRif.intValue() < 10) {
					// Months below 10 get a leading zero: month 3 gives "CM03", month 11 gives
					// "CM11", which is the two-character month that exportRecord30 later takes
					// from positions 3-4.
					provenienza = "CM0" + meseRif.toString();
				} else {
					provenienza = "CM" + meseRif.toString();
				}
			} else if (tipo.equals("C")) {
				provenienza = "CC";
			} else if (tipo.equals("P")) {
				provenienza = "CP";
			} else if (tipo.equals("8")) {
				provenienza = "CA";
			}

			// "I" divides by 100 ("000012345" gives 123.45), "N" keeps the number, "P" divides by
			// 10000000 and "4" by 10000; "C" keeps impval at 0 and uses the raw text, without
			// trimming, as desval.
			if (tipval.equals("I")) {
				impval = new Double(valval) / 100;
			} else if (tipval.equals("N")) {
				impval = new Double(valval);
			} else if (tipval.equals("P")) {
				impval = new Double(valval) / 10000000;
			} else if (tipval.equals("4")) {
				impval = new Double(valval) / 10000;
			}

			if (tipval.equals("C")) {
				desval = valval;
			}

			pos = -1;
			// Looks for an existing group with the same provenienza, year and month; a later match
			// overwrites pos, so the last one wins.
			for (kk = 0; kk < elencoValori.size(); kk++) {
				if ((elencoValori.get(kk).provenienza.equals(provenienza)) && (elencoValori.get(kk).anno == annoRif) && (elencoValori.get(kk).mese == meseRif)) {
					pos = kk;
				}
			}
			
			if (pos == -1) {
				// A new group is added even when the value below turns out to be zero, so a group
				// can exist without values.
				elencoValori.add(new GpxCaspensanagImpoValori(provenienza, annoRif, meseRif));

				pos = elencoValori.size() - 1;
			}
			
			if ((impval != 0) || ((desval != null) && (desval.length() > 0))) {
				// The insertion position is recomputed through addElemento before the value is
				// added to that group.
				pos = GpxCaspensanagImpoValori.addElemento(elencoValori, provenienza, annoRif, meseRif);				
				
				elencoValori.get(pos).addValore(codval, impval, desval);
			}
		}
	}

	private void aggiornaDefaultEnte(GpxBLGCasellarioPens blg, AutCFGUserSession session, String codiceEnte, String idSupporto, Long idEnte) throws RemoteException, SagaException {
		GpxDACEnteaz dacEnteaz = (GpxDACEnteaz) blg.read(session, new GpxDACEnteaz(), idEnte);
		blg.aggiornaDefaultEnte(session, dacEnteaz, codiceEnte, idSupporto);
	}

	/**
	 * Returns the divisor for the monthly amount from the stored record found by ente, codice
	 * fiscale and matricola: the numeric CP22NUMMES value when present, else 12; "13" gives 13.0,
	 * "00" or a missing record gives 12, and a non-numeric value makes the Double constructor
	 * throw.
	 */
	private Double leggiMensilita(GpxBLGCasellarioPens blg, AutCFGUserSession session, String codfiscale, Integer matricola, Long pkidEnte) throws RemoteException, SagaException {
		Double numMensilita = new Double(0);

		String bufNrMens = null;
		String infoAggiuntive = null;

		String tagNumMens = "CP22NUMMES";
		int init = 0;
		int end = 0;

		GpxDACCaspensanag dacPensionato = blg.leggiPensionato(session, pkidEnte, codfiscale, matricola);
		if (dacPensionato != null) {
			infoAggiuntive = dacPensionato.getDesInfoagg();

			if (infoAggiuntive != null) {
				init = infoAggiuntive.indexOf("<" + tagNumMens + ">");
				end = infoAggiuntive.indexOf("</" + tagNumMens + ">");

				if ((init >= 0) && (end >= 0)) {
					bufNrMens = infoAggiuntive.substring(init + tagNumMens.length() + 2, end);

					if (bufNrMens.length() > 0) {
						numMensilita = new Double(bufNrMens);
					}
				}
			}
		}
		// Zero or negative counts fall back to 12 so the division in elabora never uses zero.
		if ((numMensilita == null) || (numMensilita.doubleValue() <= 0.0D)) {
			numMensilita = new Double(12);
		}

		return numMensilita;
	}

	/**
	 * Passes one closed import group to the bean and collects non-null results into elencoPersone,
	 * which elabora returns as listImporti.
	 */
	@SuppressWarnings("unchecked")
	private void aggiornaPensionato(GpxBLGCasellarioPens blg, AutCFGUserSession session, String provenienza, List<An1DACAnagrafeUnica> elencoPersone, String cognome, 
			String nome, String codfiscale, Integer matricola, String tipoTrattamento, String desInfoagg, List<GpxCaspensanagImpoValori> elencoValori, Long pkidEnte) throws RemoteException, SagaException {
		
		An1DACAnagrafeUnica dac = blg.aggiornaPensionato(session, provenienza, pkidEnte, cognome, nome, codfiscale, matricola, tipoTrattamento, desInfoagg, elencoValori);
		
		if (dac != null) {
			elencoPersone.add(dac);
		}
	}

	/**
	 * Appends <codice>trimmed value</codice> to infoAgg unless the value is blank or the tag is
	 * already present; "" with CP22NUMMES and " 13" becomes "<CP22NUMMES>13</CP22NUMMES>", and the
	 * closing '>' in the search stops one tag from matching a longer tag that starts the same way.
	 */
	private String aggiornaInfoAgg(String infoAgg, String codice, String valore) {

		if (valore.trim().length() > 0) {
			if (infoAgg.indexOf("<" + codice + ">") < 0) {
				if (infoAgg == null) {
					infoAgg = "";
				}
				infoAgg += "<" + codice + ">" + valore.trim() + "</" + codice + ">";
			}
		}
		return infoAgg;
	}

	private String exportRecord00(String codEnte, String tipoFornitura, String idSupporto, Date dataCreazione, Long totRecord, Long totPensionati) {
		String record = "";

		record = "";
		record = record + wf_write_string("", 17); /* LPAD(' ',17) */
		record = record + wf_write_string("00", 2); /* Tipo Record */
		record = record + wf_write_string("03.06.01", 8);
		// Zero-padded to 4 on the left; a null code becomes "0000".
		record = record + wf_write_string0(codEnte, 4);
		record = record + wf_write_string0(tipoFornitura, 1);
		record = record + wf_write_string(idSupporto, 9);
		// A null creation date is written as eight zeros.
		record = record + wf_write_data(dataCreazione, "ddMMyyyy");
		record = record + wf_write_string("", 11);
		record = record + wf_write_long(totRecord, 12);
		record = record + wf_write_long(totPensionati, 8);
		record = record + wf_write_string("", 100);

		return record;
	}

	private Long exportRecord30(GpxBLGCasellarioPens blg, AutCFGUserSession session, List recordsExport, String codEnte, GpxDACCaspensanag dacPensionato, Integer anno, String tipoEstrazione, GpxDTOCaspesanagImpo dto) throws SagaException, RemoteException {
		Long numRecord = new Long(0L);
		String record = "";
		Integer annoFine = null;
		Integer annoInizio = null;
		Boolean rottura = Boolean.valueOf(false);
		
		String tipoProvenienza = "";
		
		GpxDACFisccomdet[] arrayDati = null;

		int kIni = 0;
		int kFin = 0;
		
		// "P" ends the range at the selected year, anything else at the year after; with the
		// historic flag the range starts nine years earlier, so it spans ten years, otherwise just
		// the end year.
		if (tipoEstrazione.equals("P"))	{
			annoFine = anno;
		} else {
			annoFine = anno.intValue() + 1;
		}
		
		if (dto.isFlImpStorici()) {
			annoInizio = annoFine.intValue() - 9;
		} else {
			annoInizio = annoFine;
		}
		for ( Integer kAnno = annoInizio; kAnno.intValue() <= annoFine.intValue(); kAnno = kAnno + 1) {
			// Rows of one year must arrive with the same provenienza adjacent, because groups are
			// closed whenever the next row's provenienza differs.
			arrayDati = blg.leggiDatiPensionato(session, dacPensionato, "IMPMEN", kAnno);
			if ((arrayDati != null) && (arrayDati.length != 0)) {
				rottura = true;
				for (int k = 0; k < arrayDati.length; k++) {
					if (rottura) {
						// The first row of a group fixes its provenienza and start index; kFin
						// moves with every row so the group spans kIni..kFin when it closes.
						tipoProvenienza = arrayDati[k].getFisccom().getCodProvenienza();
						kIni = k;
					}
					kFin = k;
					
					if (k == (arrayDati.length - 1)) {
						rottura = true;
					} else {
						rottura = !tipoProvenienza.equals(arrayDati[(k + 1)].getFisccom().getCodProvenienza());
					}
							
					if (rottura) {
						record = "";
						record = record + wf_write_string0(codEnte, 4);
						record = record + wf_write_string(dacPensionato.getCodTipotratt(), 3); 
						record = record + wf_write_integer(dacPensionato.getQtaNumtratt(), 8); 
						record = record + wf_write_string("", 2);
						record = record + wf_write_string("30", 2);
						
						// Positions 3-4 of the provenienza hold the month: "CM07" is written as
						// "07", mirroring how aggiornaElenco built it from the month on import.
						record = record + wf_write_string(substringa(tipoProvenienza, 3, 2), 2);
						
						record = record + wf_write_integer(kAnno, 4);
						
						// Lordo
						record = record + wf_write_double(wf_ricerca_importo("CP30IMPLOR", arrayDati, kIni, kFin), 10, 2);
								
						// Familiari
						record = record + wf_write_double(wf_ricerca_importo("CP30IMPFAM", arrayDati, kIni, kFin), 8, 2);
						
						// Stranieri
						record = record + wf_write_double(wf_ricerca_importo("CP30IMPIIS", arrayDati, kIni, kFin), 8, 2);
						
						// (-) assegni famigliari
						record = record + wf_write_double(wf_ricerca_importo("CP30ASSACC", arrayDati, kIni, kFin), 8, 2);
										
						// (-) altri assegni
						record = record + wf_write_double(wf_ricerca_importo("CP30ASSINC", arrayDati, kIni, kFin), 8, 2);
						     
						// (-) IRPREF
						record = record + wf_write_double(wf_ricerca_importo("CP30IMPIRP", arrayDati, kIni, kFin), 10, 2);
						
						// Perequazione
						record = record + wf_write_double(wf_ricerca_importo("CP30IMPPER", arrayDati, kIni, kFin), 10, 2);
						
						// Magg Soc Pens
						record = record + wf_write_double(wf_ricerca_importo("CP30MAGSOC", arrayDati, kIni, kFin), 10, 2);				
						
						// Tratt minimi
						record = record + wf_write_string(wf_ricerca_codice("CP30TRAMIN", arrayDati, kIni, kFin), 2);
								
						// (+) perequazione aggiuntiva
						record = record + wf_write_double(wf_ricerca_importo("CP30AGGPER", arrayDati, kIni, kFin), 8, 2);						
							
						record = record + wf_write_string("", 73);
						
						recordsExport.add(record);
						
						numRecord = Long.valueOf(numRecord.longValue() + 1L);
					}
					

				}
			}
						
		}

		return numRecord;
	}

	private Long exportRecord41(GpxBLGCasellarioPens blg, AutCFGUserSession session, List recordsExport, String codEnte, GpxDACCaspensanag dacPensionato, Integer anno, String tipoEstrazione, GpxDTOCaspesanagImpo dto) throws SagaException, RemoteException {
		Long numRecord = new Long(0L);
		String record = "";
		Integer annoPreventivo = null;
		Integer annoConsuntivoInizio = null;
		Integer annoConsuntivoFine = null;
		Integer annoInizio = null;
		Integer annoFine = null;
		Long conPrev = new Long(0L);

		Boolean trovato = Boolean.valueOf(false);

		String tipoProvenienza = "";
		GpxDACFisccomdet[] arrayDati = null;

		int kIni = 0;
		int kFin = 0;
		String codEstrazione = "";

		// With "P" the preventivo year is the selected year and consuntivo ends the year before;
		// otherwise preventivo is the year after and consuntivo ends at the selected year.
		if (tipoEstrazione.equals("P")) {
			annoPreventivo = anno;
			annoConsuntivoFine = anno.intValue() - 1;
		} else {
			annoPreventivo = anno.intValue() + 1;
			annoConsuntivoFine = anno;
		}
		
		// The historic flag widens consuntivo to ten years ending at annoConsuntivoFine; the
		// preventivo pass always covers one year.
		if (dto.isFlImpStorici()) {
			annoConsuntivoInizio = annoConsuntivoFine.intValue() - 9;
		} else {
			annoConsuntivoInizio = annoConsuntivoFine;
		}
		// Primo giro: consuntivo; secondo giro: preventivo
		for ( int giro = 1; giro <= 2; giro++)
		{
			if (giro == 1) {
				annoInizio = annoConsuntivoInizio;
				annoFine = annoConsuntivoFine;
				codEstrazione = "IMPANNCONSUNTIVO";
				conPrev = new Long(1L);
			} else {
				annoInizio = annoPreventivo;
			    annoFine = annoPreventivo;
				codEstrazione = "IMPANNPREVENTIVO";
				conPrev = new Long(2L);	
			}		
					
			for (Integer kAnno = annoInizio; kAnno.intValue() <= annoFine.intValue(); kAnno = kAnno + 1) {
				arrayDati = blg.leggiDatiPensionato(session, dacPensionato, codEstrazione, kAnno);
				
				if ((arrayDati != null) && (arrayDati.length != 0)) {
					// Each year's rows form a single group, so lookups scan the whole array and
					// the last matching tag wins.
					kIni = 0;
					kFin = arrayDati.length - 1;
		
					record = "";
					record = record + wf_write_string0(codEnte, 4);
					record = record + wf_write_string(dacPensionato.getCodTipotratt(), 3); 
					record = record + wf_write_integer(dacPensionato.getQtaNumtratt(), 8); 
					record = record + wf_write_string("", 2);
					record = record + wf_write_string("41", 2);
									
					record = record + wf_write_integer(kAnno, 4);
					
					record = record + wf_write_string(wf_ricerca_codice("CP41CODIMP", arrayDati, kIni, kFin), 1);
					
					// The one-digit marker lands at position 25, right after the year at 20-23 and
					// the code at 24.
					record = record + wf_write_long(conPrev, 1);
					
					// IRPREF
					record = record + wf_write_double(wf_ricerca_importo("CP41IMPIRP", arrayDati, kIni, kFin), 9, 2);
				
					// detrazioni Lavoro Dipendente
					record = record + wf_write_double(wf_ricerca_importo("CP41DETLAV", arrayDati, kIni, kFin), 9, 2);
					
					// Familiari
					record = record + wf_write_double(wf_ricerca_importo("CP41DETFAM", arrayDati, kIni, kFin), 9, 2);
					
					record = record + wf_write_double(wf_ricerca_importo("CP41ONEDED", arrayDati, kIni, kFin), 9, 2);
					
					// Netto IRP
					record = record + wf_write_double(wf_ricerca_importo("CP41NETIRP", arrayDati, kIni, kFin), 9, 2);
									
					record = record + wf_write_double(wf_ricerca_importo("CP41ARRIMP", arrayDati, kIni, kFin), 9, 2);
					
					record = record + wf_write_double(wf_ricerca_importo("CP41ARRDET", arrayDati, kIni, kFin), 9, 2);
		
					// This field is only 4 digits wide with 2 decimals, unlike the 9-digit amounts
					// around it.
					record = record + wf_write_double(wf_ricerca_importo("CP41ARRALQ", arrayDati, kIni, kFin), 4, 2);
					
					record = record + wf_write_double(wf_ricerca_importo("CP41ARRNET", arrayDati, kIni, kFin), 9, 2);	
				
					record = record + wf_write_double(wf_ricerca_importo("CP41FRABEN", arrayDati, kIni, kFin), 9, 2);				
				
					// addizionale regionale IRPREF
					record = record + wf_write_double(wf_ricerca_importo("CP41ADDREG", arrayDati, kIni, kFin), 9, 2);				
		
					// trattenute comunali accantonate
					record = record + wf_write_double(wf_ricerca_importo("CP41COMACC", arrayDati, kIni, kFin), 9, 2);				
				
					record = record + wf_write_double(wf_ricerca_importo("CP41COMSAL", arrayDati, kIni, kFin), 9, 2);				
				
					record = record + wf_write_double(wf_ricerca_importo("CP41COMAAS", arrayDati, kIni, kFin), 9, 2);				
		
					record = record + wf_write_double(wf_ricerca_importo("CP41IMPAGG", arrayDati, kIni, kFin), 9, 2);
					
					record = record + wf_write_double(wf_ricerca_importo("CP41AUMBAS", arrayDati, kIni, kFin), 9, 2);
					
					record = record + wf_write_double(wf_ricerca_importo("CP41RID145", arrayDati, kIni, kFin), 9, 2);
									
					// Written with no decimals in 7 digits, matching the import, which stores
					// positions 174-180 with type "N" and no scaling.
					record = record + wf_write_double(wf_ricerca_importo("CP41ASS145", arrayDati, kIni, kFin), 7, 0);

					recordsExport.add(record);
					
					numRecord = Long.valueOf(numRecord.longValue() + 1L);
				}	
			}			
		}
		
		return numRecord;
	}

	private Long exportRecord60(GpxBLGCasellarioPens blg, AutCFGUserSession session, List recordsExport, String codEnte,
			GpxDACCaspensanag dacPensionato, Integer anno, String tipoEstrazione)
			throws SagaException, RemoteException {
		
		Long numRecord = new Long(0L);
		String record = "";
		String presenzaTr6x = "";
		String sql = "";
		Integer annoRif = null;
		Integer numeroFamiliari = Integer.valueOf(0);
		Double aliquotaFissa = null;		

		if (tipoEstrazione.equals("P")) {
			annoRif = anno;
		} else {
			annoRif = anno.intValue() + 1;
		}

		// The family query needs the persona pkid followed by the reference year four times, once
		// per year placeholder in sqlEstrazioneFamiliari.
		List<GpxDACDetfamcarfisc> lstDetfamcarfisc = blg.readCollection(session, sqlEstrazioneFamiliari(),
				new Object[] { dacPensionato.getPersona().getPkid(), annoRif, annoRif, annoRif, annoRif }).getList();

		if (lstDetfamcarfisc.size() > 0) {
			presenzaTr6x = "SI";
		} else {
			presenzaTr6x = "NO";
		}

		sql = "select d from GpxDACAnagfis d join fetch d.persona where d.persona.pkid = ? and d.qtaAnno = ? ";
		List<GpxDACAnagfis> lstAnagfis = blg.readCollection(session, sql, new Object[] {
				dacPensionato.getPersona().getPkid(), annoRif }).getList();
		// Only the first GpxDACAnagfis row for that persona and year is looked at; without it, or
		// without its flag, aliquotaFissa stays null and is written as zeros.
		if ((lstAnagfis.size() > 0) && (lstAnagfis.get(0).getFlgAliqfissa())) {
			aliquotaFissa = lstAnagfis.get(0).getPrcAliqfissa();
		}

		record = "";
		record = record + wf_write_string0(codEnte, 4);
		record = record + wf_write_string(dacPensionato.getCodTipotratt(), 3);
		record = record + wf_write_integer(dacPensionato.getQtaNumtratt(), 8);
		record = record + wf_write_string("", 2);
		record = record + wf_write_string("60", 2);
		// The literal "3112" followed by the four-digit year fills each of the two eight-character
		// fields at 20-27 and 28-35.
		record = record + ("3112") + wf_write_integer(annoRif, 4);
		record = record + ("3112") + wf_write_integer(annoRif, 4);
		record = record + wf_write_string(
				leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP60DETLAV", "NO"), 2);
		record = record + wf_write_string(
				leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP60RETRED", "NO"), 2);
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(),
				"CP60ESEIRP", "NO"), 2);
		record = record + wf_write_string(presenzaTr6x, 2);
		record = record + wf_write_double(aliquotaFissa, 6, 2);
		record = record + wf_write_string("", 131);

		recordsExport.add(record);
		numRecord = Long.valueOf(numRecord.longValue() + 1L);

		return numRecord;
	}

	/**
	 * Writes one line per relative of the requested kind: tiporecordOutput "61" takes kinds C and
	 * P, "62" kind F and "63" kind A; each call reruns the family query and skips the relatives of
	 * the other kinds.
	 */
	private Long exportRecord6x(GpxBLGCasellarioPens blg, AutCFGUserSession session, List recordsExport, String codEnte, GpxDACCaspensanag dacPensionato, Integer anno, String tipoEstrazione, String tiporecordOutput) throws SagaException, RemoteException {
		Long numRecord = new Long(0L);
		String record = "";
		Integer annoRif = null;
		String tipoParentela = "";
		String sesso = "";
		String stato = "";
		String portatoreHandicap = "";
		String minore3Anni = "";
				
		if (tipoEstrazione.equals("P"))	{
			annoRif = anno;
		} else {
			annoRif = anno.intValue() + 1;
		}
		
		List<GpxDACDetfamcarfisc> lstDetfamcarfisc = blg.readCollection(session, sqlEstrazioneFamiliari(),new Object[] { dacPensionato.getPersona().getPkid(), annoRif, annoRif, annoRif, annoRif }).getList();
		
		if (lstDetfamcarfisc.size() > 0) {			
			for (int k = 0; k < (lstDetfamcarfisc.size()); k++) {
				tipoParentela = "";
				if (lstDetfamcarfisc.get(k).getFamiliare().getRelazioni().getCod().longValue() == 2)	{
					tipoParentela = "C";
				} else if (lstDetfamcarfisc.get(k).getFamiliare().getRelazioni().getCod().longValue() == 3) {
				  tipoParentela = "F";
				} else {
				  tipoParentela = "A";  
				}
				if ((tipoParentela.equals("F")) && (lstDetfamcarfisc.get(k).getFlgFglasscon())) {
					tipoParentela = "P";
				}
				
				if ( ((tiporecordOutput.equals("61")) && ((tipoParentela.equals("C")) || (tipoParentela.equals("P")))) ||
					 ((tiporecordOutput.equals("62")) && (tipoParentela.equals("F"))) ||
					 ((tiporecordOutput.equals("63")) && (tipoParentela.equals("A")))) {
					
					if (lstDetfamcarfisc.get(k).getFamiliare().getAn1Fam().getSesso().equals(An1DACAnagrafeUnica.MASCHIO)) {
						sesso = "M";
					} else {
						sesso = "F";
					}
			
					// No birth state means "ITALIA"; a state description other than "ITALIA" is
					// written as "EE", otherwise as "I".
					if (lstDetfamcarfisc.get(k).getFamiliare().getAn1Fam().getComuneNascita().getStato() == null) {
						stato = "ITALIA";
					} else {
						stato = lstDetfamcarfisc.get(k).getFamiliare().getAn1Fam().getComuneNascita().getStato().getDes();
					}
				
					if ((stato != null) && (!stato.equals("ITALIA"))) {
						stato = "EE";
					} else {
						stato = "I";
					}
					
					// Compares the birth date plus three years with 1 January of the reference
					// year: a relative born in the middle of the year three years earlier turns
					// three after that day, so "SI" is written.
					if ((CmnDateUtil.addYears(lstDetfamcarfisc.get(k).getFamiliare().getAn1Fam().getDataNascita(), 3)).after(CmnDateUtil.newDate(annoRif, 1, 1))) {
						minore3Anni = "SI";
					} else {
						minore3Anni = "NO";
					}
		
					if (lstDetfamcarfisc.get(k).getFlgInabile()) {
						portatoreHandicap = "SI";
					} else {
						portatoreHandicap = "NO";
					}
				 				
					record = "";
					record = record + wf_write_string0(codEnte, 4);
					record = record + wf_write_string(dacPensionato.getCodTipotratt(), 3); 
					record = record + wf_write_integer(dacPensionato.getQtaNumtratt(), 8); 
					record = record + wf_write_string("", 2);
					record = record + wf_write_string(tiporecordOutput, 2);		
					record = record + wf_write_string(tipoParentela, 1);
					record = record + wf_write_string(lstDetfamcarfisc.get(k).getFamiliare().getAn1Fam().getCognome(), 32);
					record = record + wf_write_string(lstDetfamcarfisc.get(k).getFamiliare().getAn1Fam().getNome(), 32);
					
					record = record + wf_write_data(lstDetfamcarfisc.get(k).getFamiliare().getAn1Fam().getDataNascita(), "ddMMyyyy");
					record = record + wf_write_string(sesso, 1);
					record = record + wf_write_string(lstDetfamcarfisc.get(k).getFamiliare().getAn1Fam().getCodiceFiscale(), 16);
					record = record + wf_write_string(lstDetfamcarfisc.get(k).getFamiliare().getAn1Fam().getComuneNascita().getDes(), 36);
					record = record + wf_write_string(lstDetfamcarfisc.get(k).getFamiliare().getAn1Fam().getComuneNascita().getProvincia().getSigla(), 2);
					record = record + wf_write_string(stato, 3);
					
					// The three kinds differ only in their tail: 61 writes two flags, 62 the flags
					// and the share percentage, 63 only the percentage, each padded so the line
					// stays 180 characters.
					if (tiporecordOutput.equals("61")) {
						record = record + wf_write_string(minore3Anni, 2);
						record = record + wf_write_string(portatoreHandicap, 2);
						record = record + wf_write_string("", 26);
					} else if (tiporecordOutput.equals("62")) {
						record = record + wf_write_string(minore3Anni, 2);
						record = record + wf_write_string(portatoreHandicap, 2);
						record = record + wf_write_double(lstDetfamcarfisc.get(k).getPrcCarico(), 3, 0);
						record = record + wf_write_string("", 23);
					} else if (tiporecordOutput.equals("63")) {
						record = record + wf_write_double(lstDetfamcarfisc.get(k).getPrcCarico(), 3, 0);
						record = record + wf_write_string("", 27);
					}
					
					recordsExport.add(record);
										
					numRecord= Long.valueOf(numRecord.longValue() + 1L);
				}
			}
		}	

		return numRecord;
	}
	
	private Long exportRecord22(List recordsExport, String codEnte, GpxDACCaspensanag dacPensionato, Boolean cessato, GpxDACRaplav dacRapporto) {
		Long numRecord = new Long(1L);
		String record = "";
		Date dataInizioRapporto = dacRapporto.getDtaInizio();
		Date dataCessazione = null;
		
		String sDataInizio = null;
		String sDataCessazione = null;
		String sDataEvento = null;		
		String sDataliqpen = null;		

		// The relation's end date is used only for ceased records; otherwise dataCessazione stays
		// null and any fallback to it is written as zeros.
		if (cessato.booleanValue()) {
			dataCessazione = dacRapporto.getDtaFine();
		} else {
			dataCessazione = null;
		}
		
		sDataInizio = leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22DECINI", "");
		sDataCessazione = leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22DATCES", "");
		sDataEvento = leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22DATEVE", "");
		sDataliqpen = leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22LIQPEN", "");

		// leggiInfoAgg returns "" for a missing tag, not null, so these fallbacks apply only when
		// the stored value is all zeros; an absent tag is written as zeros later by
		// wf_write_string0.
		if ((sDataInizio == null) ||  (sDataInizio.equals("000000"))) {
			sDataInizio = wf_write_data(dataInizioRapporto, "MMyyyy");
		}

		if ((sDataCessazione == null) || (sDataCessazione.equals("000000"))) {
			sDataCessazione = wf_write_data(dataCessazione, "MMyyyy");
		}

		if ((sDataEvento == null) || (sDataEvento.equals("00000000"))) {
			sDataEvento = wf_write_data(dataCessazione, "ddMMyyyy");
		}
		
		record = "";
		record = record + wf_write_string0(codEnte, 4); /* LPAD(@Cd_ente,4,'0') */
		record = record + wf_write_string(dacPensionato.getCodTipotratt(), 3); /*TypTratt*/
		record = record + wf_write_integer(dacPensionato.getQtaNumtratt(), 8); /*Numtratt*/
		record = record + wf_write_string("", 2); /*SPACE(2)*/
		record = record + wf_write_string("22", 2); /*Tipo Record*/
		// Single-character fields use wf_write_string0, so a missing value becomes "0" rather than
		// a space.
		record = record + wf_write_string0(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22TIPTRA", ""), 1);

		record = record + wf_write_string0(sDataInizio, 6);
									 
		record = record + wf_write_string0(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22EXCOMB", ""), 1);
		
		record = record + wf_write_string0(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22NUMMES", ""), 2);
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22PENPER", ""), 1);
		record = record + wf_write_string("", 1);
		
		record = record + wf_write_string0(sDataCessazione, 6);
		
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22CODCES", ""), 1);
		
		record = record + wf_write_string0(sDataEvento, 8);
						
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22CHIPRO", ""), 17);

		// The 4 spaces, 3 zeros, 15 zeros and 12 blanks fill positions 64-97 without values taken
		// from the record.
		record = record + wf_write_string("", 4);

		record = record + wf_write_long(new Long(0L), 3);

		record = record + wf_write_long(new Long(0L), 15);

		record = record + wf_write_string("", 11);
		record = record + wf_write_string("", 1);
				
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22TRAHAN", ""), 1);
		
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22ATTBEN", ""), 1);
		
		record = record + wf_write_string("", 2);         /* NA (2)*/
		
		// Flags of this kind default to "NO" when the tag is absent, unlike the date and code
		// fields, which default to empty.
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22BENVIT", "NO"), 2);
			
		record = record + wf_write_string0(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22ANNVIT", ""), 4);
								
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22TOTASS", ""), 2);
				
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22RIFINT", ""), 15);

		record = record + wf_write_string0(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22NUMSET", ""), 4);

		record = record + wf_write_string0(sDataliqpen, 8);
		
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22SISCON", "NO"), 2);
		
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22ASS145", "NO"), 2);

		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP22RID145", "NO"), 2);
			
		record = record + wf_write_string("", 38);
		
		recordsExport.add(record);
				
		return numRecord;
	}

	private Long exportRecord21(AutCFGUserSession session, List recordsExport, String codEnte, GpxDACCaspensanag dacPensionato) throws SagaException, RemoteException {
		Long numRecord = new Long(1L);
		String record = "";
		String stato = "";
		String tipoIndirizzo = "";
		
		GpxBLGAnagrafica blgAnagrafica = CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
		An1DACRecapiti recapito = null;

		recapito = blgAnagrafica.getDomFiscResidenza(session, dacPensionato.getPersona().getAnagUnica(), CmnDateUtil.getCurrentDate());

		// A comune without state counts as Italian; a foreign state gives address type "9" and
		// state "EE", otherwise type "1" and "I".
		if (recapito.getAccesso().getComune().getStato() == null) {
			stato = "ITALIA";
		} else {
			stato = recapito.getAccesso().getComune().getStato().getDes();
		}
		
		if ((stato != null) && (!stato.equals("ITALIA"))) {
			tipoIndirizzo = "9";
			stato = "EE";
		} else {
			tipoIndirizzo = "1";
			stato = "I";
		}

		record = "";
		record = record + wf_write_string0(codEnte, 4);
		record = record + wf_write_string(dacPensionato.getCodTipotratt(), 3); 
		record = record + wf_write_integer(dacPensionato.getQtaNumtratt(), 8); 
		record = record + wf_write_string("", 2);
		record = record + wf_write_string("21", 2);
		record = record + wf_write_string(tipoIndirizzo, 1);		
		record = record + wf_write_string(recapito.getAccesso().getDes(), 52);
		// A single "." padded with spaces to 18 characters fills this field.
		record = record + wf_write_string(".", 18);
		record = record + wf_write_string("", 35);
		record = record + wf_write_string(recapito.getAccesso().getComune().getDes(), 37);
		record = record + wf_write_string(recapito.getAccesso().getComune().getProvincia().getSigla(), 2);
		record = record + wf_write_string(stato, 3);
		record = record + wf_write_string(recapito.getAccesso().getComune().getCap(), 9);
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP21RESEST", ""), 2);
		record = record + wf_write_string("", 2);

		recordsExport.add(record);

		return numRecord;
	}

	private Long exportRecord10(List recordsExport, String codEnte, GpxDACCaspensanag dacPensionato) {
		Long numRecord = new Long(1L);
		String record = "";
		
		String sesso = "";
		String stato = "";
						
		// Any value other than MASCHIO is written as "F".
		if (dacPensionato.getPersona().getAnagUnica().getSesso().equals(An1DACAnagrafeUnica.MASCHIO)) {
			sesso = "M";
		} else {
			sesso = "F";
		}		

		if (dacPensionato.getPersona().getAnagUnica().getComuneNascita().getStato() == null) {
			stato = "ITALIA";
		} else {
			stato = dacPensionato.getPersona().getAnagUnica().getComuneNascita().getStato().getDes();
		}

		if ((stato != null) && (!stato.equals("ITALIA"))) {
			stato = "EE";
		} else {
			stato = "I";
		}

		record = "";
		record = record + wf_write_string0(codEnte, 4); 
		record = record + wf_write_string(dacPensionato.getCodTipotratt(), 3); 
		record = record + wf_write_integer(dacPensionato.getQtaNumtratt(), 8); 
		record = record + wf_write_string("", 2);
		record = record + wf_write_string("10", 2);
				
		record = record + wf_write_string(leggiInfoAgg(dacPensionato.getDesInfoagg(), "CP10SIGTRA", ""), 1);
		
		record = record + wf_write_string(dacPensionato.getPersona().getAnagUnica().getCognome(), 32);
		record = record + wf_write_string(dacPensionato.getPersona().getAnagUnica().getNome(), 32);
		record = record + wf_write_data(dacPensionato.getPersona().getAnagUnica().getDataNascita(), "ddMMyyyy");
		record = record + wf_write_string(sesso, 1);
		record = record + wf_write_string(dacPensionato.getPersona().getAnagUnica().getCodiceFiscale(), 16);
		record = record + wf_write_string(dacPensionato.getPersona().getAnagUnica().getComuneNascita().getDes(), 36);
		record = record + wf_write_string(dacPensionato.getPersona().getAnagUnica().getComuneNascita().getProvincia().getSigla(), 2);
		record = record + wf_write_string(stato, 3);
		// The state code is written twice in consecutive three-character fields.
		record = record + wf_write_string(stato, 3);
		record = record + wf_write_string("", 2);
		record = record + wf_write_string("", 25);

		recordsExport.add(record);
			
		return numRecord;
	}

	/**
	 * Returns the text between <tag> and </tag> in infoAggiuntive, or valDefault when the buffer
	 * is null, a tag is missing or the value is empty; for "<CP60DETLAV>SI</CP60DETLAV>" and tag
	 * CP60DETLAV the result is "SI".
	 */
	private String leggiInfoAgg(String infoAggiuntive, String tag, String valDefault) {
		String valore = null;

		int init = 0;
		int end = 0;

		if (infoAggiuntive != null) {
			init = infoAggiuntive.indexOf("<" + tag + ">");
			end = infoAggiuntive.indexOf("</" + tag + ">");

			if ((init >= 0) && (end >= 0)) {
				valore = infoAggiuntive.substring(init + tag.length() + 2, end);
			}
		}
		
		if ((valore == null) || (valore.length() == 0)) {
			valore = valDefault;
		}

		return valore;
	}

	/**
	 * Runs the bean's calculation for each selected record of the DTO list, passing the year and
	 * the three DTO flags unchanged; an empty or null list does nothing.
	 */
	private void calcoloImporti(GpxBLGCasellarioPens blg, AutCFGUserSession session, GpxDTOCaspesanagImpo dto) throws WebException, SagaException, RemoteException {
		
		if ((dto.getListPensionati() != null) && (dto.getListPensionati().size() > 0)) {
			GpxDACCaspensanag[] elencoPensionati = getMapper().toDAC(dto.getListPensionati().toArray(new GpxDTOCaspensanag[dto.getListPensionati().size()]));
			
			for (GpxDACCaspensanag dacPensionato : elencoPensionati) {
				if (dacPensionato.getFlgSelezionato()) {
					blg.calcoloImporti(session, dacPensionato, dto.getAnno(), dto.isFlgImpMensili(), dto.isFlgConsuntivo(), dto.isFlgPrevAnno());

				}
			}
		}
	}

	/**
	 * Initializes every record of the ente read with state 0, passing the previous year and the
	 * selected year to the bean for each.
	 */
	private void inizializzaAnno(GpxBLGCasellarioPens blg, AutCFGUserSession session, Long idEnteSelezionato, Integer anno) throws SagaException, RemoteException {
		int kk;
		
		GpxDACCaspensanag[] elencoPensionati = blg.leggiPensionati(session, idEnteSelezionato, new Integer(0));
		
		for ( kk = 0; kk < elencoPensionati.length; kk++) {
			blg.inizializzaPensionato(session, elencoPensionati[kk], anno.intValue() - 1, anno, Boolean.valueOf(true));
		}		
	}

	// Sottostringa con posizione iniziale in base 1
	private String substringa(String valore, int inizio, int lunghezza) {
		// Start is 1-based and the length exact: substringa("ABCDEF", 2, 3) calls substring(1, 4)
		// and gives "BCD"; a string shorter than inizio + lunghezza - 1 throws
		// StringIndexOutOfBoundsException, which is why data lines are padded.
		return valore.substring(inizio - 1, (inizio - 1) + lunghezza);
	}		

	/**
	 * Repeats car lunghezza times; zero or a negative length gives "".
	 */
	private String wf_fill(String car, int lunghezza) {
		String ritorno = "";
		int kk;
		for (kk = 1; kk <= lunghezza; kk++) {
			ritorno = ritorno + car;
		}
		return ritorno;
	}

	/**
	 * Pads with spaces on the right and cuts to exactly lunghezza characters, null counting as
	 * empty: ("AB", 4) gives "AB  " and ("ABCDEF", 4) gives "ABCD".
	 */
	private String wf_write_string(String valore, int lunghezza) {
		String ritorno = "";
		if (valore == null) {
			valore = "";
		}
		ritorno = substringa(valore + wf_fill(" ", lunghezza), 1, lunghezza);
		
		return ritorno;
	}

	/**
	 * Pads with zeros on the left; a value at least as long keeps only its leftmost characters:
	 * ("7", 4) gives "0007" and ("12345", 4) gives "1234".
	 */
	private String wf_write_string0(String valore, int lunghezza) {
		String ritorno = "";
		if (valore == null) {
			valore = "";
		}
		if (valore.length() >= lunghezza) {
			ritorno = substringa(valore, 1, lunghezza);
		} else {
			ritorno = wf_fill("0", lunghezza - valore.length()) + valore;
		}
		return ritorno;
	}

	/**
	 * A null becomes 0, so the field is all zeros; too many digits are cut from the right by
	 * wf_write_string0, so 12345 in 3 characters gives "123".
	 */
	private String wf_write_long(Long valore, int lunghezza) {
		String ritorno = "";
		
		if (valore == null) {
			valore = new Long(0L);
		}
		ritorno = wf_write_string0(valore.toString(), lunghezza);
		return ritorno;
	}

	/**
	 * Same rules as wf_write_long: null is written as zeros and extra digits are cut from the
	 * right.
	 */
	private String wf_write_integer(Integer valore, int lunghezza) {
		String ritorno = "";
		if (valore == null) {
			valore = new Integer(0);
		}
		ritorno = wf_write_string0(valore.toString(), lunghezza);

		return ritorno;
	}

	/**
	 * Scales by 10 to the power decimali (1 for 0 or more than 4 decimals), rounds to an integer
	 * and formats it with a pattern of lunghezza zeros: 123.45 with 2 decimals becomes 12345 under
	 * pattern "000000000"; a negative value gets a leading '-' and a pattern one zero shorter, so
	 * the width stays the same.
	 */
	private String wf_write_double(Double valore, int lunghezza, int decimali) {
		String ritorno = "";
		String formato = "";
		int moltiplicatore = 1;

		formato = wf_fill("0", lunghezza);

		if (valore == null) {
			valore = new Double(0.0D);
		}
		
		if (decimali == 1) {
			moltiplicatore = 10;
		}
		else if (decimali == 2) {
			moltiplicatore = 100;
		}
		else if (decimali == 3) {
			moltiplicatore = 1000;
		}
		else if (decimali == 4) {
			moltiplicatore = 10000;
		}
		
		if (valore.compareTo(new Double(0.0D)) < 0) {
			ritorno = "-" + CmnDoubleUtils.doubleToString(CmnDoubleUtils.roundDouble(valore.doubleValue() * moltiplicatore * -1.0D, 0), wf_fill("0", lunghezza - 1));
		} else {
			ritorno = CmnDoubleUtils.doubleToString(CmnDoubleUtils.roundDouble(valore.doubleValue() * moltiplicatore, 0), formato);
		}

		return ritorno;
	}

	/**
	 * A null date becomes as many zeros as the pattern has characters: eight for "ddMMyyyy", six
	 * for "MMyyyy".
	 */
	private String wf_write_data(Date valore, String formato) {
		String ritorno = "";
		
		if (valore == null) {
			ritorno = wf_fill("0", formato.length());
		} else {
			ritorno = CmnDateUtil.dateToString(valore, formato);
		}
		return ritorno;
	}	

	/**
	 * Scans posIni..posFin inclusive and keeps the value of the last row whose code matches; no
	 * match or a null value gives 0.0, so absent amounts are written as zeros.
	 */
	private Double wf_ricerca_importo(String tag, GpxDACFisccomdet[] arrayDati, int posIni, int posFin) {
		Double ritorno = new Double(0.0D);
		int k;
		for (k = posIni; k <= posFin; k++) {
			if (arrayDati[k].getCodTipodet().equals(tag)) {
				ritorno = arrayDati[k].getImpValore();
			}
		}
		if (ritorno == null) {
			ritorno = new Double(0.0D);
		}
		return ritorno;
	}

	/**
	 * Same scan as wf_ricerca_importo but for the text value; no match gives "", and
	 * wf_write_string turns a null value into spaces.
	 */
	private String wf_ricerca_codice(String tag, GpxDACFisccomdet[] arrayDati, int posIni, int posFin) {
		String ritorno = "";
		int k;
		for (k = posIni; k <= posFin; k++) {
			if (arrayDati[k].getCodTipodet().equals(tag)) {
				ritorno = arrayDati[k].getDesValore();
			}
		}
		return ritorno;
	}
	
	/**
	 * Selects the relatives of one persona whose detanagfis period covers January of the given
	 * year: the period must start before that year or in it with start month at most 1, and end
	 * after it or in it with end month at least 1; the left joins allow a missing birth comune,
	 * state or provincia.
	 */
	private String sqlEstrazioneFamiliari() {
		return "select d from GpxDACDetfamcarfisc d join fetch d.detanagfis join fetch d.detanagfis.persona join fetch d.familiare join fetch d.familiare.relazioni join fetch d.familiare.an1Fam  left join fetch d.familiare.an1Fam.comuneNascita left join fetch d.familiare.an1Fam.comuneNascita.stato left join fetch d.familiare.an1Fam.comuneNascita.provincia where d.detanagfis.persona.pkid = ? and (d.detanagfis.qtaAnnoini < ? or (d.detanagfis.qtaAnnoini = ? and d.detanagfis.qtaMeseini <= 1)) and (d.detanagfis.qtaAnnofine > ? or (d.detanagfis.qtaAnnofine = ? and d.detanagfis.qtaMesefine >= 1))";
	}
}
