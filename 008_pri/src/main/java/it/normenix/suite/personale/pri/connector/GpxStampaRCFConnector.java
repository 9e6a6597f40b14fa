/*
 * Collects and prepares the data for a family of payroll summary prints and produces the printed
 * documents. getGrpVoxDatasource lists every GpxDACTpgrvox row as a pkid/label pair.
 * updateGpxDTOParamsRiepTotNoDtt fills the caller's DTO with the payslip pkids to print and one
 * description per elaboration. For RCF and RCFDETT it builds a filtered HQL query for each
 * elaboration; for any other code it runs a query supplied by the caller. stampaRCF and
 * stampaServerRCF both pass through getRiepRCFParams, which turns the request into a
 * GpxDACRiepRCFParams map keyed by frame code, before asking GpxBLGRiepiloghi for the output. The
 * class keeps no state: each method gets its business-logic beans from CdtBeanBuilder, and every
 * try block converts SagaException and RemoteException into WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaRCF;
import it.normenix.suite.personale.pri.rest.GpxApplication;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.impl.GpxBLGRiepiloghi;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.reports.params.GpxDACRiepRCFParams;
import it.saga.pubblici.personale.utils.GpxRiepiloghiParams;
import it.saga.pubblici.personale.utils.GpxUtilGrpPers;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Has no fields, so calls share nothing through the instance and each method can be used alone.
 */
public class GpxStampaRCFConnector {

	/**
	 * Reads every GpxDACTpgrvox row with no where clause and no ordering, so the list follows the
	 * order the query returns and is empty when the table is empty. Each row's toString becomes
	 * the label and its pkid becomes the key.
	 */
	public List<CdtDTOPkLite> getGrpVoxDatasource(AutCFGUserSession session) throws WebException {
		try {
			final GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<CdtDTOPkLite> risultato = new ArrayList<CdtDTOPkLite>();
			String SQL;

			SQL = "select dac from GpxDACTpgrvox dac ";

			// The query has no placeholders, so an empty parameter array is passed.
			List<GpxDACTpgrvox> tmp = blgTabBase.readCollection(session, SQL, new Object[0]).getList();
			for (GpxDACTpgrvox dac : tmp) {
				CdtDTOPkLite dto = new CdtDTOPkLite();
				dto.setAsString(dac.toString());
				dto.setPkid(dac.getPkid());
				risultato.add(dto);
			}
			return risultato;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}

	}

