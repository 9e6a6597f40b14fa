/*
 * Builds the data behind training-course reports. It takes report parameters, picks a query by the
 * report code, runs it through the GpxBLGStampe bean and returns rows for a paged grid. The course
 * list is paged and ordered in the database, using an order by built from the grid's sort
 * descriptors. The participant reports instead read every matching row as an Object array, copy it
 * into a GpxDTOCorsiedizpartecip by column position, sort with comparators chosen from the same
 * descriptors and cut one page in memory. Placeholder values are collected in a list in the same
 * order as the ? marks appear in the select and where text, including the curriculum filters built
 * from metavalue selections, and public lookup methods return id lists and metadata types for the
 * current user session.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxTass730Comparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCorsiedizpartecip;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCorsiedizpartecipComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeFormazioneMetavalParams;
import it.normenix.suite.personale.pri.mapper.GpxCfcorsoMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoxTass730Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACVoxTass730;
import it.saga.pubblici.personale.impl.GpxBLGStampe;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxStatDipWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Report connector for the training reports. leggiDati is the entry point, and the remaining
 * public methods supply lookup lists for the report's filter fields.
 */
public class GpxStampeFormazioneConnector extends GpxStampeControlloConnector {

	/**
	 * Forwards dtoClass, ejbClass and mapper to the parent constructor in that order.
	 */
	public GpxStampeFormazioneConnector(Class ejbClass, Class dtoClass, Class dac, Class mapper) throws WebException {
		super(dtoClass, ejbClass, mapper);
	}

