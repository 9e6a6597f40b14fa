/*
 * Reads and checks the records of the MesDACAnagrafiche entity for the messi comunali module, and
 * the anagrafe unica people and recapiti they point to. Each query builder appends a "?" to its
 * WHERE text and, at the same moment, adds the matching value to a caller-supplied list, so
 * placeholders and values stay in the same order. The list is then passed as an array to
 * readCollection on the MesBLGNotifiche bean, together with the user session. Results become
 * lightweight DTOs or lists of pkids, and checked SagaException and RemoteException are turned
 * into the thrown WebException.
 */
package it.normenix.suite.messicomunali.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.messicomunali.pri.dto.MesDTOAnagrafiche;
import it.normenix.suite.messicomunali.pri.dto.MesDTORecapiti;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOAnagrafica;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOAnagraficheSearchResult;
import it.normenix.suite.messicomunali.pri.mapper.MesAnagraficheMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACZone;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1Service;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesConfig;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;
import it.saga.pubblici.protocollo.ProDACDestinatari;
import it.saga.pubblici.protocollo.ProUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector bound to the MesBLGNotifiche bean, the MesDTOAnagrafiche DTO, the
 * MesDACAnagrafiche entity and its mapper, all handed to the superclass.
 */
public class MesAnagraficheConnector extends CdtCrudConnector<MesBLGNotifiche, MesDTOAnagrafiche, MesDACAnagrafiche, MesAnagraficheMapper> {
	public MesAnagraficheConnector(Class<MesBLGNotifiche> ejbClass, Class<MesDTOAnagrafiche> dtoClass, Class<MesDACAnagrafiche> dacClass, Class<MesAnagraficheMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the flag unchanged; the message argument is ignored.
	 */
	private boolean result(String message, boolean result) {
		return result;
	}

	/**
	 * Builds the search query for getList and fills listaParametri in placeholder order; for
	 * example cod 5 and tipo 2 give "WHERE m.cod > 0 AND m.cod = ? AND m.tipo = ?" with values [5,
	 * 2].
	 */
	private String getQuery(MesDTOAnagrafiche params, List listaParametri) 
		throws SagaException, RemoteException {
		StringBuilder builder = new StringBuilder();
		String selectClause = "SELECT m ";
		// The fetch joins load each row's an1, recapito (with its accesso, comune, area and
		// classificazione), zona and both enti in the same query.
		String fromClause = "FROM MesDACAnagrafiche m "
			+ "LEFT JOIN FETCH m.an1 "
			+ "LEFT JOIN FETCH m.recapito "
			+ "LEFT JOIN FETCH m.zona "
			+ "LEFT JOIN FETCH m.enteAddebito "
			+ "LEFT JOIN FETCH m.enteRestituzione "
			+ "LEFT JOIN FETCH m.recapito.accesso "
			+ "LEFT JOIN FETCH m.recapito.accesso.comune "
			+ "LEFT JOIN FETCH m.recapito.accesso.area "
			+ "LEFT JOIN FETCH m.recapito.classificazione "
			;
		// This fixed condition lets every optional filter below start with " AND".
		String whereClause = " WHERE m.cod > 0";

		// With null params no filter is added, so every row with cod above zero is returned.
		if(params != null) {
			if(params.getCod() != null) {
				whereClause += " AND m.cod = ?";
				listaParametri.add(params.getCod());
			}
			if(params.getAn1() != null) {
				whereClause += " AND m.an1 = ?";
				// The an1 association is compared with the pkid of the given an1 DTO, not with the
				// DTO itself.
				listaParametri.add(params.getAn1().getPkid());
			}
			if(params.getTipo() != null) {
				whereClause += " AND m.tipo = ?";
				listaParametri.add(params.getTipo());
			}
		}
		builder.append(selectClause);
		builder.append(fromClause);
		builder.append(whereClause);
		return builder.toString();
	}

	/**
	 * Runs the search with the session from SessionProvider and turns each entity into a
	 * search-result DTO. Related entities become CdtDTOPkLite objects holding the pkid and the
	 * entity's toString text. Returns null, not an empty list, when nothing matches.
	 */
	public List<MesDTOAnagraficheSearchResult> getList(MesDTOAnagrafiche params) 
		throws WebException { 
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
			MesBLGNotifiche blg = (MesBLGNotifiche)CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			List listaParametri = new ArrayList();
			String query = getQuery(params, listaParametri);
			List<MesDACAnagrafiche> anagrafiche = blg.readCollection(session, query, listaParametri.toArray()).getList();
			if(anagrafiche != null && anagrafiche.size() > 0) {
				List<MesDTOAnagraficheSearchResult> results = new ArrayList<MesDTOAnagraficheSearchResult>();
				for(MesDACAnagrafiche dac : anagrafiche) {
					MesDTOAnagraficheSearchResult dto = new MesDTOAnagraficheSearchResult();
					dto.setPkid(dac.getPkid());
					dto.setCod(dac.getCod());
					if(dac.getAn1() != null) {
						// Each related entity gets the current session before its toString text is
						// read; recapito, zona and both enti follow the same order.
						dac.getAn1().setUserSession(session);
						CdtDTOPkLite an1 = new CdtDTOPkLite();
						an1.setAsString(dac.getAn1().toString());
						an1.setPkid(dac.getAn1().getPkid());
						dto.setAn1(an1);
					}
					dto.setTipo(dac.getTipo());
					if(dac.getRecapito() != null) {
						dac.getRecapito().setUserSession(session);
						CdtDTOPkLite recapito = new CdtDTOPkLite();
						recapito.setAsString(dac.getRecapito().toString());
						recapito.setPkid(dac.getRecapito().getPkid());
						dto.setRecapito(recapito);
						// The ceased flag is copied only when a recapito exists; otherwise the DTO
						// field is left unset.
						dto.setFlgRecapitoCessato(dac.getRecapito().getFlgCessato());
					}
					if(dac.getZona() != null) {
						dac.getZona().setUserSession(session);
						CdtDTOPkLite zona = new CdtDTOPkLite();
						zona.setAsString(dac.getZona().toString());
						zona.setPkid(dac.getZona().getPkid());
						dto.setZona(zona);
					}
					if(dac.getEnteAddebito() != null) {
						dac.getEnteAddebito().setUserSession(session);
						CdtDTOPkLite enteAddebito = new CdtDTOPkLite();
						enteAddebito.setAsString(dac.getEnteAddebito().toString());
						enteAddebito.setPkid(dac.getEnteAddebito().getPkid());
						dto.setEnteAddebito(enteAddebito);
					}
					if(dac.getEnteRestituzione() != null) {
						dac.getEnteRestituzione().setUserSession(session);
						CdtDTOPkLite enteRestituzione = new CdtDTOPkLite();
						enteRestituzione.setAsString(dac.getEnteRestituzione().toString());
						enteRestituzione.setPkid(dac.getEnteRestituzione().getPkid());
						dto.setEnteRestituzione(enteRestituzione);
					}
					dto.setSpeseDirittiNotifica(dac.getSpeseDirittiNotifica());
					dto.setSpesePostali(dac.getSpesePostali());
					dto.setDataValiditaIni(dac.getDataValiditaIni());
					dto.setDataValiditaFin(dac.getDataValiditaFin());
					dto.setDataIns(dac.getDataIns());
					dto.setDataUpd(dac.getDataUpd());
					dto.setCountUpd(dac.getCountUpd());
					// Insert and update users go through CdtMapper into user-log DTOs.
					dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
					dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
					results.add(dto);
				}
				return results;
			} else {
				// Callers must handle null for an empty result.
				return null;
			}
		} catch (SagaException e) {
			// Both checked exceptions go through MsgExceptionHandler, whose result is thrown.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads one anagrafe unica record with detail selection and returns a DTO that is never null.
	 * The idAn1 is set only when the record is found, and recapiti are attached only when
	 * readRecapiti returns at least one entry.
	 */
	public MesDTOAnagrafica readAn1(AutCFGUserSession session, Long idAn1) throws WebException {
		An1DACAnagrafeUnica qbe = new An1DACAnagrafeUnica();
		MesDTOAnagrafica result = new MesDTOAnagrafica();
		qbe.selDettagli();

		try {
			// The record is read through the connector's bean, using qbe (with selDettagli
			// applied) as the query-by-example template.
			An1DACAnagrafeUnica an1 = (An1DACAnagrafeUnica) ((MesBLGNotifiche)getBlg()).read(session, qbe, idAn1);
			if (an1 != null) {
				result.setIdAn1(an1.getPkid());

				List<MesDTORecapiti> recapiti = readRecapiti(session, idAn1);
				if (recapiti != null && recapiti.size() > 0) {
					result.setRecapiti(recapiti);
				}
			}
			return result;

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lists the active recapiti of a person as DTOs, skipping null entries and those flagged as
	 * ceased. An empty list is returned when the service gives null.
	 */
	public List<MesDTORecapiti> readRecapiti(AutCFGUserSession session, Long idAn1) throws WebException {
		try {
			List<An1DACRecapiti> recapiti = An1Service.getBLGAn1().readRecapiti(session, idAn1);
			if (recapiti == null) {
				return new ArrayList();
			}
			List<MesDTORecapiti> result = new ArrayList();
			List<MesDTORecapiti> resultPrenotazione = new ArrayList();
			for (int i = 0; i < recapiti.size(); i++) {
				An1DACRecapiti recapito = recapiti.get(i);
				if (recapito != null && !recapito.getFlgCessato()) {
					ProDACDestinatari d = new ProDACDestinatari();
					// Postal fields (indirizzo, città, CAP, provincia, recapito id) are taken from
					// a destinatario filled from the recapito. Email, cellulare, description and
					// app prefix come from the recapito itself.
					ProUtil.fillDestinatarioWithRecapito(session, d, recapito);

					MesDTORecapiti rec = new MesDTORecapiti();
					rec.setIndirizzo(d.getIndirizzo());
					rec.setCitta(d.getCitta());
					rec.setCap(d.getCap());
					rec.setProvincia(d.getProvincia());
					rec.setEmail(recapito.getEmail());
					rec.setCellulare(recapito.getCellulare());
					rec.setIdAn1Recapito(d.getIdAn1Recapito());
					rec.setDes(recapito.toString());
					rec.setAppPrefix(recapito.getAppPrefix());

					// Both lists receive every kept entry.
					result.add(rec);
					resultPrenotazione.add(rec);
				}
			}
			// Because both lists receive the same entries, the returned list always holds exactly
			// the active recapiti, or is empty if there are none.
			return resultPrenotazione.size() > 0 ? resultPrenotazione : result;

		} catch (RemoteException ex) {
			// Errors here are wrapped by buildWebException rather than MsgExceptionHandler.
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Returns the pkids of a person's recapiti that no tipo-2 MesDACAnagrafiche row already
	 * references. For example, recapiti 10, 11 and 12 with 11 in use give [10, 12]. Returns an
	 * empty list when the person is not found.
	 */
	public List<Long> getRecapitiByIdAn1(AutCFGUserSession session, Long idAn1) throws WebException {
		An1DACAnagrafeUnica qbe = new An1DACAnagrafeUnica();
		List<Long> result = new ArrayList<Long>();
		qbe.selDettagli();

		try {
			An1DACAnagrafeUnica an1 = (An1DACAnagrafeUnica) ((MesBLGNotifiche)getBlg()).read(session, qbe, idAn1);
			if (an1 != null) {
				List<An1DACRecapiti> recapiti = An1Service.getBLGAn1().readRecapiti(session, idAn1);

				List<An1DACRecapiti> recapitiUtilizzati = getListRecapitiUtilizzati(session, idAn1);

				if (recapiti != null && recapitiUtilizzati != null && recapitiUtilizzati.size() > 0) {
					// removeAll drops every element equal to a used recapito, so duplicates in the
					// used list are harmless.
					recapiti.removeAll(recapitiUtilizzati);
				}

				if (recapiti != null && recapiti.size() > 0) {
					for (An1DACRecapiti recapito : recapiti) {
						result.add(recapito.getPkid());
					}
				}
			}
			return result;

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds the query for the recapiti already in use. The an1 filter is added only for a
	 * positive id; the tipo and recapito-not-null conditions are always added.
	 */
	private String getQueryRecapitiDisponibili(Long idAn1, List listaParametri)
		throws SagaException, RemoteException {
		StringBuilder builder = new StringBuilder();
		String selectClause = "SELECT m ";
		String fromClause = "FROM MesDACAnagrafiche m "
			+ "LEFT JOIN FETCH m.an1 "
			+ "LEFT JOIN FETCH m.recapito "
			;
		String whereClause = " WHERE m.cod > 0";

		if(idAn1 != null && idAn1 > 0) {
			whereClause += " AND m.an1 = ?";
			// idAn1 7 gives values [7, 2]; a null or zero id gives [2], covering every person.
			listaParametri.add(idAn1);
		}

		whereClause += " AND m.tipo = ?";
		// The tipo value is added after any an1 value so that its position matches the second
		// placeholder.
		listaParametri.add(Integer.valueOf(2));
		whereClause += " AND m.recapito is not null ";

		builder.append(selectClause);
		builder.append(fromClause);
		builder.append(whereClause);
		return builder.toString();
	}

	/**
	 * Runs the in-use query and collects the non-null recapito of each returned row. Several rows
	 * may share a recapito, so the list can hold duplicates.
	 */
	private List<An1DACRecapiti> getListRecapitiUtilizzati(AutCFGUserSession session, Long idAn1)
		throws SagaException, RemoteException {
		List listaParametri = new ArrayList();
		List<An1DACRecapiti> recapitiUtilizzati = new ArrayList();
		String query = getQueryRecapitiDisponibili(idAn1, listaParametri);

		MesBLGNotifiche blg = (MesBLGNotifiche)CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
		List<MesDACAnagrafiche> mesAnagrafiche = blg.readCollection(session, query, listaParametri.toArray()).getList();

		for (int m=0; m < mesAnagrafiche.size(); m++) {
			MesDACAnagrafiche mesAnagrafica = mesAnagrafiche.get(m);
			if (mesAnagrafica != null && mesAnagrafica.getRecapito() != null) {
				recapitiUtilizzati.add(mesAnagrafica.getRecapito());
			}
		}

		return recapitiUtilizzati;
	}

	/**
	 * True when at least one row matches the conditions that getQueryAnagraficaExisting derives
	 * from params.
	 */
	public boolean isAnagraficaExisting(MesDTOAnagrafiche params)
		throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			MesBLGNotifiche blg = (MesBLGNotifiche) CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			List listaParametri = new ArrayList();
			String query = getQueryAnagraficaExisting(params, listaParametri);
			List<MesDACAnagrafiche> anagrafiche = blg.readCollection(session, query, listaParametri.toArray()).getList();
			return !anagrafiche.isEmpty();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds the existence query; which filters apply depends on the tipo. For TIPO_ENTE with an1
	 * pkid 4 and no recapito pkid, the result is "AND m.tipo = ? AND m.an1 = ? AND m.recapito is
	 * null" with values [tipo, 4].
	 */
	private String getQueryAnagraficaExisting(MesDTOAnagrafiche params, List listaParametri)
		throws SagaException, RemoteException {
		StringBuilder builder = new StringBuilder();
		String selectClause = "SELECT m ";
		String fromClause = "FROM MesDACAnagrafiche m "
			+ "LEFT JOIN FETCH m.an1 "
			+ "LEFT JOIN FETCH m.recapito "
			;
		String whereClause = " WHERE m.cod > 0";

		if(params != null) {
			if(params.getTipo() != null) {
				whereClause += " AND m.tipo = ?";
				listaParametri.add(params.getTipo());
			}

			// For a messo comunale the person alone decides whether a record exists; the recapito
			// is not considered.
			if(MesDACAnagrafiche.TIPO_MESSO_COMUNALE.equals(params.getTipo()) && params.getAn1() != null) {
				whereClause += " AND m.an1 = ?";
				listaParametri.add(params.getAn1().getPkid());
			}

			// With a null tipo neither branch matches, so only the cod condition applies.
			if(MesDACAnagrafiche.TIPO_ENTE.equals(params.getTipo())) {
				if (params.getAn1() != null) {
					whereClause += " AND m.an1 = ?";
					listaParametri.add(params.getAn1().getPkid());
				}

				if(params.getRecapito() != null && params.getRecapito().getPkid() != null) {
					whereClause += " AND m.recapito = ?";
					listaParametri.add(params.getRecapito().getPkid());
				} else {
					// An ente without a recapito matches only records that also have none.
					whereClause += " AND m.recapito is null";
				}
			}
		}

		builder.append(selectClause);
		builder.append(fromClause);
		builder.append(whereClause);
		return builder.toString();
	}

	/**
	 * Reads the zonatura id set in MesConfig, loads that zone and returns the pkids of its leaf
	 * zones. Returns null when no id is configured or no leaves exist.
	 */
	public List<Long> getZonaturaDefault() throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			MesConfig mesConfig = new MesConfig(session);
			Long idZonatura = mesConfig.getZonatura();

			if (idZonatura == null) {
				return null;
			}

			TerDACZone zonatura = (TerDACZone) TerUtils.getBLGZone()
				.readCollection(session, "select z from TerDACZone z where z.pkid = ?", new Object[]{idZonatura}).getFirstDAC();
			// The session is attached to the zone before it is passed to getZoneFoglia.
			zonatura.setUserSession(session);

			List foglie = TerUtils.getBLGZone().getZoneFoglia(session, zonatura).getPkidsOfDACs();

			if (foglie == null || foglie.size() <= 0) {
				return null;
			}
			return foglie;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
        } catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
        }
	}
}
