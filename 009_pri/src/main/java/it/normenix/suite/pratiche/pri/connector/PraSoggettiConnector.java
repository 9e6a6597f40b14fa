/*
 * Reads and writes the subjects (people and firms) linked to a practice, and turns them into DTOs
 * for the UI. Listing and detail methods take the user session from SessionProvider and load
 * entities through PraBLG, obtained from CdtBeanBuilder. They enrich the entities with anagraphic,
 * contact and lookup-table data before mapping them with the PraSoggettiMapper inherited from
 * CdtCrudConnector. Further helpers build combobox sources, the next progressive number, a default
 * referent and the lookup entries still free when copying a subject. Back-end SagaException and
 * RemoteException are mostly turned into WebException through MsgExceptionHandler, but
 * getCdseaLegRap lets them propagate unchanged.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOAnagraficaLite;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTab;
import it.normenix.suite.pratiche.pri.dto.PraDTOSoggetti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOCopiaSoggetti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOVerificaAlbo;
import it.normenix.suite.pratiche.pri.mapper.PraSoggettiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriIscrizioni;
import it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriTipi;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACSoggetti;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.pratiche.misc.PraTabellatiUtils;
import it.saga.pubblici.praticheEdilizie.control.ApeWCNPersona;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeIntcoPaginatorPlugin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * Generic CRUD connector bound to PraBLG, PraDTOSoggetti, PraDACSoggetti and PraSoggettiMapper;
 * only save is overridden, to fill the progressive number before the inherited save runs.
 */
public class PraSoggettiConnector extends CdtCrudConnector<PraBLG, PraDTOSoggetti, PraDACSoggetti, PraSoggettiMapper> {

