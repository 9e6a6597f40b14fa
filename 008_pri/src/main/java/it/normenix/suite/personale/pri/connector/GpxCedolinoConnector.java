/*
 * Turns stored payslip data into DTOs for a web layer. Each method gets a business bean from
 * CdtBeanBuilder, reads persistence objects (the DAC classes) with a query and converts them with
 * a MapStruct mapper or by hand. Most grid methods take their query text from GpxGetCedolino as a
 * list of parts, join the parts, bind the payslip key as a positional parameter, run
 * readCollection and map the result. Checked SagaException and RemoteException from the reads are
 * passed to MsgExceptionHandler.handle and rethrown, so callers only see WebException. The methods
 * share no fields of their own, so they can be called in any order.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOAddetti;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.GpxDTOLogced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetrdedcedEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiscedEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInquadramento;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerfixcedEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSoccedEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStatoServizio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedsecEsteso;
import it.normenix.suite.personale.pri.mapper.GpxAddettiMapper;
import it.normenix.suite.personale.pri.mapper.GpxCedolinoMapper;
import it.normenix.suite.personale.pri.mapper.GpxDetrdedcedEstesoMapper;
import it.normenix.suite.personale.pri.mapper.GpxFiscedEstesoMapper;
import it.normenix.suite.personale.pri.mapper.GpxLogcedMapper;
import it.normenix.suite.personale.pri.mapper.GpxSoccedEstesoMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoxcedEstesoMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoxcedsecEstesoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACAddetti;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACDetrdedced;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACFisced;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACLogced;
import it.saga.pubblici.personale.dac.GpxDACPerfixced;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACSocced;
import it.saga.pubblici.personale.dac.GpxDACVoxced;
import it.saga.pubblici.personale.dac.GpxDACVoxcedsec;
import it.saga.pubblici.personale.impl.GpxBLGCedolino;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxGetCedolino;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The generic arguments bind the business bean, the DTO, the persistence class and the mapper that
 * getMapper() returns in getCedolinoById.
 */
