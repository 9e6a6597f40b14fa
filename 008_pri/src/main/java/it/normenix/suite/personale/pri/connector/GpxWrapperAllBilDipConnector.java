/*
 * Serves the personnel budget-forecast screens for one bilancio and contratto: it reads months,
 * voce rows, contribution rows, per-employee rows and detail sums through business beans from
 * CdtBeanBuilder, maps them to DTOs, validates input, starts the calculation and deletes computed
 * data. The voce and contribution grids share one path: a month-0 consolidated request goes to a
 * server-side read whose Object[] rows are copied by position, and any other request runs an HQL
 * query for the month whose rows are sorted by pkid and summed per voce or per contribution. The
 * running sums live in instance fields shared by the grouping routines and are reseeded from the
 * first row of each grouping pass. Every caught exception is rethrown as the value
 * MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetSoccedbpCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetVoxcedbpCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGenAllBpParamsDelDip;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMese;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSoccedbpCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedbpCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperAllBilDip;
import it.normenix.suite.personale.pri.dto.custom.GpxDTObpParams;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxBilprevMapper;
import it.normenix.suite.personale.pri.mapper.GpxSoccedbpMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoxcedbpMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapperAllBilDipMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACSoccedbp;
import it.saga.pubblici.personale.dac.GpxDACVoxcedbp;
import it.saga.pubblici.personale.dac.GpxDACWrapperAllBilDip;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCABP;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxAttivaAgents;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Generic CRUD connector for the wrapper DTO; its own mapper is used only by getDipendenti, while
 * voce, contribution and bilancio data go through the connectors built by the factory methods
 * below.
 */
public class GpxWrapperAllBilDipConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOWrapperAllBilDip, GpxDACWrapperAllBilDip, GpxWrapperAllBilDipMapper>{

	 /**
	  * Running totals for the voce grouping: seeded from the first row of a voce group, increased
	  * by each following row with the same voce pkid, and written back onto that group's first DTO
	  * after every addition.
	  */
	 private Double qtaVox = 0d;
	 private Double impFig = 0d;
	 private Double impTratt = 0d;
	 private Double impComp = 0d;
	 
	 /**
	  * Running totals for the contribution grouping, used the same way per contrib pkid; as
	  * instance fields they keep their last values between calls, but each grouping pass reassigns
	  * them from row 0 before summing.
	  */
	 private Double impImponibprimo = 0d;
	 private Double impImponibultimo = 0d;
	 private Double impTrattenuta = 0d;

	public GpxWrapperAllBilDipConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOWrapperAllBilDip> dtoClass,
			Class<GpxDACWrapperAllBilDip> dacClass, Class<GpxWrapperAllBilDipMapper> mapper)
					throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Each call builds a new connector; in this class only its mapper is used, to turn
	 * GpxDACVoxcedbp entities into DTOs.
	 */
	public GpxVoxcedbpConnector getVoxcedbpConnector() throws WebException {
		return new GpxVoxcedbpConnector(GpxBLGTabBase.class, GpxDTOVoxcedbpCustom.class,
				GpxDACVoxcedbp.class, GpxVoxcedbpMapper.class);
	}
	
	public GpxSoccedbpConnector getSoccedbpConnector() throws WebException {
		return new GpxSoccedbpConnector(GpxBLGTabBase.class, GpxDTOSoccedbpCustom.class,
				GpxDACSoccedbp.class, GpxSoccedbpMapper.class);
	}

	/**
	 * Used to load the GpxDACBilprev header, whose year and start month feed the consolidated
	 * reads and whose entity is the first parameter of getDipendenti.
	 */
	public GpxBilprevConnector getBilprevConnector() throws WebException {
		return new GpxBilprevConnector(GpxBLGBilprev.class, GpxDTOBilprev.class,
				GpxDACBilprev.class, GpxBilprevMapper.class);
	}
	
	public List<GpxDTOMese> getMesi(AutCFGUserSession session, Long idBilancio, Long idContratto) throws WebException {
		List<GpxDTOMese> meseList = new ArrayList<GpxDTOMese>();
		// A month is listed only if at least one voce row exists for it under this bilancio and
		// contratto; distinct plus order by gives each month once, ascending, and the two
		// parameters fill the placeholders in that order.
		String query = "select distinct dac.qtaMesedet from GpxDACVoxcedbp dac join dac.bilprev where dac.bilprev.pkid = ? and dac.contratto.pkid = ? order by dac.qtaMesedet";
		Object[] params = { idBilancio, idContratto };
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<Object> listaVoxCedBp = blgTabBase.readCollection(session, query, params).getList();
			createMeseList(meseList, listaVoxCedBp);
			return meseList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Wraps each month in a GpxDTOMese in query order; a null or empty result leaves meseList
	 * empty, and each element must be an Integer or the cast throws ClassCastException.
	 */
	private void createMeseList(List<GpxDTOMese> meseList, List<Object> listaVoxCedBp) {
		if (listaVoxCedBp != null && listaVoxCedBp.size() > 0) {
			for (int i = 0; i < listaVoxCedBp.size(); i++) {
				Integer el = (Integer) listaVoxCedBp.get(i);
				GpxDTOMese mese = new GpxDTOMese();
				mese.setMese(el);
				meseList.add(mese);
			}
		}
	}
	
	public List<GpxDTOVoxcedbpCustom> getVoci(AutCFGUserSession session, GpxDTObpParams voxcedbpParams)
			throws WebException {
		try {
			// Only SagaException can come from the bean lookup here; RemoteException from the
			// reads is handled inside executeQueryVoxcedbp and leggiVoxCedCons.
			GpxBLGBilprev blgBilprev = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			return getVoceGrid(session, blgBilprev, voxcedbpParams);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private List<GpxDTOVoxcedbpCustom> getVoceGrid(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			GpxDTObpParams voxcedbpParams) throws WebException {
		// This empty list is filled only by the consolidated branch; the monthly branch builds and
		// returns its own list.
		List<GpxDTOVoxcedbpCustom> listaVoxcedBp = new ArrayList<GpxDTOVoxcedbpCustom>();
		if (isConsolidato(voxcedbpParams)) {
			return getVoxcedbpConsolidato(session, blgBilprev, voxcedbpParams, listaVoxcedBp);
		} else {
			return getVoxcedBp(session, blgBilprev, voxcedbpParams);
		}
	}

	// Month 0 with the consolidated-months flag set selects the consolidated view
	private boolean isConsolidato(GpxDTObpParams voxcedbpParams) {
		// Because && short-circuits, getMese() is read only when the flag is true, and only then
		// would a null month throw NullPointerException on equals.
		return voxcedbpParams.getFlgAddMesiCons()
				&& voxcedbpParams.getMese().equals(0);
	}

	private List<GpxDTOVoxcedbpCustom> getVoxcedBp(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			GpxDTObpParams voxcedbpParams) throws WebException {
		String select = "select vced ";
		// The join fetch loads each row's voce with it, because the grouping later reads the voce
		// pkid and its number from every DTO.
		String from = "from GpxDACVoxcedbp vced join vced.bilprev join vced.contratto join fetch vced.voce ";
		String where = "where vced.bilprev.pkid = ? and vced.contratto.pkid = ? and vced.qtaMesedet = ? ";
		StringBuffer buffer = new StringBuffer();
		buffer.append(select).append(from).append(where);
		// Values line up with the three placeholders: bilancio pkid, contratto pkid, month.
		Object[] params = { voxcedbpParams.getIdBilancio(), voxcedbpParams.getIdContratto(), voxcedbpParams.getMese() };
		List<GpxDTOVoxcedbpCustom> list = executeQueryVoxcedbp(session, blgBilprev, buffer, params);
		return ragruppaPerVoce(list);
	}
	
	/**
	 * Contribution rows get no F/T/C split; they are only sorted in place by contrib pkid, so rows
	 * of one contribution become adjacent, which the pair-by-pair summing needs, and then grouped.
	 */
	private List<GpxDTOSoccedbpCustom> ragruppaPerCodContributo(List<GpxDTOSoccedbpCustom> list){
		
		List<GpxDTOSoccedbpCustom> listRaggruppata = new ArrayList<GpxDTOSoccedbpCustom>();
		orderForContribPkid(list);
		return getListaRagruppataSoccedbp(list, listRaggruppata);
	}
	
	
	/**
	 * The in-place sort by voce pkid makes each voce's rows contiguous before the amounts are
	 * split and summed.
	 */
	private List<GpxDTOVoxcedbpCustom> ragruppaPerVoce(List<GpxDTOVoxcedbpCustom> list){
		
		List<GpxDTOVoxcedbpCustom> listRaggruppata = new ArrayList<GpxDTOVoxcedbpCustom>();
		orderForVocePkid(list);
		return getListaRagruppataVoxcebp(list, listRaggruppata);
	}

	/**
	 * Every row needs a contrib with a non-null pkid, or the comparator throws
	 * NullPointerException during the sort.
	 */
	private void orderForContribPkid(List<GpxDTOSoccedbpCustom> list) {
		Collections.sort(list, new Comparator<GpxDTOSoccedbpCustom>() {
			@Override
			public int compare(GpxDTOSoccedbpCustom arg0, GpxDTOSoccedbpCustom arg1) {
				return arg0.getContrib().getPkid().compareTo(arg1.getContrib().getPkid());
			}
		});
	}
	
	/**
	 * Runs on the grouped list only; Collections.sort is stable, so entries sharing a codIstituto
	 * keep their contrib pkid order.
	 */
	private void orderForCodIstituto(List<GpxDTOSoccedbpCustom> listRaggruppata) {
		Collections.sort(listRaggruppata, new Comparator<GpxDTOSoccedbpCustom>() {
			@Override
			public int compare(GpxDTOSoccedbpCustom arg0, GpxDTOSoccedbpCustom arg1) {
				return arg0.getCodIstituto().compareTo(arg1.getCodIstituto());
			}
		});
	}
	
	/**
	 * Every row gets the F/T/C split; lists with fewer than two rows are then returned as they are,
	 * so the grouping and the reordering by voce number are applied only when there are at least
	 * two rows. The caller's list is already sorted in place by voce pkid at this point.
	 */
	private List<GpxDTOVoxcedbpCustom> getListaRagruppataVoxcebp(List<GpxDTOVoxcedbpCustom> list,
			List<GpxDTOVoxcedbpCustom> listRaggruppata) {
		setImpValuesVoxcedbp(list);
		if (!list.isEmpty() && list.size() > 1) {
			createListVoxcedpRaggr(list, listRaggruppata);
			orderForNumVoce(listRaggruppata);
			return listRaggruppata;
		}
		return list;
	}
	
	private List<GpxDTOSoccedbpCustom> getListaRagruppataSoccedbp(List<GpxDTOSoccedbpCustom> list,
			List<GpxDTOSoccedbpCustom> listRaggruppata) {
		// With zero or one row the list comes back as it is, sorted by contrib pkid but not
		// reordered by codIstituto.
		if (!list.isEmpty() && list.size() > 1) {
			createListSoccedbpRaggr(list, listRaggruppata);
			orderForCodIstituto(listRaggruppata);
			return listRaggruppata;
		}
		return list;
	}

	private void createListSoccedbpRaggr(List<GpxDTOSoccedbpCustom> list,
			List<GpxDTOSoccedbpCustom> listRaggruppata) {
		// The seed must run first: it puts row 0 in the grouped list and sets the totals, because
		// the pair loop only ever adds row i+1.
		initValuesForListaRagruppataSocced(list, listRaggruppata);
		addElementoListaRaggruppataSoccedbp(list, listRaggruppata);
	}

	/**
	 * Every row needs a voce with a non-null pkid, or the comparator throws NullPointerException.
	 */
	private void orderForVocePkid(List<GpxDTOVoxcedbpCustom> list) {
		Collections.sort(list, new Comparator<GpxDTOVoxcedbpCustom>() {
			@Override
			public int compare(GpxDTOVoxcedbpCustom arg0, GpxDTOVoxcedbpCustom arg1) {
				return arg0.getVoce().getPkid().compareTo(arg1.getVoce().getPkid());
			}
		});
	}
	
	/**
	 * Sets the display order of grouped voci; the sort is stable, so entries with the same numVoce
	 * stay in voce pkid order.
	 */
	private void orderForNumVoce(List<GpxDTOVoxcedbpCustom> listRaggruppata) {
		Collections.sort(listRaggruppata, new Comparator<GpxDTOVoxcedbpCustom>() {
			@Override
			public int compare(GpxDTOVoxcedbpCustom arg0, GpxDTOVoxcedbpCustom arg1) {
				return arg0.getVoce().getNumVoce().compareTo(arg1.getVoce().getNumVoce());
			}
		});
	}

	private void createListVoxcedpRaggr(List<GpxDTOVoxcedbpCustom> list,
			List<GpxDTOVoxcedbpCustom> listRaggruppata) {
		// Same order rule as for contributions: seed from row 0, then walk adjacent pairs.
		initValuesForListaRagruppataVoxcedbp(list, listRaggruppata);
		addElementoListaRaggruppataVoxcedbp(list, listRaggruppata);
	}

	/**
	 * Row 0 itself is added, not a copy, so the sums written later land on the caller's DTO
	 * object.
	 */
	private void initValuesForListaRagruppataVoxcedbp(List<GpxDTOVoxcedbpCustom> list,
			List<GpxDTOVoxcedbpCustom> listRaggruppata) {
		qtaVox = list.get(0).getQtaVox();
		impFig = list.get(0).getImpFig();
		impTratt = list.get(0).getImpTratt();
		impComp = list.get(0).getImpComp();
		listRaggruppata.add(list.get(0));
	}
	
	private void initValuesForListaRagruppataSocced(List<GpxDTOSoccedbpCustom> list,
			List<GpxDTOSoccedbpCustom> listRaggruppata) {
		impImponibprimo = list.get(0).getImpImponibprimo();
		impImponibultimo = list.get(0).getImpImponibultimo();
		impTrattenuta = list.get(0).getImpTrattenuta();
		listRaggruppata.add(list.get(0));
	}

	/**
	 * Walks adjacent pairs of the pkid-sorted list: a pkid change starts a new group at row i+1,
	 * while an equal pkid adds row i+1 to the totals. Example with voce pkids 5, 5, 7 and qtaVox
	 * 1, 2, 4: row 0 seeds 1, pair (0,1) matches and sets 3 on row 0, pair (1,2) differs and adds
	 * row 2 with 4, so the result holds two entries with 3 and 4. Amounts must be non-null because
	 * Double addition unboxes them.
	 */
	private void addElementoListaRaggruppataVoxcedbp(List<GpxDTOVoxcedbpCustom> list,
			List<GpxDTOVoxcedbpCustom> listRaggruppata) {
		for (int i = 0; i < list.size() - 1; i++) {
			if (!list.get(i).getVoce().getPkid().equals(list.get(i + 1).getVoce().getPkid())) {
				qtaVox = list.get(i + 1).getQtaVox();
				impFig = list.get(i + 1).getImpFig();
				impTratt = list.get(i + 1).getImpTratt();
				impComp = list.get(i + 1).getImpComp();
				listRaggruppata.add(list.get(i + 1));
			} else {
				qtaVox = qtaVox + list.get(i + 1).getQtaVox();
				impFig = impFig + list.get(i + 1).getImpFig();
				impTratt = impTratt + list.get(i + 1).getImpTratt();
				impComp = impComp + list.get(i + 1).getImpComp();
				// Writing back after each addition keeps the group's first DTO current, so when
				// the group ends its final sum is already stored there.
				listRaggruppata.get(listRaggruppata.size() - 1).setQtaVox(qtaVox);
				listRaggruppata.get(listRaggruppata.size() - 1).setImpFig(impFig);
				listRaggruppata.get(listRaggruppata.size() - 1).setImpTratt(impTratt);
				listRaggruppata.get(listRaggruppata.size() - 1).setImpComp(impComp);
			}
		}
	}
	
	/**
	 * Same adjacent-pair walk keyed by contrib pkid. Example: pkids 3, 3 with impTrattenuta 10 and
	 * 15 give one entry, the first row's DTO, with impTrattenuta 25.
	 */
	private void addElementoListaRaggruppataSoccedbp(List<GpxDTOSoccedbpCustom> list,
			List<GpxDTOSoccedbpCustom> listRaggruppata) {
		for (int i = 0; i < list.size() - 1; i++) {
			if (!list.get(i).getContrib().getPkid().equals(list.get(i + 1).getContrib().getPkid())) {
				impImponibprimo = list.get(i + 1).getImpImponibprimo();
				impImponibultimo = list.get(i + 1).getImpImponibultimo();
				impTrattenuta = list.get(i + 1).getImpTrattenuta();
				listRaggruppata.add(list.get(i + 1));
			} else {
				impImponibprimo = impImponibprimo + list.get(i + 1).getImpImponibprimo();
				impImponibultimo = impImponibultimo + list.get(i + 1).getImpImponibultimo();
				impTrattenuta = impTrattenuta + list.get(i + 1).getImpTrattenuta();
				listRaggruppata.get(listRaggruppata.size() - 1).setImpImponibprimo(impImponibprimo);
				listRaggruppata.get(listRaggruppata.size() - 1).setImpImponibultimo(impImponibultimo);
				listRaggruppata.get(listRaggruppata.size() - 1).setImpTrattenuta(impTrattenuta);
			}
		}
	}

	/**
	 * Each row puts impImpvox into exactly one of impFig, impTratt or impComp, chosen by
	 * codColonnabil, and sets the other two to 0; a code other than F, T or C leaves all three at
	 * 0.
	 */
	private void setImpValuesVoxcedbp(List<GpxDTOVoxcedbpCustom> list) {
		for (GpxDTOVoxcedbpCustom voxcedbp :list) {
			setImpTratt(voxcedbp);
			setImpFig(voxcedbp);
			setImpComp(voxcedbp);
		}
	}

	private void setImpComp(GpxDTOVoxcedbpCustom voxcedbp) {
		// The match ignores case, so 'c' and 'C' both select impComp; a null codColonnabil throws
		// NullPointerException.
		if (voxcedbp.getCodColonnabil().equalsIgnoreCase("C")) {
			voxcedbp.setImpComp(voxcedbp.getImpImpvox());
		}else {
			voxcedbp.setImpComp(0d);
		}
	}

	private void setImpFig(GpxDTOVoxcedbpCustom voxcedbp) {
		// Same rule for column 'F', which fills impFig.
		if (voxcedbp.getCodColonnabil().equalsIgnoreCase("F")) {
			voxcedbp.setImpFig(voxcedbp.getImpImpvox());
		}else {
			voxcedbp.setImpFig(0d);
		}
	}

	private void setImpTratt(GpxDTOVoxcedbpCustom voxcedbp) {
		// Same rule for column 'T', which fills impTratt.
		if (voxcedbp.getCodColonnabil().equalsIgnoreCase("T")) {
			voxcedbp.setImpTratt(voxcedbp.getImpImpvox());
		}else {
			voxcedbp.setImpTratt(0d);
		}
	}

	private List<GpxDTOVoxcedbpCustom> executeQueryVoxcedbp(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			StringBuffer buffer, Object[] params) throws WebException {
		try {
			// The unchecked assignment assumes the HQL selects GpxDACVoxcedbp entities, which the
			// callers' "select vced" queries do.
			List<GpxDACVoxcedbp> listaDACVoxcedBp  =  blgBilprev.readCollection(session, buffer.toString(), params).getList();
			return ((GpxVoxcedbpMapper) getVoxcedbpConnector().getMapper()).toDTO(listaDACVoxcedBp);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	private List<GpxDTOSoccedbpCustom> executeQuerySoccedbpList(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			StringBuffer buffer, Object[] params) throws WebException {
		try {
			// Same as executeQueryVoxcedbp for contribution entities, mapped by the soccedbp
			// connector's mapper.
			List<GpxDACSoccedbp> listaDACVoxcedBp  =  blgBilprev.readCollection(session, buffer.toString(), params).getList();
			return ((GpxSoccedbpMapper) getSoccedbpConnector().getMapper()).toDTO(listaDACVoxcedBp);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	
	private List<GpxDTOVoxcedbpCustom> getVoxcedbpConsolidato(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			GpxDTObpParams voxcedbpParams, List<GpxDTOVoxcedbpCustom> listaVoxcedBp) throws WebException {
		// Consolidated rows are neither split by column nor grouped nor sorted here; they keep the
		// order the server returns.
		List<Object> lstRow = leggiVoxCedCons(session, blgBilprev, voxcedbpParams);
		createVoxcedbpDTOList(listaVoxcedBp, lstRow);
		return listaVoxcedBp;
	}

	private List<Object> leggiVoxCedCons(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			GpxDTObpParams voxcedbpParams) throws WebException {
		try {
			
			// The bilancio header is read first because the server read needs its year and start
			// month along with the ids and month 0.
			GpxDACBilprev dac = getBilprevConnector().getDACBilprev(session, blgBilprev, voxcedbpParams.getIdBilancio());
			Integer meseIniBil = dac.getQtaMeseini();
			Integer annoBil = dac.getQtaAnno();
			
			return blgBilprev.leggiVoxCedCons(session, voxcedbpParams.getIdBilancio(),
					voxcedbpParams.getIdContratto(), voxcedbpParams.getMese(), annoBil, meseIniBil);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	private void createVoxcedbpDTOList(List<GpxDTOVoxcedbpCustom> listaVoxcedBp, List<Object> lstRow) {
		for (int i = 0; i < lstRow.size(); i++) {
			GpxDTOVoxcedbpCustom voxcedbp = new GpxDTOVoxcedbpCustom();
			// Columns are read by position: 0 year, 2 description, 3 quantity, 4 to 6 the F, T and
			// C amounts; column 1 is not read. Each row must be an Object[] with these types or
			// the casts fail.
			Object[] rowFromServer = (Object[]) lstRow.get(i);
			voxcedbp.setQtaAnno((Integer) rowFromServer[0]);
			voxcedbp.setDesVoceorig((String) rowFromServer[2]);
			voxcedbp.setQtaVox((Double) rowFromServer[3]);
			voxcedbp.setImpFig((Double) rowFromServer[4]);
			voxcedbp.setImpTratt((Double) rowFromServer[5]);
			voxcedbp.setImpComp((Double) rowFromServer[6]);
			listaVoxcedBp.add(voxcedbp);
		}
	}
	
	
	  public List<GpxDTOSoccedbpCustom> getOneri(AutCFGUserSession session, GpxDTObpParams voxcedbpParams) throws WebException {
		    try {
			      GpxBLGBilprev blgBilprev = (GpxBLGBilprev)CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			      // Same dispatch as getVoci: isConsolidato picks the server read, otherwise the
			      // monthly query with grouping per contribution.
			      return getOnereGrid(session, blgBilprev, voxcedbpParams);
			    } catch (SagaException e) {
			      throw MsgExceptionHandler.handle(e);
			    } 
		  }

		  private List<GpxDTOSoccedbpCustom> getOnereGrid(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxDTObpParams voxcedbpParams) throws WebException {
			    List<GpxDTOSoccedbpCustom> listaVoxcedBp = new ArrayList<>();
			    if (isConsolidato(voxcedbpParams))
			      return getOnereConsolidato(session, blgBilprev, voxcedbpParams, listaVoxcedBp); 
			    return getOnereBp(session, blgBilprev, voxcedbpParams);
		  }
		  
		  private List<GpxDTOSoccedbpCustom> getOnereBp(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxDTObpParams voxcedbpParams) throws WebException {
			    String select = "select sced ";
			    String from = "from GpxDACSoccedbp sced join sced.bilprev join sced.contratto ";
			    String where = "where sced.bilprev.pkid = ? and sced.contratto.pkid = ? and sced.qtaMesedet = ? ";
			    StringBuffer buffer = new StringBuffer();
			    buffer.append(select).append(from).append(where);
			    // Parameters follow the placeholders: bilancio pkid, contratto pkid, month.
			    Object[] params = new Object[] { voxcedbpParams.getIdBilancio(), voxcedbpParams.getIdContratto(), voxcedbpParams.getMese() };
			    List<GpxDTOSoccedbpCustom> list = executeQuerySoccedbpList(session, blgBilprev, buffer, params);
			    return ragruppaPerCodContributo(list);
		  }
		  
		  private List<GpxDTOSoccedbpCustom> getOnereConsolidato(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxDTObpParams voxcedbpParams, List<GpxDTOSoccedbpCustom> listaVoxcedBp) throws WebException {
			    List<Object> lstRow = leggiOnereCons(session, blgBilprev, voxcedbpParams);
			    // Consolidated contribution rows are returned in server order without grouping or
			    // sorting.
			    createOneredbpDTOList(listaVoxcedBp, lstRow);
			    return listaVoxcedBp;
		  }
		  
		  private void createOneredbpDTOList(List<GpxDTOSoccedbpCustom> listaVoxcedBp, List<Object> lstRow) {
			    for (int i = 0; i < lstRow.size(); i++) {
			      GpxDTOSoccedbpCustom soccedbp = new GpxDTOSoccedbpCustom();
			      // Positional columns: 0 year of competence, 2 combined contribution description,
			      // 3 and 4 the two taxable amounts, 5 the deduction; column 1 is not read.
			      Object[] rowFromServer = (Object[])lstRow.get(i);
			      soccedbp.setQtaAnnocomp((Integer)rowFromServer[0]);
			      soccedbp.setDesContribTot((String)rowFromServer[2]);
			      soccedbp.setImpImponibprimo((Double)rowFromServer[3]);
			      soccedbp.setImpImponibultimo((Double)rowFromServer[4]);
			      soccedbp.setImpTrattenuta((Double)rowFromServer[5]);
			      listaVoxcedBp.add(soccedbp);
			    } 
		  }

		  
		  private List<Object> leggiOnereCons(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxDTObpParams voxcedbpParams) throws WebException {
			    try {
			      // Same header read as leggiVoxCedCons, feeding year and start month to the
			      // contribution read.
			      GpxDACBilprev dac = getBilprevConnector().getDACBilprev(session, blgBilprev, voxcedbpParams.getIdBilancio());
			      Integer meseIniBil = dac.getQtaMeseini();
			      Integer annoBil = dac.getQtaAnno();
			      return blgBilprev.leggiOneCons(session, voxcedbpParams.getIdBilancio(), voxcedbpParams.getIdContratto(), voxcedbpParams.getMese(), annoBil, meseIniBil);
			    } catch (RemoteException e) {
			      throw MsgExceptionHandler.handle(e);
			    } catch (SagaException e) {
			      throw MsgExceptionHandler.handle(e);
			    } 
		  }
		  
		  public Boolean deleteAllegato(AutCFGUserSession session, GpxDTObpParams voxcedbpParams) throws WebException {
			    try {
			      GpxBLGBilprev blgBilprev = (GpxBLGBilprev)CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			      // The Boolean from the business bean is returned unchanged.
			      return blgBilprev.deleteAllegato(session, voxcedbpParams.getIdBilancio(), voxcedbpParams.getIdContratto());
			    } catch (RemoteException e) {
			      throw MsgExceptionHandler.handle(e);
			    } catch (SagaException e) {
			      throw MsgExceptionHandler.handle(e);
			    } 
		  }
	public CdtDTOOptional<String> runBp(AutCFGUserSession session, GpxDTObpParams voxcedbpParams) throws WebException {
		    Long idEnteSelezionato = voxcedbpParams.getIdEnte();
		    Long idBilancioSelezionato = voxcedbpParams.getIdBilancio();
		    Long idContrattoSelezionato = voxcedbpParams.getIdContratto();
		    // Returns null, not an empty optional, when ente, bilancio or contratto is missing,
		    // before any bean is looked up.
		    if (idEnteSelezionato == null || idBilancioSelezionato == null || idContrattoSelezionato == null)
		      return null; 
		    try {
		      GpxBLGPersonale blgPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		      GpxBLGAttivaCABP blgAttivaCABP = (GpxBLGAttivaCABP)CdtBeanBuilder.getBlg(GpxBLGAttivaCABP.class);
		      // The order is required: the calculation info read for "BP" and the ente feeds
		      // caricaLstcedBPFromTmpelrlav, whose result is the calculation type passed to
		      // GpxAttivaAgents.runBP; the agents' result map is then converted to the returned
		      // optional.
		      HashMap mapInfoEsecCalcolo = getMapInfoEsecCalcolo(session, blgPersonale, idEnteSelezionato);
		      String tipoEsecCalcolo = riempiLstcedBP(session, blgAttivaCABP, mapInfoEsecCalcolo, idContrattoSelezionato);
		      HashMap<String,String> resultMap = GpxAttivaAgents.runBP(session, idBilancioSelezionato, idContrattoSelezionato, tipoEsecCalcolo, idEnteSelezionato);
		      return GpxUtilPers.convertHashMap(resultMap);
		    } catch (InterruptedException e) {
		      throw MsgExceptionHandler.handle(e);
		    } catch (RemoteException e) {
		      throw MsgExceptionHandler.handle(e);
		    } catch (SagaException e) {
		      throw MsgExceptionHandler.handle(e);
		    } 
	}
	
	/**
	 * The raw HashMap from leggiInfoEsecCalcolo is passed on unchanged to riempiLstcedBP.
	 */
	protected HashMap getMapInfoEsecCalcolo(AutCFGUserSession session, GpxBLGPersonale blgPersonale, Long idEnteSelezionato) throws WebException {
		    HashMap mapInfoEsecCalcolo = null;
		    try {
		      mapInfoEsecCalcolo = blgPersonale.leggiInfoEsecCalcolo(session, "BP", idEnteSelezionato);
		      return mapInfoEsecCalcolo;
		    } catch (RemoteException e) {
		      throw MsgExceptionHandler.handle(e);
		    } catch (SagaException e) {
		      throw MsgExceptionHandler.handle(e);
		    } 
	}
		  
	private String riempiLstcedBP(AutCFGUserSession session, GpxBLGAttivaCABP blgAttivaCABP, HashMap mapInfoEsecCalcolo, Long idContrattoSelezionato) throws WebException {
		    // The initial "C" is replaced by the bean's result on success; on failure the
		    // exception is rethrown, so "C" is never returned.
		    String tipoEsecCalcolo = "C";
		    try {
		      tipoEsecCalcolo = blgAttivaCABP.caricaLstcedBPFromTmpelrlav(session, idContrattoSelezionato, mapInfoEsecCalcolo);
		      return tipoEsecCalcolo;
		    } catch (RemoteException e) {
		      throw MsgExceptionHandler.handle(e);
		    } catch (SagaException e) {
		      throw MsgExceptionHandler.handle(e);
		    } 
		  }

	   public List<GpxDTOWrapperAllBilDip> getDipendenti(AutCFGUserSession session, GpxDTObpParams paramsBp) throws WebException {
		    List<Object> params = new ArrayList<>();
		    try {
		      GpxBLGBilprev blgBilprev = (GpxBLGBilprev)CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
		      // The bilancio entity, not its id, is the first positional parameter of leggiRighe,
		      // so it is loaded before the list is built; the consolidated flag is passed
		      // separately.
		      GpxDACBilprev dacBil = getBilprevConnector().getDACBilprev(session, blgBilprev, paramsBp.getIdBilancio());
		      setParams(paramsBp, params, dacBil);
		      List<GpxDACWrapperAllBilDip> dacList = blgBilprev.leggiRighe(session, params, paramsBp.getFlgAddMesiCons());
		      return ((GpxWrapperAllBilDipMapper)getMapper()).toDTO(dacList);
		    } catch (RemoteException e) {
		      throw MsgExceptionHandler.handle(e);
		    } catch (SagaException e) {
		      throw MsgExceptionHandler.handle(e);
		    } 
	}
	
	   /**
	    * Builds the positional list: bilancio entity, contratto id, month, then five employee
	    * filters in the order identificativo, matricola, nome, cognome, codice fiscale. With
	    * typeLoad "T" all five are wildcards, with "F" each is the typed value or the same
	    * wildcard, and any other typeLoad adds only the first three. Example: "F" with only
	    * cognome set gives [dac, contratto, mese, -9999L, -9999, "*", cognome, "*"].
	    */
	   protected void setParams(GpxDTObpParams paramsBp, List<Object> params, GpxDACBilprev dacBil) {
		    params.add(dacBil);
		    params.add(paramsBp.getIdContratto());
		    params.add(paramsBp.getMese());
		    // At most one of the two branches adds values, since typeLoad cannot equal both "T"
		    // and "F"; a null dipendentebpParams or typeLoad throws NullPointerException here.
		    setFilterTypeLoadT(paramsBp, params);
		    setFilterTypeLoadF(paramsBp, params);
		  }
		  
		  protected void setFilterTypeLoadF(GpxDTObpParams paramsBp, List params) {
		    // The call order of the five setters fixes the parameter positions; reordering them
		    // would move values onto other placeholders.
		    if (paramsBp.getDipendentebpParams().getTypeLoad().equals("F")) {
		      setIdentificativoFilter(paramsBp, params);
		      setMatricolaFilter(paramsBp, params);
		      setNomeFilter(paramsBp, params);
		      setCognomeFilter(paramsBp, params);
		      setCodiceFiscaleFilter(paramsBp, params);
		    } 
		  }
		  
		  protected void setFilterTypeLoadT(GpxDTObpParams paramsBp, List params) {
		    // The wildcard types, a Long, then an Integer, then three strings, are the same values
		    // the "F" setters add for absent fields.
		    if (paramsBp.getDipendentebpParams().getTypeLoad().equals("T")) {
		      params.add(Long.valueOf("-9999"));
		      params.add(Integer.valueOf("-9999"));
		      params.add("*");
		      params.add("*");
		      params.add("*");
		    } 
		  }
		  
		  protected void setCodiceFiscaleFilter(GpxDTObpParams paramsBp, List params) {
		    // A null codice fiscale adds "*", the same wildcard the "T" load uses.
		    if (paramsBp.getDipendentebpParams().getEdtCodFisc() != null) {
		      params.add(paramsBp.getDipendentebpParams().getEdtCodFisc());
		    } else {
		      params.add("*");
		    } 
		  }
		  
		  protected void setCognomeFilter(GpxDTObpParams paramsBp, List params) {
		    // A null cognome adds "*".
		    if (paramsBp.getDipendentebpParams().getEdtCognome() != null) {
		      params.add(paramsBp.getDipendentebpParams().getEdtCognome());
		    } else {
		      params.add("*");
		    } 
		  }
		  
		  protected void setNomeFilter(GpxDTObpParams paramsBp, List params) {
		    // A null nome adds "*".
		    if (paramsBp.getDipendentebpParams().getEdtNome() != null) {
		      params.add(paramsBp.getDipendentebpParams().getEdtNome());
		    } else {
		      params.add("*");
		    } 
		  }
		  
		  protected void setMatricolaFilter(GpxDTObpParams paramsBp, List params) {
		    // A null matricola adds the Integer wildcard -9999, matching the "T" load.
		    if (paramsBp.getDipendentebpParams().getEdtMatricola() != null) {
		      params.add(paramsBp.getDipendentebpParams().getEdtMatricola());
		    } else {
		      params.add(Integer.valueOf("-9999"));
		    } 
		  }
		  
		  protected void setIdentificativoFilter(GpxDTObpParams paramsBp, List params) {
		    // A null identificativo adds the Long wildcard -9999, matching the "T" load.
		    if (paramsBp.getDipendentebpParams().getIdentificativo() != null) {
		      params.add(paramsBp.getDipendentebpParams().getIdentificativo());
		    } else {
		      params.add(Long.valueOf("-9999"));
		    } 
		  }
		  
		  public List<GpxDTOVoxcedbpCustom> getVociDip(AutCFGUserSession session, GpxDTObpParams voxcedbpParams) throws WebException {
			    try {
			      GpxBLGBilprev blgBilprev = (GpxBLGBilprev)CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			      return getVoceDipGrid(session, blgBilprev, voxcedbpParams);
			    } catch (SagaException e) {
			      throw MsgExceptionHandler.handle(e);
			    } 
		  }

			  
			  /**
			   * Same as getVoxcedBp plus a filter on raplav pkid, so only one employee's voci are
			   * split and grouped.
			   */
			  private List<GpxDTOVoxcedbpCustom> getVoceDipGrid(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxDTObpParams voxcedbpParams) throws WebException {
				    String select = "select  vced ";
				    String from = "from GpxDACVoxcedbp vced join vced.bilprev join vced.contratto join fetch vced.voce ";
				    String where = "where vced.bilprev.pkid = ? and vced.contratto.pkid = ? and vced.qtaMesedet = ? and vced.raplav.pkid = ? ";
				    StringBuffer buffer = new StringBuffer();
				    buffer.append(select).append(from).append(where);
				    Object[] params = new Object[] { voxcedbpParams.getIdBilancio(), voxcedbpParams.getIdContratto(), voxcedbpParams.getMese(), voxcedbpParams
				        .getIdRaplav() };
				    List<GpxDTOVoxcedbpCustom> list = executeQueryVoxcedbp(session, blgBilprev, buffer, params);
				    return ragruppaPerVoce(list);
				  }
		  
			  public List<GpxDTOSoccedbpCustom> getOneriDip(AutCFGUserSession session, GpxDTObpParams voxcedbpParams) throws WebException {
				    try {
				      GpxBLGBilprev blgBilprev = (GpxBLGBilprev)CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
				      return getOnereDipGrid(session, blgBilprev, voxcedbpParams);
				    } catch (SagaException e) {
				      throw MsgExceptionHandler.handle(e);
				    } 
			  }

			  /**
			   * Same as getOnereBp plus the raplav filter, grouping one employee's contributions.
			   */
			  private List<GpxDTOSoccedbpCustom> getOnereDipGrid(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxDTObpParams voxcedbpParams) throws WebException {
				    String select = "select sced ";
				    String from = "from GpxDACSoccedbp sced join sced.bilprev join sced.contratto ";
				    String where = "where sced.bilprev.pkid = ? and sced.contratto.pkid = ? and sced.qtaMesedet = ? and sced.raplav.pkid = ?";
				    StringBuffer buffer = new StringBuffer();
				    buffer.append(select).append(from).append(where);
				    Object[] params = new Object[] { voxcedbpParams.getIdBilancio(), voxcedbpParams.getIdContratto(), voxcedbpParams.getMese(), voxcedbpParams.getIdRaplav() };
				    List<GpxDTOSoccedbpCustom> list = executeQuerySoccedbpList(session, blgBilprev, buffer, params);
				    return ragruppaPerCodContributo(list);
			  }

		  public List<GpxDTODetVoxcedbpCustom> getVociDett(AutCFGUserSession session, GpxDTObpParams voxcedbpParams) throws WebException {
			    CdtDACQuery query = getQueryVociDett(voxcedbpParams);
			    try {
			      GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			      // Rows are aggregate Object[] values rather than entities, so they are copied by
			      // position instead of going through a mapper.
			      List<Object[]> voxcedBpDAC = blgTabBase.readCollection(session, query).getList();
			      return createGpxDTODetVoxcedbpCustomList(voxcedBpDAC);
			    } catch (RemoteException e) {
			      throw MsgExceptionHandler.handle(e);
			    } catch (SagaException e) {
			      throw MsgExceptionHandler.handle(e);
			    } 
			  }
			  
			  /**
			   * The raplav condition is added only when idRaplav is non-null. Values go into p in
			   * the order the add calls run during the left-to-right concatenation, which matches
			   * their place in the text, and p.toArray() supplies them. Sums are per voce and
			   * period, coalesce turns an empty sum into 0, and the contribution is chosen by
			   * matching "codIstituto - desContributo" with desTot, while year and month are read
			   * from the contribution row.
			   */
			  protected CdtDACQuery getQueryVociDett(GpxDTObpParams voxcedbpParam) {
			    CdtParamsList p = new CdtParamsList();
			    return (new CdtDACQuery()).select("scd.voxced.voce.numVoce, scd.voxced.voce.desVoce, scd.voxced.dtaInizio, scd.voxced.dtaFine, coalesce(sum(scd.impImponibprimo),0), coalesce(sum(scd.impImponibultimo),0), coalesce(sum(scd.impTrattenuta),0)").from("GpxDACDetsoccedbp scd join scd.socced join scd.voxced join scd.voxced.voce ").where("scd.voxced.bilprev.pkid = " + p
			        
			        .add(voxcedbpParam.getIdBilancio()) + ((voxcedbpParam
			        .getIdRaplav() != null) ? ("and scd.voxced.raplav.pkid = " + p.add(voxcedbpParam
			        .getIdRaplav())) : "") + " and scd.voxced.contratto.pkid = " + p.add(voxcedbpParam.getIdContratto()) + " and scd.socced.qtaAnnocomp = " + p.add(voxcedbpParam.getAnno()) + " and scd.socced.qtaMesedet = " + p.add(voxcedbpParam.getMese()) + " and concat(scd.socced.codIstituto, ' - ', scd.socced.desContributo) =  " + p.add(voxcedbpParam.getDesTot())).groupBy(" scd.voxced.voce.numVoce, scd.voxced.voce.desVoce, scd.voxced.dtaInizio, scd.voxced.dtaFine ")
			        .orderBy("scd.voxced.voce.numVoce, scd.voxced.dtaInizio, scd.voxced.dtaFine")
			        .withParams(p.toArray());
			  }	
			  
			  /**
			   * Indices follow the select list: 0 voce number, 1 description, 2 and 3 period
			   * dates, 4 to 6 the three sums.
			   */
			  private List<GpxDTODetVoxcedbpCustom> createGpxDTODetVoxcedbpCustomList(List<Object[]> voxcedBpDAC) {
			    List<GpxDTODetVoxcedbpCustom> list = new ArrayList<>();
			    for (Object[] riga : voxcedBpDAC) {
			      GpxDTODetVoxcedbpCustom rigaCustom = new GpxDTODetVoxcedbpCustom();
			      rigaCustom.setNumVoce((Integer)riga[0]);
			      rigaCustom.setDesVoce((String)riga[1]);
			      rigaCustom.setDtaInizio((Date)riga[2]);
			      rigaCustom.setDtaFine((Date)riga[3]);
			      rigaCustom.setImpImponibprimo((Double)riga[4]);
			      rigaCustom.setImpImponibultimo((Double)riga[5]);
			      rigaCustom.setImpTrattenuta((Double)riga[6]);
			      list.add(rigaCustom);
			    } 
			    return list;
				}

			public List<GpxDTODetSoccedbpCustom> getOneriDett(AutCFGUserSession session, GpxDTObpParams voxcedbpParams) throws WebException{
				CdtDACQuery query = getQueryOnereDett(voxcedbpParams);
			    try {
			      GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			      // Same read as getVociDett, with the query built by getQueryOnereDett.
			      List<Object[]> voxcedBpDAC = blgTabBase.readCollection(session, query).getList();
			      return createGpxDTODetOnerebpCustomList(voxcedBpDAC);
			    } catch (RemoteException e) {
			      throw MsgExceptionHandler.handle(e);
			    } catch (SagaException e) {
			      throw MsgExceptionHandler.handle(e);
			    } 
			  }
			
			  /**
			   * Indices follow that select list: 0 to 2 istituto, contribution code and
			   * description, 3 and 4 dates, 5 to 7 the three sums.
			   */
			  private List<GpxDTODetSoccedbpCustom> createGpxDTODetOnerebpCustomList(List<Object[]> voxcedBpDAC) {
			    List<GpxDTODetSoccedbpCustom> list = new ArrayList<>();
			    for (Object[] riga : voxcedBpDAC) {
			      GpxDTODetSoccedbpCustom rigaCustom = new GpxDTODetSoccedbpCustom();
			      rigaCustom.setCodIstituto((String)riga[0]);
			      rigaCustom.setCodContributo((String)riga[1]);
			      rigaCustom.setDesContributo((String)riga[2]);
			      rigaCustom.setDtaInizio((Date)riga[3]);
			      rigaCustom.setDtaFine((Date)riga[4]);
			      rigaCustom.setImpImponibprimo((Double)riga[5]);
			      rigaCustom.setImpImponibultimo((Double)riga[6]);
			      rigaCustom.setImpTrattenuta((Double)riga[7]);
			      list.add(rigaCustom);
			    } 
			    return list;
				}
			  
			  /**
			   * Mirrors getQueryVociDett grouped per contribution and period; here year and month
			   * come from the voce row, and the voce is chosen by matching "numVoce - desVoceorig"
			   * with desTot.
			   */
			  private CdtDACQuery getQueryOnereDett(GpxDTObpParams voxcedbpParams) {
				    CdtParamsList p = new CdtParamsList();
				    return (new CdtDACQuery()).select("scd.socced.codIstituto, scd.socced.codContributo, scd.socced.desContributo, scd.socced.dtaInizio, scd.socced.dtaFine, coalesce(sum(scd.impImponibprimo),0), coalesce(sum(scd.impImponibultimo),0), coalesce(sum(scd.impTrattenuta),0)").from("GpxDACDetsoccedbp scd join scd.socced join scd.voxced join scd.voxced.voce").where("scd.voxced.bilprev.pkid = " + p
				        
				        .add(voxcedbpParams.getIdBilancio()) + ((voxcedbpParams
				        .getIdRaplav() != null) ? ("and scd.voxced.raplav.pkid = " + p.add(voxcedbpParams
				        .getIdRaplav())) : "") + " and scd.voxced.contratto.pkid = " + p.add(voxcedbpParams.getIdContratto()) + " and scd.voxced.qtaAnno = " + p.add(voxcedbpParams.getAnno()) + " and scd.voxced.qtaMesedet = " + p.add(voxcedbpParams.getMese()) + " and concat(cast(scd.voxced.voce.numVoce as string), ' - ', scd.voxced.desVoceorig) =  " + p.add(voxcedbpParams.getDesTot())).groupBy(" scd.socced.codIstituto, scd.socced.codContributo, scd.socced.desContributo,scd.socced.dtaInizio, scd.socced.dtaFine ")
				        .orderBy("scd.socced.codIstituto, scd.socced.codContributo, scd.socced.dtaInizio, scd.socced.dtaFine")
				        .withParams(p.toArray());
			  }
			  	
			  /**
			   * Makes no bean calls: the state starts OK and each check can set ERRORE; errori
			   * gathers codes 0 ente, 1 bilancio and 2 contratto in that order, while descrizione
			   * keeps only the last failing message. Example: ente and contratto missing give
			   * ERRORE, [0, 2] and "contratto non valorizzato".
			   */
			  public GpxDTOServiceResultBean validaUI(GpxDTObpParams voxcedbpParams) {
				    GpxDTOServiceResultBean serviceResultBean = new GpxDTOServiceResultBean();
				    List<Integer> errori = new ArrayList<>();
				    serviceResultBean.setStato(GpxEnumStato.OK);
				    verificaErroreEnte(voxcedbpParams, serviceResultBean, errori);
				    verificaErroreBilancio(voxcedbpParams, serviceResultBean, errori);
				    verificaErroreContratto(voxcedbpParams, serviceResultBean, errori);
				    serviceResultBean.setListaErrori(errori);
				    return serviceResultBean;
			  }

			  protected void verificaErroreContratto(GpxDTObpParams voxcedbpParams, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
				    // Code 2; this check runs last, so its message overrides any earlier one.
				    if (voxcedbpParams.getIdContratto() == null) {
				      serviceResultBean.setStato(GpxEnumStato.ERRORE);
				      serviceResultBean.setDescrizione("contratto non valorizzato");
				      errori.add(Integer.valueOf(2));
				    } 
			  }

			  protected void verificaErroreBilancio(GpxDTObpParams voxcedbpParams, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
				    // Code 1; its message replaces the ente message and is replaced by the
				    // contratto one if that check also fails.
				    if (voxcedbpParams.getIdBilancio() == null) {
				      serviceResultBean.setStato(GpxEnumStato.ERRORE);
				      serviceResultBean.setDescrizione("bilancio non valorizzato");
				      errori.add(Integer.valueOf(1));
				    } 
			  }

			  protected void verificaErroreEnte(GpxDTObpParams voxcedbpParams, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
				    // Code 0; this check runs first, so its message survives only if the later
				    // checks pass.
				    if (voxcedbpParams.getIdEnte() == null) {
				      serviceResultBean.setStato(GpxEnumStato.ERRORE);
				      serviceResultBean.setDescrizione("ente non valorizzato");
				      errori.add(Integer.valueOf(0));
				    } 
			  }
			  
			  /**
			   * A null list makes no calls and still returns true. Items are deleted one at a time
			   * per bilancio, contratto and rapporto, and the first failure stops the loop and is
			   * rethrown after the deletions for earlier items have already been sent.
			   */
			  public Boolean delVociOneri(AutCFGUserSession session, List<GpxDTOGenAllBpParamsDelDip> params) throws WebException {
				    if (params != null)
				      try {
				        GpxBLGBilprev blg = (GpxBLGBilprev)CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
				        for (GpxDTOGenAllBpParamsDelDip param : params)
				          blg.deleteDatiCalcXPers(session, param.getIdBilancio(), param.getIdContratto(), param.getIdRapLav()); 
				      } catch (RemoteException e) {
				        throw MsgExceptionHandler.handle(e);
				      } catch (SagaException e) {
				        throw MsgExceptionHandler.handle(e);
				      }  
				    return Boolean.valueOf(true);
			  }


	
}