	public PraSoggettiConnector(Class<PraBLG> ejbClass, Class<PraDTOSoggetti> dtoClass, Class<PraDACSoggetti> dacClass, Class<PraSoggettiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the subjects of one practice, with the display fields filled in, or an empty list
	 * when the query finds no rows. Each entity is enriched first and then mapped, so the DTOs
	 * carry the derived values.
	 */
	public List<PraDTOSoggetti> listaSoggetti(PraPraticheDatasourceParams paramsDS) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			String query = " select a from PraDACSoggetti a ";
			// Left fetch joins load the anagraphic, its details and the transfer together with
			// each subject; "left" keeps subjects that have none of them.
			query += " left join fetch a.an1Codint ";
			query += " left join fetch a.an1Codint.dettagli ";
			query += " left join fetch a.voltura ";
			query += " where a.pratica.pkid = ? ";
			List<Object> params = new ArrayList<Object>();
			// The practice id is added first so it binds to the only placeholder already in the
			// query, before componiFiltro appends its own conditions and values.
			params.add(paramsDS.getIdPratica());
			query = PraCoreUtils.componiFiltro(paramsDS, query, params, "a");

			// Ordering comes from getOrderBy on paramsDS; the literal names the type, progressive
			// and pkid columns under alias a.
			query += "order by " + PraCoreUtils.getOrderBy(paramsDS, "a", "tipo, a.prog, a.pkid");
			// The procedure is read once and reused for every row: it supplies the app prefix, the
			// procedure pkid for the lookups and the sigla.
			PraDACProcedimenti proc = PraCoreUtils.getProcedimentoByIdPratica(session, paramsDS.getIdPratica());
			List<PraDACSoggetti> result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, params.toArray()).getList();
			if (result != null && result.size() > 0) {
				for (PraDACSoggetti s : result) {
					PraDACTabellati t = null;
					// Referents take their role description from table G6001, keyed by tipnomc,
					// and technicians from G6002, keyed by tctiptec. Any other type gets a null
					// description.
					if (PraDACSoggetti.TIPO_REFERENTI.equals(s.getTipo()))
						t = PraTabellatiUtils.getTabellatoDaTipo(session, "G6001", s.getTipnomc(), proc.getAppPrefix(), proc.getPkid());
					else if (PraDACSoggetti.TIPO_TECNICI.equals(s.getTipo())) {
						t = PraTabellatiUtils.getTabellatoDaTipo(session, "G6002", s.getTctiptec(), proc.getAppPrefix(), proc.getPkid());
					}
					s.setIncaricoDesc(t != null ? t.getDescrizione() : null);
					s.setAppPrefix(proc.getAppPrefix());
					s.setSiglaMacrotipo(proc.getSigla());
					// Contact fields are recomputed only when the subject has an anagraphic or a
					// recapito; otherwise they stay as loaded.
					if (s.getAn1Codint() != null || s.getAn1Recapito() != null) {
						if (s.getAn1Codint() != null) {
							// For a sole proprietorship the displayed name is the company name,
							// not the person's name.
							if (Boolean.TRUE.equals(s.getFlgDittaIndividuale()))
								s.setNominativo(s.getAn1Codint().getRagioneSociale());
							else
								s.setNominativo(s.getAn1Codint().getNominativo());
							s.setCodFiscale(s.getAn1Codint().getCodiceFiscale());
							s.setPartIva(s.getAn1Codint().getDettagli() != null ? s.getAn1Codint().getDettagli().getPartitaIva() : null);
						}
						ApeDACIntco intco = new ApeDACIntco();
						// When only a recapito is set, an empty anagraphic is supplied so that
						// intco never holds a null one for the grid computation.
						intco.setAn1Codint(s.getAn1Codint() != null ? s.getAn1Codint() : new An1DACAnagrafeUnica());
						if (s.getAn1Recapito() != null) {
							An1DACRecapiti recTp = new An1DACRecapiti();
							// The sel calls set up the template passed to read, naming the related
							// data to load with the recapito.
							recTp.selAnagUnica();
							recTp.selAccesso4FormattaAccessi();
							recTp.selAccessoRecapito();
							An1DACRecapiti recapito = (An1DACRecapiti) An1Utils.getBLGRecapiti().read(session, recTp, s.getAn1Recapito().getPkid());
							intco.setRecapito(recapito);
						}
						// The grid plugin fills the email, address, city, postcode and province
						// fields on intco, which are then copied onto the subject.
						ApeIntcoPaginatorPlugin.valorizzaCampiGriglia(session, intco);
						s.setEmail(intco.getEmailGriglia());
						s.setIndirizzo(intco.getIndirizzoGriglia());
						s.setCitta(intco.getCittaGriglia());
						s.setCap(intco.getCapGriglia());
						s.setProvincia(intco.getProvinciaGriglia());
					}
					// For a transferred subject the transfer's datexi is copied onto the subject
					// itself.
					if (s.getVoltura() != null) {
						s.setDatexi(s.getVoltura().getDatexi());
					}
				}
				List<PraDTOSoggetti> out = new ArrayList<PraDTOSoggetti>();
				for (PraDACSoggetti dac : result) {
					PraDTOSoggetti dto = getMapper().toDTO(dac);
					// For a sole proprietorship the anagraphic label becomes toString(true), with
					// " - P.IVA " and the VAT number appended when one is present.
					if (Boolean.TRUE.equals(dto.getFlgDittaIndividuale()) && dac.getAn1Codint() != null) {
						String an1String = dac.getAn1Codint().toString(true);
						if (dto.getPartIva() != null)
							an1String += " - P.IVA " + dto.getPartIva();
						dto.getAn1Codint().setAsString(an1String);
						dto.setFlgDittaIndividuale(true);
					}
					// Every listed DTO is marked choose-enabled, whatever its flag value.
					dto.setFlgDittaIndividualeChoose(true);
					out.add(dto);
				}
				return out;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Reached when the query returns null or no rows.
		return new ArrayList<PraDTOSoggetti>();
	}

