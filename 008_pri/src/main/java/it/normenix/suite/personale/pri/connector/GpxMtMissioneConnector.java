/*
 * Connects the web layer to mission records (GpxDACMtMissione) on top of a generic CRUD connector.
 * Entities read through business beans or GpxMTUtils are turned into DTOs by MapStruct mappers,
 * and SagaException or RemoteException is converted into WebException by MsgExceptionHandler.
 * Mission searches flow from getMissioni to getDacMissioni, which derives the list of person ids
 * from the filter or the logged-in user, and then to searchMissioni, which assembles an HQL string
 * with positional parameters. Other methods cover numbering, expense summaries, document models,
 * attachments and a PDF export of a mission list. Most methods take the session as an argument,
 * while getSpesa and getSpeseAgenzie fetch it from SessionProvider.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtAltriPartecip;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissInfoAgg;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissione;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpese;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpeseAg;
import it.normenix.suite.personale.pri.dto.custom.An1DTOAnagrafeUnica;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMissioneRicerca;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtAltreInformazioni;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSpeseMissione;
import it.normenix.suite.personale.pri.mapper.An1AnagrafeUnicaMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtAltriPartecipMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtMissInfoAggMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtMissioneMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtSpeseAgMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtSpeseMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.RptUtils;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACMtAltriPartecip;
import it.saga.pubblici.personale.dac.GpxDACMtInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMissInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpese;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.frames.missioni.GpxFRMMtMissioniResp;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.modelli.GpxModelDescriptor;
import it.saga.pubblici.personale.modelli.GpxModelUtils;
import it.saga.pubblici.personale.modelli.missioni.GpxMtMissioneModel;
import it.saga.pubblici.personale.reports.params.GpxDACListaMissioniParams;
import it.saga.pubblici.personale.utils.GpxUtilPers;
import it.saga.pubblici.personale.utils.missioni.GpxMTGrpPersParams;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;

import java.io.File;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Binds the generic connector to GpxBLGPersonale as bean type, GpxDTOMtMissione and
 * GpxDACMtMissione as DTO and entity, and GpxMtMissioneMapper for conversion; getMapper() used
 * below comes from the base class.
 */