	/**
	 * Obtains the GpxBLGStampe bean and hands it to getGriglia. A SagaException raised while
	 * obtaining the bean becomes a WebException.
	 */
	@Override
	public List<Object> leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams params)
			throws WebException {
		try {
			GpxBLGStampe blg = (GpxBLGStampe) CdtBeanBuilder.getBlg(GpxBLGStampe.class);

			return getGriglia(session, blg, params);

		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Chooses the report query by codiceStampa, compared ignoring case. The four codes differ, so
	 * at most one branch sets the result, and any other code returns an empty list.
	 */
	private List<Object> getGriglia(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params)
			throws WebException {

		List listwrapperDAC = new ArrayList();
		List<Object> wrapperObjectList = new ArrayList<Object>();
		try {

			// A non-empty value is taken as a metadata-type pkid and replaced by that type's code,
			// which later binds the codTpmeta placeholder of the curriculum subquery.
			// Long.parseLong throws NumberFormatException on a non-numeric value, and neither
			// catch below handles that exception.
			if((params.getCodTpMetaDaVis() != null && !params.getCodTpMetaDaVis().equalsIgnoreCase(""))) {
				GpxDACTpmeta tpmeta = new GpxDACTpmeta();
				tpmeta = (GpxDACTpmeta) blg.read(session, tpmeta, Long.parseLong(params.getCodTpMetaDaVis()));

				params.setCodTpMetaDaVis(tpmeta.getCodTpmeta());
			}

			if(params.getCodiceStampa().equalsIgnoreCase("ELN_CORSIEDIZPARTECIP")) {
				wrapperObjectList = getELN_CORSIEDIZPARTECIP(session, blg, params, listwrapperDAC);
			}

			if(params.getCodiceStampa().equalsIgnoreCase("ELN_PARTECIPXUNITAORG")) {
				wrapperObjectList = getELN_PARTECIPXUNITAORG(session, blg, params, listwrapperDAC);
			}

			if(params.getCodiceStampa().equalsIgnoreCase("ELN_CORSI")) {
				wrapperObjectList = getELN_CORSI(session, blg, params,listwrapperDAC);
			}

			if(params.getCodiceStampa().equalsIgnoreCase("ELN_PARTECIPXSESSIONE")) {
				wrapperObjectList = getELN_PARTECIPXSESSIONE(session, blg, params, listwrapperDAC);
			}

			// Appends whatever listwrapperDAC holds to the result list before it is returned.
			createListObject(listwrapperDAC,wrapperObjectList);


			return wrapperObjectList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Course list report. Whole GpxDACCfcorso entities are selected and mapped to DTOs, and only
	 * the requested page is read from the database.
	 */
	private List getELN_CORSI(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams paramsStampe, List listwrapperDAC) throws WebException {

		try {
			List<Object>  p = new ArrayList<>();

			addUlterioriParametri(p, paramsStampe);
			addParamsELN(paramsStampe, p);

			StringBuilder buffer = new StringBuilder();

			CdtDACQuery query = new CdtDACQuery();
			query.setSelect("c");
			// join fetch loads the related entities together with each course. The inner joins
			// drop courses that lack a theme, a course type or a teaching method, while the
			// provider and its registry record are optional left joins.
			query.setFrom("GpxDACCfcorso c join fetch c.cftema join fetch c.cftpcorso  join fetch c.cfmtddid left join fetch c.cfenteerog left join fetch c.cfenteerog.anagUnica");
			// Here the period filters require one edition that starts on or after dtaInizio and
			// ends on or before dtaFine, checked in a single exists. Placeholders follow
			// addUlterioriParametri then addParamsELN;
			// there is no display-type value because the select has no placeholder.
			query.setWhere("c.enteaz.pkid =? " +
					(paramsStampe.getDtaInizio() != null || paramsStampe.getDtaFine() != null ? " and exists ( select e.pkid from GpxDACCfedizione e where e.cfcorso.pkid=c.pkid" : "") +
					(paramsStampe.getDtaInizio() != null ? " and e.dtaInizio>=?" : "") +
					(paramsStampe.getDtaFine() != null ? " and e.dtaFine<=?" : "") +
					(paramsStampe.getDtaInizio() != null || paramsStampe.getDtaFine() != null ? ")" : "") +
					(paramsStampe.getSrcCfenteerogPkid() != null ? " and c.cfenteerog.pkid=?" : "") +
					(paramsStampe.getSrcCftpcorsoPkid() != null ? " and c.cftpcorso.pkid=?" : "") +
					(paramsStampe.getSrcCftemaPkid() != null ? " and c.cftema.pkid=?" : ""));
			buffer.append(query.toString());
			// Appends either the default order (course code, then description) or the grid's own
			// order, used when sortPresente finds a mapped ELN_CORSI field.
			buffer = generaOrderBy(paramsStampe, buffer, "order by c.codCorso, c.desCorso");
			// The array must line up with the ? marks in the where text, and the same null checks
			// decide both, so the two stay in step.
			query.setParams(p.toArray());

			CdtSelectParams<GpxDACCfcorso> par1 = new CdtSelectParams<GpxDACCfcorso>(buffer.toString(), query.getParams());
			// Skip and take go to the select itself, unlike the participant reports, which page in
			// memory after sorting.
			par1.setSkipTake(paramsStampe.getDtoPaginazione().getSkip(), paramsStampe.getDtoPaginazione().getTake());
			List<GpxDACCfcorso> lst =  blg.select(session, par1);
			GpxCfcorsoMapper mapper = Mappers.getMapper(GpxCfcorsoMapper.class);

            return mapper.toDTO(lst);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Participant-by-edition report. Rows are fetched without paging, converted to DTOs, sorted by
	 * the grid's descriptors and then cut to one page, so the page reflects a sort over all
	 * matching rows.
	 */
	protected List<Object> getELN_CORSIEDIZPARTECIP(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams paramsStampe, List listwrapperDAC) throws WebException, RemoteException, SagaException {
		List<Object>  p = new ArrayList<>();
		// The type code goes first because the select's curriculum subquery holds the first ? in
		// the query text, ahead of every where placeholder.
		addParamsBase(paramsStampe, p);

		StringBuilder buffer = new StringBuilder();

		// The column order here is the index order read by formatJsonELN_CORSIEDIZPARTECIP. When
		// no type code is set, the literal '' keeps the count at 24 columns, so later indices do
		// not shift. The subquery returns the largest value description of that type among
		// curriculum entries valid on the edition's start date.
		String select = "p.cfedizione.cfcorso.codCorso,p.cfedizione.cfcorso.desCorso,p.cfedizione.cfcorso.qtaDurataCorso,p.cfedizione.cfcorso.codUnitatempo," +
				"p.cfedizione.cfcorso.impCosto,p.cfedizione.cfcorso.desTipocosto,p.cfedizione.cfcorso.cftema.desTema,p.cfedizione.cfcorso.cftpcorso.desTipocorso," +
				"p.cfedizione.cfcorso.cfmtddid.desMetododid,p.cfedizione.cfcorso.cfenteerog.anagUnica.nominativo,p.cfedizione.cfcorso.desCommittente, " +
				"p.cfedizione.codEdizione,p.cfedizione.desEdizione,p.cfedizione.dtaInizio, p.cfedizione.dtaFine, p.persona.anagUnica.pkid,p.persona.anagUnica.nominativo, " +
				"r.numMatricola, p.persona.anagUnica.sesso,p.persona.anagUnica.dataNascita, " +

				(paramsStampe.getCodTpMetaDaVis()!=null ? "(select max(c.metaval.desVallst) from GpxDACCurriculum c where c.tpmeta.codTpmeta = ? and p.persona.pkid=c.persona.pkid " +
						"and c.dtaInizio <= p.cfedizione.dtaInizio and c.dtaFine >= p.cfedizione.dtaInizio), " : "'',") +
				"p.qtaAssenza,p.codUmAssenza,p.impCostipers";
		String from = "GpxDACCfpartecip p, GpxDACRaplav r left join p.valuta left join p.cfedizione left join p.cfedizione.cfcorso  left join p.cfedizione.cfcorso.cfenteerog left join p.cfedizione.cfcorso.cfenteerog.anagUnica ";
		// Each participant is paired with the employment record r that has the latest start among
		// records overlapping the edition; that record supplies the matricola. The period filters
		// keep editions that overlap the period. Example: with dtaInizio 1 March and dtaFine 31
		// March, an edition from 15 February to 5 March stays, because it ends after 1 March and
		// starts before 31 March. filtriFromMetaval runs while this string is built, after
		// addParamsBase, so its values land last in p, matching its clauses at the end.
		String where = "p.persona.enteaz.pkid =? and r.persona.pkid=p.persona.pkid " +
				"and r.dtaInizio = (select max (r1.dtaInizio) from GpxDACRaplav r1 where r1.persona.pkid=r.persona.pkid and " +
				"r1.dtaInizio <= p.cfedizione.dtaFine and r1.dtaFine>= p.cfedizione.dtaInizio)" +
				(paramsStampe.getDtaInizio() != null ? " and p.cfedizione.dtaFine>=?" : "") +
				(paramsStampe.getDtaFine() != null ? " and p.cfedizione.dtaInizio<=?" : "") +
				(paramsStampe.getSrcCfenteerogPkid() != null ? " and p.cfedizione.cfcorso.cfenteerog.pkid=?" : "") +
				(paramsStampe.getSrcCftpcorsoPkid() != null ? " and p.cfedizione.cfcorso.cftpcorso.pkid=?" : "") +
				(paramsStampe.getSrcCftemaPkid() != null ? " and p.cfedizione.cfcorso.cftema.pkid=?" : "") +
				(paramsStampe.getSrcCfcorsoPkid() != null ? " and p.cfedizione.cfcorso.pkid=?" : "") +
				(paramsStampe.getSrcCfedizionePkid() != null ? " and p.cfedizione.pkid=?" : "") +
				(paramsStampe.getSrcAnagrafeUnicaPkid() != null ? " and p.persona.anagUnica.pkid=?" : "") + this.filtriFromMetaval(session, blg, paramsStampe, p, "p.persona.pkid", "p.cfedizione.dtaInizio")
		;
		// Rows come grouped by person and, within a person, by edition start date.
		String orderBy = "p.persona.anagUnica.pkid, p.cfedizione.dtaInizio";

		CdtDACQuery query = new CdtDACQuery();
		query.setSelect(select);
		query.setFrom(from);
		query.setWhere(where);
		query.setOrderBy(orderBy);

		Object[] params = new Object[p.size()];
		params = p.toArray();
		query.setParams(params);

		// Each element comes back as an Object[] of the select's columns, which the formatting
		// step casts and reads by index.
		listwrapperDAC = createListWrapper(session,blg,query);
		listwrapperDAC = formatJsonELN_CORSIEDIZPARTECIP(paramsStampe,listwrapperDAC);
		return getELN_CORSIEDIZPARTECIPANDUNITAORGSort(paramsStampe, listwrapperDAC);

	}

	/**
	 * Adds each element of listwrapperDAC, in iteration order and without conversion, to the end
	 * of wrapperObjectList.
	 */
	protected void createListObject(List listwrapperDAC, List<Object> wrapperObjectList) {
		Iterator dacIterator = listwrapperDAC.iterator();
		while (dacIterator.hasNext()) {
			Object dac = dacIterator.next();
			Object objectWrapped=  dac;
			wrapperObjectList.add(objectWrapped);
		}
	}

	/**
	 * Sorts the whole list in place with comparators and directions built from the grid
	 * descriptors, then returns one page of it. Collections.sort is stable, so rows that are equal
	 * under the chosen comparators keep the query's order. The page is a subList view backed by
	 * the sorted list.
	 */
	private List<Object> getELN_CORSIEDIZPARTECIPANDUNITAORGSort(GpxDTOStampeControlloParams paramsStampe,
			List listwrapperDAC) {
		List<GpxDTOCorsiedizpartecipComparator> comparatorList = new ArrayList<>();
		List<String> comparatorDirList = new ArrayList<>();
		addComparatorELN_CORSIEDIZPARTECIList(paramsStampe,comparatorList,comparatorDirList);
		Collections.sort(listwrapperDAC,
				GpxDTOCorsiedizpartecipComparator.getComparator(comparatorList,comparatorDirList));

		return (List<Object>) getFORM_ImpSort(paramsStampe, listwrapperDAC);
	}

	/**
	 * Delegates to addComparator. The same comparator lists serve both participant layouts and the
	 * session report.
	 */
	private void addComparatorELN_CORSIEDIZPARTECIList(GpxDTOStampeControlloParams paramsStampe,
			List<GpxDTOCorsiedizpartecipComparator> comparatorList, List<String> comparatorDirList) {
		this.addComparator(comparatorList,comparatorDirList,paramsStampe);
	}

	private void addComparator(List<GpxDTOCorsiedizpartecipComparator> comparatorList, List<String> comparatorDirList,
			GpxDTOStampeControlloParams paramsStampe) {
		// A null getSort adds no comparator. Every matcher is tried for each descriptor, and each
		// match adds a comparator and its direction together. That keeps both lists the same
		// length and index-aligned, and descriptor order sets sort priority.
		if (paramsStampe.getDtoPaginazione().getSort() != null)
		for (CtlGridDTOSortDescriptor sort : paramsStampe.getDtoPaginazione().getSort()){
			addComparatorCodCorso(comparatorList, comparatorDirList, sort);
			addComparatorDesCorso(comparatorList, comparatorDirList, sort);
			addComparatorQtaDurataCorso(comparatorList, comparatorDirList, sort);
			addComparatorCodUnitatempo(comparatorList, comparatorDirList, sort);
			addComparatorImpCosto(comparatorList, comparatorDirList, sort);
			addComparatorDesTipocosto(comparatorList, comparatorDirList, sort);
			addComparatorDesTema(comparatorList, comparatorDirList, sort);
			addComparatorDesTipocorso(comparatorList, comparatorDirList, sort);
			addComparatorDesMetododid(comparatorList, comparatorDirList, sort);
			addComparatorNominativo(comparatorList, comparatorDirList, sort);
			addComparatorDesCommittente(comparatorList, comparatorDirList, sort);
			addComparatorCodEdizione(comparatorList, comparatorDirList, sort);
			addComparatorDesEdizione(comparatorList, comparatorDirList, sort);
			addComparatorDtaInizio(comparatorList, comparatorDirList, sort);
			addComparatorDtaFine(comparatorList, comparatorDirList, sort);
			addComparatorDenominazione(comparatorList, comparatorDirList, sort);
			addComparatorDenominazione2(comparatorList, comparatorDirList, sort);
			addComparatorNominativo2Pkid(comparatorList, comparatorDirList, sort);
			addComparatorNominativo2(comparatorList, comparatorDirList, sort);
			addComparatorNumMatricola(comparatorList, comparatorDirList, sort);
			addComparatorSesso(comparatorList, comparatorDirList, sort);
			addComparatorDataNascita(comparatorList, comparatorDirList, sort);
			addComparatorTpMetaDaVis(comparatorList, comparatorDirList, sort);
			addComparatorQtaAssenza(comparatorList, comparatorDirList, sort);
			addComparatorCodUmAssenza(comparatorList, comparatorDirList, sort);
			addComparatorImpCostipers(comparatorList, comparatorDirList, sort);
		}

	}

	/**
	 * Matches the grid field denominazione and adds DENOMINAZIONE_SORT. The field denominazione2
	 * is handled by addComparatorDenominazione, which adds DENOMINAZIONE2_SORT.
	 */
	private void addComparatorDenominazione2(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("denominazione")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DENOMINAZIONE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDenominazione(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("denominazione2")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DENOMINAZIONE2_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * As in every matcher here, the field name is compared ignoring case, and the direction string
	 * is stored exactly as the descriptor gives it. A descriptor with a null field throws
	 * NullPointerException at equalsIgnoreCase.
	 */
	private void addComparatorImpCostipers(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("ImpCostipers")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.IMP_COSTIPERS_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCodUmAssenza(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("CodUmAssenza")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.COD_UM_ASSENZA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorQtaAssenza(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("QtaAssenza")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.QTA_ASSENZA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorTpMetaDaVis(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		// Sorts the column filled by the curriculum subquery, which holds the empty string when no
		// type code was chosen.
		if(sort.getField().equalsIgnoreCase("TpMetaDaVis")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.TPMETA_DA_VIS_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDataNascita(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("DataNascita")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DATA_NASCITA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorSesso(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("Sesso")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.SESSO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNumMatricola(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("NumMatricola")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.NUM_MATRICOLA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNominativo2(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		// Nominativo2 is the participant's name, read from the person's registry record.
		if(sort.getField().equalsIgnoreCase("Nominativo2")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.NOMINATIVO2_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNominativo2Pkid(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		// Nominativo2Pkid is the participant's registry pkid, the first key of the query's order
		// by.
		if(sort.getField().equalsIgnoreCase("Nominativo2Pkid")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.NOMINATIVO2_PKID_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDtaFine(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("DtaFine")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DTA_FINE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesEdizione(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("DesEdizione")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DES_EDIZIONE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDtaInizio(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("DtaInizio")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DTA_INIZIO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCodEdizione(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("CodEdizione")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.COD_EDIZIONE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesCommittente(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("DesCommittente")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DES_COMMITTENTE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNominativo(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		// In these rows Nominativo holds the course provider's name; the participant's name sorts
		// through Nominativo2 instead.
		if(sort.getField().equalsIgnoreCase("Nominativo")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.NOMINATIVO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesMetododid(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("DesMetododid")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DES_METODODID_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesTipocorso(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("DesTipocorso")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DES_TIPOCORSO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesTema(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("DesTema")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DES_TEMA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesTipocosto(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("DesTipocosto")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DES_TIPOCOSTO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpCosto(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("ImpCosto")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.IMP_COSTO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCodUnitatempo(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("CodUnitatempo")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.COD_UNITATEMPO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorQtaDurataCorso(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("QtaDurataCorso")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.QTA_DURATA_CORSO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesCorso(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("DesCorso")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.DES_CORSO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCodCorso(List<GpxDTOCorsiedizpartecipComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if(sort.getField().equalsIgnoreCase("CodCorso")){
			comparatorList.add(GpxDTOCorsiedizpartecipComparator.COD_CORSO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Clamps both ends to the list size. With 25 rows, skip 20 and take 10 give indices 20 to 25,
	 * which is five rows; skip 40 gives 25 to 25, an empty page. A negative skip reaches subList
	 * unchanged and throws IndexOutOfBoundsException, and a null skip or take throws at intValue.
	 */
	protected List getFORM_ImpSort(GpxDTOStampeControlloParams paramsStampe, List listwrapperDAC) {
		Integer indiceIniziale= (paramsStampe.getDtoPaginazione().getSkip().intValue() <= listwrapperDAC.size() ? paramsStampe.getDtoPaginazione().getSkip().intValue() : listwrapperDAC.size());
		Integer indiceFinale = (((paramsStampe.getDtoPaginazione().getSkip().intValue() + paramsStampe.getDtoPaginazione().getTake().intValue()) <= listwrapperDAC.size()) ? paramsStampe.getDtoPaginazione().getSkip().intValue() + paramsStampe.getDtoPaginazione().getTake().intValue() : listwrapperDAC.size());
		return listwrapperDAC.subList(indiceIniziale, indiceFinale);

	}

	/**
	 * Copies each Object[] row into a DTO by position, advancing indice after every read, so the
	 * setter order must match the select's column order exactly. ELN_CORSIEDIZPARTECIP rows have
	 * 24 columns; in ELN_PARTECIPXUNITAORG rows the two unit names take positions 15 and 16 and
	 * push the rest back by two, 26 columns in all. Null values pass the casts, but a column of
	 * another type throws ClassCastException.
	 */
	private List formatJsonELN_CORSIEDIZPARTECIP
	(GpxDTOStampeControlloParams paramsStampe, List listwrapperDAC) {

		List listwrapperDAC2 = new ArrayList();
		for (int i=0; i < listwrapperDAC.size(); i++) {
			GpxDTOCorsiedizpartecip riga = new GpxDTOCorsiedizpartecip();
			Integer indice = 0;
			Object[] rigaObject = (Object[]) listwrapperDAC.get(i);
			riga.setCodCorso((String)rigaObject[indice++]);
			riga.setDesCorso((String)rigaObject[indice++]);
			riga.setQtaDurataCorso((Double)rigaObject[indice++]);
			riga.setCodUnitatempo((String)rigaObject[indice++]);
			riga.setImpCosto((Double)rigaObject[indice++]);
			riga.setDesTipocosto((String)rigaObject[indice++]);
			riga.setDesTema((String)rigaObject[indice++]);
			riga.setDesTipocorso((String)rigaObject[indice++]);
			riga.setDesMetododid((String)rigaObject[indice++]);
			riga.setNominativo((String)rigaObject[indice++]);
			riga.setDesCommittente((String)rigaObject[indice++]);
			riga.setCodEdizione((String)rigaObject[indice++]);
			riga.setDesEdizione((String)rigaObject[indice++]);
			riga.setDtaInizio((Date)rigaObject[indice++]);
			riga.setDtaFine((Date)rigaObject[indice++]);
			// the organisational-unit report carries two extra columns before the participant data
			if(paramsStampe.getCodiceStampa().equalsIgnoreCase("ELN_PARTECIPXUNITAORG")) {
				// Position 15 holds the name of the root unit (padre), and position 16 holds the
				// name of the participant's own unit.
				riga.setDenominazione((String)rigaObject[indice++]);
				riga.setDenominazione2((String)rigaObject[indice++]);
			}
			riga.setNominativo2Pkid((Long)rigaObject[indice++]);
			riga.setNominativo2((String)rigaObject[indice++]);
			riga.setNumMatricola((Integer)rigaObject[indice++]);
			riga.setSesso((Integer)rigaObject[indice++]);
			riga.setDataNascita((Date)rigaObject[indice++]);
			// Holds '' when no type code was chosen, because the select then returns the empty
			// literal in this position.
			riga.setTpMetaDaVis((String)rigaObject[indice++]);
			riga.setQtaAssenza((Double)rigaObject[indice++]);
			riga.setCodUmAssenza((String)rigaObject[indice++]);
			riga.setImpCostipers((Double)rigaObject[indice++]);

			listwrapperDAC2.add(riga);
		}
		return listwrapperDAC2;
	}

	/**
	 * Session rows have a fixed 13-column layout, so fixed indices are used. Positions 10 to 12
	 * hold the session date, the start time and the end time; the course-level cost and duration
	 * fields stay unset.
	 */
	private List formatJsonELN_PARTECIPXSESSIONE(GpxDTOStampeControlloParams paramsStampe, List listwrapperDAC) {

		List listwrapperDAC2 = new ArrayList();
		for (int i=0; i < listwrapperDAC.size(); i++) {
			GpxDTOCorsiedizpartecip riga = new GpxDTOCorsiedizpartecip();
			Object[] rigaObject = (Object[]) listwrapperDAC.get(i);
			riga.setCodCorso((String)rigaObject[0]);
			riga.setDesCorso((String)rigaObject[1]);
			riga.setCodEdizione((String)rigaObject[2]);
			riga.setDesEdizione((String)rigaObject[3]);
			riga.setNominativo2Pkid((Long)rigaObject[4]);
			riga.setNominativo2((String)rigaObject[5]);
			riga.setNumMatricola((Integer)rigaObject[6]);
			riga.setSesso((Integer)rigaObject[7]);
			riga.setDataNascita((Date)rigaObject[8]);
			riga.setTpMetaDaVis((String)rigaObject[9]);
			riga.setDtaSessione((Date)rigaObject[10]);
			riga.setDtaOrainizio((Date)rigaObject[11]);
			riga.setDtaOrafine((Date)rigaObject[12]);
			listwrapperDAC2.add(riga);
		}
		return listwrapperDAC2;
	}


	/**
	 * Runs the prepared query through readCollection and returns its list. Both checked exceptions
	 * become WebException.
	 */
	protected List createListWrapper(AutCFGUserSession session, GpxBLGStampe blg, CdtDACQuery query)
			throws WebException {
		try {
			return blg.readCollection(session, query).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Fills p in the order of the ? marks shared by the three participant queries. First comes the
	 * type code for the select subquery, then the report's entity values, then the period,
	 * provider, course-type and theme filters, and last the course, edition and person. Moving a
	 * step here without moving its clause breaks the binding.
	 */
	protected void addParamsBase(GpxDTOStampeControlloParams paramsStampe, List<Object> p) {
		if(paramsStampe.getCodTpMetaDaVis()!=null) {
			p.add(paramsStampe.getCodTpMetaDaVis());
		}
		addUlterioriParametri(p, paramsStampe);

		addParamsELN(paramsStampe, p);

		if(paramsStampe.getSrcCfcorsoPkid() != null){
			p.add(paramsStampe.getSrcCfcorsoPkid());
		}

		if(paramsStampe.getSrcCfedizionePkid() != null){
			p.add(paramsStampe.getSrcCfedizionePkid());
		}

		if(paramsStampe.getSrcAnagrafeUnicaPkid() != null){
			p.add(paramsStampe.getSrcAnagrafeUnicaPkid());
		}

	}

	/**
	 * Adds each filter that is set, in clause order: start date, end date, provider, course type,
	 * theme. The null checks here must agree with those that decide whether each clause is
	 * written.
	 */
	protected void addParamsELN(GpxDTOStampeControlloParams paramsStampe, List<Object> p) {

		if(paramsStampe.getDtaInizio() != null){
			p.add(paramsStampe.getDtaInizio());
		}

		if(paramsStampe.getDtaFine() != null){
			p.add(paramsStampe.getDtaFine());
		}

		if(paramsStampe.getSrcCfenteerogPkid() != null){
			p.add(paramsStampe.getSrcCfenteerogPkid());
		}

		if(paramsStampe.getSrcCftpcorsoPkid() != null){
			p.add(paramsStampe.getSrcCftpcorsoPkid());
		}

		if(paramsStampe.getSrcCftemaPkid() != null){
			p.add(paramsStampe.getSrcCftemaPkid());
		}
	}

	/**
	 * Supplies the values for the first placeholders of each where clause. ELN_CORSIEDIZPARTECIP,
	 * ELN_CORSI and ELN_PARTECIPXSESSIONE take only the entity id. ELN_PARTECIPXUNITAORG takes the
	 * entity id, true for a.flgInforza, and a far date that coalesce uses as the end of an open
	 * assignment. Any other code adds nothing.
	 */
	private void addUlterioriParametri(List<Object> p, GpxDTOStampeControlloParams paramsStampe) {
		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("ELN_CORSIEDIZPARTECIP") ||
				paramsStampe.getCodiceStampa().equalsIgnoreCase("ELN_CORSI") ||
						paramsStampe.getCodiceStampa().equalsIgnoreCase("ELN_PARTECIPXSESSIONE")) {
			p.add(paramsStampe.getIdEnteaz());

		}

		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("ELN_PARTECIPXUNITAORG")) {
			// When dataFin is null, the assignment counts as ending on 31/12/2999, so it covers
			// any edition end date.
			Date dtaMax = CmnDateUtil.stringToDate("31/12/2999", "dd/MM/yyyy");
			p.add(paramsStampe.getIdEnteaz());
			p.add(true);
			p.add(dtaMax);
		}
	}

	/**
	 * Participant report grouped by organisational unit. Besides the employment record, each row
	 * joins the participant's unit assignment and the root unit above that unit.
	 */
	private List<Object> getELN_PARTECIPXUNITAORG(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams paramsStampe, List listwrapperDAC ) throws WebException, RemoteException, SagaException {
		List<Object>  p = new ArrayList<>();

		addParamsBase(paramsStampe, p);

		CdtDACQuery query = new CdtDACQuery();
		// Same columns as the edition report, with the root unit's name and the participant's unit
		// name inserted after the edition end date, 26 in all. Here the curriculum subquery checks
		// validity on the employment record's start date rather than on the edition's start.
		query.setSelect("p.cfedizione.cfcorso.codCorso,p.cfedizione.cfcorso.desCorso,p.cfedizione.cfcorso.qtaDurataCorso," +
				"p.cfedizione.cfcorso.codUnitatempo,p.cfedizione.cfcorso.impCosto,p.cfedizione.cfcorso.desTipocosto," +
				"p.cfedizione.cfcorso.cftema.desTema,p.cfedizione.cfcorso.cftpcorso.desTipocorso," +
				"p.cfedizione.cfcorso.cfmtddid.desMetododid,p.cfedizione.cfcorso.cfenteerog.anagUnica.nominativo," +
				"p.cfedizione.cfcorso.desCommittente,p.cfedizione.codEdizione,p.cfedizione.desEdizione," +
				"p.cfedizione.dtaInizio,p.cfedizione.dtaFine, padre.denominazione,a.organigramma.denominazione," +
				"p.persona.anagUnica.pkid,p.persona.anagUnica.nominativo,r.numMatricola, p.persona.anagUnica.sesso, p.persona.anagUnica.dataNascita," +

				(paramsStampe.getCodTpMetaDaVis()!=null ? "(select max(c.metaval.desVallst) from GpxDACCurriculum c where c.tpmeta.codTpmeta = ? and " +
						"p.persona.pkid=c.persona.pkid and c.dtaInizio <= r.dtaInizio and c.dtaFine >= r.dtaInizio), " : "'',") +


				"p.qtaAssenza,p.codUmAssenza,p.impCostipers");
		query.setFrom("GpxDACCfpartecip p, GpxDACAddetti a, OrgDACOrganigramma padre, GpxDACRaplav r "+
				" left join p.valuta left join p.cfedizione left join p.cfedizione.cfcorso " +
				" left join p.cfedizione.cfcorso.cfenteerog left join p.cfedizione.cfcorso.cfenteerog.anagUnica");
		// The assignment a is the one with the latest start on or before the edition end whose end
		// (31/12/2999 if empty) is on or after that date. padre is the unit with no parent whose
		// left and right indexes enclose those of a's unit and whose dataIni matches, which makes
		// it the top of the nested-set tree holding that unit. Placeholders run: entity,
		// flgInforza, coalesce date, then the shared filters.
		query.setWhere("p.persona.enteaz.pkid = ? and a.flgInforza= ? and a.dipendente.pkid = p.persona.anagUnica.pkid "+
				"and a.dataIni = (select max (a1.dataIni) from GpxDACAddetti a1 where a.dipendente.pkid = a1.dipendente.pkid" +
				" and  a1.dataIni <= p.cfedizione.dtaFine and coalesce(a1.dataFin,?) >= p.cfedizione.dtaFine ) "+
				"and  padre.organigrammaPadre.pkid is null and padre.indexLeft <= a.organigramma.indexLeft " +
				"and  padre.indexRight >= a.organigramma.indexRight and padre.dataIni = a.organigramma.dataIni and " +
				"r.persona.pkid=p.persona.pkid and r.dtaInizio = (select max (r1.dtaInizio) from GpxDACRaplav r1 where " +
				"r1.persona.pkid=r.persona.pkid and r1.dtaInizio <= p.cfedizione.dtaFine and r1.dtaFine>= p.cfedizione.dtaInizio)" +
				(paramsStampe.getDtaInizio() != null ? " and p.cfedizione.dtaFine>=?" : "") +
				(paramsStampe.getDtaFine() != null ? " and p.cfedizione.dtaInizio<=?" : "") +
				(paramsStampe.getSrcCfenteerogPkid() != null ? " and p.cfedizione.cfcorso.cfenteerog.pkid=?" : "") +
				(paramsStampe.getSrcCftpcorsoPkid() != null ? " and p.cfedizione.cfcorso.cftpcorso.pkid=?" : "") +
				(paramsStampe.getSrcCftemaPkid() != null ? " and p.cfedizione.cfcorso.cftema.pkid=?" : "") +
				(paramsStampe.getSrcCfcorsoPkid() != null ? " and p.cfedizione.cfcorso.pkid=?" : "") +
				(paramsStampe.getSrcCfedizionePkid() != null ? " and p.cfedizione.pkid=?" : "") +
				(paramsStampe.getSrcAnagrafeUnicaPkid() != null ? " and p.persona.anagUnica.pkid=?" : "") +
				this.filtriFromMetaval(session, blg, paramsStampe, p, "p.persona.pkid", "p.cfedizione.dtaInizio")
		);

		query.setOrderBy("p.persona.anagUnica.pkid, p.cfedizione.dtaInizio");

		query.setParams(p.toArray());

		listwrapperDAC = createListWrapper(session,blg,query);
		listwrapperDAC = formatJsonELN_CORSIEDIZPARTECIP(paramsStampe,listwrapperDAC);
		return getELN_CORSIEDIZPARTECIPANDUNITAORGSort(paramsStampe, listwrapperDAC);

	}

	/**
	 * Reads the VoxTass730 rows for the given elaborations, entity and group. It sorts them, takes
	 * the skip/take page with the same clamping as getFORM_ImpSort and maps that page to DTOs.
	 */
	private List<Object> getELN_CORSI(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams paramsStampe) throws WebException {
		try {
			List<Long> elabList = paramsStampe.getIdElabPkid();
			List<GpxDACVoxTass730> rimbTrattList = blg.leggiVoxTass730(session, elabList, paramsStampe.getIdEnteaz(),
					paramsStampe.getIdGrppers());
			// The bounds are computed before sorting, which is sound because sorting does not
			// change the list size.
			Integer indiceIniziale = (paramsStampe.getDtoPaginazione().getSkip().intValue() <= rimbTrattList.size() ? paramsStampe.getDtoPaginazione().getSkip().intValue() : rimbTrattList.size());
			Integer indiceFinale = (((paramsStampe.getDtoPaginazione().getSkip().intValue() + paramsStampe.getDtoPaginazione().getTake().intValue()) <= rimbTrattList.size()) ? paramsStampe.getDtoPaginazione().getSkip().intValue() + paramsStampe.getDtoPaginazione().getTake().intValue() : rimbTrattList.size());
			List<GpxDTOVoxTass730Comparator> comparatorList = new ArrayList<>();
			List<String> comparatorDirList = new ArrayList<>();
			// Both lists are empty, so getComparator receives no sort fields or directions.
			Collections.sort(rimbTrattList, GpxDTOVoxTass730Comparator.getComparator(comparatorList, comparatorDirList));
			List dacListInpaginato = rimbTrattList.subList(indiceIniziale, indiceFinale);
			GpxVoxTass730Mapper mapper = Mappers.getMapper(GpxVoxTass730Mapper.class);
			List dtoList = mapper.toDTO(dacListInpaginato);
			return dtoList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Participant-by-session report. It yields one row per participation and per session of the
	 * same edition, paged in memory like the other participant reports.
	 */
	private List<Object> getELN_PARTECIPXSESSIONE(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams paramsStampe, List listwrapperDAC) throws WebException, RemoteException, SagaException {
		List<Object>  p = new ArrayList<>();

		addParamsBase(paramsStampe, p);

		// The session values are added after addParamsBase's values because their clauses follow
		// the person filter in the where text. filtriFromMetaval then adds its values during
		// string building, after these.
		if(paramsStampe.getDtaInizioSess() != null){
			p.add(paramsStampe.getDtaInizioSess());
		}

		if(paramsStampe.getDtaFineSess() != null){
			p.add(paramsStampe.getDtaFineSess());
		}

		if(paramsStampe.getCodTipoSess() != null){
			p.add(paramsStampe.getCodTipoSess());
		}

		CdtDACQuery query = new CdtDACQuery();
		query.setSelect("p.cfedizione.cfcorso.codCorso,p.cfedizione.cfcorso.desCorso, p.cfedizione.codEdizione," +
				"p.cfedizione.desEdizione,p.persona.anagUnica.pkid, p.persona.anagUnica.nominativo, r.numMatricola, " +
				" p.persona.anagUnica.sesso,  p.persona.anagUnica.dataNascita," +

				(paramsStampe.getCodTpMetaDaVis()!=null ? "(select max(c.metaval.desVallst) from GpxDACCurriculum c where c.tpmeta.codTpmeta = ? and " +
						"p.persona.pkid=c.persona.pkid and c.dtaInizio <= r.dtaInizio and c.dtaFine >= r.dtaInizio), " : "'',") +
				"s.dtaSessione, s.dtaOrainizio, s.dtaOrafine");
		query.setFrom("GpxDACCfpartecip p, GpxDACCfsessxediz s, GpxDACRaplav r ");
		// The employment record chosen is the latest one overlapping the session date, so the
		// matricola follows the session rather than the edition. The period filters still test the
		// edition dates. dtaInizioSess and dtaFineSess bound the session date inclusively, and
		// codTipoSess must match by equality.
		query.setWhere("p.persona.enteaz.pkid =? and p.cfedizione.pkid=s.cfedizione.pkid and " +
				" r.persona.pkid=p.persona.pkid " +
				"and r.dtaInizio = (select max (r1.dtaInizio) from GpxDACRaplav r1 where r1.persona.pkid=r.persona.pkid and " +
				"r1.dtaInizio <= s.dtaSessione and r1.dtaFine>= s.dtaSessione)" +
				(paramsStampe.getDtaInizio() != null ? " and p.cfedizione.dtaFine>=?" : "") +
				(paramsStampe.getDtaFine() != null ? " and p.cfedizione.dtaInizio<=?" : "") +
				(paramsStampe.getSrcCfenteerogPkid() != null ? " and p.cfedizione.cfcorso.cfenteerog.pkid=?" : "") +
				(paramsStampe.getSrcCftpcorsoPkid() != null ? " and p.cfedizione.cfcorso.cftpcorso.pkid=?" : "") +
				(paramsStampe.getSrcCftemaPkid() != null ? " and p.cfedizione.cfcorso.cftema.pkid=?" : "") +
				(paramsStampe.getSrcCfcorsoPkid() != null ? " and p.cfedizione.cfcorso.pkid=?" : "") +
				(paramsStampe.getSrcCfedizionePkid() != null ? " and p.cfedizione.pkid=?" : "")+
				(paramsStampe.getSrcAnagrafeUnicaPkid() != null ? " and p.persona.anagUnica.pkid=?" : "") +
				(paramsStampe.getDtaInizioSess() != null ? " and s.dtaSessione>=?" : "") +
				(paramsStampe.getDtaFineSess() != null ? " and s.dtaSessione<=?" : "") +
				(paramsStampe.getCodTipoSess() != null ? " and s.codTipoSess=?" : "") +
				this.filtriFromMetaval(session, blg, paramsStampe, p, "p.persona.pkid", "p.cfedizione.dtaInizio")
		);
		// Rows are ordered by person, then by session date, start time and end time.
		query.setOrderBy("p.persona.anagUnica.pkid, s.dtaSessione, s.dtaOrainizio, s.dtaOrafine");

		query.setParams(p.toArray());

		listwrapperDAC = createListWrapper(session,blg,query);
		listwrapperDAC = formatJsonELN_PARTECIPXSESSIONE(paramsStampe,listwrapperDAC);
		return getELN_CORSIEDIZPARTECIPANDUNITAORGSort(paramsStampe, listwrapperDAC);
	}

	/**
	 * Uses the default order when the grid sends no descriptors, an empty array, or none that
	 * sortPresente accepts. Because && binds before ||, the middle test reads as "not null and
	 * empty". Otherwise generaSort writes the order by from the descriptors. The returned builder
	 * may be a new object, so callers must use the return value.
	 */
	protected StringBuilder generaOrderBy(GpxDTOStampeControlloParams paramsStampe,
			StringBuilder buffer, String orderBy) {
		if(paramsStampe.getDtoPaginazione().getSort() == null || paramsStampe.getDtoPaginazione().getSort() != null && paramsStampe.getDtoPaginazione().getSort().length == 0 || !sortPresente(paramsStampe)){
			buffer.append(orderBy);
			return buffer;
		}else{
			buffer = generaSort(paramsStampe, buffer, orderBy);
			return buffer;
		}
	}

	/**
	 * VOCI_RIPROP and RIEP_IMPORT give true only when every descriptor names a field in that
	 * report's list; the first unknown field returns false. ELN_CORSI gives true when
	 * sortELN_CORSI maps at least one descriptor; the others are left out. Any other report code
	 * returns false.
	 */
	private boolean sortPresente(GpxDTOStampeControlloParams paramsStampe) {
		// getSort is not null when this runs, since it is reached only after generaOrderBy's first
		// test.
		Boolean esisteSort = false;
		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("VOCI_RIPROP")){
			for (CtlGridDTOSortDescriptor element: paramsStampe.getDtoPaginazione().getSort()) {
				esisteSort =  element.getField().equalsIgnoreCase("desVoce") ||
						element.getField().equalsIgnoreCase("dipendente") ||
						element.getField().equalsIgnoreCase("impOrig") ||
						element.getField().equalsIgnoreCase("impVox") ||
						element.getField().equalsIgnoreCase("desStatoCed");
				if(!esisteSort) return esisteSort;
			}
		}
		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("RIEP_IMPORT")){
			for (CtlGridDTOSortDescriptor element: paramsStampe.getDtoPaginazione().getSort()) {
				esisteSort =  element.getField().equalsIgnoreCase("qtaAnno") ||
						element.getField().equalsIgnoreCase("dipendente") ||
						element.getField().equalsIgnoreCase("tipoMod") ||
						element.getField().equalsIgnoreCase("impRimborsoLuglio") ||
						element.getField().equalsIgnoreCase("impCreditoluglio") ||
						element.getField().equalsIgnoreCase("imp2acconto") ||
						element.getField().equalsIgnoreCase("qtaRate");
				if(!esisteSort) return esisteSort;
			}
		}
		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("ELN_CORSI")){
			// A scratch builder lets sortELN_CORSI run without touching the query text. Any
			// appended text means at least one descriptor mapped with asc or desc.
			StringBuilder sort = new StringBuilder();
			sortELN_CORSI(paramsStampe, sort);
			esisteSort = sort.length() > 0;
		}
		return esisteSort;
	}

	/**
	 * Appends " order by " and then each accepted field as "path dir , ". For codCorso desc the
	 * buffer holds " order by  c.codCorso desc , ", which the trim below turns into " order by
	 * c.codCorso desc ".
	 */
	protected StringBuilder generaSort(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, String order) {
		String orderBy = " order by ";
		buffer.append(orderBy);


		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("ELN_CORSI")){
			sortELN_CORSI(paramsStampe, buffer);
		}
		// drop the trailing separator left by the last sort field
		String result =  buffer.toString().substring(0,buffer.toString().length() - 2);
		// A fresh builder holding the trimmed text is returned, while the caller's builder keeps
		// the untrimmed appends.
		buffer = new StringBuilder();
		buffer.append(result);
		return buffer;
	}

	/**
	 * Maps grid field names to paths on alias c, the course of the ELN_CORSI query. Every campo
	 * is tried for each descriptor, so descriptor order sets priority.
	 */
	protected void sortELN_CORSI(GpxDTOStampeControlloParams paramsStampe,
			StringBuilder buffer) {
		Boolean isSortato = false;
		// A descriptor array naming a field twice adds that field twice, and an unmapped name adds
		// nothing.
		for (CtlGridDTOSortDescriptor element: paramsStampe.getDtoPaginazione().getSort()) {
			// The first eight mappings sort by the related entity's asString property rather than
			// by a column of the course.
			isSortato = sortCampo("enteaz", "c.enteaz.asString", buffer, element, isSortato);
			isSortato = sortCampo("tpprovv", "c.tpprovv.asString", buffer, element, isSortato);
			isSortato = sortCampo("cfenteerog", "c.cfenteerog.asString", buffer, element, isSortato);
			isSortato = sortCampo("cftpcorso", "c.cftpcorso.asString", buffer, element, isSortato);
			isSortato = sortCampo("cfmtddid", "c.cfmtddid.asString", buffer, element, isSortato);
			isSortato = sortCampo("cftema", "c.cftema.asString", buffer, element, isSortato);
			isSortato = sortCampo("valuta", "c.valuta.asString", buffer, element, isSortato);
			isSortato = sortCampo("valprogetto", "c.valprogetto.asString", buffer, element, isSortato);
			isSortato = sortCampo("codNumprovv", "c.codNumprovv", buffer, element, isSortato);
			isSortato = sortCampo("dtaProvv", "c.dtaProvv", buffer, element, isSortato);
			isSortato = sortCampo("desOggprovv", "c.desOggprovv", buffer, element, isSortato);
			isSortato = sortCampo("codCorso", "c.codCorso", buffer, element, isSortato);
			isSortato = sortCampo("desCorso", "c.desCorso", buffer, element, isSortato);
			isSortato = sortCampo("codUnitatempo", "c.codUnitatempo", buffer, element, isSortato);
			isSortato = sortCampo("qtaDurataCorso", "c.qtaDurataCorso", buffer, element, isSortato);
			isSortato = sortCampo("qtaPartecmedio", "c.qtaPartecmedio", buffer, element, isSortato);
			isSortato = sortCampo("impCosto", "c.impCosto", buffer, element, isSortato);
			isSortato = sortCampo("desTipocosto", "c.desTipocosto", buffer, element, isSortato);
			isSortato = sortCampo("flgTutorship", "c.flgTutorship", buffer, element, isSortato);
			isSortato = sortCampo("flgAttivo", "c.flgAttivo", buffer, element, isSortato);
			isSortato = sortCampo("flgAttestato", "c.flgAttestato", buffer, element, isSortato);
			isSortato = sortCampo("desCommittente", "c.desCommittente", buffer, element, isSortato);
			isSortato = sortCampo("desPrereq", "c.desPrereq", buffer, element, isSortato);
			isSortato = sortCampo("desObiettivi", "c.desObiettivi", buffer, element, isSortato);
			isSortato = sortCampo("desAttrezzature", "c.desAttrezzature", buffer, element, isSortato);
			isSortato = sortCampo("qtaEdizeffet", "c.qtaEdizeffet", buffer, element, isSortato);
			isSortato = sortCampo("qtaEdizprev", "c.qtaEdizprev", buffer, element, isSortato);
			isSortato = sortCampo("codStato", "c.codStato", buffer, element, isSortato);
			isSortato = sortCampo("flgInterno", "c.flgInterno", buffer, element, isSortato);
			isSortato = sortCampo("qtaAnnopf", "c.qtaAnnopf", buffer, element, isSortato);
			isSortato = sortCampo("flgScadenziario", "c.flgScadenziario", buffer, element, isSortato);
			isSortato = sortCampo("qtaMesiScadenza", "c.qtaMesiScadenza", buffer, element, isSortato);
			isSortato = sortCampo("qtaProgr", "c.qtaProgr", buffer, element, isSortato);
			isSortato = sortCampo("qtaProgranno", "c.qtaProgranno", buffer, element, isSortato);
			isSortato = sortCampo("qtaAnno", "c.qtaAnno", buffer, element, isSortato);
		}
	}

	/**
	 * Appends " path dir , " only when the field matches ignoring case and dir, once trimmed, is
	 * asc or desc in any case. For example, "DESC " on codCorso appends " c.codCorso desc , ". A
	 * match with a null or other direction appends nothing and returns isSortato unchanged, as a
	 * non-match does.
	 */
	protected boolean sortCampo(String campo, String campoSort, StringBuilder buffer, CtlGridDTOSortDescriptor element, Boolean isSortato) {
		if(campo.equalsIgnoreCase(element.getField())){
			String dir = element.getDir();
			if(dir!=null && ("asc".equalsIgnoreCase(dir.trim()) || "desc".equalsIgnoreCase(dir.trim()))){
				buffer.append(" ").append(campoSort).append(" ").append(dir.trim().toLowerCase()).append(" , ");
				return true;
			}
		}
		return isSortato;
	}


	/**
	 * Builds one curriculum "exists" filter per group of metavalues sharing the same type,
	 * appending the type code and the metavalue ids to parInput in placeholder order.
	 */
	private String filtriFromMetaval(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams param,
			List parInput, String wherePersona, String whereDatarif) throws RemoteException, SagaException {
		// Starts as a single space, so with no metavalues the caller appends only " " to its where
		// clause.
		String whereMetaval = " ";
		if (param.getMetavalList() != null && param.getMetavalList().size() > 0) {
			List<GpxDTOStampeFormazioneMetavalParams> righeMetaval = param.getMetavalList();
			// The in-place sort by type pkid puts rows of the same type next to each other, and it
			// leaves the caller's list reordered.
			Collections.sort(righeMetaval, new GpxStampeFormazioneConnector.tpmetaComparator());
			// The value 9999 marks that no group has started yet, so the first row adds its id
			// without flushing a group.
			String codTpMetaPrec = "9999";
			List parXTpmeta = new ArrayList<Long>();
			for (int nrigheMetaval = 0; nrigheMetaval < righeMetaval.size(); nrigheMetaval++) {
				GpxDTOStampeFormazioneMetavalParams metaval = righeMetaval.get(nrigheMetaval);
				GpxDACTpmeta tpmeta = new GpxDACTpmeta();
				// Each row costs one read to fetch its type; grouping then compares type codes,
				// not pkids.
				tpmeta = (GpxDACTpmeta)blg.read(session,tpmeta,metaval.getTpMetaPkid());
				String codTpMeta = tpmeta.getCodTpmeta();
				// Example: rows sorted as (code A, id 10), (A, 11), (B, 20). Ids 10 and 11 collect
				// under A. At B, the A group is flushed as one exists clause with "in (?,?)" and
				// A, 10, 11 go to parInput; then 20 starts group B, which the check after the loop
				// flushes. Groups are joined with and, and values within a group with in, so a
				// person needs a matching value of each chosen type.
				if (codTpMetaPrec.equals(codTpMeta)) {
					parXTpmeta.add(metaval.getMetavalPkid());
				}else {
					if (codTpMetaPrec.equals("9999")) {
						parXTpmeta.add(metaval.getMetavalPkid());
					}else {
						// The curriculum entry must belong to the row's person and be valid on
						// whereDatarif. The type code and every id bind through ? marks, while
						// wherePersona and whereDatarif are path expressions inserted as text.
						whereMetaval = whereMetaval + " and exists ( select c from GpxDACCurriculum c where c.persona.pkid = " + wherePersona+ " and " +
								"c.tpmeta.codTpmeta = ? and "+" c.dtaInizio <= " + whereDatarif + " and c.dtaFine >= " + whereDatarif + " and c.metaval.pkid in ( " +
								CdtUtils.buildQuestionMark(parXTpmeta.size()) +" ) ) ";
						parInput.add(codTpMetaPrec);
						parInput.addAll(parXTpmeta);
						parXTpmeta.clear();
						parXTpmeta.add(metaval.getMetavalPkid());
					}
					codTpMetaPrec = codTpMeta;
				}

			}

			// Flushes the group still open when the loop ends, adding its clause and its values
			// after those of earlier groups.
			if (parXTpmeta.size()>0 && !codTpMetaPrec.equals("9999")) {
				whereMetaval = whereMetaval + " and exists ( select c from GpxDACCurriculum c where c.persona.pkid = " + wherePersona+ " and " +
						"c.tpmeta.codTpmeta = ? and "+" c.dtaInizio <= " + whereDatarif + " and c.dtaFine >= " + whereDatarif + " and c.metaval.pkid in ( " +
						CdtUtils.buildQuestionMark(parXTpmeta.size()) +" ) ) ";
				parInput.add(codTpMetaPrec);
				parInput.addAll(parXTpmeta);
			}
		}
		return whereMetaval;
	}

	/**
	 * Raw comparator used by filtriFromMetaval so that metavalue rows of the same type are
	 * adjacent before grouping.
	 */
	private static class tpmetaComparator  implements Comparator {

		/**
		 * Orders by type pkid. Both arguments are cast to GpxDTOStampeFormazioneMetavalParams, and
		 * a null pkid throws.
		 */
		@Override
		public int compare(Object o1, Object o2) {
			GpxDTOStampeFormazioneMetavalParams w1 = (GpxDTOStampeFormazioneMetavalParams) o1;
			GpxDTOStampeFormazioneMetavalParams w2 = (GpxDTOStampeFormazioneMetavalParams) o2;

			return Long.compare(w1.getTpMetaPkid(), w2.getTpMetaPkid());
		}
	}

	/**
	 * Gives the list size, or 0 for a null list.
	 */
	private Integer calcolaDimensione(List listwrapperDAC) {
		if(listwrapperDAC == null) return 0;
		return listwrapperDAC.size();
	}

	/**
	 * Uses the session from SessionProvider and the GpxBLGTabBase bean rather than the report
	 * bean. Returns the pkid of every course of the given entity.
	 */
	public List<Long> getCfCorsoPkidList(Long idEnte) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<Long> list = new ArrayList<Long>();
			String auxQuery = "select a.pkid from  GpxDACCfcorso a where a.enteaz.pkid=?";
			Object[] params = { idEnte };

			list = blg.readCollection(session, auxQuery, params).getList();
			return list;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * idCfcorso -1 selects the editions of all the entity's courses; any other value selects that
	 * course's editions, and idEnte is then not bound. The comparison unboxes idCfcorso, so a null
	 * value throws NullPointerException.
	 */
	public List<Long> getCfedizionePkidList(Long idEnte,Long idCfcorso) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<Long> list;
			String auxQuery = null;
			List<Object> params = new ArrayList<>();
			if (idCfcorso == -1) {
				params.add(idEnte);
				auxQuery = "select a.pkid from GpxDACCfedizione a where a.cfcorso.enteaz.pkid = ?";
			} else {
				auxQuery = "select a.pkid from GpxDACCfedizione a  where a.cfcorso.pkid = ?";
				params.add(idCfcorso);
			}

			list = blg.readCollection(session, auxQuery, params.toArray()).getList();
			return list;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns one id per participation row with no distinct, so a person with several
	 * participations appears several times.
	 */
	public List<Long> getAnagrafeUnicaPkidList(Long idEnte) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<Long> list = new ArrayList<Long>();
			String auxQuery = "select a.persona.anagUnica.pkid from GpxDACCfpartecip  a where a.persona.enteaz.pkid =?";
			Object[] params = { idEnte };

			list = blg.readCollection(session, auxQuery, params).getList();
			return list;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the metadata types linked from tree nodes that pass the bound filters, sorted by
	 * description and mapped to CdtDTOPkLite. A type reached through several nodes can appear more
	 * than once.
	 */
	public List<CdtDTOPkLite> getTpmeta() throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACTpmeta> list = new ArrayList<>();
			String auxQuery = "select fit2.fascinfo.tpmeta from GpxDACFascinfotree fit2  where fit2.flgVisibile = ? and fit2.fascinfo.tpmeta.flgFreeval=? and fit2.codDett = ?  and fit2.fascinfo.tpmeta.codTpmeta <> ? order by fit2.fascinfo.tpmeta.desTpmeta";
			// Values bind in the order of the ? marks: flgVisibile, flgFreeval, codDett, then the
			// excluded codTpmeta.
			Object[] params = { true, false, "I", "ISCPREV" };
			list = blg.readCollection(session, auxQuery, params).getList();
			return CdtMapper.toCdtDTOPkLite(list);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Resolves the pkid to its type code and returns the pkids of metavalues of every type that
	 * carries that code.
	 */
	public List<Long> getPkidTpmetaList(Long pkidTpmeta) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACTpmeta tpmeta = new GpxDACTpmeta();
			tpmeta = (GpxDACTpmeta)blg.read(session, tpmeta, pkidTpmeta);

			List<Long> list = new ArrayList<Long>();
			String SQL = "select dac.pkid from GpxDACMetaval dac where dac.tpmeta.codTpmeta = ? ";
			Object[] params = { tpmeta.getCodTpmeta() };

			list = blg.readCollection(session, SQL, params).getList();

			return list;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