	/**
	 * Builds six combobox sources keyed by name. TIPO and TIPO_PAROLA come from the same table
	 * 0001; TIPO_BREVE passes an extra argument 1. initParamsPraticaTabs runs before the procedure
	 * id is taken from params, and idProc is null when no procedure is set.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(AutCFGUserSession session, PraDTOTabcodTabellati params) throws WebException {
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		PraCoreUtils.initParamsPraticaTabs(session, params);
		Long idProc = params.getProcedimento() != null ? params.getProcedimento().getPkid() : null;
		result.put("TIPO", PraPriTabellati.getCbeTabellatoTipo(session, "0001", idProc));
		result.put("TIPO_PAROLA", PraPriTabellati.getCbeTabellatoTipo(session, "0001", idProc)); // senza label composte
		result.put("TIPO_BREVE", PraPriTabellati.getCbeTabellatoTipo(session, "0001", idProc, 1));
		result.put("TIPNOMC", PraPriTabellati.getCbeTabellatoTipo(session, "G6001", idProc));
		result.put("TITINT", PraPriTabellati.getCbeTabellatoTipo(session, "1018", idProc));
		result.put("TCTIPTEC", PraPriTabellati.getCbeTabellatoTipo(session, "G6002", idProc));

		// TIPO_PAROLA labels keep only their first word: "A B C" becomes "A". A label with no
		// space is left as it is.
		for (int i = 0; i < result.get("TIPO_PAROLA").length; i++) {
			String[] parole = result.get("TIPO_PAROLA")[i].getLabel().split(" ");
			result.get("TIPO_PAROLA")[i].setLabel(parole[0]);
		}
		return result;
	}

	/**
	 * Builds a light anagraphic view for the subject form. The anagraphic is loaded when idAn1 is
	 * set and not negative, otherwise an empty one is used. The recapito is the explicit one, or
	 * else the residence at today's date. Then come the grid contact fields, the combobox sources
	 * and the sole-proprietorship message.
	 */
	public PraDTOAnagraficaLite getAn1Info(Long idAn1, Long idRecapito) throws WebException {
		try {
			final AutCFGUserSession session = SessionProvider.getUserSession();
			PraDTOAnagraficaLite out = new PraDTOAnagraficaLite();
			An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
			if (idAn1 != null && idAn1 > -1) {
				An1DACAnagrafeUnica at = new An1DACAnagrafeUnica();
				at.selDettagli();
				at.sel4ToString();
				at.selComuneNascita();
				an1 = (An1DACAnagrafeUnica) An1Utils.getBLGAn1().read(session, at, idAn1);
				out.setHcod(an1.getHcod());
				out.setPkid(idAn1);
				out.setAsString(an1.toString());
				out.setNominativo(an1.getNominativo());
				out.setRagioneSociale(an1.getRagioneSociale());
				out.setCodFiscale(an1.getCodiceFiscale());
				out.setPartIva(an1.getDettagli() != null ? an1.getDettagli().getPartitaIva() : null);
				out.setFisicaGiuridica(an1.getFisicaGiuridica());
				out.setNome(an1.getNome());
				out.setCognome(an1.getCognome());
				out.setDataNascita(an1.getDataNascita());
				out.setSesso(an1.getSesso());
				// The birthplace name comes from the linked municipality when one exists,
				// otherwise from the free-text field.
				out.setDesComuneDiNascita(an1.getComuneNascita() != null ? an1.getComuneNascita().getDes() : an1.getDesComuneNascita());
			}
			ApeDACIntco intco = new ApeDACIntco();
			intco.setAn1Codint(an1);
			An1DACRecapiti recapito = null;
			if (idRecapito != null && idRecapito > -1) {
				An1DACRecapiti recTp = new An1DACRecapiti();
				recTp.selAnagUnica();
				recTp.selAccesso4FormattaAccessi();
				recTp.selAccessoRecapito();
				recTp.sel4ToString();
				recapito = (An1DACRecapiti) An1Utils.getBLGRecapiti().read(session, recTp, idRecapito);
			} else if (an1.getPkid() != null && an1 != null && recapito == null) {
				recapito = an1.readRecapitoResidenza(session, new Date());
			}
			intco.setRecapito(recapito);
			// The concatenated recapito is null when no recapito was found.
			CdtDTOPkLite lite = getRecapitoConcatenato(session, recapito);
			out.setRecapitoConcatenato(lite);
			ApeIntcoPaginatorPlugin.valorizzaCampiGriglia(session, intco);
			out.setEmail(intco.getEmailGriglia());
			out.setIndirizzo(intco.getIndirizzoGriglia());
			out.setCitta(intco.getCittaGriglia());
			out.setCap(intco.getCapGriglia());
			out.setProvincia(intco.getProvinciaGriglia());
			// The recapito, concatenated-recapito and legal-representative combos are filled only
			// for a persisted anagraphic.
			if (an1.getPkid() != null) {
				List<An1DACRecapiti> listaRecapiti = An1Utils.getBLGAn1().readRecapiti(session, an1.getPkid());
				out.setEleCmbAn1Recapito(PraPriUtils.getCdseaRecapiti(session, listaRecapiti, null));
				out.setEleCmbAn1RecapitoConcatenato(PraPriUtils.getCdseaRecapitiConcatenato(session, listaRecapiti, null));
				out.setEleCmbAn1LegaleRap(getCdseaLegRap(session, an1));
				// This single-recapito fallback only feeds out.setRecapito below; intco and the
				// concatenated recapito already used the earlier value.
				if (recapito == null && listaRecapiti.size() == 1)
					recapito = listaRecapiti.get(0);
			}
			if (recapito != null) {
				CdtDTOPkLite recapitoDTO = new CdtDTOPkLite();
				recapitoDTO.setPkid(recapito.getPkid());
				recapitoDTO.setAsString(recapito.toString());
				out.setRecapito(recapitoDTO);
			}

			// The sole-proprietorship message is built from the values copied into out and is set
			// only when the person's name and the company name differ.
			if (an1 != null && !CmnUtils.areEquals(an1.getNominativo(), an1.getRagioneSociale())) {
				MsgDACMessage msgDittaIndividuale = ApeWCNPersona.getMsgDittaIndividuale(out.getNominativo(), out.getCodFiscale(), out.getRagioneSociale(), out.getPartIva());
				out.setMsgDittaIndividuale(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(msgDittaIndividuale));
			}

			return out;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Turns a recapito into a CdtDTOPkLite whose three label fields all hold the same concatenated
	 * text; a null recapito gives null.
	 */
	private CdtDTOPkLite getRecapitoConcatenato(AutCFGUserSession session, An1DACRecapiti recapito) throws WebException {
		CdtDTOPkLite lite = null;
		if (recapito != null) {
			String recapitoConcatenato = Ap1Utils.recapitoToString(session, recapito);
			lite = CdtMapper.toCdtDTOPkLite(recapito);
			lite.setAsString(recapitoConcatenato);
			lite.setAsString2(recapitoConcatenato);
			lite.setAsString3(recapitoConcatenato);
		}
		return lite;
	}

	/**
	 * Lists the legal representatives of the anagraphic as combobox elements: label from toString,
	 * value the pkid, and the third argument the ceased flag. No representatives gives an empty
	 * array. Back-end exceptions propagate to the caller.
	 */
	public PraDTOCtlComboboxDataSourceElement[] getCdseaLegRap(AutCFGUserSession session, An1DACAnagrafeUnica an1) throws SagaException, RemoteException {
		List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList<PraDTOCtlComboboxDataSourceElement>();
		List<An1DACFigureRiferimento> rappresentanti = An1Utils.getBLGAn1().readFigureRiferimento(session, an1.getPkid(), An1DACCariche.TIPO_LEGALE_RAPPRESENTANTE).getList();
		if (rappresentanti != null && rappresentanti.size() > 0) {
			for (An1DACFigureRiferimento r : rappresentanti) {
				out.add(new PraDTOCtlComboboxDataSourceElement(r.toString(), r.getPkid(), r.getFlgCessato()));
			}
		}
		return out.toArray(new PraDTOCtlComboboxDataSourceElement[out.size()]);
	}

	/**
	 * Next progressive for a practice: the current maximum plus one, or 1 when the practice has no
	 * subjects. For example, a maximum of 4 yields 5. The initial 1L is always overwritten by the
	 * query result.
	 */
	public Long getNewProg(Long idPratica) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		Long max = 1L;
		try {
			max = (Long) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, " select max(a.prog) " + " from PraDACSoggetti a " + " where a.pratica.pkid = ? ", new Object[] { idPratica }).get(0);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		if (max != null)
			max = new Long(max.intValue() + 1);
		else
			max = new Long(1L);
		return max;
	}

	/**
	 * True only when the app parameter collegamento_intco_an1 is exactly "1"; any other value, or
	 * null, gives false.
	 */
	public boolean isAn1ModeForced(String appPrefix) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			return "1".equals(Ap1Params.getParametroString(session, appPrefix, "collegamento_intco_an1"));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Combobox of the distinct anagraphics that appear as referents on the practice, sorted by
	 * name. A null practice id yields an empty array without querying.
	 */
	public PraDTOCtlComboboxDataSourceElement[] listaAn1CodintReferenti(Long idPratica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList<PraDTOCtlComboboxDataSourceElement>();
		try {
			if (idPratica != null) {
				List<An1DACAnagrafeUnica> result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, " select distinct (a.an1Codint) " + "   from PraDACSoggetti a" + "           where a.pratica.pkid = ?" + "          and a.tipo = ?" + "                order by a.an1Codint.nominativo ", new Object[] { idPratica, PraDACSoggetti.TIPO_REFERENTI }).getList();
				for (An1DACAnagrafeUnica an1 : result) {
					out.add(new PraDTOCtlComboboxDataSourceElement(an1.getNominativo(), an1.getPkid(), false));
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		return out.toArray(new PraDTOCtlComboboxDataSourceElement[out.size()]);
	}

	/**
	 * Maps all rows to entities and updates them in one back-end call. The result is true when no
	 * message container comes back, or when it has no new warning or error.
	 */
	public boolean updateCollections(List<PraDTOSoggetti> rows) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		MsgDACContainer msg = null;
		try {
			msg = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).updateCollection(session, getMapper().toDAC(rows));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		return msg != null ? !msg.existsNewWarningOrError() : true;
	}

	/**
	 * Prefills a new referent. A null params returns a blank DTO with no type set. Otherwise the
	 * role is the most recently updated G6001 entry with valorenum 1, and the share is what
	 * remains of 100 after the subjects not transferred. For example, 60 and 25 leave 15.
	 */
	public PraDTOSoggetti getDefaultReferente(PraDTOTabcodTabellati params) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		PraDTOSoggetti out = new PraDTOSoggetti();
		if (params == null)
			return out;
		out.setTipo(PraDACSoggetti.TIPO_REFERENTI);
		out.setAn1Mode(true);
		try {
			Long tipnomc = (Long) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readFirstElement(session,
					new CdtReadCollectionParams(" select a.tipo " + " from PraDACTabellati a " + " where a.appPrefix = ? " + " and a.codice = ? " + " and a.valorenum = ? " + " order by a.dataUpd desc ", new Object[] { params.getAppPrefix(), "G6001", Long.valueOf(1L) }));
			out.setTipnomc(tipnomc);
			// The reference flag is set when the default role equals the one configured as the
			// reference role for the app prefix.
			if (tipnomc != null)
				out.setFlgRiferimento(tipnomc.equals(getTipnomcRefRif(session, params.getAppPrefix())));
			Double pertitSum = (Double) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readFirstElement(session,
					new CdtReadCollectionParams(" select sum(a.pertit) " + " from PraDACSoggetti a " + " where a.pratica.pkid = ? " + "   and a.voltura is null ", new Object[] { params.getPratica().getPkid() }));
			// A practice with no matching subjects has a null sum, treated as 0, so the default
			// share is 100.
			if (pertitSum == null)
				pertitSum = 0.0d;
			out.setPertit(100.0d - pertitSum);

			return out;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}

	/**
	 * Reads the app parameter that holds the role code of the reference referent.
	 */
	public Long getTipnomcRefRif(AutCFGUserSession session, String appPrefix) throws WebException {
		try {
			return Ap1Params.getParametroLong(session, appPrefix, "referente_di_riferimento_tipo_nominativo");
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The transfer feature is shown when the practice's functionality tab hides nothing among the
	 * BTN_VOLTURE objects.
	 */
	public boolean showVoltura(Long idPratica) throws WebException {
		return PraPriUtils.getPraticheFlatConnector().getOggettiToHidden(SessionProvider.getUserSession(), PraPriUtils.getPraticheFlatConnector().readByPkid(null, idPratica), PraDTOProcedimentiTab.TIPO_TAB_FUNZIONALITA, new String[] { "BTN_VOLTURE" }).size() == 0;
	}

	@Override
	public PraDTOSoggetti save(PraDTOSoggetti dto) throws WebException {
		if (dto.getProg() == null && dto.getPratica() != null && dto.getPratica().getPkid() != null)
			dto.setProg(getNewProg(dto.getPratica().getPkid()));
		return super.save(dto);
	}

	/**
	 * Returns the G6001 roles still free for the subject being copied: those already held by the
	 * same person as a referent on the practice are removed. The procedure id is used when given,
	 * otherwise it is read from the practice.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTipnomcDisponibili(PraDTOCopiaSoggetti copiaSoggetto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		List<PraDTOSoggetti> listaReferentiStessaAna = getListaReferentiByIdAnagraficaOrNominativo(session, copiaSoggetto);
		try {
			Long idProcedimento;

			// Senza id procedimento lo si ricava dalla pratica
			if (copiaSoggetto.getIdProcedimento() == null) {
				PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
				PraDACPratiche pratica = new PraDACPratiche();
				pratica.selProcedimento();
				// The practice is read with its procedure selected, so that getProcedimento below
				// can supply the id.
				pratica = (PraDACPratiche) praBLG.read(session, pratica, copiaSoggetto.getIdPratica());
				idProcedimento = pratica.getProcedimento().getPkid();
			} else
				idProcedimento = copiaSoggetto.getIdProcedimento();

			if (listaReferentiStessaAna != null) {
				List<Long> listaTipnomc = new ArrayList<Long>();
				// Referents with no role are skipped, so only real codes are excluded.
				for (PraDTOSoggetti s : listaReferentiStessaAna) {
					if (s.getTipnomc() != null)
						listaTipnomc.add(s.getTipnomc());
				}
				result.put("G6001", PraPriTabellati.rimuoviTabellatiEsistenti(session, "G6001", idProcedimento, listaTipnomc));
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return result;
	}

	/**
	 * Finds the referents of the practice that match the anagraphic id when one is given,
	 * otherwise the exact name. With neither, the mapper receives an empty list.
	 */
	public List<PraDTOSoggetti> getListaReferentiByIdAnagraficaOrNominativo(AutCFGUserSession session, PraDTOCopiaSoggetti copiaSoggetto) throws WebException {
		List<PraDACSoggetti> listaSoggetti = new ArrayList<PraDACSoggetti>();
		try {
			if (copiaSoggetto.getAn1CodintId() != null) {
				String query = " select a from PraDACSoggetti a " + " where a.tipo = ? " + " and a.pratica.pkid = ? " + " and a.an1Codint.pkid = ? ";
				listaSoggetti = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, new Object[] { PraDACSoggetti.TIPO_REFERENTI, copiaSoggetto.getIdPratica(), copiaSoggetto.getAn1CodintId() }).getList();
			} else if (copiaSoggetto.getNominativo() != null) {
				String query = " select a from PraDACSoggetti a " + " where a.tipo = ? " + " and a.pratica.pkid = ? " + " and a.nominativo = ? ";
				listaSoggetti = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, new Object[] { PraDACSoggetti.TIPO_REFERENTI, copiaSoggetto.getIdPratica(), copiaSoggetto.getNominativo() }).getList();
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return getMapper().toDTO(listaSoggetti);
	}

	/**
	 * Checks the register enrolments of a technician's anagraphic. No enrolments at all sets the
	 * not-enrolled flag. Enrolments with none active sets the suspended flag. Otherwise both flags
	 * stay false.
	 */
	public PraDTOVerificaAlbo verificaAlbo(Long idAn1) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		PraDTOVerificaAlbo verificaAlbo = new PraDTOVerificaAlbo();
		verificaAlbo.setTecnicoSospesoAllAlbo(false);
		verificaAlbo.setTecnicoNonIscrittoAllAlbo(false);
		try {
			List albi = An1Utils.getBLGAn1().readIscrizioniAlbiRegistri(session, idAn1, An1DACRegistriTipi.TIPO_ALBO, null);
			List albiAttivi = An1Utils.getBLGAn1().readIscrizioniAlbiRegistri(session, idAn1, An1DACRegistriTipi.TIPO_ALBO, An1DACRegistriIscrizioni._STATO_ATTIVA);
			if (albi != null && albi.size() > 0) {
				if (albiAttivi.size() == 0)
					verificaAlbo.setTecnicoSospesoAllAlbo(true);
			} else {
				verificaAlbo.setTecnicoNonIscrittoAllAlbo(true);
			}
			return verificaAlbo;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