public class GpxMtMissioneConnector
		extends CdtCrudConnector<GpxBLGPersonale, GpxDTOMtMissione, GpxDACMtMissione, GpxMtMissioneMapper> {

	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	public GpxMtMissioneConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOMtMissione> dtoClass,
			Class<GpxDACMtMissione> dacClass, Class<GpxMtMissioneMapper> mapper) throws WebException {
		// The four class objects are only handed to the base class; saveAltreInformazioni builds a
		// second instance with the same four classes to reuse the search path.
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Popolo i campi altresì necessari
	 */
	@Override
	protected void fillRequestedDetails(GpxDACMtMissione gpxDACMtMissione) {
		// Overrides a base-connector hook that receives one entity and calls its seven sel methods
		// in turn: destination, departure and return municipalities, responsible, payment forms,
		// dipgradomag and state.
		gpxDACMtMissione.selComunedest();
		gpxDACMtMissione.selComunepart();
		gpxDACMtMissione.selComunerit();
		gpxDACMtMissione.selResponsabile();
		gpxDACMtMissione.selFormepag();
		gpxDACMtMissione.selDipgradomag();
		gpxDACMtMissione.selMtstato();
	}

	/**
	 * Calcola il numero di missione dell'anno in input.
	 * 
	 * @param anno
	 *            se 0 viene passato null
	 */
	public Long[] generaNumeroMissione(AutCFGUserSession session, Long anno, Long enteaz) throws WebException {
		Long[] ret = null;
		// A year of 0 is turned into null before delegating, so GpxMTUtils never receives 0; any
		// other value passes through unchanged.
		if (anno.intValue() == 0)
			anno = null;
		try {
			// The returned array comes straight from GpxMTUtils; a SagaException from it is
			// rethrown as WebException via MsgExceptionHandler, the same conversion the other
			// public methods apply.
			ret = GpxMTUtils.generaNumeroMissione(session, anno, enteaz);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return ret;
	}

	/**
	 * Verifica l'esistenza del numero di missione.
	 * @param session
	 * @param anno
	 * @param progressivo
	 * @param enteaz
	 * @throws WebException
	 */
	public Long existsNumeroMissione(AutCFGUserSession session, Long anno, Long progressivo, Long enteaz)
			throws WebException {
		Long ret = null;
		try {
			// Returns whatever Long GpxMTUtils yields for the year, progressive and ente; unlike
			// generaNumeroMissione, a year of 0 is passed on as is.
			ret = GpxMTUtils.existsNumeroMissione(session, anno, progressivo, enteaz);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return ret;
	}

	/**
	 * Restituisce i dati della persona collegata all'utente autenticato.
	 */
	public CdtDTOPkLite[] getPersonaByEnte(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT, Long enteaz)
			throws WebException {
		CdtDTOPkLite p = null;
		CdtDTOPkLite r = null;
		// The result always has two slots: [0] is the logged-in user's person in the ente, [1]
		// that person's responsible. If no person matches, both stay null; if only the responsible
		// is missing, only [1] is null.
		CdtDTOPkLite[] ret = new CdtDTOPkLite[2];

		try {
			GpxDACPersona persona = loadPersona(session, blgMT, enteaz);
			if (persona != null) {
				p = new CdtDTOPkLite();
				p.setPkid(persona.getPkid());
				// asString always receives the name, null or not, while asString2 gets the same
				// name only when it is non-null; the responsible below follows the same rule.
				p.setAsString(persona.getAnagUnica().getNominativo());
				if (persona.getAnagUnica().getNominativo() != null) {
					p.setAsString2(persona.getAnagUnica().getNominativo());
				}
				// The responsible is looked up for the current instant, so the same person may get
				// a different responsible on another day.
				An1DACAnagrafeUnica resp = GpxMTUtils.getResponsabile(session, persona.getPkid(), new Date());
				if (resp != null) {
					r = new CdtDTOPkLite();
					r.setPkid(resp.getPkid());
					r.setAsString(resp.getNominativo());
					if (resp.getNominativo() != null) {
						r.setAsString2(resp.getNominativo());
					}
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}

		ret[0] = p;
		ret[1] = r;
		return ret;
	}

	/**
	 * Recupera l'anagrafica dell'utente attualmente connesso
	 */
	public An1DACAnagrafeUnica getLogonUserAnagUnica(AutCFGUserSession session) throws AutEXCSessionException {
		// Returns null when the logon user has no anagrafica; getDacMissioni and loadPersonaInit
		// test for that before using the value.
		if (session.getLogonUser().getAnagUnica() == null)
			return null;
		return session.getLogonUser().getAnagUnica();
	}

	/**
	 * Recupera la lista dei dipendenti del responsabile richiedente o dell'ufficio
	 * dell'utente
	 */
	public List<CdtDTOPkLite> getDipendentiFiltered(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT,
			Long mode, Long enteaz, Long dataRif, Long gruppo) throws WebException {
		try {
			// A group of 0 means no group filter and becomes null before the bean calls.
			if (gruppo == 0)
				gruppo = null;
			GpxMTGrpPersParams dip = null;
			// Mode 1 calls readDipXRespFiltered, mode 2 readDipXUfficioFiltered, with dataRif
			// taken as epoch milliseconds; any other mode raises the msgNoPermission error, which
			// reaches the caller as WebException.
			if (mode == 1) {
				dip = blgMT.readDipXRespFiltered(session, enteaz, new Date(dataRif), gruppo);
			} else if (mode == 2) {
				dip = blgMT.readDipXUfficioFiltered(session, enteaz, new Date(dataRif), gruppo);
			} else {
				throw new SagaException(GpxFRMMtMissioniResp.class, "msgNoPermission");
			}

			List<CdtDTOPkLite> idDipendenti = null;
			// A null result from the bean is returned as null, not as an empty list.
			if (dip == null)
				return null;
			idDipendenti = new ArrayList<CdtDTOPkLite>(dip.getAnagIds().size());
			// The loop runs over the size of getAnagIds() but reads getIds() and getNominativi()
			// at the same index, so the three lists must be parallel and equally long; the pkid of
			// each item comes from getIds().
			for (int i = 0; i < dip.getAnagIds().size(); i++) {
				CdtDTOPkLite singleDip = new CdtDTOPkLite();
				singleDip.setPkid(dip.getIds().get(i));
				singleDip.setAsString(dip.getNominativi().get(i));
				idDipendenti.add(singleDip);
			}
			return idDipendenti;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<GpxDTOMtMissione> getMissioni(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT,
			GpxDTOMissioneRicerca filtro) throws WebException {
		List<GpxDTOMtMissione> dtoMtMissione = new ArrayList<GpxDTOMtMissione>();
		List<GpxDACMtMissione> listaDAC = getDacMissioni(session, blgMT, filtro);
		for (int i = 0; i < listaDAC.size(); i++) {
			// selPersona is called on every entity before the list is mapped, on top of the fetch
			// joins searchMissioni already puts in the query.
			listaDAC.get(i).selPersona();
		}
		// The mapper builds a new list, which replaces the empty one created above.
		dtoMtMissione = getMapper().toDTO(listaDAC);
		for (int i = 0; i < dtoMtMissione.size(); i++) {
			// For each DTO with a destination, asString is copied into asString2; e.g. a
			// destination whose asString is "Milano" ends with both fields equal to "Milano". DTOs
			// without a destination are left untouched.
			if (dtoMtMissione.get(i).getComunedest() != null) {
				dtoMtMissione.get(i).getComunedest().setAsString2(dtoMtMissione.get(i).getComunedest().getAsString());
			}
		}
		return dtoMtMissione;
	}

	/**
	 * Metodo di utilità che ripassa parametri del connecotr a searchMissioni
	 */
	public List<GpxDACMtMissione> getDacMissioni(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT,
			GpxDTOMissioneRicerca filtro) throws WebException {
		try {
			// - controllo se sono in selezione multipla o singola persona e imposto
			// l'array
			List<Long> idPersone = new ArrayList<Long>();
			// With no employees in the filter, the logged-in user must have an anagrafica,
			// otherwise a SagaException is raised and converted to WebException below.
			if (filtro.getDipendenti() == null) {
				An1DACAnagrafeUnica utente = getLogonUserAnagUnica(session);
				if (utente == null) {
					throw new SagaException(new Exception("Nessuna anagrafica associata all'utente corrente."));
				}
				// Mode 0 looks up the user's own person in the filter's ente; if none exists the
				// call fails rather than returning an empty list.
				if (filtro.getMode() != null && filtro.getMode() == 0) {
					GpxDACPersona persona = loadPersona(session, blgMT, filtro.getEnteaz());
					if (persona == null) {
						throw new SagaException(new Exception(
								"Nessuna anagrafica associata all'utente corrente [pkid = " + utente.getPkid() + "]"));
					}
					idPersone = new ArrayList<Long>(1);
					idPersone.add(persona.getPkid());
				} else // non estraggo le missioni, quindi imposto un array vuoto di id persona
				{
					// Any other mode, including null, leaves the list empty; searchMissioni then
					// adds AND 1 = 0 for null, 1 or 2, so nothing comes back unless
					// filtro.getPkid() is set, which bypasses the person filter.
					idPersone = new ArrayList<Long>(0);
				}
			} else {
				// Explicit employees take precedence over mode: their pkids are used as given,
				// with no check against the logged-in user.
				for (int i = 0; i < filtro.getDipendenti().length; i++) {
					idPersone.add(filtro.getDipendenti()[i].getPkid());
				}
			}

			Long pkidLocalita = null;
			if (filtro.getDestinazione() != null) {
				pkidLocalita = filtro.getDestinazione().getPkid();
			}

			Long pkidAgenzia = null;
			if (filtro.getAgenzia() != null) {
				pkidAgenzia = filtro.getAgenzia().getPkid();
			}

			Boolean flgRichiestaAnticipo = null;
			Boolean flgAnticipoPagato = null;
			// The paid-advance flag is forwarded only when the advance-request flag is set; on its
			// own it is dropped, and searchMissioni nests the two conditions the same way.
			if (filtro.isFlgRichiestaAnticipo() != null) {
				flgRichiestaAnticipo = filtro.isFlgRichiestaAnticipo();
				if (filtro.isFlgAnticipoPagato() != null) {
					flgAnticipoPagato = filtro.isFlgAnticipoPagato();
				}
			}

			Integer matricolaDip = null;
			if (filtro.getMatricolaDip() != null) {
				matricolaDip = filtro.getMatricolaDip();
			}

			// orderByFields is passed as null, so the default ordering by year then progressive
			// applies; a non-null filtro.getPkid() makes searchMissioni ignore every other filter.
			return searchMissioni(session, blgMT, filtro.getEnteaz(), idPersone,
					filtro.getAnno(), filtro.getNumero(), filtro.getDal(), filtro.getAl(), filtro.getStato(),
					filtro.getTipo(), filtro.getMotivo(), pkidLocalita, filtro.getLocalita(), pkidAgenzia,
					flgRichiestaAnticipo, flgAnticipoPagato, matricolaDip, filtro.getPkid(), filtro.getMode(), null);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Permette di effettuare una ricerca sull'entità GpxDACMtMissione filtrando per
	 * diversi parametri. Ad esempio: [pkid missione] , [pkid ente], [pkid persona],
	 * [anno missione] e [progressivo missione] OPPURE [pkid ente(se 0 --> tutte le
	 * missioni)], [pkid persona], [date] e [eventuali altri parametri] [mode]: 0 =
	 * missioni di se stesso (utente); 1 = missioni del responsabile (dipendenti);
	 * 2 = missioni di tutto l'ufficio
	 */
	private List<GpxDACMtMissione> searchMissioni(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT,
			Long idEnte, List<Long> idPersone, Long qtaAnno, Long qtaProgr, Date dtaInizio, Date dtaFine, Long idStato,
			Long idTipo, Long idMotivo, Long idDest, String localitaDestinazione, Long idAgenzia,
			Boolean flgRichiestaAnticipo, Boolean flgAnticipoPagato, Integer matricolaDip, Long pkid, Long mode,
			String[] orderByFields) throws SagaException {
		try {
			StringBuilder sb = new StringBuilder();
			// Each condition is appended with a leading AND and its value pushed to params in the
			// same order, so the n-th ? binds to the n-th element of params; keep the two in step
			// when adding filters.
			List params = new ArrayList();
			String from = " FROM GpxDACMtMissione m ";
			// A mission pkid short-circuits all other filters: e.g. pkid 5 yields only the clause
			// m.pkid = ? with params [5], whatever ente, persons or dates were given.
			if (pkid != null) {
				sb.append("AND m.pkid = ? ");
				params.add(pkid);
			} else {
				// An ente of null or 0 adds no ente restriction, so missions of every ente
				// qualify.
				if ((idEnte != null) && (idEnte != 0)) {
					sb.append("AND m.persona.enteaz.pkid = ? ");
					params.add(idEnte);
				}

				// With mode 0 the person filter is always added. With mode 1 or 2 it is added only
				// when the list has ids, and an empty list with those modes finds no mission. A
				// null mode counts as 1 or 2.
				if ((mode != null && mode == 0) || ((mode == null || mode == 1 || mode == 2) && idPersone != null && idPersone.size() > 0)) {
					sb.append("AND m.persona.pkid IN (" + CdtUtils.buildQuestionMark(idPersone.size()) + ") ");
					params.addAll(idPersone);
				} else if (mode == null || mode == 1 || mode == 2) {
					sb.append("AND 1 = 0 ");
				}

				if (qtaAnno != null) {
					sb.append("AND m.qtaAnno = ? ");
					params.add(qtaAnno);
				}

				if (qtaProgr != null) {
					sb.append("AND m.qtaProgr = ? ");
					params.add(qtaProgr);
				}

				if (dtaInizio != null) {
					// Both bounds are inclusive and independent: dtaInizio limits the start date
					// from below, dtaFine the end date from above, so with both set a mission must
					// lie wholly inside the range.
					sb.append("AND m.dtaInizio >= ? ");
					params.add(dtaInizio);
				}

				if (dtaFine != null) {
					sb.append("AND m.dtaFine <= ? ");
					params.add(dtaFine);
				}

				if (idStato != null) {
					// The special state -1 selects missions whose state has flgAttesaAutoriz true
					// and binds no parameter; any other value is matched as a state pkid.
					if (idStato == -1) {
						sb.append("AND m.mtstato.flgAttesaAutoriz = true ");
					} else {
						sb.append("AND m.mtstato.pkid = ? ");
						params.add(idStato);
					}
				}

				if (idTipo != null) {
					sb.append("AND m.mttipo.pkid = ? ");
					params.add(idTipo);
				}

				if (idMotivo != null) {
					sb.append("AND m.mtmotivo.pkid = ? ");
					params.add(idMotivo);
				}

				if (idDest != null) {
					sb.append("AND m.comunedest.pkid = ? ");
					params.add(idDest);
				}

				// Blank text is ignored; otherwise the match is case-insensitive and by substring,
				// e.g. "  roma " becomes the parameter "%ROMA%" compared with
				// UPPER(m.desLocalitadest).
				if ((localitaDestinazione != null) && (!localitaDestinazione.trim().isEmpty())) {
					sb.append("AND UPPER(m.desLocalitadest) LIKE ? ");
					params.add("%" + localitaDestinazione.trim().toUpperCase() + "%");
				}

				if (idAgenzia != null) {
					// The agency filter is an EXISTS subquery, so a mission with several expense
					// rows for the same agency still appears once.
					sb.append(
							"AND EXISTS (SELECT s.pkid FROM GpxDACMtSpeseAg s WHERE s.missione.pkid = m.pkid AND s.detAgSpesa.agenzia.pkid = ?) ");
					params.add(idAgenzia);
				}

				if (flgRichiestaAnticipo != null) {
					sb.append("AND m.flgRichanticipo = ? ");
					params.add(flgRichiestaAnticipo);

					if (flgAnticipoPagato != null) {
						sb.append("AND m.flgPagAnticipo = ? ");
						params.add(flgAnticipoPagato);
					}
				}

				if (matricolaDip != null) {
					// The FROM clause is replaced by a join with GpxDACRaplav on the person, so a
					// person with several matching employment rows could repeat a mission; the
					// select distinct in the final query collapses those.
					from = "FROM GpxDACMtMissione m, GpxDACRaplav r";
					sb.append("AND m.persona.pkid = r.persona.pkid AND r.numMatricola = ? ");
					params.add(matricolaDip);
				}
			}

			String where;
			// replaceFirst strips the leading AND of the first condition, e.g. "AND m.qtaAnno = ?
			// AND m.qtaProgr = ? " becomes "WHERE  m.qtaAnno = ? AND m.qtaProgr = ? ".
			if (sb.length() > 0) {
				where = "WHERE " + sb.toString().replaceFirst("AND", "");
			} else {
				where = "";
				// An empty clause occurs only with no pkid, no other filter and a mode outside
				// null, 0, 1 and 2, because those modes always add a person condition; the warning
				// marks that every mission is read.
				Log.getLog(GpxMTUtils.class).warn("ATTENZIONE: STAI ESTRAENDO TUTTE LE MISSIONI!");
			}

			String orderBy;
			// Caller-supplied fields are joined with commas in the given order and inserted
			// verbatim; without them the list is sorted by year then progressive.
			if (orderByFields != null && orderByFields.length > 0) {
				StringBuilder sbOrdBy = new StringBuilder(orderByFields[0]);
				for (int i = 1; i < orderByFields.length; i++) {
					sbOrdBy.append(", ");
					sbOrdBy.append(orderByFields[i]);
				}
				orderBy = sbOrdBy.toString();
			} else
				orderBy = "m.qtaAnno, m.qtaProgr";

			// The fetch joins load destination, state, person, its ente and its anagrafica in the
			// same query, and distinct collapses duplicate root rows such joins can produce.
			return blgMT.readCollection(session,
					new CdtReadCollectionParams("select distinct m " + from //
							+ " LEFT JOIN FETCH m.comunedest " //
							+ "LEFT JOIN FETCH m.mtstato " //
							+ "LEFT JOIN FETCH m.persona " //
							+ "LEFT JOIN FETCH m.persona.enteaz " //
							+ "LEFT JOIN FETCH m.persona.anagUnica " //
							+ where //
							+ " ORDER BY " + orderBy, params.toArray()));
		} catch (RemoteException e) {
			// Remote failures are wrapped as SagaException here; the public callers convert them
			// to WebException.
			throw new SagaException(e);
		}
	}

	/**
	 * Metodo di utilità: recupera i dati della persona corrispondente alla
	 * anagUnica con cui si è loggati.
	 */
	private GpxDACPersona loadPersona(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT, Long idEnte)
			throws SagaException, RemoteException {
		// Matches persons of the logged-in anagrafica with flgLineaanag false; enteaz is a left
		// fetch, so a person without an ente still matches when no ente is given, but not once an
		// ente condition is added.
		String query = "FROM GpxDACPersona p "//
				+ "LEFT JOIN FETCH p.enteaz " //
				+ "JOIN FETCH p.anagUnica " //
				+ "WHERE p.flgLineaanag = false AND p.anagUnica.pkid = ?";

		List params = new ArrayList();
		// The logged-in anagrafica is dereferenced directly, so callers must make sure it exists;
		// getDacMissioni checks it before calling.
		params.add(getLogonUserAnagUnica(session).getPkid());
		if ((idEnte != null) && (idEnte != 0)) {
			query += " AND p.enteaz.pkid = ?";
			params.add(idEnte);
		}
		List<GpxDACPersona> res = blgMT.readCollection(session, new CdtReadCollectionParams(query, params.toArray()));
		// With several matches the first row is returned; the query has no ORDER BY, so which row
		// comes first is left to the database.
		if (res != null && res.size() > 0)
			return res.get(0);
		return null;
	}

	/**
	 * Salva le "altre informazioni" (o info aggiuntive di) relative alla missione.
	 */
	public GpxDTOMtMissione saveAltreInformazioni(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT,
			Long pkIdMissione, GpxDTOMtAltreInformazioni altreInfo) throws WebException {
		System.out.println("====> saveAltreInformazioni INIZIO");
		// missione starts as a new entity and stays so when the pkid finds no mission.
		GpxDACMtMissione missione = new GpxDACMtMissione();
		GpxDTOMissioneRicerca filtro = new GpxDTOMissioneRicerca();
		filtro.setPkid(pkIdMissione);
		// The lookup filter carries only the pkid: getDacMissioni still requires the logged-in
		// user to have an anagrafica, but searchMissioni then filters by pkid alone and ignores
		// persons.
		GpxMtMissioneConnector missioneConnector = new GpxMtMissioneConnector(GpxBLGPersonale.class,
				GpxDTOMtMissione.class, GpxDACMtMissione.class, GpxMtMissioneMapper.class);
		List<GpxDACMtMissione> missioni = missioneConnector.getDacMissioni(session, blgMT, filtro);
		if (missioni != null && missioni.size() > 0) {
			missione = missioni.get(0);
		}
		// ================ DEBUG altreInfo
		if (altreInfo != null) {
			// These loops only print the incoming lists; each loop condition tests its list for
			// null, so a missing list prints nothing.
			for (int i = 0; altreInfo.getAlberghi() != null && i < altreInfo.getAlberghi().size(); i++) {
				System.out.println("====> getAlberghi(" + i + ") pkid=" + altreInfo.getAlberghi().get(i).getPkid()
						+ "  getDesLocalita=" + altreInfo.getAlberghi().get(i).getDesLocalita());
				if (altreInfo.getAlberghi().get(i).getComune() != null) {
					System.out.println("====> getAlberghi(" + i + ") comune:::: pkid="
							+ altreInfo.getAlberghi().get(i).getComune().getPkid());
				} else {
					System.out.println("====> getAlberghi(" + i + ") comune: NULL!!!");
				}

			}
			for (int i = 0; altreInfo.getAltreSpese() != null && i < altreInfo.getAltreSpese().size(); i++) {
				System.out.println("====> getAltreSpese(" + i + ") pkid=" + altreInfo.getAltreSpese().get(i).getPkid()
						+ "  getDesNota=" + altreInfo.getAltreSpese().get(i).getDesNota());
			}
			for (int i = 0; altreInfo.getAltriPartecipanti() != null
					&& i < altreInfo.getAltriPartecipanti().size(); i++) {
				System.out.println("::::> getAltriPartecipanti(" + i + ") pkid=");
				System.out.println((altreInfo.getAltriPartecipanti().get(i) != null
						&& altreInfo.getAltriPartecipanti().get(i).getPkid() != null)
								? altreInfo.getAltriPartecipanti().get(i).getPkid()
								: "NULL!!");
			}
			for (int i = 0; altreInfo.getInformazioniAggiuntive() != null
					&& i < altreInfo.getInformazioniAggiuntive().size(); i++) {
				System.out.println("====> getInformazioniAggiuntive(" + i + ") pkid="
						+ altreInfo.getInformazioniAggiuntive().get(i).getPkid() + "  getDesVal="
						+ altreInfo.getInformazioniAggiuntive().get(i).getDesVal());
			}
		}
		// ================ END DEBUG altreInfo
		GpxMtSpeseMapper speseMapper = Mappers.getMapper(GpxMtSpeseMapper.class);
		GpxMtAltriPartecipMapper altriPartecipantiMapper = Mappers.getMapper(GpxMtAltriPartecipMapper.class);
		GpxMtMissInfoAggMapper missInfoAggMapper = Mappers.getMapper(GpxMtMissInfoAggMapper.class);

		// Hotel entries are mapped to expense entities and each gets codSpesaCon "ALB", so the
		// mapped getTpspesa() must be non-null; when a comune is present its hcod is set from its
		// own pkid.
		List<GpxDACMtSpese> spese = speseMapper.toDAC(altreInfo.getAlberghi());
		for (int i = 0; i < spese.size(); i++) {
			spese.get(i).getTpspesa().setCodSpesaCon("ALB");

			if (spese.get(i).getComune() != null) {
				spese.get(i).getComune().setHcod(spese.get(i).getComune().getPkid());

				System.out.println("comune----> getStaticId=" + spese.get(i).getComune().getStaticId() + "   getDes="
						+ spese.get(i).getComune().getDes());
			}
		}
		// Other expenses get codSpesaCon "ALT" and are appended after the hotels, so spesePreviste
		// holds hotels first, then other expenses.
		List<GpxDACMtSpese> altreSpese = speseMapper.toDAC(altreInfo.getAltreSpese());
		for (int i = 0; i < altreSpese.size(); i++) {
			altreSpese.get(i).getTpspesa().setCodSpesaCon("ALT");
		}
		spese.addAll(altreSpese);
		List<GpxDACMtAltriPartecip> altriPartecipanti = altriPartecipantiMapper.toDAC(altreInfo.getAltriPartecipanti());
		for (int i = 0; i < altriPartecipanti.size(); i++) {
			System.out.println("---->altriPartecipanti.get(i).getPartecip().getPkid()="
					+ altriPartecipanti.get(i).getPartecip().getPkid());
		}
		// The three collections are set in place of those the entity was read with, not merged
		// with them.
		missione.setSpesePreviste(spese);
		missione.setAltriPartecipanti(altriPartecipanti);
		missione.setMissInfoAgg(missInfoAggMapper.toDAC(altreInfo.getInformazioniAggiuntive()));
		if (missione.getMissInfoAgg() != null && missione.getMissInfoAgg().size() > 0) {
			for (int i = 0; i < missione.getMissInfoAgg().size(); i++) {
				// An entry carrying only the pkid of its info (tipo null) gets the full
				// GpxDACMtInfoAgg read through blgMT and put back at the same index; entries that
				// already carry a tipo are kept as received.
				GpxDACMtMissInfoAgg missInfoAgg = missione.getMissInfoAgg().get(i);
				// gestisco i casi in cui inserisco solo il pkid del trasffpalese o altro caso del genere
				if (missInfoAgg.getInfoAgg().getPkid() != null && missInfoAgg.getInfoAgg().getTipo() == null)
				{
					GpxDACMtInfoAgg infoAgg = new GpxDACMtInfoAgg();
					try {
						infoAgg = blgMT.read(session, infoAgg, missInfoAgg.getInfoAgg().getPkid());
						missione.getMissInfoAgg().get(i).setInfoAgg(infoAgg);
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException ex) {
						throw MsgExceptionHandler.handle(ex);
					}
				}
			}
		}

		System.out.println("= = = = = = >>> saveAltreInformazioni ...salvo la missione");
		try {
			// save returns the stored entity, which is mapped back to a DTO for the caller.
			missione = blgMT.save(session, missione);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		System.out.println("= = = = = = >>> saveAltreInformazioni ...OK");

		return getMapper().toDTO(missione);
	}

	/**
	 * Verifica se la richiesta anticipo è abilitata o no.
	 * @param session
	 * @param enteaz
	 * @throws WebException
	 */
	public boolean isAnticipoEnabled(AutCFGUserSession session, Long enteaz) throws WebException {
		// Delegates to GpxMTUtils; a failure there is converted to WebException, so the initial
		// true is never returned on error.
		boolean isAnticipoEnabled = true;
		try {
			isAnticipoEnabled = GpxMTUtils.isAnticipoEnabled(session, enteaz);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return isAnticipoEnabled;
	}

	public List<GpxDTOSpeseMissione> getSpeseNonRimborsabili(Long pkid) throws WebException {
		try {
			// getSpese and getSpeseNonRimborsabili differ only in the flag they pass to getSpesa,
			// true and false respectively.
			return getSpesa(pkid, false);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public List<GpxDTOSpeseMissione> getSpese(Long pkid) throws WebException {
		try {
			return getSpesa(pkid, true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
		
	/**
	 * Recupera il riepilogo delle spese della missione, rimborsabili o no.
	 */
	protected List<GpxDTOSpeseMissione> getSpesa(Long pkid, Boolean rimborsabile) throws SagaException {
		// The session comes from SessionProvider rather than a parameter, so this needs a current
		// user session.
		AutCFGUserSession session = SessionProvider.getUserSession();

		List<Object[]> speseAg = GpxMTUtils.getSpeseXRiepilogo(session, pkid, rimborsabile);

		List<GpxDTOSpeseMissione> list = new ArrayList<>();
		// Each row is positional: [0] a String for desTpSpesa, [1] a Double for impDaliq, [2] a
		// String for codAddebitoDip; a different type at any position fails with
		// ClassCastException.
		for (Object[] row : speseAg) {
			GpxDTOSpeseMissione dto = new GpxDTOSpeseMissione();
			dto.setDesTpSpesa((String) row[0]);
			dto.setImpDaliq((Double) row[1]);
			dto.setCodAddebitoDip((String) row[2]);

			list.add(dto);
		}

		return list;
	}

	public List<GpxDTOMtSpeseAg> getSpeseAgenzie(Long pkid) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();

			// Agency expense entities are mapped with the session, which this mapper takes as an
			// extra argument.
			List<GpxDACMtSpeseAg> speseAg = GpxMTUtils.getSpeseAgenziaXRiepilogo(session, pkid);

			GpxMtSpeseAgMapper mapper = Mappers.getMapper(GpxMtSpeseAgMapper.class);
			return mapper.toDTO(speseAg, session);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// ======================================= INIZIO
	// GESTIONE MODELLI========================================
	/**
	 * Recupera tutti i modelli validi della tipologia indicata
	 */
	public List<CdtDTOPkLite> getModelli(AutCFGUserSession session, GpxBLGFascicolo blg,
			String languageKey) throws WebException {
		// Each model from getDacModelli becomes a pkid plus its description, kept in the des order
		// of the query.
		GpxModelDescriptor model = new GpxMtMissioneModel();
		// ======= recupera la lista DAC
		List<DocDACModelli> listDacModelli = getDacModelli(session, blg, languageKey);
		// ======= recupera la lista DTO
		List<CdtDTOPkLite> listDTOModelli = new ArrayList<CdtDTOPkLite>(0);

		if (model != null) {
			for (DocDACModelli dacModello : listDacModelli) {
				CdtDTOPkLite newDTO = new CdtDTOPkLite();
				newDTO.setPkid(dacModello.getPkid());
				newDTO.setAsString(dacModello.getDes());
				listDTOModelli.add(newDTO);
			}
		}
		return listDTOModelli;
	}

	/**
	 * Recupera tutti i modelli validi della tipologia indicata
	 */
	public List<DocDACModelli> getDacModelli(AutCFGUserSession session, GpxBLGFascicolo blg,
			String languageKey) throws WebException {
		GpxModelDescriptor model = new GpxMtMissioneModel();
		List<DocDACModelli> listDacModelli = new ArrayList<DocDACModelli>(0);
		try {
			// ======= calcola query
			if (model != null) {
				// Query parts are appended together with their parameters; e.g. if getModelGroup()
				// returns null and languageKey is "it", the query is from DocDACModelli m where
				// m.modelClassName=? and m.flgFolder=0 and (m.language=? or m.language is null)
				// order by m.des, with params [class name of GpxMtMissioneModel, "it"].
				String query = "from DocDACModelli m where";
				List params = new ArrayList();

				query += " m.modelClassName=?";
				// Models are tied to this code by the fully qualified class name of
				// GpxMtMissioneModel, so renaming or moving that class changes which models match.
				params.add(model.getClass().getName());
				if (model.getModelGroup() != null) {
					query += " and (m.modelGroup is null or m.modelGroup=?)";
					params.add(model.getModelGroup());
				}
				// flgFolder=0 keeps folder entries out; models with no group or no language match
				// any group or language.
				query += " and m.flgFolder=0";
				if (languageKey != null) {
					query += " and (m.language=? or m.language is null)";
					params.add(languageKey);
				}
				query += " order by m.des"; // mette in ordine di descrizione
				// ======= estrai i modelli compatibili
				listDacModelli = blg.readCollection(session, new CdtReadCollectionParams(query, params.toArray()));

			}
			return listDacModelli;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Unisce modelli e dati della pratica.
	 */
	public RepDTODocument elaboraModello(AutCFGUserSession session, DocBLG docBlg,
			boolean printOnly, // se true non viene fatto l'archivio di "documento stampato per questa entità"
			Long pkidMissione,
			Long modelPkid) throws WebException {
		try {
			System.out.println("====================> elaboraModello     printOnly=" + printOnly
					+ "     pkidMissione=" + pkidMissione + "     modelPkid=" + modelPkid);
			// A missing model id fails before anything is read.
			if (modelPkid == null) {
				throw new SagaException(new Exception("Id modello non specificato."));
			}

			DocDACModelli modello = new DocDACModelli();

			// read returns the loaded model, replacing the empty instance; a null result is
			// reported as an error below.
			modello = docBlg.read(session, modello, modelPkid);
			System.out.println("====================> elaboraModello    ho letto il modello");

			if (modello == null) {
				throw new SagaException(new Exception("Nessun modello trovato per l'id " + modelPkid.intValue()));
			}

			GpxDACMtMissione missione = GpxMTUtils.readMissione(session, pkidMissione);
			System.out.println("====================> elaboraModello    ho letto la missione");

			// The attachment grand total is set on the mission before the descriptor is built from
			// it, so the descriptor receives a mission that already carries the count.
			missione.setQtaNumallTotal(Long.valueOf(GpxMTUtils.contaGranTotalAllegati(session, missione)));

			System.out.println("====================> elaboraModello    1");

			// ==== 1: Recupero il model descriptor
			GpxMtMissioneModel ds = new GpxMtMissioneModel(missione, GpxModelUtils.getLanguageByModel(modello));
			System.out.println("====================> elaboraModello    2   --> "
					+ missione.getPersona().getEnteaz().getPkid());
			// ==== 2: Creo un nuovo documento dal modello, con il codice dell'ente della persona
			GpxBLGDocumentale blgDocumentale = CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			// The document is created from the model for the ente of the mission's person, so the
			// mission must have a person with an ente.
			RepDACDocument repDACDocument = blgDocumentale.creaDocumentoDaModello(session, ds, modello,
					missione.getPersona().getEnteaz().getPkid());

			System.out.println("====================> elaboraModello    3");

			// ==== 3: archivia allegato alla pratica
			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

			System.out.println("====================> elaboraModello    4  getDocumentName="
					+ (repDACDocument != null ? repDACDocument.getDocumentName() : null));
			RepDTODocument dtoDoc = repDocumentMapper.toDTO(repDACDocument);
			// With printOnly the mapped document is returned at once and nothing is archived; the
			// mapping runs before the null check, on whatever creaDocumentoDaModello returned.
			if (printOnly) {
				return dtoDoc;
			}
			
			// In archive mode a null document gives null; otherwise the description becomes the
			// model name plus the current time as dd/MM/yyyy HH:mm:ss, the document is archived on
			// the mission, and the caller receives an empty RepDTODocument rather than dtoDoc.
			if (repDACDocument == null)
				return null;

			repDACDocument.setDocumentDescription(
					modello.getDes() + " " + CmnDateUtil.dateToString(new Date(), "dd/MM/yyyy HH:mm:ss"));

			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			blgMT.archiviaAllegato(session, missione, repDACDocument, modello.getDes());

			return new RepDTODocument();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// ========================
	// FINE GESTIONE MODELLI==================================================================
	/**
	 * Restituisce l'anagrafica dell'utente connesso, o null se assente.
	 */
	public An1DTOAnagrafeUnica getAnagUnica(AutCFGUserSession session) throws WebException {
		try {
			An1DTOAnagrafeUnica dtoAnagrafeUnica = new An1DTOAnagrafeUnica();
			An1AnagrafeUnicaMapper anagrafeUnicaMapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);

			// Null when no anagrafica is linked to the logon user; otherwise the entity is mapped
			// to a DTO.
			if (session.getLogonUser().getAnagUnica() == null)
				return null;
			An1DACAnagrafeUnica dacAnagrafeUnica = session.getLogonUser().getAnagUnica();
			dtoAnagrafeUnica = anagrafeUnicaMapper.toDTO(dacAnagrafeUnica);
			return dtoAnagrafeUnica;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Legge la persona con l'id indicato.
	 */
	public GpxDTOPersona getDTOPersona(AutCFGUserSession session, Long idPersona) throws WebException {
		try {
			GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			GpxDACPersona dacPersona = new GpxDACPersona();
			GpxDTOPersona dtoPersona;
			GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);
			// The bean is looked up on each call; read returns the entity for idPersona, which
			// replaces the empty instance before mapping.
			dacPersona = blgMissioniTrasferte.read(session, dacPersona, idPersona);
			dtoPersona = personaMapper.toDTO(dacPersona);
			return dtoPersona;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Runs the same query as loadPersona, but first returns null when the logged-in user has no
	 * anagrafica, and maps the first match to a DTO.
	 */
	public GpxDTOPersona loadPersonaInit(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT, Long idEnte)
			throws WebException {
		try {
			GpxDTOPersona dtoPersona = new GpxDTOPersona();
			GpxDACPersona dacPersona = new GpxDACPersona();
			GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);
			String query = "FROM GpxDACPersona p "//
					+ "LEFT JOIN FETCH p.enteaz " //
					+ "JOIN FETCH p.anagUnica " //
					+ "WHERE p.flgLineaanag = false AND p.anagUnica.pkid = ?";
			List params = new ArrayList();
			if (getLogonUserAnagUnica(session) == null) {
				return null;
			}
			params.add(getLogonUserAnagUnica(session).getPkid());
			if ((idEnte != null) && (idEnte != 0)) {
				query += " AND p.enteaz.pkid = ?";
				params.add(idEnte);
			}

			List<GpxDACPersona> res = blgMT.readCollection(session, new CdtReadCollectionParams(query, params.toArray()));
			if (res != null && res.size() > 0) {
				dacPersona = res.get(0);
				dtoPersona = personaMapper.toDTO(dacPersona);
				return dtoPersona;
			}
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Restituisce la sede della persona alla data di riferimento.
	 */
	public CdtDTOPkLite getSede(AutCFGUserSession session, GpxBLGTabBase blg, Long idPersona, Date dataRif) 
			throws WebException {
		CdtDTOPkLite ret = null;
		try {
			String query = " select p from GpxDACPersona p where p.pkid = ? ";
			// getFirstDAC takes the first row of the pkid lookup; GpxMTUtils then resolves the
			// seat for dataRif.
			GpxDACPersona persona = blg.readCollection(session, query, new Object[] { idPersona }).getFirstDAC();
			TerDACComuni sede = GpxMTUtils.getSede(session, persona, dataRif);
			ret = new CdtDTOPkLite();
			ret.setPkid(sede.getPkid());
			// asString is always des(cap), while asString2 and asString3 get the same text only
			// when both parts are present; e.g. des "Milano" and cap "20100" give "Milano(20100)"
			// in all three.
			ret.setAsString(sede.getDes() + "(" + sede.getCap() + ")");
			if (sede.getDes() != null && sede.getCap() != null) {
				ret.setAsString2(sede.getDes() + "(" + sede.getCap() + ")");
				ret.setAsString3(sede.getDes() + "(" + sede.getCap() + ")");
			}
			return ret;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Elimina la missione con l'id indicato.
	 */
	public boolean deleteMissione(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT, Long pkIdMissione) 
			throws WebException {
		boolean ret = false;
		try {
			// The mission is reloaded by pkid and passed to delete with both flags true; failures
			// throw, so the method either returns true or raises WebException.
			GpxDACMtMissione missione = GpxMTUtils.readMissione(session, pkIdMissione);
			blgMT.delete(session, missione, true, true);
			ret = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return ret;
	}

	/**
	 * Inserisce gli allegati di rendicontazione nella missione con l'id indicato.
	 */
	public GpxDTOMtMissione inserimentoAllegatiRendicontazione(AutCFGUserSession session, Long pkIdMissione) 
			throws WebException {
		GpxDTOMtMissione ret = null;
		try {
			// GpxMTUtils returns the updated mission, which replaces the loaded one before
			// mapping.
			GpxDACMtMissione missione = GpxMTUtils.readMissione(session, pkIdMissione);
			missione = GpxMTUtils.inserimentoAllegatiRendicontazione(session, missione);
			ret = getMapper().toDTO(missione);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return ret;
	}

	/**
	 * Stampa in PDF la lista delle missioni indicate e la salva come documento.
	 */
	public RepDTODocument creaFileEsporta(AutCFGUserSession session, GpxDTOMtMissione[] params, Long dtaDal, Long dtaAl) 
			throws SagaException, WebException {
		GpxBLGAttivaCA attivaCABLG = GpxUtils.getBLGAttivaCA();
		RepDTODocument docToPrint = new RepDTODocument();
		byte[] pdf = null;
		Date dtaIn = null;
		Date dtaFi = null;
		// 0 stands for no bound and leaves the date null; any other value is epoch milliseconds,
		// and going through Timestamp keeps the same instant.
		if (!dtaDal.equals(0L)) {
			Timestamp tsDtaIn = new Timestamp(dtaDal);
			dtaIn = new Date(tsDtaIn.getTime());
		}
		if (!dtaAl.equals(0L)) {
			Timestamp tsDtaFi = new Timestamp(dtaAl);
			dtaFi = new Date(tsDtaFi.getTime());
		}
		// Ente and anagrafica come from the first mission only, so params must be non-empty and
		// its first element must carry a person with ente and anagrafica; the other missions
		// contribute only their pkids.
		Long idEnteAz = params[0].getPersona().getEnteaz().getPkid();
		Long idAnag = params[0].getPersona().getAnagUnica().getPkid();
		List<Long> listIdMissioni = new ArrayList<Long>();
		
		GpxDACListaMissioniParams listaMissioniParams = new GpxDACListaMissioniParams();
		listaMissioniParams.put("idAnag", idAnag);
		listaMissioniParams.put("idEnte", idEnteAz);
		listaMissioniParams.put("dtaInizio", dtaIn);
		listaMissioniParams.put("dtaFine", dtaFi);
		
		for (GpxDTOMtMissione m : params) {
			listIdMissioni.add(m.getPkid());
		}
		listaMissioniParams.put("listaIdMissioni", listIdMissioni);
		listaMissioniParams.setFilled(true);
		try {
			String nomeReport = "listaMissioni";
			String nomeFile = "Missioni_" + idAnag.toString() + "_" + CmnDateUtil.getCurrentDate().getTime() + ".pdf";
			String reportLink = null;
	        // Scans the gpx report links for one whose report name is listaMissioni; if several
	        // match, the last one wins, and if none does, NO_REPORT_MISSIONI is raised.
	        List reportLinkLst = RptUtils.getBLG().getReportLinks(session, "gpx", 1L, 0).getList();
	        if (reportLinkLst.size() > 0) {
				for (int i = 0; i < reportLinkLst.size(); i++) {
		        	RptDACReportLink repLink = (RptDACReportLink)reportLinkLst.get(i);
					if (repLink.getReportName() != null && !repLink.getReportName().equals("") && repLink.getReportName().equals(nomeReport))
						reportLink = repLink.getName();
				}
			}
			if (reportLink == null)
				throw new SagaException(GpxBLGMissioniTrasferte.class, "NO_REPORT_MISSIONI");
			// The name Missioni_<idAnag>_<millis>.pdf is validated and placed in a temporary
			// server directory, where the report is printed.
			nomeFile = GpxUtilPers.validaNomeFile(nomeFile);
			String pathFile = attivaCABLG.impostaDirServerTmp("Gpx_Mt", nomeFile);
			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			try {
				blgMT.stampaListaMissioni(session, reportLink, listaMissioniParams, pathFile, true);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			File file = new File(pathFile);

			// The PDF bytes are read back from the temporary file and stored as a new document
			// whose name uses a fresh timestamp, so it can differ from the temporary file name.
			pdf = CmnFileUtils.readFromFile(file);

			Timestamp timestamp = new Timestamp(System.currentTimeMillis());

			// The fully qualified name selects the GpxUtilPers in connector.utils, a different
			// class from the imported GpxUtilPers used for validaNomeFile.
			RepDACDocument dacDocument = it.normenix.suite.personale.pri.connector.utils.GpxUtilPers.createRepDACDocument(session, pdf,
					"Missioni_" + params[0].getPersona().getAnagUnica().getPkid().toString() + "_" + timestamp.getTime()
							+ ".pdf",
					null);
			// Only the new document's pkid is returned; if creation returns null the DTO stays
			// empty.
			if (dacDocument != null) {
				docToPrint.setPkid(dacDocument.getPkid());
			}
			attivaCABLG.cancellaDirServerTmp(pathFile);
		} catch (Exception e) {
			// Any exception, including the WebException from the print step, goes through
			// MsgExceptionHandler.
			throw MsgExceptionHandler.handle(e);
		}
		return docToPrint;
	}
}
