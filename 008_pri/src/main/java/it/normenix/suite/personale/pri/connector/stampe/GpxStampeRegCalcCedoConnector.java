/*
 * Validates the request for the STM_VOXC1NOC2 control print and reads its rows. validaUI runs four
 * checks on one result bean, and each failing check sets the state to ERRORE and adds its own
 * error code. leggiDati sets the control type to 0 for that print code, and only that type runs
 * the query. The query lists the type 'C' voci assigned to the first contributo but not to the
 * second, and each record becomes three strings: voce number, description and multiplier
 * percentage.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxContribConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxassog;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxContribMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoxassogMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;
import it.saga.pubblici.personale.frames.GpxFRMStampeRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxStampeRegCalcCedoConnector extends GpxStampeControlloConnector {
	
	/**
	 * Control type that enables the query in getSTM_VOXC1NOC2. setTipoControllo writes the same
	 * value 0 into the params, and the two are compared with equals, so they must stay in step.
	 */
	private Long STM_VOXC1NOC2 = new Long(0);
	
	/**
	 * Builds a new localizator on every call from the current session, resolving keys against the
	 * GpxFRMStampeRegCalcCedo resources.
	 */
	private static LocLocalizator loc() {
		return new LocLocalizator(SessionProvider.getUserSession(), GpxFRMStampeRegCalcCedo.class);
	}

	/**
	 * Only the EJB, DTO and mapper classes are passed to the superclass; dacClass is accepted but
	 * not used here.
	 */
	public GpxStampeRegCalcCedoConnector(Class<GpxBLGContabilizza> ejbClass, Class<GpxDTOVoxassog> dtoClass, Class<GpxDACVoxassog> dacClass, Class<GpxVoxassogMapper> mapper) throws WebException {
		super(ejbClass, dtoClass,  mapper);
	}
	
	/**
	 * Returns a new contributo connector on each call, bound to GpxBLGRegCalcCedo;
	 * verificaDACContrib uses it to look a contributo up by pkid.
	 */
	public GpxContribConnector getContribConnector() throws WebException {
		return new GpxContribConnector(GpxBLGRegCalcCedo.class, GpxDTOContrib.class, GpxDACContrib.class, GpxContribMapper.class);
	}
	
	/**
	 * The control type must be set before dispatching, because getSTM_VOXC1NOC2 reads it. A
	 * SagaException from the bean lookup is rethrown through MsgExceptionHandler.
	 */
	@Override
	public List<List<String>> leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException {		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<List<String>> totalDati = new ArrayList<List<String>>();
			setTipoControllo(params);
			return getSTM_VOXC1NOC2(session, blgTabBase, params, totalDati);
		} catch (SagaException e)  {
			throw MsgExceptionHandler.handle(e);
		} 		
	}

	private void setTipoControllo(GpxDTOStampeControlloParams params) {
		if("STM_VOXC1NOC2".equalsIgnoreCase(params.getCodiceStampa()))
			params.setTipoControllo(new Long("0"));
	}
	
	private List<List<String>> getSTM_VOXC1NOC2(AutCFGUserSession session,
			GpxBLGTabBase blgTabBase,
			GpxDTOStampeControlloParams params, 
			List<List<String>> totalDati) 
					throws WebException {
		// Only control type 0 reads data; any other value returns the list it was given, which is
		// still empty.
		if(params.getTipoControllo().equals(STM_VOXC1NOC2)) {
			List<GpxDACVoxassog> voxassogDACList = getDACVoxassogList(session, blgTabBase, params);
			valorizzaTotalDati(totalDati, voxassogDACList);
			return totalDati;
		}
		return totalDati;
	}
	
	/**
	 * Appends one row per record in query order, which is sorted by voce number; an empty list
	 * adds nothing. A null number or multiplier becomes a null cell through toString.
	 */
	private void valorizzaTotalDati(List<List<String>> totalDati, List<GpxDACVoxassog> voxassogDACList) {
		if(voxassogDACList.size() > 0) {
			for(GpxDACVoxassog voxassogDAC : voxassogDACList) {
				List<String> dati = new ArrayList<String>();
				dati.add(toString(voxassogDAC.getVervoce().getVoce().getNumVoce()));
				dati.add(voxassogDAC.getVervoce().getVoce().getDesVoce());
				dati.add(toString(voxassogDAC.getPrcMoltip()));
				totalDati.add(dati);
			}
		}
	}

	private List<GpxDACVoxassog> getDACVoxassogList(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOStampeControlloParams params) throws WebException {
		List<GpxDACVoxassog> voxassogDACList;
		try {
			CdtParamsList p = new CdtParamsList();
			// Selects the type 'C' assignments of the first contributo whose voce has column 'C',
			// leaving out any voce that also has a type 'C' assignment in the second contributo.
			// The fetch joins load vervoce and voce for valorizzaTotalDati. The ids enter p in
			// text order, idContrib1 then idContrib2.
			CdtDACQuery cdtDACQuery = new CdtDACQuery()
					.select("a")
					.from("GpxDACVoxassog a" + " join fetch a.vervoce "
							+ " join fetch a.vervoce.voce ")
					.where("a.codTipoassog='C'" + " and a.contrib.pkid = "
							+ p.add(params.getIdContrib1())
							+ " and a.vervoce.voce.codColonna='C'"
							+ " and a.vervoce.voce.pkid not in (select a1.vervoce.voce.pkid from GpxDACVoxassog a1 "
							+ " where a1.codTipoassog='C' and a1.contrib.pkid="
							+ p.add(params.getIdContrib2()) + ")")
					.orderBy("a.vervoce.voce.numVoce").withParams(p.toArray());
			voxassogDACList = blgTabBase.readCollection(session,cdtDACQuery.buildQuery(),p.toArray()).getList();
			return voxassogDACList;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);					
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}	
	}
	
	/**
	 * A Date becomes dd/MM/yyyy text, any other value uses its own toString, and null stays null;
	 * for example, a Long 12 gives "12".
	 */
	private String toString(Object property) { 
		if(property != null) {
			if (property instanceof Date) {
				Date data = (Date) property;
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				property = sdf.format(data);
			}
			return property.toString();
		}
		return null;
	}	
	
	/**
	 * All four checks always run, so every failure is collected. Once a check sets ERRORE the
	 * state stays ERRORE, while each failing check overwrites the description, so the last
	 * failure's text is kept. For example, a null print code and two null ids give errors [0, 2,
	 * 3] with the msgContrib1 text.
	 */
	public GpxDTOServiceResultBean validaUI(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException {		
		try {		
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDTOServiceResultBean serviceResultBean = new  GpxDTOServiceResultBean();
			List<Integer> errori = new ArrayList<Integer>();
			serviceResultBean.setStato(GpxEnumStato.OK);
			verificaEsistenzaCodiceStampa(params, serviceResultBean, errori);
			verificaCorrettezzaCodiceStampa(params, serviceResultBean, errori);	
			verificaPresenzaContributaDA(session, blgRegCalcCedo, params, serviceResultBean, errori);	
			verificaPresenzaContributaA(session, blgRegCalcCedo, params, serviceResultBean, errori);				
			serviceResultBean.setListaErrori(errori);
			return serviceResultBean;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}
	
	private void verificaPresenzaContributaA(AutCFGUserSession session, 
			GpxBLGRegCalcCedo blgRegCalcCedo, 
			GpxDTOStampeControlloParams params, 
			GpxDTOServiceResultBean serviceResultBean, 
			List<Integer> errori) throws WebException {
		// A null id fails without any lookup; otherwise the check fails when no contributo exists
		// for that id. Code 3 marks the second contributo.
		if(params.getIdContrib2()==null || verificaDACContrib(session, blgRegCalcCedo, params.getIdContrib2())) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(loc().getResourceByKey("msgContrib1"));
			errori.add(3);
		}		
	}

	/**
	 * Returns true when the contributo is missing, so a true result means the check failed.
	 */
	private boolean verificaDACContrib(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, Long pkidContrib) 
			throws WebException {
		GpxDACContrib dacContrib = getContribConnector().getDACContribFetchIstituto(session, blgRegCalcCedo, pkidContrib);
		return dacContrib == null;
	}

	private void verificaPresenzaContributaDA(AutCFGUserSession session, 
			GpxBLGRegCalcCedo blgRegCalcCedo, 
			GpxDTOStampeControlloParams params, 
			GpxDTOServiceResultBean serviceResultBean, 
			List<Integer> errori) 
					throws WebException {		
		// Same rule as verificaPresenzaContributaA, applied to the first contributo, with code 2
		// and the msgContrib2 key.
		if(params.getIdContrib1()==null || verificaDACContrib(session, blgRegCalcCedo, params.getIdContrib1())) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(loc().getResourceByKey("msgContrib2"));
			errori.add(2);
		}		
	}

	private void verificaCorrettezzaCodiceStampa(GpxDTOStampeControlloParams params, 
			GpxDTOServiceResultBean serviceResultBean, 
			List<Integer> errori) {
		// Only a non-null code is checked here, so this check and verificaEsistenzaCodiceStampa
		// never both fail. The comparison ignores case.
		if(params.getCodiceStampa()!=null && !"STM_VOXC1NOC2".equalsIgnoreCase(params.getCodiceStampa())) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("codice Stampa non valido");
			errori.add(1);
		}
	}

	private void verificaEsistenzaCodiceStampa(GpxDTOStampeControlloParams params, 
			GpxDTOServiceResultBean serviceResultBean, 
			List<Integer> errori) {
		if(params.getCodiceStampa()==null) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("codice Stampa nullo");
			errori.add(0);
		}
	}
}