	/**
	 * Changes the DTO it receives and returns that same instance, setting tpMeta, cedPkidLst and
	 * sdesElab. In the RCF and RCFDETT branch, tpDip, tpMetaFiltro and getGpxDTOFiltroDettRCF are
	 * dereferenced without a null check, so callers of those codes must set all three. lstElabTree
	 * is walked in both branches and must not be null either.
	 */
	public GpxDTOParamsRiepTotNoDtt updateGpxDTOParamsRiepTotNoDtt(AutCFGUserSession session, String CodiceStampa,
			GpxDTOParamsRiepTotNoDtt paramsRiepTotNoDtt) throws WebException {
		try {
			final GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			List<Long> elabLstForPrintPkid = paramsRiepTotNoDtt.getLstElabTree();
			// A pkid of 0 is treated like an absent type and the incoming value is left as it is.
			// Otherwise the stored row is read and the lite DTO is rebuilt from it, so the
			// description returned comes from the database and not from the request.
			if (paramsRiepTotNoDtt.getTpMeta() != null && paramsRiepTotNoDtt.getTpMeta().getPkid() != 0L) {
				GpxDACTpmeta tpMeta = (GpxDACTpmeta) blgTabBase.read(session, new GpxDACTpmeta(),
						(paramsRiepTotNoDtt.getTpMeta().getPkid()));
				GpxDTOTpmetaLite tpMetaReturn = new GpxDTOTpmetaLite();
				tpMetaReturn.setDesTpmeta(tpMeta.getDesTpmeta());
				tpMetaReturn.setPkid(tpMeta.getPkid());
				paramsRiepTotNoDtt.setTpMeta(tpMetaReturn);
			}

			// Collects pkids across all elaborations. Each query is limited to one elab pkid, so
			// the list is grouped by elaboration in lstElabTree order.
			List<Long> lstCedForPrintPkid = new ArrayList<Long>();
			List<GpxDTOTprlav> tpRLavForPrint = paramsRiepTotNoDtt.getTpRLav();
			List<GpxDTOMetaval> tpMetaFiltro = paramsRiepTotNoDtt.getTpMetaFiltro();
			String tpDipForPrint = paramsRiepTotNoDtt.getTpDip();

			// RCF and RCFDETT select the payslips of each elaboration through the filters,
			// the other prints run the query they receive
			if (CodiceStampa.equals("RCF") || CodiceStampa.equals("RCFDETT")) {
				// One query runs per elaboration. SQL and param are rebuilt on every pass, and
				// every clause below adds its values right after appending its text. Placeholders
				// are positional, so this keeps the parameter order equal to the order of ? in the
				// text. A new clause must follow the same pattern or every later binding shifts.
				for (Long pkid : elabLstForPrintPkid) {
					String SQL;
					List param = new ArrayList<>();

					// The join fetches load elab, raplav, its tprlav, persona and anagUnica in the
					// same query. The first two bound values are the status "2" and the current
					// elaboration pkid.
					SQL = "select ced from GpxDACCedolino ced "
							+ "join fetch ced.elab join fetch ced.raplav join fetch ced.raplav.tprlav "
							+ "join fetch ced.raplav.persona join fetch ced.raplav.persona.anagUnica "
							+ "where ced.codStato = ? and ced.elab.pkid = ? ";
					param.add("2");
					param.add(pkid);

					// A null list means no filter on relationship type. Otherwise the placeholders
					// built for the list size are matched by adding each type pkid in list order.
					if (tpRLavForPrint != null) {
						SQL += " and ced.raplav.tprlav.pkid in (" + CdtUtils.buildQuestionMark(tpRLavForPrint.size())
								+ ")";

						for (GpxDTOTprlav dto : tpRLavForPrint) {
							param.add(dto.getPkid());
						}
					}

					// Keeps a payslip only if the person has a curriculum row with one of the
					// chosen metaval pkids that is valid on a reference date. That date is the
					// elaboration's dtaValuta, capped at the relationship's dtaFine. For example,
					// if dtaValuta is day 31 of a month and the relationship ends on day 15, the
					// curriculum row must cover day 15. An empty list adds nothing.
					if (tpMetaFiltro.size() > 0) {
						SQL += " and exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval  where cur.persona.pkid = ced.raplav.persona.pkid"
								+ " and cur.metaval.pkid in ( " + CdtUtils.buildQuestionMark(tpMetaFiltro.size()) + ")"
								+ " and cur.dtaInizio <= (case when ced.elab is null then ced.raplav.dtaFine else (case when ced.elab.dtaValuta <= ced.raplav.dtaFine then ced.elab.dtaValuta else ced.raplav.dtaFine end) end) "
								+ " and cur.dtaFine >= (case when ced.elab is null then ced.raplav.dtaFine else (case when ced.elab.dtaValuta <= ced.raplav.dtaFine then ced.elab.dtaValuta else ced.raplav.dtaFine end) end) )";

						for (GpxDTOMetaval dto : tpMetaFiltro) {
							param.add(dto.getPkid());
						}
					}

					// "S" keeps relationships whose start and end span the elaboration's
					// dtaValuta, and "C" keeps the opposite case. Any other value adds no clause.
					if (tpDipForPrint.equals("S")) {
						SQL += " and ced.raplav.dtaFine >= ced.elab.dtaValuta and ced.raplav.dtaInizio <= ced.elab.dtaValuta ";
					}
					if (tpDipForPrint.equals("C")) {
						SQL += " and (ced.raplav.dtaFine < ced.elab.dtaValuta or ced.raplav.dtaInizio > ced.elab.dtaValuta )";
					}

					// The tax type filter goes through GpxDACFisced to tassloc and then to
					// tipotass, and binds only the tipotass pkid.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getGpxDTOTipotass() != null) {
						SQL += " and exists (select dac from GpxDACFisced dac left join dac.tassloc left join dac.tassloc.tipotass  where dac.cedolino.pkid = ced.pkid and dac.tassloc.tipotass.pkid = ? ) ";
						param.add(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getGpxDTOTipotass().getPkid());
					}

					// Keeps payslips that carry at least one item whose numVoce is in the list.
					// The whole list is bound with addAll in list order.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListNumVoci() != null
							&& paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListNumVoci().size() > 0) {
						SQL += " and exists (select dac from GpxDACVoxced dac left join dac.voce where dac.cedolino.pkid = ced.pkid and dac.voce.numVoce in ( "
								+ CdtUtils.buildQuestionMark(
										paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListNumVoci().size())
								+ ") )";

						param.addAll(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListNumVoci());
					}

					// Links a payslip item to group values through GpxDACVervoce and GpxDACGrpvox.
					// A payslip passes if any of its items belongs to one of the chosen valgrvox
					// pkids.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdValGrvox() != null
							&& paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdValGrvox().size() > 0) {
						SQL += " and exists (select dac from GpxDACVoxced dac left join dac.voce, GpxDACVervoce ver, GpxDACGrpvox grp where dac.cedolino.pkid = ced.pkid and dac.voce.pkid = ver.voce.pkid and ver.pkid = grp.vervoce.pkid and grp.valgrvox.pkid in  ( "
								+ CdtUtils.buildQuestionMark(
										paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdValGrvox().size())
								+ ") )";

						param.addAll(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdValGrvox());
					}

					// Identificativo is compared with the anagUnica pkid, not with a code.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdentificativo() != null) {
						SQL += " and ced.raplav.persona.anagUnica.pkid = ? ";
						param.add(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdentificativo());
					}
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMatricola() != null) {
						SQL += " and ced.raplav.numMatricola = ? ";
						param.add(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMatricola());
					}
					// Matches a surname prefix without regard to case. For example, "ros" is bound
					// as "ROS%" against the upper-cased surname.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getCognome() != null) {
						SQL += " and upper(ced.raplav.persona.anagUnica.cognome) like ? ";
						param.add(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getCognome().toUpperCase() + "%");
					}

					// With both month and year, the first day is built as "01/month/year" and the
					// last day of that month is also computed. A GpxDACSocced row must overlap
					// that month, meaning it starts on or before the last day and ends on or after
					// the first. The last day is bound before the first because that is the order
					// of the two placeholders.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMeseContributi() != null
							&& paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoContributi() != null) {
						Date dtaFine = CmnDateUtil.getLastDayOfMonth(CmnDateUtil
								.stringToDate("01/" + paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMeseContributi()
										+ "/" + paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoContributi()));
						Date dtaIni = CmnDateUtil
								.stringToDate("01/" + paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMeseContributi()
										+ "/" + paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoContributi());
						SQL += " and exists (select soc from GpxDACSocced soc where soc.dtaInizio <= ? and soc.dtaFine >= ? and soc.cedolino.pkid = ced.pkid )";
						param.add(dtaFine);
						param.add(dtaIni);
					} else if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMeseContributi() == null
							&& paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoContributi() != null) {
						SQL += " and exists (select soc from GpxDACSocced soc where soc.qtaAnnocomp = ? and soc.cedolino.pkid = ced.pkid )";
						param.add(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoContributi());
					}

					// Matches a substring of the original item description without regard to case,
					// wrapping the value as "%VALUE%".
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getDescrVoci() != null) {
						SQL += " and exists (select dac from GpxDACVoxced dac where dac.cedolino.pkid = ced.pkid and upper(dac.desVoceorig) like ? ) ";
						param.add("%" + paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getDescrVoci().toUpperCase() + "%");
					}

					// When annoVoci and meseVoci are both set, this clause and the year-and-month
					// clause below are both added. The stricter one decides the result, because it
					// needs a single item row with both values.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoVoci() != null) {
						SQL += " and exists (select dac from GpxDACVoxced dac where dac.qtaAnno = ? and dac.cedolino.pkid = ced.pkid ) ";
						param.add(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoVoci());
					}
					// The tax year filter is checked on GpxDACFisced.qtaAnno, independently of the
					// item filters.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoTassazione() != null) {
						SQL += " and exists (select fis from GpxDACFisced fis where fis.qtaAnno = ? and fis.cedolino.pkid = ced.pkid ) ";
						param.add(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoTassazione());
					}
					// Without annoVoci, the month alone is matched on any item row of the payslip,
					// whatever its year.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMeseVoci() != null) {
						if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoVoci() != null) {
							SQL += " and exists (select dac from GpxDACVoxced dac where dac.qtaAnno = ? and dac.qtaMese = ? and dac.cedolino.pkid = ced.pkid ) ";
							param.add(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoVoci());
							param.add(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMeseVoci());
						} else {
							SQL += " and exists (select dac from GpxDACVoxced dac where dac.qtaMese = ? and dac.cedolino.pkid = ced.pkid ) ";
							param.add(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMeseVoci());
						}
					}

					// Keeps payslips with a GpxDACSocced row whose contrib pkid is in the list.
					// The list is bound with addAll.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListPkidContrib() != null
							&& paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListPkidContrib().size() > 0) {
						SQL += " and exists (select dac from GpxDACSocced dac where dac.cedolino.pkid = ced.pkid and dac.contrib.pkid in ( "
								+ CdtUtils.buildQuestionMark(
										paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListPkidContrib().size())
								+ ") )";

						param.addAll(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListPkidContrib());
					}

					// Matches a substring of the contribution description without regard to case,
					// in the same "%VALUE%" form used for item descriptions.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getDescrContributi() != null) {
						SQL += " and exists (select dac from GpxDACSocced dac where dac.cedolino.pkid = ced.pkid and upper(dac.desContributo) like ? ) ";
						param.add("%" + paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getDescrContributi().toUpperCase()
								+ "%");
					}

					// The institute code must match exactly once both sides are upper-cased, so
					// "abc" and "ABC" are equal.
					if (paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getCodIstituto() != null) {
						SQL += " and exists (select dac from GpxDACSocced dac where dac.cedolino.pkid = ced.pkid and upper(dac.codIstituto) = ? ) ";
						param.add(paramsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getCodIstituto().toUpperCase());
					}

					Long enteazPkid = paramsRiepTotNoDtt.getIdEnteaz();
					Long idGrppers = paramsRiepTotNoDtt.getIdGrppers();

					// The person group filter applies only when both the group and the ente are
					// set. A group id of 0 is passed on as null to caricaListaGrppers.
					if (idGrppers != null && enteazPkid != null) {
						if (idGrppers == 0L)
							idGrppers = null;

						List<List<Long>> listaPersone = GpxUtilGrpPers.caricaListaGrppers(session, enteazPkid, null,
								idGrppers, true, 1, null, false);

						// Values are bound only when the list is non-empty and its first entry is
						// not 0. whereGrppers receives the same list and writes the matching
						// clause text, so the clause and the values come from one source and stay
						// in step.
						if (listaPersone != null && listaPersone.size() > 0 && !listaPersone.get(0).get(0).equals(0L)) {
							for (int n = 0; n < listaPersone.size(); n++) {
								param.addAll(listaPersone.get(n));
							}
						}
						SQL += GpxUtilGrpPers.whereGrppers(" ced.raplav.persona.pkid ", listaPersone);
					}

					// param.toArray keeps insertion order, which matches the placeholder order
					// built above.
					List<GpxDACCedolino> tmp = blgTabBase.readCollection(session, SQL, param.toArray()).getList();

					if (tmp != null && tmp.size() > 0) {
						for (GpxDACCedolino ced : tmp) {
							lstCedForPrintPkid.add(ced.getPkid());
						}
					}
				}
			} else {
				// Any other print code runs a prepared query. Element 0 of queryIn is the query
				// text and element 1 is its parameter list. The result is used directly as the
				// payslip pkid list, so that query must select pkids.
				String SQL = paramsRiepTotNoDtt.getQueryIn().get(0).toString();
				List param = (List) paramsRiepTotNoDtt.getQueryIn().get(1);

				lstCedForPrintPkid = blgTabBase.readCollection(session, SQL, param.toArray()).getList();
			}

			paramsRiepTotNoDtt.setCedPkidLst(lstCedForPrintPkid);

			List<String> sdesElab = new ArrayList<String>();

			// Builds one description per elaboration in lstElabTree order, in either branch, so
			// sdesElab lines up with the elaboration list.
			for (Long pkid : elabLstForPrintPkid) {
				sdesElab.add(getElabDes(session, blgTabBase, paramsRiepTotNoDtt.getIdEnteaz(), pkid));
			}

			paramsRiepTotNoDtt.setSdesElab(sdesElab);
			return paramsRiepTotNoDtt;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}

	}

	/**
	 * Reads the elaboration after asking for its Entecontr and Grppaga links, then reads that
	 * Entecontr with its Contratto. It joins the parts as "<contract description> - <grppaga
	 * description> - <deselab> <qtaAnnoelab>". The enteAzPkid argument is not used in building the
	 * text.
	 */
	private String getElabDes(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long enteAzPkid,
			Long elabPkid) throws WebException {
		try {
			GpxDACElab elabApp = new GpxDACElab();
			elabApp.selEntecontr();
			elabApp.selGrppaga();

			elabApp = (GpxDACElab) blgTabBase.read(session, elabApp, (elabPkid));

			GpxDACEntecontr ec = new GpxDACEntecontr();
			ec.selContratto();
			ec = (GpxDACEntecontr) blgTabBase.read(session, ec, elabApp.getEntecontr().getPkid());
			return ec.getContratto().getDesContratto() + " - " + elabApp.getGrppaga().getDesGrppaga() + " - "
					+ elabApp.getDeselab() + " " + elabApp.getQtaAnnoelab();
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}

	/**
	 * Builds the parameter map and passes it to GpxBLGRiepiloghi.stampaRcf with the request's
	 * filters and labels. The returned RepDACDocument is converted to a RepDTODocument.
	 * getDtoFiltro must not be null here.
	 */
	public RepDTODocument stampaRCF(AutCFGUserSession session, GpxDTOStampaRCF gpxDTOStampaRCF) throws WebException {

		try {

			final GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			final GpxBLGRiepiloghi blgRiepiloghi = (GpxBLGRiepiloghi) CdtBeanBuilder.getBlg(GpxBLGRiepiloghi.class);
			final GpxBLGPersonalizza blgPersonalizza = (GpxBLGPersonalizza) CdtBeanBuilder
					.getBlg(GpxBLGPersonalizza.class);

			GpxDACRiepRCFParams dacRCFParams = getRiepRCFParams(session, blgTabBase, blgPersonalizza, gpxDTOStampaRCF);

			GpxDACEnteaz enteaz = null;
			// An ente id of 0 skips the read, and the print then receives an empty string as the
			// ente label.
			if (gpxDTOStampaRCF.getIdEnte() != 0L) {
				enteaz = (GpxDACEnteaz) blgTabBase.read(session, new GpxDACEnteaz(), gpxDTOStampaRCF.getIdEnte());
			}

			Integer matricola = gpxDTOStampaRCF.getDtoFiltro().getMatricola();
			String cognome = gpxDTOStampaRCF.getDtoFiltro().getCognome();
			Long identificativo = gpxDTOStampaRCF.getDtoFiltro().getIdentificativo();
			// The three filter values are replaced by -1, an empty string and -1L when null, so
			// stampaRcf never receives null for them.
			if (matricola == null)
				matricola = -1;
			if (cognome == null)
				cognome = "";
			if (identificativo == null)
				identificativo = -1L;

			RepDACDocument repDACDocument = blgRiepiloghi.stampaRcf(session, dacRCFParams, gpxDTOStampaRCF.getIdEnte(),
					gpxDTOStampaRCF.getGpx_filtroRL(), gpxDTOStampaRCF.getGpx_tipodip(),
					gpxDTOStampaRCF.getGpx_filtroTM(), gpxDTOStampaRCF.getGpx_tipoRaggr(),
					gpxDTOStampaRCF.getGpx_elabCover(), gpxDTOStampaRCF.getFrameCode(),
					enteaz != null ? enteaz.toString() : "",
					gpxDTOStampaRCF.getGlobal_now(), matricola, cognome, identificativo);

			// Mappers.getMapper returns the generated MapStruct implementation of
			// RepDocumentMapper.
			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			return repDocumentMapper.toDTO(repDACDocument);

		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}

	}

	/**
	 * Fills a GpxDACRiepRCFParams map in three stages. First come the entries every print uses:
	 * tpMeta, lstVox and lstRaggrGrpVox. Next is lstCedolini, whose type depends on the frame
	 * code. Last come the keys specific to the frame code. The frame-code checks are separate ifs
	 * compared with equals, so at most one specific block runs, and an unknown code gets only the
	 * common entries.
	 */
	private GpxDACRiepRCFParams getRiepRCFParams(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxBLGPersonalizza blgPersonalizza, GpxDTOStampaRCF dtoStampaRCF) throws WebException {
		try {

			GpxDACRiepRCFParams params = new GpxDACRiepRCFParams();
			GpxDACTpmeta tpmeta = null;

			if (dtoStampaRCF.getTpPkidMeta() != null)
				tpmeta = (GpxDACTpmeta) blgTabBase.read(session, new GpxDACTpmeta(), dtoStampaRCF.getTpPkidMeta());

			params.put("tpMeta", tpmeta);

			if (dtoStampaRCF.getLstNumVox() != null)
				params.put("lstVox", dtoStampaRCF.getLstNumVox());

			if (dtoStampaRCF.getLstPkidRaggrGrpVox() != null)
				params.put("lstRaggrGrpVox", dtoStampaRCF.getLstPkidRaggrGrpVox());

			// Every frame code except VOXEXP and VOXONEEXP passes the caller's payslip pkids as
			// lstCedolini. Those two codes instead get a GpxRiepiloghiParams that carries the
			// filters. getFrameCode must not be null.
			if (!dtoStampaRCF.getFrameCode().equals("VOXEXP") && !dtoStampaRCF.getFrameCode().equals("VOXONEEXP"))
				params.put("lstCedolini", dtoStampaRCF.getLstPkidCedolini());
			else {
				// The metaval and relationship-type DTOs are reduced to pkid lists. A null or
				// empty list becomes null, not an empty list.
				List<Long> tpMetaFiltro = null;
				if (dtoStampaRCF.getDtoParams().getTpMetaFiltro() != null
						&& dtoStampaRCF.getDtoParams().getTpMetaFiltro().size() > 0) {
					tpMetaFiltro = new ArrayList<Long>();
					for (GpxDTOMetaval metaval : dtoStampaRCF.getDtoParams().getTpMetaFiltro())
						tpMetaFiltro.add(metaval.getPkid());
				}

				List<Long> tpRLav = null;
				if (dtoStampaRCF.getDtoParams().getTpRLav() != null && dtoStampaRCF.getDtoParams().getTpRLav().size() > 0) {
					tpRLav = new ArrayList<Long>();
					for (GpxDTOTprlav dto : dtoStampaRCF.getDtoParams().getTpRLav())
						tpRLav.add(dto.getPkid());
				}

				GpxRiepiloghiParams parametri = null;

				// With a filter, the tax type is read as a full GpxDACTipotass row. Without one,
				// every filter slot is null.
				if (dtoStampaRCF.getDtoFiltro() != null) {
					GpxDACTipotass tipotass = null;
					if (dtoStampaRCF.getDtoFiltro().getGpxDTOTipotass() != null) {
						tipotass = (GpxDACTipotass) blgTabBase.read(session, new GpxDACTipotass(),
								dtoStampaRCF.getDtoFiltro().getGpxDTOTipotass().getPkid());
					}
					// The constructor takes 25 positional arguments, so their order must match its
					// signature. The tpMeta passed in is the same object stored in the map above.
					parametri = new GpxRiepiloghiParams(dtoStampaRCF.getDtoParams().getLstElabTree(),
							dtoStampaRCF.getDtoFiltro().getIdentificativo(), dtoStampaRCF.getDtoFiltro().getMatricola(),
							dtoStampaRCF.getDtoFiltro().getCognome(), dtoStampaRCF.getDtoFiltro().getAnnoVoci(),
							dtoStampaRCF.getDtoFiltro().getAnnoTassazione(), dtoStampaRCF.getDtoFiltro().getAnnoContributi(),
							dtoStampaRCF.getDtoFiltro().getMeseVoci(), dtoStampaRCF.getDtoFiltro().getMeseContributi(),
							dtoStampaRCF.getLstNumVox(), dtoStampaRCF.getLstPkidRaggrGrpVox(),
							dtoStampaRCF.getDtoFiltro().getDescrVoci(), dtoStampaRCF.getDtoFiltro().getListPkidContrib(),
							dtoStampaRCF.getDtoFiltro().getDescrContributi(), dtoStampaRCF.getDtoFiltro().getCodIstituto(),
							tipotass, dtoStampaRCF.getDtoParams().getLstGrpPaga(), dtoStampaRCF.getDtoParams().getLstEnteContr(),
							tpRLav, tpMetaFiltro, dtoStampaRCF.getDtoParams().getTpDip(),
							(GpxDACTpmeta) params.get("tpMeta"), dtoStampaRCF.getDtoParams().getTpRL(),
							dtoStampaRCF.getDtoParams().getIdGruppiPersone(), dtoStampaRCF.getDtoParams().getIdEnteaz());
				} else {
					// Keeps the same argument positions as the branch above, with null in the
					// filter slots 2 to 9 and 12 to 16.
					parametri = new GpxRiepiloghiParams(dtoStampaRCF.getDtoParams().getLstElabTree(), null, null, null, null,
							null, null, null, null, dtoStampaRCF.getLstNumVox(), dtoStampaRCF.getLstPkidRaggrGrpVox(), null,
							null, null, null, null, dtoStampaRCF.getDtoParams().getLstGrpPaga(),
							dtoStampaRCF.getDtoParams().getLstEnteContr(), tpRLav, tpMetaFiltro,
							dtoStampaRCF.getDtoParams().getTpDip(), (GpxDACTpmeta) params.get("tpMeta"),
							dtoStampaRCF.getDtoParams().getTpRL(), dtoStampaRCF.getDtoParams().getIdGruppiPersone(),
							dtoStampaRCF.getDtoParams().getIdEnteaz());
				}

				// For these two codes, the lstCedolini key holds a GpxRiepiloghiParams instead of
				// a list of pkids.
				params.put("lstCedolini", parametri);
			}

			// For RCF, the selection and grouping flags are copied from the request as they are,
			// and no content flags are set.
			if (dtoStampaRCF.getFrameCode().equals("RCF")) {
				params.put("lstRaggr", dtoStampaRCF.getLstRaggr());
				params.put("flgStmCop", dtoStampaRCF.getFlgStmCop());
				params.put("numElab", dtoStampaRCF.getNumElab());
				params.put("flgNoVoxProgr", dtoStampaRCF.getFlgNoVoxProgr());
				params.put("flgNoCedZero", dtoStampaRCF.getFlgNoCedZero());
				params.put("flgNoCedDecess", dtoStampaRCF.getFlgNoCedDecess());
				params.put("flgAnnoGrCont", dtoStampaRCF.getFlgAnnoGrCont());
				params.put("flgRaggrElab", dtoStampaRCF.getFlgRaggrElab());
				params.put("flgNewPage", dtoStampaRCF.getFlgNewPage());
				params.put("flgRaggrVal", dtoStampaRCF.getFlgRaggrVal());
				params.put("raggrRLav", dtoStampaRCF.getRaggrRLav());
				params.put("trattZero", dtoStampaRCF.getTrattZero());
				params.put("raggrQualPos", dtoStampaRCF.getRaggrQualPos());
				params.put("noDettAnno", dtoStampaRCF.getNoDettAnno());
			}

			// VOXTOTEXP forces the five content flags flgVox, flgContrib, flgOneri, flgTratt and
			// flgDetraz to true, and sets path to an empty string.
			if (dtoStampaRCF.getFrameCode().equals("VOXTOTEXP")) {
				params.put("lstRaggr", dtoStampaRCF.getLstRaggr());
				params.put("flgVox", true);
				params.put("flgContrib", true);
				params.put("flgOneri", true);
				params.put("flgTratt", true);
				params.put("flgDetraz", true);
				params.put("flgDettMese", dtoStampaRCF.getFlgDettMese());
				params.put("flgNoVoxProgr", dtoStampaRCF.getFlgNoVoxProgr());
				params.put("flgNoCedZero", dtoStampaRCF.getFlgNoCedZero());
				params.put("flgNoCedDecess", dtoStampaRCF.getFlgNoCedDecess());
				params.put("flgAnnoGrCont", dtoStampaRCF.getFlgAnnoGrCont());
				params.put("flgCompetenza", dtoStampaRCF.getFlgCompetenza());
				params.put("flgTrattenuta", dtoStampaRCF.getFlgTrattenuta());
				params.put("flgFigurativa", dtoStampaRCF.getFlgFigurativa());
				params.put("flgRaggrVal", dtoStampaRCF.getFlgRaggrVal());
				params.put("raggrRLav", dtoStampaRCF.getRaggrRLav());

				params.put("cmbRaggrVox", dtoStampaRCF.getCmbRaggrVox());
				// The Tpgrvox row is read, and the pkid taken from that row is stored, not the
				// incoming value.
				if (dtoStampaRCF.getCmbRaggrVoxPkid() != null) {
					GpxDACTpgrvox dacTpgrvox = (GpxDACTpgrvox) blgTabBase.read(session, new GpxDACTpgrvox(),
							dtoStampaRCF.getCmbRaggrVoxPkid());
					params.put("cmbGrpVoxSelectedItemPkid", dacTpgrvox.getPkid());
				}

				params.put("flgRaggrVox", dtoStampaRCF.getFlgRaggrVox());
				params.put("path", "");
			}

			// RCFDETT is the one block that takes the five content flags from the request instead
			// of forcing them to true. It also passes idEnte.
			if (dtoStampaRCF.getFrameCode().equals("RCFDETT")) {
				params.put("raggrRLav", dtoStampaRCF.getRaggrRLav());
				params.put("lstRaggr", dtoStampaRCF.getLstRaggr());
				params.put("numElab", dtoStampaRCF.getNumElab());
				params.put("flgStmCop", dtoStampaRCF.getFlgStmCop());
				params.put("flgNoVoxProgr", dtoStampaRCF.getFlgNoVoxProgr());
				params.put("flgNoCedZero", dtoStampaRCF.getFlgNoCedZero());
				params.put("flgNoCedDecess", dtoStampaRCF.getFlgNoCedDecess());
				params.put("flgAnnoGrCont", dtoStampaRCF.getFlgAnnoGrCont());
				params.put("flgRaggrElab", dtoStampaRCF.getFlgRaggrElab());
				params.put("flgNewPage", dtoStampaRCF.getFlgNewPage());
				params.put("flgRaggrVal", dtoStampaRCF.getFlgRaggrVal());
				params.put("trattZero", dtoStampaRCF.getTrattZero());
				params.put("raggrQualPos", dtoStampaRCF.getRaggrQualPos());
				params.put("flgVox", dtoStampaRCF.getFlgVox());
				params.put("flgContrib", dtoStampaRCF.getFlgContrib());
				params.put("flgOneri", dtoStampaRCF.getFlgOneri());
				params.put("flgTratt", dtoStampaRCF.getFlgTratt());
				params.put("flgDetraz", dtoStampaRCF.getFlgDetraz());
				params.put("flgCompetenza", dtoStampaRCF.getFlgCompetenza());
				params.put("flgTrattenuta", dtoStampaRCF.getFlgTrattenuta());
				params.put("flgFigurativa", dtoStampaRCF.getFlgFigurativa());
				params.put("sngValRaggr", dtoStampaRCF.getSngValRaggr());
				params.put("idEnte", dtoStampaRCF.getIdEnte());
			}

			// DIPVOX and VOXTOT share one block. It forces the content flags to true, copies the
			// grouping flags and resolves the item group in the same way as VOXTOTEXP.
			if (dtoStampaRCF.getFrameCode().equals("DIPVOX") || dtoStampaRCF.getFrameCode().equals("VOXTOT")) {
				params.put("raggrRLav", dtoStampaRCF.getRaggrRLav());
				params.put("lstRaggr", dtoStampaRCF.getLstRaggr());
				params.put("numElab", dtoStampaRCF.getNumElab());
				params.put("flgVox", true);
				params.put("flgContrib", true);
				params.put("flgOneri", true);
				params.put("flgTratt", true);
				params.put("flgDetraz", true);
				params.put("flgStmCop", dtoStampaRCF.getFlgStmCop());
				params.put("flgNoVoxProgr", dtoStampaRCF.getFlgNoVoxProgr());
				params.put("flgNoCedZero", dtoStampaRCF.getFlgNoCedZero());
				params.put("flgNoCedDecess", dtoStampaRCF.getFlgNoCedDecess());
				params.put("flgAnnoGrCont", dtoStampaRCF.getFlgAnnoGrCont());
				params.put("flgRaggrElab", dtoStampaRCF.getFlgRaggrElab());
				params.put("flgNewPage", dtoStampaRCF.getFlgNewPage());
				params.put("flgRaggrVal", dtoStampaRCF.getFlgRaggrVal());
				params.put("flgRaggrVox", dtoStampaRCF.getFlgRaggrVox());
				params.put("flgCompetenza", dtoStampaRCF.getFlgCompetenza());
				params.put("flgTrattenuta", dtoStampaRCF.getFlgTrattenuta());
				params.put("flgFigurativa", dtoStampaRCF.getFlgFigurativa());

				params.put("cmbRaggrVox", dtoStampaRCF.getCmbRaggrVox());
				if (dtoStampaRCF.getCmbRaggrVoxPkid() != null) {
					GpxDACTpgrvox dacTpgrvox = (GpxDACTpgrvox) blgTabBase.read(session, new GpxDACTpgrvox(),
							dtoStampaRCF.getCmbRaggrVoxPkid());
					params.put("cmbGrpVoxSelectedItemPkid", dacTpgrvox.getPkid());
				}
			}

			// VOXONE puts the same keys and values as the DIPVOX and VOXTOT block.
			if (dtoStampaRCF.getFrameCode().equals("VOXONE")) {
				params.put("raggrRLav", dtoStampaRCF.getRaggrRLav());
				params.put("lstRaggr", dtoStampaRCF.getLstRaggr());
				params.put("numElab", dtoStampaRCF.getNumElab());
				params.put("flgVox", true);
				params.put("flgContrib", true);
				params.put("flgOneri", true);
				params.put("flgTratt", true);
				params.put("flgDetraz", true);
				params.put("flgStmCop", dtoStampaRCF.getFlgStmCop());
				params.put("flgNoVoxProgr", dtoStampaRCF.getFlgNoVoxProgr());
				params.put("flgNoCedZero", dtoStampaRCF.getFlgNoCedZero());
				params.put("flgNoCedDecess", dtoStampaRCF.getFlgNoCedDecess());
				params.put("flgAnnoGrCont", dtoStampaRCF.getFlgAnnoGrCont());
				params.put("flgRaggrElab", dtoStampaRCF.getFlgRaggrElab());
				params.put("flgNewPage", dtoStampaRCF.getFlgNewPage());
				params.put("flgRaggrVal", dtoStampaRCF.getFlgRaggrVal());
				params.put("flgRaggrVox", dtoStampaRCF.getFlgRaggrVox());
				params.put("flgCompetenza", dtoStampaRCF.getFlgCompetenza());
				params.put("flgTrattenuta", dtoStampaRCF.getFlgTrattenuta());
				params.put("flgFigurativa", dtoStampaRCF.getFlgFigurativa());

				params.put("cmbRaggrVox", dtoStampaRCF.getCmbRaggrVox());
				if (dtoStampaRCF.getCmbRaggrVoxPkid() != null) {
					GpxDACTpgrvox dacTpgrvox = (GpxDACTpgrvox) blgTabBase.read(session, new GpxDACTpgrvox(),
							dtoStampaRCF.getCmbRaggrVoxPkid());
					params.put("cmbGrpVoxSelectedItemPkid", dacTpgrvox.getPkid());
				}

				params.put("flgRaggrVox", dtoStampaRCF.getFlgRaggrVox());
			}

			// NET forces the content flags to true and copies a smaller set: it has no item-group
			// keys and no flgNoVoxProgr or flgAnnoGrCont.
			if (dtoStampaRCF.getFrameCode().equals("NET")) {
				params.put("raggrRLav", dtoStampaRCF.getRaggrRLav());
				params.put("numElab", dtoStampaRCF.getNumElab());
				params.put("lstRaggr", dtoStampaRCF.getLstRaggr());
				params.put("flgVox", true);
				params.put("flgContrib", true);
				params.put("flgOneri", true);
				params.put("flgTratt", true);
				params.put("flgDetraz", true);
				params.put("flgStmCop", dtoStampaRCF.getFlgStmCop());
				params.put("flgNoCedZero", dtoStampaRCF.getFlgNoCedZero());
				params.put("flgNoCedDecess", dtoStampaRCF.getFlgNoCedDecess());
				params.put("flgNewPage", dtoStampaRCF.getFlgNewPage());
				params.put("flgRaggrVal", dtoStampaRCF.getFlgRaggrVal());
			}

			// CONTEXP forces the content flags to true and adds trattZero and raggrQualPos
			// alongside the grouping keys.
			if (dtoStampaRCF.getFrameCode().equals("CONTEXP")) {
				params.put("flgVox", true);
				params.put("flgContrib", true);
				params.put("flgOneri", true);
				params.put("flgTratt", true);
				params.put("flgDetraz", true);
				params.put("lstRaggr", dtoStampaRCF.getLstRaggr());
				params.put("raggrRLav", dtoStampaRCF.getRaggrRLav());
				params.put("numElab", dtoStampaRCF.getNumElab());
				params.put("flgRaggrVal", dtoStampaRCF.getFlgRaggrVal());
				params.put("trattZero", dtoStampaRCF.getTrattZero());
				params.put("flgNoCedZero", dtoStampaRCF.getFlgNoCedZero());
				params.put("flgNoCedDecess", dtoStampaRCF.getFlgNoCedDecess());
				params.put("raggrQualPos", dtoStampaRCF.getRaggrQualPos());
				params.put("flgRaggrElab", dtoStampaRCF.getFlgRaggrElab());

			}

			// TASSEXP forces the content flags to true and adds flgLocalita.
			if (dtoStampaRCF.getFrameCode().equals("TASSEXP")) {
				params.put("flgVox", true);
				params.put("flgContrib", true);
				params.put("flgOneri", true);
				params.put("flgTratt", true);
				params.put("flgDetraz", true);
				params.put("lstRaggr", dtoStampaRCF.getLstRaggr());
				params.put("raggrRLav", dtoStampaRCF.getRaggrRLav());
				params.put("numElab", dtoStampaRCF.getNumElab());
				params.put("flgNoCedZero", dtoStampaRCF.getFlgNoCedZero());
				params.put("flgNoCedDecess", dtoStampaRCF.getFlgNoCedDecess());
				params.put("flgRaggrVal", dtoStampaRCF.getFlgRaggrVal());
				params.put("flgLocalita", dtoStampaRCF.getFlgLocalita());
				params.put("flgRaggrElab", dtoStampaRCF.getFlgRaggrElab());
			}

			// TASS does not set the content flags. It passes tpTassaz and annoTassaz along with
			// flgLocalita.
			if (dtoStampaRCF.getFrameCode().equals("TASS")) {
				params.put("raggrRLav", dtoStampaRCF.getRaggrRLav());
				params.put("lstRaggr", dtoStampaRCF.getLstRaggr());
				params.put("numElab", dtoStampaRCF.getNumElab());
				params.put("flgStmCop", dtoStampaRCF.getFlgStmCop());
				params.put("flgNoCedZero", dtoStampaRCF.getFlgNoCedZero());
				params.put("flgNoCedDecess", dtoStampaRCF.getFlgNoCedDecess());
				params.put("flgLocalita", dtoStampaRCF.getFlgLocalita());
				params.put("flgRaggrElab", dtoStampaRCF.getFlgRaggrElab());
				params.put("flgNewPage", dtoStampaRCF.getFlgNewPage());
				params.put("flgRaggrVal", dtoStampaRCF.getFlgRaggrVal());
				params.put("tpTassaz", dtoStampaRCF.getTpTassaz());
				params.put("annoTassaz", dtoStampaRCF.getAnnoTassaz());
			}

			// CONT reads codIst from the filter DTO, so getDtoFiltro must not be null for this
			// code.
			if (dtoStampaRCF.getFrameCode().equals("CONT")) {
				params.put("raggrRLav", dtoStampaRCF.getRaggrRLav());
				params.put("lstRaggr", dtoStampaRCF.getLstRaggr());
				params.put("numElab", dtoStampaRCF.getNumElab());
				params.put("flgStmCop", dtoStampaRCF.getFlgStmCop());
				params.put("trattZero", dtoStampaRCF.getTrattZero());
				params.put("raggrQualPos", dtoStampaRCF.getRaggrQualPos());
				params.put("flgNoCedZero", dtoStampaRCF.getFlgNoCedZero());
				params.put("flgNoCedDecess", dtoStampaRCF.getFlgNoCedDecess());
				params.put("flgRaggrElab", dtoStampaRCF.getFlgRaggrElab());
				params.put("flgNewPage", dtoStampaRCF.getFlgNewPage());
				params.put("flgRaggrVal", dtoStampaRCF.getFlgRaggrVal());
				params.put("lstContr", dtoStampaRCF.getLstContr());
				params.put("codIst", dtoStampaRCF.getDtoFiltro().getCodIstituto());
				params.put("desContr", dtoStampaRCF.getDesContr());
			}

			// VOXEXP and VOXONEEXP force flgStmCop to true along with the content flags, whatever
			// the request says.
			if (dtoStampaRCF.getFrameCode().equals("VOXEXP") || dtoStampaRCF.getFrameCode().equals("VOXONEEXP")) {
				params.put("flgVox", true);
				params.put("flgContrib", true);
				params.put("flgOneri", true);
				params.put("flgTratt", true);
				params.put("flgDetraz", true);
				params.put("raggrRLav", dtoStampaRCF.getRaggrRLav());
				params.put("lstRaggr", dtoStampaRCF.getLstRaggr());
				params.put("numElab", dtoStampaRCF.getNumElab());
				params.put("flgStmCop", true);
				params.put("flgNoCedZero", dtoStampaRCF.getFlgNoCedZero());
				params.put("flgNoCedDecess", dtoStampaRCF.getFlgNoCedDecess());
				params.put("flgDettMese", dtoStampaRCF.getFlgDettMese());
				params.put("flgNoVoxProgr", dtoStampaRCF.getFlgNoVoxProgr());
				params.put("flgAnnoGrCont", dtoStampaRCF.getFlgAnnoGrCont());
				params.put("flgRaggrVox", dtoStampaRCF.getFlgRaggrVox());

				// When item grouping is on, the group combo value and its pkid are passed as
				// received, without reading the Tpgrvox row. When it is off, cmbRaggrVox is put
				// explicitly as null.
				if (dtoStampaRCF.getFlgRaggrVox()) {
					params.put("cmbRaggrVox", dtoStampaRCF.getCmbRaggrVox());
					params.put("cmbGrpVoxSelectedItemPkid", dtoStampaRCF.getCmbRaggrVoxPkid());
				} else {
					params.put("cmbRaggrVox", null);
				}

				params.put("path", "");
				params.put("flgCompetenza", dtoStampaRCF.getFlgCompetenza());
				params.put("flgTrattenuta", dtoStampaRCF.getFlgTrattenuta());
				params.put("flgFigurativa", dtoStampaRCF.getFlgFigurativa());
			}

			// The map is marked as filled only after all entries are in place.
			params.setFilled(true);
			return params;

		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}

	/**
	 * Appends conditions on dac.raplav for each non-null filter value, in the order matricola,
	 * cognome, identificativo. Only the text is added, so whoever binds the values must use that
	 * same order and skip the same nulls.
	 */
	private String addWhere(String sql, GpxDTOStampaRCF dtoStampaRCF) {
		Integer matricola = dtoStampaRCF.getDtoFiltro().getMatricola();
		String cognome = dtoStampaRCF.getDtoFiltro().getCognome();
		Long identificativo = dtoStampaRCF.getDtoFiltro().getIdentificativo();
		if (matricola != null)
			sql += " and dac.raplav.numMatricola = ?";
		if (cognome != null)
			sql += " and upper(dac.raplav.persona.anagUnica.cognome) like ?";
		if (identificativo != null)
			sql += " and dac.raplav.persona.anagUnica.pkid = ?";

		return sql;
	}

	/**
	 * Builds the same parameter map as stampaRCF, runs the server-side report and saves the result
	 * as a new repository document. Only that document's pkid is returned.
	 */
	public RepDTODocument stampaServerRCF(AutCFGUserSession session, GpxDTOStampaRCF gpxDTOStampaRCF)
			throws WebException {
		try {

			final GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			final GpxBLGPersonalizza blgPersonalizza = (GpxBLGPersonalizza) CdtBeanBuilder
					.getBlg(GpxBLGPersonalizza.class);
			final GpxBLGRiepiloghi blgRiepiloghi = (GpxBLGRiepiloghi) CdtBeanBuilder.getBlg(GpxBLGRiepiloghi.class);
			final RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);

			GpxDACRiepRCFParams dacRCFParams = getRiepRCFParams(session, blgTabBase, blgPersonalizza, gpxDTOStampaRCF);

			byte[] contentZipped = null;
			String documentName = null;
			// VOXEXP selects the RiepRCFDettVoxExp report. Any other code, in practice VOXONEEXP,
			// selects RiepRCFVoxOneExp.
			if (gpxDTOStampaRCF.getFrameCode().equals("VOXEXP")) {
				documentName = "RiepRCFDettVoxExp";
				contentZipped = blgRiepiloghi.stampaRiepServer(session, "gpx.RiepRCFDettVoxExp", dacRCFParams);
			} else {
				documentName = "RiepRCFVoxOneExp";
				contentZipped = blgRiepiloghi.stampaRiepServer(session, "gpx.RiepRCFVoxOneExp", dacRCFParams);
			}

			GpxApplication application = new GpxApplication();
			// One timestamp is taken so the temporary file name and the stored document name end
			// with the same milliseconds value.
			Timestamp timestamp = new Timestamp(System.currentTimeMillis());
			File tmpFolderServer = CmnFileUtils.createTmpFolder(application.getAppPrefix());
			File f = new File(tmpFolderServer, documentName + timestamp.getTime());

			// deleteOnExit removes the file only when the JVM shuts down normally, not when this
			// method returns.
			f.deleteOnExit();

			// Writes the file from the zipped bytes returned by the server print, then reads the
			// written file back as the document content.
			CmnFileUtils.writeFileFromZippedData(contentZipped, f);

			byte[] content = CmnFileUtils.readFromFile(f);

			RepDACDocument dacZipDocument = new RepDACDocument();
			// prepareForNewInsert is called before the fields are set, which readies the new
			// object for docInsert.
			dacZipDocument.prepareForNewInsert();
			// The stored name adds ".xls" to the base name and timestamp used for the temporary
			// file.
			dacZipDocument.setDocumentName(documentName + timestamp.getTime() + ".xls");
			dacZipDocument.setContent(content);

			dacZipDocument = blgRepository.docInsert(session, dacZipDocument);

			// Only the pkid of the inserted document is copied into the returned DTO.
			RepDTODocument dto = new RepDTODocument();
			dto.setPkid(dacZipDocument.getPkid());
			return dto;

		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