public class GpxCedolinoConnector extends
		CdtCrudConnector<GpxBLGTabBase, GpxDTOCedolino, GpxDACCedolino, GpxCedolinoMapper> {
	
	public GpxCedolinoConnector(Class<GpxBLGTabBase> ejbClass, 
			Class<GpxDTOCedolino> dtoClass, Class<GpxDACCedolino> dacClass, Class<GpxCedolinoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Loads one payslip in a single query that eagerly fetches the elaboration, the employment
	 * relationship, its person, the person's registry record and line of work, so the mapper can
	 * navigate them without further loads. Returns null when no payslip has the given pkid.
	 */
	public GpxDTOCedolino getCedolinoById(final AutCFGUserSession session, final Long pkidCedolino) throws WebException {
		try {
			final GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String sql = "select a from GpxDACCedolino a " +
					"left join fetch a.elab " +
					"left join fetch a.raplav " +
					"left join fetch a.raplav.persona " +
					"left join fetch a.raplav.persona.anagUnica " +
					"left join fetch a.raplav.persona.tplinealav " +
					"where a.pkid = ?";
			// The single positional parameter is the payslip key; the null check below covers a
			// query that matches nothing.
			final GpxDACCedolino dacCed = (GpxDACCedolino) blgTabBase.readCollection(session, sql, new Object[]{pkidCedolino}).getFirstDAC();
			if (dacCed == null) {
				return null;
			}
			return getMapper().toDTO(dacCed);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Builds the extended payslip header for the first key in parametri.getCedPkidLst(). Personal
	 * data (name, birth date, tax code, employee number) is always filled when the payslip exists.
	 * When typeLoad is not "R", employment data is also filled: start and end dates, relationship
	 * type, cost centre, economic position, job and payment method. If no payslip is found, the
	 * returned DTO is new and empty. The key list must not be empty, and typeLoad must not be
	 * null.
	 */
	public GpxDTOCedolinoEsteso initCedolino(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt parametri)
			throws WebException {
        // Dates are shown as day/month/year, so 5 March 2020 becomes "05/03/2020".
        String DATE_FORMAT = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);


		GpxDTOCedolinoEsteso cedolino = new GpxDTOCedolinoEsteso();
		GpxGetCedolino getCedolino = new GpxGetCedolino();	
		GpxDACCedolino ced = null;

		// The text fields start as "" so any lookup below that finds nothing leaves an empty
		// string in the DTO. dataNascita is the one exception and becomes null when the birth date
		// is missing.
		String nominativo = "";
		String dataNascita = "";
		String codFiscale = "";
		String matricola = "";
		String dataAssunzione = "";
		String dataLicenz = "";
		String tipoRapporto = "";
		String centroCosto = "";
		String posEconomic = "";
		String mansione = "";
		String modAccredito = "";

		// Setting the flag to true just before the test means the read below runs on every call.
		parametri.setOnlyRefresh(true);
		if (parametri.getOnlyRefresh()) {
			try {
				// Only the first key in the list is used; an empty list raises
				// IndexOutOfBoundsException here, which is not caught.
				ced = new GpxDACCedolino().readConTuttiJoinClientSide(parametri.getCedPkidLst().get(0));
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} 
		}
		if (ced != null) {
			// This chain assumes the read filled raplav, persona and anagUnica on the payslip.
			nominativo = ced.getRaplav().getPersona().getAnagUnica().getNominativo();
			dataNascita = (ced.getRaplav().getPersona().getAnagUnica().getDataNascita() == null) ? null : sdf.format(ced
					.getRaplav().getPersona().getAnagUnica().getDataNascita());
			codFiscale = ced.getRaplav().getPersona().getAnagUnica().getCodiceFiscale();
			matricola = String.valueOf(ced.getRaplav().getNumMatricola());
			
			
			try {
				CdtBLGPkBaseClass blgTabBase = (CdtBLGPkBaseClass) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

				// The "R" load skips all header employment fields; these fields stay "" in that
				// case.
				if (parametri.getTypeLoad().equals("R")) {
					if (parametri.getTpMeta() != null) {
						List tmp = new ArrayList();

						String SQL = "select cur from GpxDACCurriculum cur left  join fetch cur.tpmeta left join fetch cur.metaval "
								+ " where cur.persona.pkid = ? and cur.tpmeta.codTpmeta = ?  and cur.dtaInizio <= ? and cur.dtaFine >= ? ";

						// The reference date is the elaboration value date, capped at the
						// relationship end. With no elaboration, or with a value date strictly
						// after the end, the end date is used. Example: if the end is 30/06/2021
						// and the value date is 31/07/2021, the date is 30/06/2021; a value date
						// of 31/05/2021 is used as it is.
						Date dta1 = null;
						if (ced.getElab() == null) {
							dta1 = ced.getRaplav().getDtaFine();
						} else if (!ced.getElab().getDtaValuta().before(ced.getRaplav().getDtaFine())
								&& !ced.getElab().getDtaValuta().equals(ced.getRaplav().getDtaFine())) {
							dta1 = ced.getRaplav().getDtaFine();
						} else {
							dta1 = ced.getElab().getDtaValuta();
						}

						// The reference date is bound twice so the query keeps curriculum entries
						// whose start is on or before it and whose end is on or after it.
						tmp = blgTabBase
								.readCollection(
										session,
										SQL,
										new Object[] { ced.getRaplav().getPersona().getPkid(),
												parametri.getTpMeta().getCodTpmeta(), dta1, dta1 }).getList();

						if (tmp.size() > 0) {
							GpxDACCurriculum curriculum = (GpxDACCurriculum) tmp.get(0);
						}
					}
				} else {

					if (ced.getCodStato().equals("0")) {
						tipoRapporto = "Cedolino da Elaborare";
					} else if (ced.getCodStato().equals("2")) {
						tipoRapporto = "Cedolino Calcolato";
					} else if (ced.getCodStato().equals("3")) {
						tipoRapporto = "Cedolino con Errori";
					} else if (ced.getCodStato().equals("4")) {
						tipoRapporto = "Cedolino da Ricalcolare";
					}

					// The relationship start date must be non-null, because
					// SimpleDateFormat.format rejects null.
					dataAssunzione = sdf.format(ced.getRaplav().getDtaInizio());
					// An end date of 31/12/2999 means the relationship has no end, so no end date
					// is shown for it.
					if (!ced.getRaplav().getDtaFine().equals(CmnDateUtil.stringToDate("31/12/2999"))) {
						dataLicenz = sdf.format(ced.getRaplav().getDtaFine());
					} else {
						dataLicenz = "";
					}
					tipoRapporto = ced.getRaplav().getTprlav()
							.getDesTiporl();

					// With the flag false, element 0 of the returned list is used as the whole
					// statement. It is bound to the registry pkid and the metadata type "CDC".
					ArrayList queryCentroCostoAR = getCedolino.getCurriculumCdC(false);
					String SQLCentroCosto = (String) queryCentroCostoAR.get(0);

					List tmp = blgTabBase.readCollection(session, SQLCentroCosto,
							new Object[] { ced.getRaplav().getPersona().getAnagUnica().getPkid(), "CDC" }).getList();
					// Only the first matching curriculum row supplies the cost centre description,
					// read through its metaval and cdc.
					if (tmp.size() > 0) {
						centroCosto = ((GpxDACCurriculum) tmp.get(0)).getMetaval().getCdc().getDesCdc();
					}

					// The curriculum validity date is the value date when it falls strictly before
					// the relationship end, otherwise the end date. In this branch the payslip
					// must have an elaboration, unlike the "R" branch.
					Date sDtaValCurriculum = null;

					if (ced.getElab().getDtaValuta().before(ced.getRaplav().getDtaFine())) {
						sDtaValCurriculum = ced.getElab().getDtaValuta();
					} else {
						sDtaValCurriculum = ced.getRaplav().getDtaFine();
					}

					ArrayList queryCurr = getCedolino.getCurriculumData(false);
					String SQL = (String) queryCurr.get(0);

					// The parameter order (person pkid, relationship end, relationship start) must
					// match the placeholders of the getCurriculumData statement.
					tmp = blgTabBase.readCollection(
							session,
							SQL,
							new Object[] { ced.getRaplav().getPersona().getPkid(), ced.getRaplav().getDtaFine(),
									ced.getRaplav().getDtaInizio() }).getList();

					// Each entry's interval is cut down to the part that overlaps the
					// relationship: the later of the two starts and the earlier of the two ends.
					// Example: an entry from 01/01/2019 to 31/12/2999 and a relationship from
					// 01/03/2020 to 31/12/2021 give 01/03/2020 to 31/12/2021.
					if (tmp != null) {
						for (int c = 0; c < tmp.size(); c++) {

							Date dInizio = null;
							Date dFine = null;

							GpxDACCurriculum curTmp = (GpxDACCurriculum) tmp.get(c);

							if (curTmp.getDtaInizio().after(ced.getRaplav().getDtaInizio())) {
								dInizio = curTmp.getDtaInizio();
							} else {
								dInizio = ced.getRaplav().getDtaInizio();
							}

							if (curTmp.getDtaFine().before(ced.getRaplav().getDtaFine())) {
								dFine = curTmp.getDtaFine();
							} else {
								dFine = ced.getRaplav().getDtaFine();
							}

							// The test includes both ends of the interval. Entries of type LIVELLO
							// set posEconomic and MANSIONE sets mansione; a later matching entry
							// overwrites an earlier one, so the order of the query result decides
							// which value wins.
							if ((sDtaValCurriculum.before(dFine) || sDtaValCurriculum.equals(dFine))
									&& (sDtaValCurriculum.after(dInizio) || sDtaValCurriculum.equals(dInizio))) {
								if (curTmp.getTpmeta().getCodTpmeta().equals("LIVELLO")) {
									posEconomic = curTmp.getMetaval().getDesVallst();
								} else if (curTmp.getTpmeta().getCodTpmeta().equals("MANSIONE")) {
									mansione = curTmp.getMetaval().getDesVallst();
								}
							}
						}
					}

					GpxDACPersona personaAnag = null;

					// Looks for the person row flagged as the registry line for this registry
					// record; the first row found is used. If no row matches, personaAnag stays
					// null and is passed on as null.
					String queryPersona = "select pers from GpxDACPersona as pers where pers.anagUnica.pkid = ? and pers.flgLineaanag = ?";

					tmp = blgTabBase.readCollection(session, queryPersona,
							new Object[] { ced.getRaplav().getPersona().getAnagUnica().getPkid(), Boolean.TRUE })
							.getList();
					if (tmp.size() > 0) {
						personaAnag = (GpxDACPersona) tmp.get(0);
					}

					GpxBLGFormePag blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
					

					GpxDACFormePag formaPag = blgFormePag.leggiFormaPagDiPersona(session, personaAnag);

					// The payment type codes are distinct, so at most one of these checks matches.
					// "Q" adds the delegate's name after a colon. "B" adds " - " and the institute
					// name when ABI is present, non-zero and has a description, then ": " and the
					// bank description when CAB is present, non-zero and a bank is linked.
					if (formaPag != null) {
						if (formaPag.getTipoPagRis().equals("A")) {
							modAccredito = "Assegno";
						}

						if (formaPag.getTipoPagRis().equals("C")) {
							modAccredito = "Contanti";
						}

						if (formaPag.getTipoPagRis().equals("D")) {
							modAccredito = "Deposito a risparmio";
						}

						if (formaPag.getTipoPagRis().equals("Q")) {
							modAccredito = "Persona delegata a Quietanza";
							if (!(formaPag.getDelegato() == null)) {
								modAccredito = modAccredito + ": " + formaPag.getDelegato().getNominativo();
							}
						}

						if (formaPag.getTipoPagRis().equals("B")) {
							modAccredito = "Conto Corrente Bancario/Postale";
							if ((!(formaPag.getAbi() == null)) && (!(formaPag.getAbi().equals(Long.valueOf("0"))))
									&& (!(formaPag.getDesIstituto() == null))) {
								modAccredito = modAccredito + " - " + formaPag.getDesIstituto();
							}
							if ((!(formaPag.getCab() == null)) && (!(formaPag.getCab().equals(Long.valueOf("0"))))
									&& (!(formaPag.getBanca() == null))) {
								modAccredito = modAccredito + ": " + formaPag.getBanca().getDes();
							}
						}
					}
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
			// The header fields are copied by hand; only the employment relationship goes through
			// a mapper.
			GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper(GpxRaplavMapper.class);
			
			cedolino.setPkid(ced.getPkid());
			cedolino.setCodStato(ced.getCodStato());
			// The elaboration is passed on as a key-only object; its pkid is null when the payslip
			// has no elaboration.
			cedolino.setElab(new CdtDTOPkLite());
			cedolino.getElab().setPkid(ced.getElab() == null ? null : ced.getElab().getPkid());
			cedolino.setImpCompetenze(ced.getImpCompetenze());
			cedolino.setImpTrattenute(ced.getImpTrattenute());
			cedolino.setImpTrsoc(ced.getImpTrsoc());
			cedolino.setImpTrfisc(ced.getImpTrfisc());
			cedolino.setImpArrprec(ced.getImpArrprec());
			cedolino.setImpArratt(ced.getImpArratt());
			cedolino.setImpNetto(ced.getImpNetto());
			cedolino.setNominativo(nominativo);
			cedolino.setDataNascita(dataNascita);
			cedolino.setCodFiscale(codFiscale);
			cedolino.setMatricola(matricola);
			cedolino.setDataAssunzione(dataAssunzione);
			cedolino.setDataLicenz(dataLicenz);
			cedolino.setTipoRapporto(tipoRapporto);
			cedolino.setCentroCosto(centroCosto);
			cedolino.setPosEconomic(posEconomic);
			cedolino.setMansione(mansione);
			cedolino.setModAccredito(modAccredito);
			cedolino.setRaplav((GpxDTORaplav) gpxRaplavMapper.toDTO(ced.getRaplav()));
		
		}

		// When no payslip was read, the DTO goes back with all fields unset.
		return cedolino;
	}

	/**
	 * Lists the payslip's pay items for a grid. With the flag false, element 0 of getVoci is the
	 * full statement, and the cedolino business bean runs it with the payslip key.
	 */
	public List<GpxDTOVoxcedEsteso> riempiGrigliaVoci(AutCFGUserSession session, final Long pkidCed)
			throws WebException {
		GpxGetCedolino getCedolino = new GpxGetCedolino();
		try {
			ArrayList queryVoci = getCedolino.getVoci(false);
			String select = (String) queryVoci.get(0);

			GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
			List<GpxDACVoxced> elencoVoci = blgCedolino.queryVociVisCed(session, select, pkidCed);

			GpxVoxcedEstesoMapper voxcedEstesoMapper = Mappers.getMapper(GpxVoxcedEstesoMapper.class);
			return voxcedEstesoMapper.toDTO(elencoVoci);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same pattern as riempiGrigliaVoci, for the secondary items. A null key skips the query and
	 * maps an empty list, so the caller gets an empty list rather than an error.
	 */
	public List<GpxDTOVoxcedsecEsteso> riempiGrigliaVocisec(AutCFGUserSession session, final Long pkidCed)
			throws WebException {
		GpxGetCedolino getCedolino = new GpxGetCedolino();
		List<GpxDACVoxcedsec> elencoVocisec = new ArrayList<>();
		GpxVoxcedsecEstesoMapper voxcedsecEstesoMapper = Mappers.getMapper(GpxVoxcedsecEstesoMapper.class);
		if (pkidCed != null) {
			try {
				ArrayList queryVocisec = getCedolino.getVocisec(false);
				String select = (String) queryVocisec.get(0);

				GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
				elencoVocisec = blgCedolino.queryVocisecVisCed(session, select, pkidCed);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return voxcedsecEstesoMapper.toDTO(elencoVocisec);
	}

	/**
	 * Lists the social contribution rows of the given social type for a payslip. With the flag
	 * true, the four parts (select, from, where, order) are joined with no separators, so each
	 * part must carry its own spacing.
	 */
	public List<GpxDTOSoccedEsteso> riempiGrigliaOneriContributi(AutCFGUserSession session, final String tipoSociale,
			final Long pkidCed)
			throws WebException {
		GpxGetCedolino getCedolino = new GpxGetCedolino();
		// The order tipoSociale then pkidCed must match the placeholders in the where part.
		List p = new ArrayList();
		p.add(tipoSociale);
		p.add(pkidCed);

		ArrayList queryContrib;
		try {
			queryContrib = getCedolino.getOneriContributi(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		String select = (String) queryContrib.get(0);
		String from = (String) queryContrib.get(1);
		String where = (String) queryContrib.get(2);
		String order = (String) queryContrib.get(3);
		String query = select + from + where + order;

		Object[] params = new Object[p.size()];
		params = p.toArray(params);

		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACSocced> listGpxDACSocced = blgTabBase.readCollection(session, query, params).getList();
			GpxSoccedEstesoMapper soccedEstesoMapper = Mappers.getMapper(GpxSoccedEstesoMapper.class);
			List<GpxDTOSoccedEsteso> listGpxDTOSoccedEsteso = soccedEstesoMapper.toDTO(listGpxDACSocced);
			// The display string of each DTO comes from toString() of the row at the same index.
			// This relies on the mapper returning a list of the same size and order.
			for (int i = 0; i < listGpxDACSocced.size(); i++) {
				listGpxDTOSoccedEsteso.get(i).setContribString(listGpxDACSocced.get(i).toString() );
			}
			return listGpxDTOSoccedEsteso;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	
	}

	/**
	 * Lists the payslip's tax rows. It follows the same build-and-bind steps as
	 * riempiGrigliaOneriContributi, with the payslip key as the only parameter, and copies each
	 * row's toString() into tassazioneString.
	 */
	public List<GpxDTOFiscedEsteso> riempiGrigliaTrattFisc(AutCFGUserSession session, final Long pkidCed)
			throws WebException {
		GpxGetCedolino getCedolino = new GpxGetCedolino();
		List p = new ArrayList();
		p.add(pkidCed);
		try {
			ArrayList queryTrattFisc = getCedolino.getTrattFisc(true);
			String select = (String) queryTrattFisc.get(0);
			String from = (String) queryTrattFisc.get(1);
			String where = (String) queryTrattFisc.get(2);
			String order = (String) queryTrattFisc.get(3);
			String query = select + from + where + order;

			Object[] params = new Object[p.size()];
			params = p.toArray(params);

			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACFisced> listGpxDACFisced = blgTabBase.readCollection(session, query, params).getList();
			
			GpxFiscedEstesoMapper fiscedEstesoMapper = Mappers.getMapper(GpxFiscedEstesoMapper.class);
			List<GpxDTOFiscedEsteso> lstGpxDTOFiscedEsteso = fiscedEstesoMapper.toDTO(listGpxDACFisced);
			for (int i = 0; i < listGpxDACFisced.size(); i++) {
				
				lstGpxDTOFiscedEsteso.get(i).setTassazioneString(listGpxDACFisced.get(i).toString() );
			}
			return lstGpxDTOFiscedEsteso;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lists the payslip's tax deduction and credit rows. Their descriptions are rewritten by
	 * sostituisciDesNaturaOne before mapping, so the DTOs carry the rewritten text.
	 */
	public List<GpxDTODetrdedcedEsteso> riempiGrigliaDetrFisc(AutCFGUserSession session, final Long pkidCed)
			throws WebException {
		GpxGetCedolino getCedolino = new GpxGetCedolino();
		List p = new ArrayList();
		p.add(pkidCed);

		try {
			ArrayList queryDetraz = getCedolino.getDetrazFisc(true);

			String select = (String) queryDetraz.get(0);
			String from = (String) queryDetraz.get(1);
			String where = (String) queryDetraz.get(2);
			String order = (String) queryDetraz.get(3);

			// "from " is added here, unlike in the other grid methods, so the from part of
			// getDetrazFisc must not start with the keyword itself.
			String query = select + "from " + from + where + order;

			Object[] params = new Object[p.size()];
			params = p.toArray(params);

			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACDetrdedced> listGpxDACDetrdedced = blgTabBase.readCollection(session, query, params).getList();

			// The rewrite has to run before mapping and before the toString() copy below, so both
			// see the new descriptions.
			listGpxDACDetrdedced = sostituisciDesNaturaOne(listGpxDACDetrdedced);

			GpxDetrdedcedEstesoMapper detrdedcedEstesoMapper = Mappers.getMapper(GpxDetrdedcedEstesoMapper.class);
			List<GpxDTODetrdedcedEsteso> gpxDTODetrdedcedEstesoList = detrdedcedEstesoMapper.toDTO(listGpxDACDetrdedced);
			
			for (int i = 0; i < listGpxDACDetrdedced.size(); i++) {
				gpxDTODetrdedcedEstesoList.get(i).setDetrazFiscString(listGpxDACDetrdedced.get(i).toString());
			}
			return gpxDTODetrdedcedEstesoList;
		
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Lists the running totals for a payslip. The first parameter is always the item type "P",
	 * followed by the payslip key, and the rows use the same item mapper as riempiGrigliaVoci.
	 */
	public List<GpxDTOVoxcedEsteso> riempiGrigliaProgressivi(AutCFGUserSession session,
			final Long pkidCed) throws WebException {
		GpxGetCedolino getCedolino = new GpxGetCedolino();
		List p = new ArrayList();
		p.add("P");
		p.add(pkidCed);

		try {
			ArrayList queryVociProgr = getCedolino.getVociProgr(true);

			String select = (String) queryVociProgr.get(0);
			String from = (String) queryVociProgr.get(1);
			String where = (String) queryVociProgr.get(2);
			String order = (String) queryVociProgr.get(3);

			String query = select + from + where + order;

			Object[] params = new Object[p.size()];
			params = p.toArray(params);

			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACVoxced> listGpxDACVoxced = blgTabBase.readCollection(session, query, params).getList();
			
			GpxVoxcedEstesoMapper voxcedEstesoMapper = Mappers.getMapper(GpxVoxcedEstesoMapper.class);
			return voxcedEstesoMapper.toDTO(listGpxDACVoxced);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Lists the fixed-period rows of a payslip, built by hand instead of with a mapper. A null key
	 * returns an empty list without a query.
	 */
	public List<GpxDTOPerfixcedEsteso> riempiGrigliaPeriodiFissi(AutCFGUserSession session,
			final Long pkidCed) throws WebException {
		List<GpxDTOPerfixcedEsteso> gpxDTOPerfixcedList = new ArrayList<> ();
		if (pkidCed != null) {
			try {
				GpxGetCedolino getCedolino = new GpxGetCedolino();
				ArrayList queryPerFix = getCedolino.getPerFix(true);

				String select = (String) queryPerFix.get(0);
				String from = (String) queryPerFix.get(1);
				String where = (String) queryPerFix.get(2);
				// Sorting also by payslip pkid makes the order stable when the base order has
				// ties.
				String order = (String) queryPerFix.get(3) + ", perfix.cedolino.pkid";

				String query = select + from + where + order;

				GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	
				List<GpxDACPerfixced> gpxDACPerfixcedList = blgTabBase.readCollection(session, query, new Object[]{pkidCed}).getList();
				for (int i=0; i<gpxDACPerfixcedList.size(); i++) {
					GpxDTOPerfixcedEsteso gpxDTOPerfixcedEsteso = new GpxDTOPerfixcedEsteso();

					// The nested relationship and type holders must exist before setAsString is
					// called on them. Each row's raplavcom and its tprlav must be non-null, or the
					// copy of the type description fails.
					gpxDTOPerfixcedEsteso.setRaplavcom(new GpxDTORaplav());
					gpxDTOPerfixcedEsteso.getRaplavcom().setTprlav(new CdtDTOPkLite());
					gpxDTOPerfixcedEsteso.setDtaInizioper(gpxDACPerfixcedList.get(i).getDtaInizioper());
					gpxDTOPerfixcedEsteso.setDtaFineper(gpxDACPerfixcedList.get(i).getDtaFineper());
					gpxDTOPerfixcedEsteso.setDesRLCom(gpxDACPerfixcedList.get(i).getDesRLCom());
					gpxDTOPerfixcedEsteso.getRaplavcom().getTprlav().setAsString(gpxDACPerfixcedList.get(i).getRaplavcom().getTprlav().getDesTiporl() );
					gpxDTOPerfixcedEsteso.setQtaGgretr(gpxDACPerfixcedList.get(i).getQtaGgretr());
					
					gpxDTOPerfixcedEsteso.setDetrPR(gpxDACPerfixcedList.get(i).getDetrPR());
					gpxDTOPerfixcedEsteso.setDetrConiuge(gpxDACPerfixcedList.get(i).getDetrConiuge());
					gpxDTOPerfixcedEsteso.setDetrFigli(gpxDACPerfixcedList.get(i).getDetrFigli());
					gpxDTOPerfixcedEsteso.setDetrAltriFam(gpxDACPerfixcedList.get(i).getDetrAltriFam());
					gpxDTOPerfixcedEsteso.setDetrBadante(gpxDACPerfixcedList.get(i).getDetrBadante());
					gpxDTOPerfixcedEsteso.setDetrFamNumerose(gpxDACPerfixcedList.get(i).getDetrFamNumerose());

					
					
					gpxDTOPerfixcedList.add(gpxDTOPerfixcedEsteso);
				}
				
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return gpxDTOPerfixcedList;
	}

	/**
	 * Lists the payslip's log entries. Only reading the query parts can raise SagaException in the
	 * first try; the read itself is handled in the second.
	 */
	public List<GpxDTOLogced> riempiGrigliaLog(AutCFGUserSession session, final Long pkidCed)
			throws WebException {
		GpxGetCedolino getCedolino = new GpxGetCedolino();
		List p = new ArrayList();
		p.add(pkidCed);

		ArrayList queryLog;
		try {
			queryLog = getCedolino.getLog(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		String select = (String) queryLog.get(0);
		String from = (String) queryLog.get(1);
		String where = (String) queryLog.get(2);
		// As in riempiGrigliaPeriodiFissi, payslip pkid is appended as a second sort key.
		String order = (String) queryLog.get(3) + ", log.cedolino.pkid";

		String query = select + from + where + order;

		Object[] params = new Object[p.size()];
		params = p.toArray(params);

		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACLogced> listGpxDACLogced = blgTabBase.readCollection(session, query, params).getList();
			GpxLogcedMapper logced = Mappers.getMapper(GpxLogcedMapper.class);
			return logced.toDTO(listGpxDACLogced);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Lists the payslip's job classification history. A null key returns an empty list.
	 */
	public List<GpxDTOInquadramento> riempiGrigliaInquadramento(AutCFGUserSession session, final Long pkidCed)
			throws WebException {
		List<GpxDTOInquadramento> gpxDTOInquadramentoList = new ArrayList<> ();
		if (pkidCed != null) {

			try {
				GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
				
				// selRaplav and selElab are called on the template before the read, which loads
				// the payslip that leggiMetaCurr then receives.
				GpxDACCedolino dacCed = new GpxDACCedolino();
				dacCed.selRaplav();
				dacCed.selElab();
				
				dacCed = (GpxDACCedolino) blgCedolino.read(session, dacCed, pkidCed);

				// Each element is itself a list: start date, end date, first description, second
				// description.
				List listaMetaCurr = blgCedolino.leggiMetaCurr(session, dacCed);

				if (listaMetaCurr != null) {
					for (int i=0; i<listaMetaCurr.size(); i++) {
						List oggetti = (List) listaMetaCurr.get(i);
						GpxDTOInquadramento gpxDTOInquadramento = new GpxDTOInquadramento();
						
						gpxDTOInquadramento.setDtaIni((Date) oggetti.get(0));

						// The 31/12/2999 end date becomes a null end date. String.valueOf turns a
						// null description into the text "null".
						if (!oggetti.get(1).equals(CmnDateUtil.stringToDate("31/12/2999"))) {
							gpxDTOInquadramento.setDtaFin((Date) oggetti.get(1));
						} else {
							gpxDTOInquadramento.setDtaFin(null);
						}

						gpxDTOInquadramento.setDes1(String.valueOf(oggetti.get(2)));
						gpxDTOInquadramento.setDes2(String.valueOf(oggetti.get(3)));

						gpxDTOInquadramentoList.add(gpxDTOInquadramento);
					}
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return gpxDTOInquadramentoList;
	}

	/**
	 * Lists the payslip's service status periods as an array. The payslip, its person and the
	 * registry record are read one after another, each by the pkid taken from the one before.
	 * Returns null when leggiStatoServ yields null, and an empty array when it yields an empty
	 * list.
	 */
	public GpxDTOStatoServizio[] riempiGrigliaStatoServ(AutCFGUserSession session, final Long pkidCed)
			throws WebException {

		List listaStatoServ = null;
		GpxDACCedolino dacCed = new GpxDACCedolino();
		GpxDACRaplav dacRaplav = new GpxDACRaplav();
		GpxDACPersona dacPersona = new GpxDACPersona();
		An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
		
		try {
			GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
		
			dacCed.selRaplav();
			dacCed.selElab();
			dacCed = (GpxDACCedolino) blgCedolino.read(session, dacCed, pkidCed);
			
			Long pkidGpxDACPersona = dacCed.getRaplav().getPersona().getPkid();
			dacPersona = (GpxDACPersona) blgCedolino.read(session, dacPersona, pkidGpxDACPersona);
			
			Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
			dacAnag = (An1DACAnagrafeUnica) blgCedolino.read(session, dacAnag, pkidDACAnag);
			
			dacPersona.setAnagUnica(dacAnag);
			dacRaplav.setPersona(dacPersona);
			
			listaStatoServ = blgCedolino.leggiStatoServ(session, dacCed);
			
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		} catch (RemoteException e1) {
			throw MsgExceptionHandler.handle(e1);
		}

		if (listaStatoServ != null) {
			GpxDTOStatoServizio[] gpxDTOStatoServArray = new GpxDTOStatoServizio[listaStatoServ.size()];
			for (int i=0; i<listaStatoServ.size(); i++) {
				GpxDTOStatoServizio gpxDTOStatoServ = new GpxDTOStatoServizio();
				List oggetti = (List) listaStatoServ.get(i);
				
				// Dates are sent as milliseconds since the epoch. For the 31/12/2999 end date,
				// dtaFin is left unset.
				gpxDTOStatoServ.setDtaIni(((Date) oggetti.get(0)).getTime());

				if (!oggetti.get(1).equals(CmnDateUtil.stringToDate("31/12/2999"))) {
					gpxDTOStatoServ.setDtaFin(((Date) oggetti.get(1)).getTime());
				}
				gpxDTOStatoServ.setDes1(String.valueOf(oggetti.get(2)));
				gpxDTOStatoServ.setDes2(String.valueOf(oggetti.get(3)));
				gpxDTOStatoServArray[i] = gpxDTOStatoServ;
			}
			
			return gpxDTOStatoServArray;
		} else {
			return null;
		}

	}

	/**
	 * Lists the organisational assignments in force that overlap the payslip's employment
	 * relationship. The payslip, its person and the registry record are read in turn; the registry
	 * pkid and the relationship end and start dates are the query parameters.
	 */
	public List<GpxDTOAddetti> riempiGrigliaCollStru(AutCFGUserSession session, final Long pkidCed)
			throws WebException {
		List p = new ArrayList();
		List<GpxDACAddetti> listGpxDACAddetti = null;
		GpxDACCedolino dacCed = new GpxDACCedolino();
		GpxDACPersona dacPersona = new GpxDACPersona();
		An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
		try {
			GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
			
			dacCed.selRaplav();
			dacCed = (GpxDACCedolino) blgCedolino.read(session, dacCed, pkidCed);
			
			Long pkidGpxDACPersona = dacCed.getRaplav().getPersona().getPkid();
			dacPersona = (GpxDACPersona) blgCedolino.read(session, dacPersona, pkidGpxDACPersona);
			
			Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
			dacAnag = (An1DACAnagrafeUnica) blgCedolino.read(session, dacAnag, pkidDACAnag);
			
			p.add(dacPersona.getAnagUnica().getPkid());
			p.add(dacCed.getRaplav().getDtaFine());
			p.add(dacCed.getRaplav().getDtaInizio());
			String select = "select add ";
			String from = "from GpxDACAddetti add join fetch add.organigramma ";
			// An assignment is kept when it starts on or before the relationship end and ends on
			// or after its start, or has no end. Example: a relationship from 01/01/2021 to
			// 31/12/2021 matches an assignment from 01/06/2020 that has no end.
			String where = "where add.flgInforza = true and add.dipendente.pkid = ? and add.dataIni <= ? and (add.dataFin >= ? or  add.dataFin is null) ";
			String order = "order by add.flgInforza desc, add.dataIni desc";
			String query = select + from + where + order;

			Object[] params = new Object[p.size()];
			params = p.toArray(params);
			
			listGpxDACAddetti = blgCedolino.readCollection(session, query, params).getList();
			
			// Each assignment's dipendente is replaced with the registry record read above before
			// mapping, so the mapper uses that record.
			for( int i=0; i<listGpxDACAddetti.size(); i++) {
				listGpxDACAddetti.get(i).setDipendente(dacAnag);
			}
			
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		GpxAddettiMapper addettiMapper = Mappers.getMapper(GpxAddettiMapper.class);
		return addettiMapper.toDTO(listGpxDACAddetti);
	}

	/**
	 * Tells whether secondary items should be shown. The answer is true only when the info row
	 * with code INSLINEASEC exists and its codUlt is "S". With no such row it is false, and the
	 * returned optional always holds a value.
	 */
	public CdtDTOOptional<Boolean>  getInfoLineasec(final AutCFGUserSession session) throws WebException {
		Boolean visVocisec = false;
		GpxDACInfo dacInfo = null;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			dacInfo = (GpxDACInfo) blgTabBase.readCollection(session,
						"select dac from GpxDACInfo dac where dac.codTpinfo = 'INSLINEASEC' ",	new Object[]{}).getFirstDAC();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		if (dacInfo != null && dacInfo.getCodUlt().equals("S")) {
			visVocisec = true;
		}
		return CdtDTOOptional.of(visVocisec);
	}

	/**
	 * For rows of type "U" or "Z", replaces desNaturaone with a fixed label chosen by the
	 * deduction code. Codes not listed, and rows of other types, keep their stored description.
	 * The rows are changed in place, and the same list is returned.
	 */
	private List sostituisciDesNaturaOne(List<GpxDACDetrdedced> listGpxDACDetrdedced) {

		for (int i = 0; i < listGpxDACDetrdedced.size(); i++) {
			GpxDACDetrdedced obj = listGpxDACDetrdedced.get(i);
			if (obj.getCodTpdetrded().equals("U") || obj.getCodTpdetrded().equals("Z")) {
				if (obj.getCodDetrded().equals("CON")) {
					obj.setDesNaturaone("Coniuge");
				} else if (obj.getCodDetrded().equals("FNOCON")) {
					obj.setDesNaturaone("Figli Assenza Coniuge");
				} else if (obj.getCodDetrded().equals("FGL")) {
					obj.setDesNaturaone("Figli");
				} else if (obj.getCodDetrded().equals("FGL3")) {
					obj.setDesNaturaone("Figli < 3 Anni");
				} else if (obj.getCodDetrded().equals("FGLPH")) {
					obj.setDesNaturaone("Figli Portatori Handicap");
				} else if (obj.getCodDetrded().equals("AFAM")) {
					obj.setDesNaturaone("Altri Familiari");
				} else if (obj.getCodDetrded().equals("FAMNUM")) {
					obj.setDesNaturaone("Famiglie Numerose");
				} else if (obj.getCodDetrded().equals("PRD")) {
					obj.setDesNaturaone("Redditi da Lavoro Dipendente");
				} else if (obj.getCodDetrded().equals("PEN")) {
					obj.setDesNaturaone("Redditi da Pensioni");
				} else if (obj.getCodDetrded().equals("AUT")) {
					obj.setDesNaturaone("Reddito da lavoro autonomo/assimilato (art. 50, c. 1, TUIR, lettere e, f, g, h, i)");
				} else if (obj.getCodDetrded().equals("RTD")) {
					obj.setDesNaturaone("Redditi da Lavoro Dipendente a Tempo Determinato");
				} else if (obj.getCodDetrded().equals("P75")) {
					obj.setDesNaturaone("Redditi da Pensioni oltre 75 anni");
				} else if (obj.getCodDetrded().equals("BAD")) {
					obj.setDesNaturaone("Badante");
				} else if (obj.getCodDetrded().equals("TFR")) {
					obj.setDesNaturaone("Deduzione x TFR");
				} else if (obj.getCodDetrded().equals("TFRTD")) {
					obj.setDesNaturaone("Detrazione x TFR Tempo Determinato");
				} else if (obj.getCodDetrded().equals("TFR2008")) {
					obj.setDesNaturaone("Detrazione TFR Anno 2008");
				} else if (obj.getCodDetrded().equals("DEDNOTAX")) {
					obj.setDesNaturaone("Deduzione No-TaxArea");
				} else if (obj.getCodDetrded().equals("DEDFIX")) {
					obj.setDesNaturaone("Deduzione Fissa");
				} else if (obj.getCodDetrded().equals("DEDPRD")) {
					obj.setDesNaturaone("Deduzione Variabile Lav Dip.");
				} else if (obj.getCodDetrded().equals("FGL3PH")) {
					obj.setDesNaturaone("Figli < 3 Anni Portatori Handicap");
				}

				// This stores back the same object that was just changed, so the list's contents
				// do not change.
				listGpxDACDetrdedced.set(i, obj);
			}
		}

		return listGpxDACDetrdedced;

	}
	
	/**
	 * Reads the elaboration by pkid and returns its payslip message. When the message is null, the
	 * method returns null itself rather than an empty optional.
	 */
	public CdtDTOOptional<String>  getDesMsgced(AutCFGUserSession session, final Long pkidElab) throws WebException {
		
		GpxDACElab elab = new GpxDACElab();
		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			elab = (GpxDACElab) blgTabBase.read(session, elab, pkidElab);
			
			if (elab.getDesMsgced() == null) {
				return null;
			} else {
				return CdtDTOOptional.of(elab.getDesMsgced());
			}
				
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

}
