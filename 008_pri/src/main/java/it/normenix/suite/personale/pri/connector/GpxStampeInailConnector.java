/*
 * Serves an INAIL report: it lists metadata types the session may see, checks that the chosen
 * payroll runs share one year, and builds report rows for those runs. loadCmbMetaInf runs one HQL
 * query filtered by two ACL permissions. validaElab and visRisultati both turn run ids into their
 * years. In the basic mode, visRisultati computes current-year (AC) and next-year (AS) premium
 * figures itself. In the other two modes it hands the row building to GpxBLGStampe and only sorts
 * and copies the results. The three int fields are the mode codes that tipoControllo is checked
 * against.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapRow;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.frames.stampe.GpxFRMStampeInail;
import it.saga.pubblici.personale.impl.GpxBLGInfoStrutturali;
import it.saga.pubblici.personale.impl.GpxBLGStampe;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GpxStampeInailConnector {

	/**
	 * Mode codes for visRisultati: 0 computes premiums here, 1 and 2 delegate to GpxBLGStampe, the
	 * latter with a metadata type. Any other value makes visRisultati return null.
	 */
	private int POSIZEDIP = 0;
	private int POSIZEDIP_PT = 1;
	private int POSIZEDIP_PT_META = 2;

	/**
	 * Returns null rather than an empty array when nothing matches, so callers must check for
	 * null.
	 */
	public GpxDTOTpmetaLite[] loadCmbMetaInf(AutCFGUserSession session) throws WebException {
		// A type passes the ACL test if either the view permission or the manage permission grants
		// access to a visible tree node's ACL; the two segments are joined with "or".
		UtrDACPermessi utrDACPermessi = new UtrDACPermessi();
		utrDACPermessi.setAppPrefix("gpx");
		utrDACPermessi.setNome("infofasc_visualizzazione_acl");
		UtrDACPermessi utrDACPermessi2 = new UtrDACPermessi();
		utrDACPermessi2.setAppPrefix("gpx");
		utrDACPermessi2.setNome("infofasc_gestione_acl");
		GpxDTOTpmetaLite[] listaDTOTpmeta = null;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			StringBuilder query = new StringBuilder();
			// The five values in the parameter array bind in order to the five placeholders in the
			// text: codTrattvt not like "M%", flgFreeval false, flgVisibile true, codDett "I" for
			// the ACL-checked node, and codDett "E" for the second exists clause.
			query.append("select distinct a from GpxDACTpmeta a where a.codTrattvt not like ? and a.flgFreeval=? and ")
					.append("exists (select pkid from GpxDACFascinfotree fit where fit.flgVisibile = ? and ")
					.append(" fit.codDett = ? and  fit.fascinfo.tpmeta.pkid = a.pkid and (")
					.append(UtrService.getACLQueryWhereFinalSegment(session, "fit.fascinfo.acl", utrDACPermessi, null))
					.append(" or ")
					.append(UtrService.getACLQueryWhereFinalSegment(session, "fit.fascinfo.acl", utrDACPermessi2, null))
					.append(") ) ")
					.append(" and exists (select pkid from GpxDACFascinfotree fit where fit.codDett = ? and fit.fascinfo.tpmeta.pkid = a.pkid ) ")
					.append(" order by a.desTpmeta");
			List<GpxDACTpmeta> lista = blgTabBase.readCollection(session,
					new CdtReadCollectionParams(query.toString(), new Object[] { "M%", false, true, "I", "E" }));

			// Copies only pkid, description and code into the lite DTO, keeping the query's
			// desTpmeta order.
			if (!lista.isEmpty()) {
				listaDTOTpmeta = new GpxDTOTpmetaLite[lista.size()];
				for (int i = 0; i < lista.size(); i++) {
					GpxDACTpmeta tmp = lista.get(i);
					GpxDTOTpmetaLite tpmetalite = new GpxDTOTpmetaLite();
					tpmetalite.setPkid(tmp.getPkid());
					tpmetalite.setDesTpmeta(tmp.getDesTpmeta());
					tpmetalite.setCodTpmeta(tmp.getCodTpmeta());
					listaDTOTpmeta[i] = tpmetalite;
				}
			}
			return listaDTOTpmeta;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loads each run by pkid and collects its year. Ids that match no row are skipped. It returns
	 * true when at most one distinct year remains, e.g. years 2023,2023 give true, 2023,2024 give
	 * false, and an empty list gives true.
	 */
	public boolean validaElab(AutCFGUserSession session, List elab) throws WebException {
		List lstAnniElab = (List) new ArrayList();
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			for (int i = 0; i < elab.size(); i++) {
				String SQL = "select elab from GpxDACElab elab left join fetch elab.entecontr left join fetch elab.grppaga where elab.pkid = ?";
				List temp = blgTabBase.readCollection(session, SQL, new Object[] { elab.get(i) }).getList();
				if (temp.size() > 0) {
					GpxDACElab elabTmp = (GpxDACElab) temp.get(0);
					lstAnniElab.add(elabTmp.getQtaAnnoelab());
				}

			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// The HashSet drops duplicate years, so the size check counts distinct years, not runs.
		Set<Object> setAnniElab = new HashSet<Object>(lstAnniElab);
		lstAnniElab = new ArrayList<Object>(setAnniElab);

		if (lstAnniElab.size() > 1)
			return false;
		else
			return true;
	}

	/**
	 * Gets the competence year from the runs the same way validaElab does, then builds rows in the
	 * mode chosen by tipoControllo. Each row carries AC figures for annoComp and AS figures for
	 * annoComp + 1.
	 */
	public GpxDTOWrapRow[] visRisultati(AutCFGUserSession session, int tipoControllo, List<Long> elab, Long tpMetaPkId,
			Long idGrpPers, Long idEnteaz) throws WebException {

		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGStampe blgStampe = (GpxBLGStampe) CdtBeanBuilder.getBlg(GpxBLGStampe.class);
			GpxBLGInfoStrutturali blgInfoStrutturali = (GpxBLGInfoStrutturali) CdtBeanBuilder.getBlg(GpxBLGInfoStrutturali.class);

			List lstAnniElab = (List) new ArrayList();
			for (int i = 0; i < elab.size(); i++) {
				String SQL = "select elab from GpxDACElab elab left join fetch elab.entecontr left join fetch elab.grppaga where elab.pkid = ?";
				List temp = blgTabBase.readCollection(session, SQL, new Object[] { elab.get(i) }).getList();
				if (temp.size() > 0) {
					GpxDACElab elabTmp = (GpxDACElab) temp.get(0);
					lstAnniElab.add(elabTmp.getQtaAnnoelab());
				}

			}

			Set<Object> setAnniElab = new HashSet<Object>(lstAnniElab);
			lstAnniElab = new ArrayList<Object>(setAnniElab);

			// Needs at least one run to be found, or get(0) throws. The year must come back as an
			// Integer. If several distinct years remain, the one taken depends on HashSet
			// iteration order, so callers rely on the single-year case validaElab accepts.
			int annoComp = ((Integer) lstAnniElab.get(0)).intValue();
			GpxDTOWrapRow[] returnListWrapRow = null;

			if (tipoControllo == POSIZEDIP) {

				// The status value "2" is added before the run ids because it sits earlier in the
				// query text. The ids are then added in the same order as the question marks
				// generated for the IN list.
				CdtParamsList p = new CdtParamsList();

				String query = new StringBuilder().append(
						"select sc.cedolino.raplav.persona.anagUnica.pkid,  sc.cedolino.raplav.persona.anagUnica.nominativo,sc.qualxpos.qualsogg.desQualsogg, sc.qualxpos.istposiz.codAssegnato, min(sc.dtaInizio) , max(sc.dtaFine),sum(sc.impImponibprimo), sc.qualxpos.pkid, sc.qualxpos.qualsogg.pkid, sc.contrib.pkid, sc.qtaAnnocomp, sc.qualxpos.qualsogg.codDenuncia ")
						.append("from GpxDACSocced sc join sc.cedolino join sc.cedolino.elab join sc.cedolino.raplav.persona.anagUnica join sc.qualxpos.istposiz join sc.qualxpos.qualsogg ")
						.append("where sc.cedolino.codStato = ").append(p.add("2"))
						.append(" and sc.qtaAnnocomp = sc.cedolino.elab.qtaAnnoelab and ")
						.append("sc.qualxpos.istposiz.istituto.codIstituto = 'INAIL' and ")
						.append("sc.codTiposociale = 'E' and sc.cedolino.elab.pkid in ( ")
						.append(CdtUtils.buildQuestionMark(elab.size())).append(") ")
						.append("group by sc.qualxpos.pkid, sc.qualxpos.qualsogg.pkid, sc.qualxpos.qualsogg.codDenuncia, ")
						.append("sc.cedolino.raplav.persona.anagUnica.pkid, sc.cedolino.raplav.persona.anagUnica.nominativo,")
						.append("sc.qualxpos.istposiz.codAssegnato, sc.qualxpos.qualsogg.desQualsogg, sc.contrib.pkid, sc.qtaAnnocomp ")
						.append("order by sc.qualxpos.istposiz.codAssegnato, sc.qualxpos.qualsogg.desQualsogg, sc.cedolino.raplav.persona.anagUnica.nominativo")
						.toString();
				// Adding the ids after the query string is built still keeps them after "2" in p,
				// which is what the positional binding needs.
				for (int i = 0; i < elab.size(); i++)
					p.add(elab.get(i));

				// Rate maps are read at 31 December of the competence year and of the following
				// year. The query result is read between the two calls. Entries are looked up by
				// the creaChiave string and hold the ceiling at [0] and the percentage at [1].
				HashMap assicInailCurr = blgStampe.leggiAssicInail(session,
						CmnDateUtil.stringToDate("31/12/".concat(String.valueOf(annoComp))),
						String.valueOf(annoComp));
				List<Object[]> resList = blgTabBase
						.readCollection(session, query, p.toArray()).getList();

				HashMap assicInailPres = blgStampe.leggiAssicInail(session,
						CmnDateUtil.stringToDate("31/12/".concat(String.valueOf(annoComp + 1))),
						String.valueOf(annoComp + 1));

				returnListWrapRow = new GpxDTOWrapRow[resList.size()];

				int i = 0;
				for (Object[] cur : resList) {
					// Indices follow the select list: 0 person id, 1 name, 2 qualification, 3
					// assigned code, 4 earliest start, 5 latest end, 6 summed taxable amount, 7–9
					// the ids used for the key, 11 denuncia code. Index 10, the year, is not read.
					Long idAnagunica = ((Long) cur[0]);
					String nominativo = ((String) cur[1]);
					String desQualsogg = ((String) cur[2]);
					String codDenuncia = ((String) cur[11]);
					String codAssegnato = ((String) cur[3]);
					java.util.Date dal = ((Date) cur[4]);
					java.util.Date al = ((Date) cur[5]);
					Double impImponibile = ((Double) cur[6]);
					Long idQualXPos = ((Long) cur[7]);
					Long idQualSogg = ((Long) cur[8]);
					Long idContrib = ((Long) cur[9]);

					GpxDTOWrapRow row = new GpxDTOWrapRow();
					row.setIdAnagUnica(idAnagunica);
					row.setNominativo(nominativo);
					row.setQualif(desQualsogg);
					row.setCodDenuncia(codDenuncia);
					row.setPat(codAssegnato);
					row.setDal(dal);
					row.setAl(al);
					// Starts from the full summed taxable amount; it is replaced only when a rate
					// exists and the amount exceeds its ceiling.
					Double importo = impImponibile.doubleValue();

					Object[] val = (Object[]) assicInailCurr
							.get(creaChiave(idQualXPos.toString(), idQualSogg.toString(), idContrib.toString(),
									String.valueOf(annoComp)));
					if (val != null) {
						// Example: ceiling 36500, taxable 40000, and getDateDiff(dal, al)
						// returning 89 give importo = 36500 / 365 × 90 = 9000.
						Double impSogliaMax = (Double) val[0];
						Double prcOnere = (Double) val[1];
						// oltre il massimale l'imponibile è riproporzionato ai giorni del periodo
						if (impImponibile.doubleValue() > impSogliaMax.doubleValue())
							importo = impSogliaMax / Double.valueOf(365) * Double
									.valueOf(CmnDateUtil.getDateDiff(dal, al) + 1);

						row.setPrcAC(prcOnere);

						// Example: importo 9000 and rate 5 give imposta 9000/100×5 = 450.00,
						// addizionale 9000/10000×5 = 4.50, premio 454.50. Each step is rounded to
						// 2 decimals before the sum.
						double impostaAC = importo / Double.valueOf(100) * prcOnere;
						impostaAC = CmnDoubleUtils.roundDouble(impostaAC, 2);
						row.setImpostaAC(impostaAC);

						double addizAC = importo / Double.valueOf(10000) * prcOnere;
						addizAC = CmnDoubleUtils.roundDouble(addizAC, 2);
						row.setAddizAC(addizAC);

						double premioAC = CmnDoubleUtils.roundDouble(impostaAC + addizAC, 2);
						row.setPremioAC(premioAC);
					}
					// Set even when no rate was found; in that case it holds the uncapped amount
					// and the AC percentage and amounts stay unset.
					row.setImponibileAC(importo);

					Object[] valPres = (Object[]) assicInailPres
							.get(creaChiave(idQualXPos.toString(), idQualSogg.toString(), idContrib.toString(),
									String.valueOf(annoComp + 1)));
					// Resets importo so a value capped by the current-year ceiling does not carry
					// into the next-year calculation, which applies its own ceiling.
					importo = impImponibile.doubleValue();
					if (valPres != null) {
						Double impSogliaMax = (Double) valPres[0];
						Double prcOnere = (Double) valPres[1];
						if (impImponibile.doubleValue() > impSogliaMax.doubleValue())
							importo = impSogliaMax / Double.valueOf(365) * Double
									.valueOf(CmnDateUtil.getDateDiff(dal, al) + 1);

						row.setPrcAS(prcOnere);

						double impostaAS = importo / Double.valueOf(100) * prcOnere;
						impostaAS = CmnDoubleUtils.roundDouble(impostaAS, 2);
						row.setImpostaAS(impostaAS);

						double addizAS = importo / Double.valueOf(10000) * prcOnere;
						addizAS = CmnDoubleUtils.roundDouble(addizAS, 2);
						row.setAddizAS(addizAS);

						double premioAS = CmnDoubleUtils.roundDouble(impostaAS + addizAS, 2);
						row.setPremioAS(premioAS);
					}
					// Same fallback as the AC side: with no next-year rate, the uncapped amount is
					// stored and the AS figures stay unset.
					row.setImponibileAS(importo);
					returnListWrapRow[i] = row;
					i++;
				}
			} else

			if (tipoControllo == POSIZEDIP_PT) {
				// Rows come already computed from GpxBLGStampe. Here they are only sorted by
				// lstComparator and copied field by field into DTOs; the index i always equals j.
				List<GpxFRMStampeInail.GpxDACWrapRow> rows = blgStampe.leggiRigheStampaInailPT(session, elab, annoComp,
						idGrpPers, idEnteaz);

				Collections.sort(rows, new lstComparator());

				returnListWrapRow = new GpxDTOWrapRow[rows.size()];
				int i = 0;
				for (int j = 0; j < rows.size(); j++) {
					GpxDTOWrapRow row = new GpxDTOWrapRow();
					row.setIdAnagUnica(rows.get(j).getIdAnagUnica());
					row.setDesRaggr(rows.get(j).getDesRaggr());
					row.setNominativo(rows.get(j).getNominativo());
					row.setDal(rows.get(j).getDal());
					row.setAl(rows.get(j).getAl());
					row.setQualif(rows.get(j).getQualif());
					row.setCodDenuncia(rows.get(j).getCodDenuncia());
					row.setPat(rows.get(j).getPat());
					row.setImponibileAC(rows.get(j).getImponibileAC());
					row.setImponibileAS(rows.get(j).getImponibileAS());
					row.setPrcAC(rows.get(j).getPrcAC());
					row.setImpostaAC(rows.get(j).getImpostaAC());
					row.setAddizAC(rows.get(j).getAddizAC());
					row.setPremioAC(rows.get(j).getPremioAC());
					row.setPrcAS(rows.get(j).getPrcAS());
					row.setImpostaAS(rows.get(j).getImpostaAS());
					row.setAddizAS(rows.get(j).getAddizAS());
					row.setPremioAS(rows.get(j).getPremioAS());
					returnListWrapRow[i] = row;
					i++;
				}
			} else if (tipoControllo == POSIZEDIP_PT_META) {
				GpxDACTpmeta tpMetaDAC = null;
				// Loads the metadata type by tpMetaPkId so the row query can be limited to it;
				// otherwise this mode matches the previous branch.
				tpMetaDAC = (GpxDACTpmeta) blgInfoStrutturali.read(session, new GpxDACTpmeta(), tpMetaPkId);

				List<GpxFRMStampeInail.GpxDACWrapRow> rows = blgStampe.leggiRigheStampaInailPTMeta(session, elab,
						annoComp, tpMetaDAC, idGrpPers, idEnteaz);

				Collections.sort(rows, new lstComparator());

				returnListWrapRow = new GpxDTOWrapRow[rows.size()];
				int i = 0;
				for (int j = 0; j < rows.size(); j++) {
					GpxDTOWrapRow row = new GpxDTOWrapRow();
					row.setIdAnagUnica(rows.get(j).getIdAnagUnica());
					row.setDesRaggr(rows.get(j).getDesRaggr());
					row.setNominativo(rows.get(j).getNominativo());
					row.setDal(rows.get(j).getDal());
					row.setAl(rows.get(j).getAl());
					row.setQualif(rows.get(j).getQualif());
					row.setCodDenuncia(rows.get(j).getCodDenuncia());
					row.setPat(rows.get(j).getPat());
					row.setImponibileAC(rows.get(j).getImponibileAC());
					row.setImponibileAS(rows.get(j).getImponibileAS());
					row.setPrcAC(rows.get(j).getPrcAC());
					row.setImpostaAC(rows.get(j).getImpostaAC());
					row.setAddizAC(rows.get(j).getAddizAC());
					row.setPremioAC(rows.get(j).getPremioAC());
					row.setPrcAS(rows.get(j).getPrcAS());
					row.setImpostaAS(rows.get(j).getImpostaAS());
					row.setAddizAS(rows.get(j).getAddizAS());
					row.setPremioAS(rows.get(j).getPremioAS());
					returnListWrapRow[i] = row;
					i++;
				}
			}

			return returnListWrapRow;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Orders rows by pat, then qualification, then name, each compared ignoring case. All three
	 * fields must be non-null, since compareToIgnoreCase is called on them directly.
	 */
	private static class lstComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			GpxFRMStampeInail.GpxDACWrapRow mn1 = (GpxFRMStampeInail.GpxDACWrapRow) o1;
			GpxFRMStampeInail.GpxDACWrapRow mn2 = (GpxFRMStampeInail.GpxDACWrapRow) o2;
			int confrontoPat = mn1.getPat().compareToIgnoreCase(mn2.getPat());
			if (confrontoPat == 0) {
				int confrontoQual = mn1.getQualif().compareToIgnoreCase(mn2.getQualif());
				if (confrontoQual == 0) {
					return mn1.getNominativo().compareToIgnoreCase(mn2.getNominativo());
				}
				return confrontoQual;
			}
			return confrontoPat;
		}

	}

	/**
	 * Joins the four parts with underscores and turns nulls into empty strings, e.g.
	 * ("10","20",null,"2023") gives "10_20__2023". Lookups in the rate maps succeed only if the
	 * maps use this same format.
	 */
	private String creaChiave(String idQualXPos, String idQualSogg, String idContrib, String annoComp) {
		return (idQualXPos != null ? idQualXPos : "") + "_" + (idQualSogg != null ? idQualSogg : "") + "_"
				+ (idContrib != null ? idContrib : "") + "_" + (annoComp != null ? annoComp : "");
	}

}
