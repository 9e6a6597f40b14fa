/*
 * Serves the rows of a cedolone grid and the list of tpmeta columns that grid can show, built on
 * GpxStampeControlloConnector. leggiDati and count each look up a GpxBLGCedolone bean and fetch
 * rows with leggiCedoloneRiep1 from the same GpxDTOStampeControlloParams. Rows are sorted in
 * memory by comparators chosen from the grid's sort descriptors; leggiDati then cuts one page by
 * skip and take, while count returns the size of the whole list. riempiCombo reads the CEDOLONE
 * info record of an enteaz, resolves the tpmeta ids listed in it, then reads the other tpmeta used
 * by the group, and returns both sets as DTOs. No state is kept between calls, and checked
 * exceptions from the bean become WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxTpmetaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolone;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxCedoloneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCedolone;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACWrapperVisCedolone;
import it.saga.pubblici.personale.impl.GpxBLGCedolone;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Overrides leggiDati from GpxStampeControlloConnector and adds count and riempiCombo; every
 * private helper works only on values its caller passes in.
 */
public class GpxStampeCedoloneConnector extends GpxStampeControlloConnector {

	public GpxStampeCedoloneConnector(Class<GpxBLGCedolone> ejbClass, Class<GpxDTOCedolone> dtoClass, Class<GpxDACCedolone> dacClass, Class<GpxCedoloneMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, mapper);
	}
	
	/**
	 * Builds a new GpxTpmetaConnector on each call; it is used only to reach the GpxTpmetaMapper
	 * that turns GpxDACTpmeta entities into GpxDTOTpmeta.
	 */
	private GpxTpmetaConnector getTpmetaConnector() throws WebException {
		return new GpxTpmetaConnector(GpxBLGMetaCurr.class, GpxDTOTpmeta.class, GpxDACTpmeta.class, GpxTpmetaMapper.class);
	}
	
	/**
	 * Returns one sorted page of rows. A SagaException from the bean lookup is turned into a
	 * WebException here, while getGriglia handles the exceptions of its own calls.
	 */
	@Override
	public List leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException {
		try {
			GpxBLGCedolone blgCedolone = (GpxBLGCedolone) CdtBeanBuilder.getBlg(GpxBLGCedolone.class);
			return getGriglia(session, blgCedolone, params);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the total row count for the same parameters, which a caller pairs with leggiDati to
	 * page through the grid; it fetches the full list again instead of counting a page.
	 */
	public Integer count(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException {
		try {
			GpxBLGCedolone blgCedolone = (GpxBLGCedolone) CdtBeanBuilder.getBlg(GpxBLGCedolone.class);
			return getGrigliaCount(session, blgCedolone, params);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	private List getGriglia(AutCFGUserSession session, GpxBLGCedolone blgCedolone, GpxDTOStampeControlloParams params) throws WebException { 
		// leggiCedoloneRiep1 takes a Boolean[], so the flag list is copied into an array of the
		// same size; an empty list gives an empty array.
		Boolean[] FlgCalcoloGruppiArray = new Boolean[params.getFlgCalcoloGruppiList().size()];
		params.getFlgCalcoloGruppiList().toArray(FlgCalcoloGruppiArray);
		
		try {
			// The codTpmeta list is wrapped as the only element of an outer list, so the call
			// receives a list that holds one list.
			List<GpxDACWrapperVisCedolone> cedoloneList = 
			blgCedolone.leggiCedoloneRiep1(session, FlgCalcoloGruppiArray, params.getGrpCedolone(), params.getAnno(), 
				Arrays.asList(new List[] {params.getCodTpmeta()}));
			
			// comparatorList and comparatorDirList are parallel lists: entry i of the first is a
			// comparator and entry i of the second is the direction string from the same sort
			// descriptor. Both lists go to getComparator together.
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList = new ArrayList<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator>();
			List<String> comparatorDirList = new ArrayList<String>();
			addComparatorList(params, comparatorList, comparatorDirList);
		    
		    // Rendo ordinata la lista tramite quanto definito sopra
		    Collections.sort(cedoloneList, GpxDTOWrapperVisCedoloneComparator.getComparator(comparatorList, comparatorDirList));
		    
		    // Both bounds are clamped to the list size so that subList never gets an index past
		    // the end. Example: with 25 rows, skip 20 and take 10 give start 20 and end min(30,
		    // 25) = 25, so five rows; skip 30 gives start 25 and end 25, so an empty page.
		    Integer indiceIniziale = (params.getDtoPaginazione().getSkip().intValue()<=cedoloneList.size() ? params.getDtoPaginazione().getSkip().intValue(): cedoloneList.size());
			Integer indiceFinale = (params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue()<=cedoloneList.size()? 
					params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue(): cedoloneList.size());
		    // subList returns a view backed by cedoloneList, not a copy, so the page keeps the
		    // sorted order and shares its elements.
		    return cedoloneList.subList(indiceIniziale, indiceFinale);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Runs the same fetch with the same arguments as getGriglia and builds the same comparator
	 * set, then returns the size of the unpaged list, so the count matches the rows that
	 * getGriglia pages through for equal parameters.
	 */
	private Integer getGrigliaCount(AutCFGUserSession session, GpxBLGCedolone blgCedolone, GpxDTOStampeControlloParams params) throws WebException {
		Boolean[] FlgCalcoloGruppiArray = new Boolean[params.getFlgCalcoloGruppiList().size()];
		params.getFlgCalcoloGruppiList().toArray(FlgCalcoloGruppiArray);
		
		try {
			List<GpxDACWrapperVisCedolone> cedoloneList = 
			blgCedolone.leggiCedoloneRiep1(session, FlgCalcoloGruppiArray, params.getGrpCedolone(), params.getAnno(), 
				Arrays.asList(new List[] {params.getCodTpmeta()}));
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList = new ArrayList<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator>();
			List<String> comparatorDirList = new ArrayList<String>();
			addComparatorList(params, comparatorList, comparatorDirList);			
		    Collections.sort(cedoloneList, GpxDTOWrapperVisCedoloneComparator.getComparator(comparatorList, comparatorDirList));
		    return cedoloneList.size();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Turns each sort descriptor, in the order given, into at most one comparator and its
	 * direction. Each helper compares the descriptor's field with its own literal, ignoring case,
	 * and all literals differ, so a descriptor matches at most one helper; a field that matches
	 * none adds nothing and does not affect sorting. Example: descriptors nominativo with
	 * direction d1 and costoEnte with d2 give comparators NOMINATIVO_SORT, COSTO_ENTE_SORT and
	 * directions d1, d2.
	 */
	private void addComparatorList(GpxDTOStampeControlloParams params, List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator>
			comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
			// The order of the calls in this loop body does not change the result, because only
			// the helper whose literal matches appends anything.
			addComparatorAltraTpmeta3(comparatorList, comparatorDirList, sort);
			
			addComparatorCompetenzaCE(comparatorList, comparatorDirList, sort);
			
			addComparatorAltraTpmeta1(comparatorList, comparatorDirList, sort);
			
			addComparatorAltraTpmeta2(comparatorList, comparatorDirList, sort);
			
			addComparatorAnagUnica(comparatorList, comparatorDirList, sort);

			addComparatorAltriOneriNC(comparatorList, comparatorDirList, sort);
			
			addComparatorCostoEnte(comparatorList, comparatorDirList, sort);
			
			addComparatorAltriOneriCE(comparatorList, comparatorDirList, sort);
			
			addComparatorAltriOneriSoloCE(comparatorList, comparatorDirList, sort);
			
			addComparatorAltriOneriEC(comparatorList, comparatorDirList, sort);
			
			// Besides INAILEC, this call also covers INAILSoloCE and altriOneriSoloEC, because
			// those helpers are reached only through the chain started here.
			addComparatorINAILEC(comparatorList, comparatorDirList, sort);
			
			addComparatorINAILSoloEC(comparatorList, comparatorDirList, sort);
			
			addComparatorINAILNC(comparatorList, comparatorDirList, sort);
			
			addComparatorIRAPEC(comparatorList, comparatorDirList, sort);
			
			addComparatorIRAPSoloEC(comparatorList, comparatorDirList, sort);
			
			// Besides INAILCE, this call also covers IRAPNC, whose helper is reached only from
			// inside addComparatorINAILCE.
			addComparatorINAILCE(comparatorList, comparatorDirList, sort);
			
			addComparatorCompetenzaEC(comparatorList, comparatorDirList, sort);
			
			addComparatorCompetenzaNC(comparatorList, comparatorDirList, sort);
			
			addComparatorIRAPCE(comparatorList, comparatorDirList, sort);
			
			addComparatorIRAPSoloCE(comparatorList, comparatorDirList, sort);
			
			addComparatorNominativo(comparatorList, comparatorDirList, sort);
			
			addComparatorCodFiscale(comparatorList, comparatorDirList, sort);
			
			addComparatorCeco(comparatorList, comparatorDirList, sort);
			
			addComparatorErogPres(comparatorList, comparatorDirList, sort);
			
			addComparatorPosEcon(comparatorList, comparatorDirList, sort);

			addComparatorPosLavoro(comparatorList, comparatorDirList, sort);
			
			addComparatorStatoLav(comparatorList, comparatorDirList, sort);
			
			addComparatorRapLav(comparatorList, comparatorDirList, sort);
			
			addComparatorCollStru(comparatorList, comparatorDirList, sort);
			
		}
	}

	/**
	 * Every helper follows this pattern: on a case-insensitive match it appends the comparator
	 * constant and the descriptor's direction together, which keeps the two lists the same length.
	 * Appending one without the other would pair every later comparator with the wrong direction.
	 */
	private void addComparatorCollStru(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("collStru")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.COLL_STRU_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorRapLav(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("rapLav")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.RAPLAV_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorStatoLav(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("statoLav")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.STATO_LAV_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorPosLavoro(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("posLavoro")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.POS_LAVORO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorPosEcon(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("posEcon")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.POS_ECON_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorErogPres(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("erogPres")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.EROG_PRES_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCeco(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("ceco")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.CECO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCodFiscale(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("codFiscale")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.CODICE_FISCALE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNominativo(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("nominativo")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.NOMINATIVO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorAnagUnica(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("anagUnica")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.ANAGUNICA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCompetenzaCE(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("competenzaCE")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.COMPETENZACE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorAltraTpmeta3(List<GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("altraTpmeta3")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.ALTRA_TPMETA3_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorAltraTpmeta2(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("altraTpmeta2")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.ALTRA_TPMETA2_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorAltraTpmeta1(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("altraTpmeta1")) {
			// The field altraTpmeta1 maps to ALTRA_TPMETA_SORT, the constant without a number.
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.ALTRA_TPMETA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIRAPSoloCE(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("IRAPSoloCE")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.IRAP_SOLO_CE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIRAPCE(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("IRAPCE")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.IRAPCE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCompetenzaNC(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("competenzaNC")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.COMPETENZANC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCompetenzaEC(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("competenzaEC")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.COMPETENZAEC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorINAILCE(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		
		// Runs the IRAPNC check before the INAILCE check; the two names differ, so at most one of
		// them appends.
		IRAPNC(comparatorList, comparatorDirList, sort);
		
		if (sort.getField().equalsIgnoreCase("INAILCE")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.INAILCE_SORT);
			comparatorDirList.add(sort.getDir());
		}
		
	}

	/**
	 * Matches the field IRAPNC; it is called only from addComparatorINAILCE.
	 */
	private void IRAPNC(List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("IRAPNC")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.IRAPNC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIRAPSoloEC(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("IRAPSoloEC")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.IRAP_SOLO_EC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIRAPEC(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("IRAPEC")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.IRAPEC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorINAILNC(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("INAILNC")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.INAILNC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorINAILSoloEC(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("INAILSoloEC")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.INAIL_SOLO_EC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorINAILEC(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		
		// Starts the chain INAILSoloCE, which itself first runs AtriOneriSoloEC, so this one
		// method covers three field names, each able to add one entry.
		INAILSoloCE(comparatorList, comparatorDirList, sort);
		
		if (sort.getField().equalsIgnoreCase("INAILEC")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.INAILEC_SORT);
			comparatorDirList.add(sort.getDir());
		}
		
	}

	/**
	 * Matches INAILSoloCE after letting AtriOneriSoloEC check for altriOneriSoloEC; it is called
	 * only from addComparatorINAILEC.
	 */
	private void INAILSoloCE(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		
		AtriOneriSoloEC(comparatorList, comparatorDirList, sort);
		
		if (sort.getField().equalsIgnoreCase("INAILSoloCE")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.INAIL_SOLO_CE_SORT);
			comparatorDirList.add(sort.getDir());
		}
		
	}

	/**
	 * Matches the field altriOneriSoloEC; it is called only from INAILSoloCE.
	 */
	private void AtriOneriSoloEC(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("altriOneriSoloEC")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.ALTRI_ONERI_SOLO_EC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorAltriOneriEC(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("altriOneriEC")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.ALTRI_ONERI_EC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorAltriOneriSoloCE(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("altriOneriSoloCE")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.ALTRI_ONERI_SOLO_CE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorAltriOneriCE(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("altriOneriCE")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.ALTRI_ONERI_CE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCostoEnte(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("costoEnte")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.COSTO_ENTE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorAltriOneriNC(
			List<it.normenix.suite.personale.pri.dto.GpxDTOWrapperVisCedoloneComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("altriOneriNC")) {
			comparatorList.add(GpxDTOWrapperVisCedoloneComparator.ALTRI_ONERI_NC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Metodo per recuperare le colonne da quadrare 
	 * @param session
	 * @param idEnteaz
	 * @param idGrpcedolone
	 * @return
	 * @throws WebException
	 */
	public List<GpxDTOTpmeta> riempiCombo(AutCFGUserSession session, Long idEnteaz,Long idGrpcedolone) throws WebException {
		List<GpxDTOTpmeta> result = new ArrayList<GpxDTOTpmeta>();
		// When either id is null no query runs and the empty list is returned.
		if (idEnteaz != null && idGrpcedolone != null) {
			try {
				GpxBLGCedolone blgCedolone = (GpxBLGCedolone) CdtBeanBuilder.getBlg(GpxBLGCedolone.class);
				
				// lstDACTpmInfo and lstParrams are filled in step by createDACtpInfoList: one
				// tpmeta entity and its pkid for each id resolved from the info record.
				List<GpxDACTpmeta> lstDACTpmInfo= new ArrayList<GpxDACTpmeta>();
				List lstParrams= new ArrayList();
			
				createDACtpInfoList(session, blgCedolone, idEnteaz, lstDACTpmInfo, lstParrams);
				
				// The group id must be appended after the tpmeta pkids, because in both queries of
				// createDACTpmetaList the last placeholder is the group pkid.
				lstParrams.add(idGrpcedolone);
				Object[] params2 = lstParrams.toArray(new Object[lstParrams.size()]);
				// lstParrams is passed only so that its size can choose the query and the number
				// of placeholders; the values are bound from params2.
				List<GpxDACTpmeta> lstDacTpmeta = createDACTpmetaList(session, blgCedolone, lstParrams, params2);
				
				// The result holds the tpmeta from the info record first, in the order of their
				// ids in codUlt, followed by the other tpmeta found for the group.
				createResultDTOTpmetaList(result, lstDACTpmInfo, lstDacTpmeta);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} 
		}
		return result;
	}

	private void createResultDTOTpmetaList(List<GpxDTOTpmeta> result, List<GpxDACTpmeta> lstDACTpmInfo,
			List<GpxDACTpmeta> lstDacTpmeta) throws WebException {
		// Both lists are converted with the same mapper type and appended to the caller's list, so
		// result is changed in place.
		List<GpxDTOTpmeta> lstDTOTpmInfo = ((GpxTpmetaMapper)getTpmetaConnector().getMapper()).toDTO(lstDACTpmInfo);
		List<GpxDTOTpmeta> lstDTOTpmeta = ((GpxTpmetaMapper)getTpmetaConnector().getMapper()).toDTO(lstDacTpmeta);
		result.addAll(lstDTOTpmInfo);
		result.addAll(lstDTOTpmeta);
	}

	/**
	 * Returns distinct tpmeta referenced by GpxDACAnacedolone rows of the group, excluding six
	 * fixed codTpmeta codes and, when there are any, the tpmeta already taken from the info
	 * record.
	 */
	private List<GpxDACTpmeta> createDACTpmetaList(AutCFGUserSession session, GpxBLGCedolone blgCedolone,
			List lstParrams, Object[] params2) throws WebException {
			String query2 = "";
			// More than one parameter means at least one tpmeta came from the info record.
			// Example: codUlt "12-34" with both ids found gives lstParrams 12, 34 and the group
			// id, so size 3. buildQuestionMark is then asked for 2 placeholders, and params2 binds
			// 12 and 34 to the not in list and the group id to the final placeholder.
			if (lstParrams.size()>1){
				query2 = "select distinct a.tpmeta from GpxDACAnacedolone a where a.tpmeta <> null and a.tpmeta.pkid not in ("+
						 CdtUtils.buildQuestionMark(lstParrams.size()-1) + ") " +
						 "and a.perscedolone.grpcedolone.pkid = ? " +
						 "and a.tpmeta.codTpmeta not in ('ERPRE', 'MANSIONE', 'STATO', 'CDC', 'LIVELLO', 'ISCPREV')";
			}else{
				// With only the group id, the not in clause is left out rather than written with
				// zero placeholders, and params2 then holds just the group id.
				query2 = "select distinct a.tpmeta from GpxDACAnacedolone a where a.tpmeta <> null " +
						 "and a.perscedolone.grpcedolone.pkid = ? " +
						 "and a.tpmeta.codTpmeta not in ('ERPRE', 'MANSIONE', 'STATO', 'CDC', 'LIVELLO', 'ISCPREV')";
			}
			try {
				// readCollection returns a wrapper whose list is returned as is; its elements are
				// treated as GpxDACTpmeta by the callers.
				return blgCedolone.readCollection(session, query2, params2).getList();
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
	}

	private void createDACtpInfoList(AutCFGUserSession session, GpxBLGCedolone blgCedolone, Long idEnteaz,
			List<GpxDACTpmeta> lstDACTpmInfo, List lstParrams) throws WebException {
		// The left join fetch loads the related enteaz together with each info row; only rows with
		// codTpinfo CEDOLONE for the given enteaz pkid match.
		String query1 = "select inf from GpxDACInfo inf left join fetch inf.enteaz where inf.codTpinfo='CEDOLONE' and inf.enteaz.pkid=?";
		
		Object[] params1 = new Object[]{idEnteaz};
		try {
			List lstInfo = blgCedolone.readCollection(session, query1, params1).getList();
			if (lstInfo != null && lstInfo.size()>0) {
				// Only the first row returned is used; any further matching info rows are ignored.
				GpxDACInfo dacInfo = (GpxDACInfo) lstInfo.get(0);
				if (dacInfo !=null && dacInfo.getCodUlt()!=null){
					// codUlt contiene gli id dei tpmeta separati da '-'
					StringTokenizer mi = new StringTokenizer(dacInfo.getCodUlt(), "-");
					String[] metaInf= new String[mi.countTokens()];
					for (int i=0; i<metaInf.length;i++){
						metaInf[i]=mi.nextToken();
						if (metaInf[i]!=null){
							// Each token is parsed with Long.parseLong, so a token that is not a
							// number throws NumberFormatException, which these catch blocks do not
							// handle. Each id costs one separate query.
							List lstTpmeta = blgCedolone.readCollection(session, "select tpm from GpxDACTpmeta tpm where tpm.pkid=? ", new Object[] {(Long.parseLong(metaInf[i]))}).getList();
							// An id with no matching tpmeta row is skipped, so it appears neither
							// in the result nor in the exclusion list of the second query.
							if (lstTpmeta != null && lstTpmeta.size() > 0) {
								lstDACTpmInfo.add((GpxDACTpmeta)lstTpmeta.get(0));
								// The pkid is taken from the loaded entity, not from the token, so
								// lstParrams holds only ids that exist.
								lstParrams.add((((GpxDACTpmeta)lstTpmeta.get(0))).getPkid());
							}
						}
					}	
				}	
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
