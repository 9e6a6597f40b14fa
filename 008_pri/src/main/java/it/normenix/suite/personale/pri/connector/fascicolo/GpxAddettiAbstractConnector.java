/*
 * Holds the shared logic for the two kinds of assignment rows, GpxDACAddetti and GpxDACAddettibp;
 * which one applies is fixed once at construction from the DAC class. leggiAddetti starts from the
 * DAC tied to the selected tree node and reads every assignment of that employee. To each one it
 * re-attaches the organigramma version that overlaps its period. The validation and history
 * methods delegate to the GpxBLGAddetto bean, and getOrgMinDate looks up the earliest start of an
 * organigramma unit. Checked exceptions from the beans and from date parsing are rethrown through
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOAddetti;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOAddettiAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACAddetti;
import it.saga.pubblici.personale.dac.GpxDACAddettibp;
import it.saga.pubblici.personale.impl.GpxBLGAddetto;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public abstract class GpxAddettiAbstractConnector<BEAN extends CdtBLGPkBaseClass, DTO extends GpxDTOAddettiAbstract, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>>
extends GpxFascicoloAbstractConnector<BEAN, DTO, DAC, MAP> {
	
	/**
	 * True when the DAC class is GpxDACAddettibp; every cast between the two DAC types below is
	 * chosen by this flag.
	 */
	private final boolean isBilprev;

	public GpxAddettiAbstractConnector(Class<BEAN> ejbClass, Class<DTO> dtoClass,
			Class<DAC> dacClass, Class<MAP> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
		// Relies on dacClass having been set by the superclass constructor, so it can only run
		// after super returns.
		this.isBilprev = this.dacClass.equals(GpxDACAddettibp.class);
	}

	/**
	 * Nothing is added to the result unless the tree node names an associated DAC with a pkid and
	 * at least one of its employee's assignments has an organigramma version overlapping its
	 * period.
	 */
	public DTO [] leggiAddetti(AutCFGUserSession session, GpxDTOFascliteParams params) throws WebException {

		GpxDTOFascinfotree dto = params.getFascinfotree();
		List<DAC> elenco = new ArrayList<DAC>();
		DAC dac = null;
		try {

			if(dto!=null && dto.getIdDacAssociato()!=null){

				// The associated DAC is loaded by id and class name and then cast unchecked to
				// DAC, so the node is expected to point at a row of this connector's DAC type.
				CdtDACLogBaseClass auxDAC = GpxUtilPers.getDacAssociato(session,dto.getIdDacAssociato(), dto.getClassDacAssociato());
				if(auxDAC!=null)
					dac = (DAC) auxDAC;		
			}

			GpxBLGTabBase  blgTabBase= (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List lstElencoAdd = null;
			
			if (dac != null && dac.getPkid() != null){
				lstElencoAdd = getAddettiList(session, params, dac, isBilprev, blgTabBase); 
			}

			if(lstElencoAdd!=null && lstElencoAdd.size()>0){

				Date dataMax = null;
				try {
					// 31/12/2999 replaces a null dFin below and is also the fallback for a null
					// org.dataFin in the query, so open periods compare as ending then.
					dataMax = CmnDateUtil.dateFromString("31/12/2999");
				} catch (ParseException e) {
					throw MsgExceptionHandler.handle(e);
				}

				for(int i=0; i<lstElencoAdd.size();i++){

					DAC add=(DAC)lstElencoAdd.get(i);
					Date dIni = isBilprev ?((GpxDACAddettibp)add).getDataIni() :((GpxDACAddetti)add).getDataIni();
					Date dFin = isBilprev ?((GpxDACAddettibp)add).getDataFin() :((GpxDACAddetti)add).getDataFin();
					// hcod is the key shared by the organigramma rows searched for this
					// assignment.
					Long hcod = isBilprev ?((GpxDACAddettibp)add).getOrganigramma().getHcod() : ((GpxDACAddetti)add).getOrganigramma().getHcod();
					if (dFin == null){
						dFin = dataMax;
					}

					// versione dell'organigramma valida nel periodo dell'addetto
					List lstOrganigramma = blgTabBase.readCollection(session, 
							"select org from OrgDACOrganigramma org where org.hcod = ? and "
							+ "coalesce(org.dataFin, ?) >= ? " 
							+" and org.dataIni <= ? order by org.dataIni desc ",
							new Object[] {hcod, dataMax, dIni, dFin}).getList();

					// A version matches when it overlaps the assignment. For example, an
					// assignment from 01/03/2020 with no end (dFin 31/12/2999) matches the
					// versions 01/01/2019–31/12/2021 and 01/01/2022–open; ordering by dataIni desc
					// puts the 2022 version first, and that one is set.
					if(lstOrganigramma!=null && lstOrganigramma.size()>0){ 
						OrgDACOrganigramma org=(OrgDACOrganigramma)lstOrganigramma.get(0);
						if (isBilprev){
							((GpxDACAddettibp)add).setOrganigramma(org);
						}else{
							((GpxDACAddetti)add).setOrganigramma(org);
						}
						// Assignments with no overlapping version are left out of the result.
						elenco.add(add);
					}
				}
			}

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);		
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (IllegalArgumentException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return mapper.toDTOArray(elenco);
	}

	/**
	 * Runs one of three queries, all limited to rows whose organigramma pkid equals its hcod and
	 * ordered by dataIni, flgInforza and tipoRuolo, each descending, so the newest period comes
	 * first.
	 */
	@SuppressWarnings("rawtypes")
	private List getAddettiList(AutCFGUserSession session, GpxDTOFascliteParams params, DAC dac, boolean isBilprev, GpxBLGTabBase blgTabBase)
			throws RemoteException, SagaException {
		List lstElencoAdd;
		if(isBilprev){
			// The bilprev pkid and personabp pkid come from the person selected in the tree, the
			// employee from the anchor dac; rows with a null personabp also match.
			Object[] par =new Object[]{
					params.getFascinfotree().getPersonabpSelezionata().getBilprev().getPkid(),
					((GpxDACAddettibp)dac).getDipendente().getPkid(),
					params.getFascinfotree().getPersonabpSelezionata().getPkid()};
			String sel="select add from GpxDACAddettibp add join fetch add.dipendente join fetch add.organigramma "
					+ "where add.bilprev.pkid = ? and add.organigramma.pkid = add.organigramma.hcod and add.dipendente.pkid = ? and (add.personabp.pkid is null or add.personabp.pkid = ? )"
					+ "order by add.dataIni desc, add.flgInforza desc, add.tipoRuolo desc ";
			lstElencoAdd = blgTabBase.readCollection(session,sel,par).getList();
		}else{
			
			String sel;
			Object[] par;
			// When the anchor row has a personasec, only the employee's rows for that same
			// personasec are read; otherwise every row of the employee is read, with motcurrini
			// and tpprovvini left-joined so rows without them still appear.
			if(((GpxDACAddetti)dac).getPersonasec()!=null){
				sel ="select add from GpxDACAddetti add join fetch add.dipendente join fetch add.organigramma "
						+ "where add.organigramma.pkid = add.organigramma.hcod and add.dipendente.pkid = ? and add.personasec = ? "
						+ "order by add.dataIni desc, add.flgInforza desc, add.tipoRuolo desc ";
				
				par =new Object[] {((GpxDACAddetti)dac).getDipendente().getPkid(), ((GpxDACAddetti)dac).getPersonasec().getPkid() };
			}else{
				par =new Object[] {((GpxDACAddetti)dac).getDipendente().getPkid()};    
				sel = "select add  from GpxDACAddetti add join fetch add.dipendente left join fetch add.motcurrini "
							+ "left join fetch add.tpprovvini join fetch add.organigramma "
							+ "where add.organigramma.pkid = add.organigramma.hcod and add.dipendente.pkid = ? "
							+ " order by add.dataIni desc, add.flgInforza desc, add.tipoRuolo desc ";
			}
		   lstElencoAdd = blgTabBase.readCollection(session,sel,par).getList();
		}
		return lstElencoAdd;
	}
	
	/**
	 * Expects idOrg as an Integer and dtaIni as text like 2023-05-10T00:00:00; a missing dtaIni
	 * returns false without calling the bean.
	 */
	public boolean validaMinDateAddetto(AutCFGUserSession session, HashMap params) throws WebException{

		Long idOrg = (long) ((Integer) params.get("idOrg")).intValue();
		String dtaInizioUTC = (String) params.get("dtaIni");
		try{
			GpxBLGAddetto blg=(GpxBLGAddetto)CdtBeanBuilder.getBlg(GpxBLGAddetto.class);
			Date dtaInizio = (dtaInizioUTC!= null) ? CmnDateUtil.parseDate(dtaInizioUTC, "yyyy-MM-dd'T'HH:mm:ss") : null;
			if (dtaInizio== null)
				return false;
			// The organigramma row is loaded by idOrg, and its hcod, not the id, is what the bean
			// check receives.
			OrgDACOrganigramma org =(OrgDACOrganigramma)blg.read(session, new OrgDACOrganigramma(), idOrg);
			return blg.validaMinDateAddetto(session, org.getHcod(), dtaInizio);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (ParseException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	/**
	 * Both branches send the same assignment fields and wrap the returned string; a non-null
	 * idBilprev selects the bilprev check, otherwise the personasec key is sent when the DTO is a
	 * GpxDTOAddetti that has one, else null.
	 */
	@SuppressWarnings("rawtypes")
	public CdtDTOOptional<String> validaPeriodiAddetti(AutCFGUserSession session, DTO addetto, Long idBilprev) throws WebException{
		try {
		
			GpxBLGAddetto blg=(GpxBLGAddetto)CdtBeanBuilder.getBlg(GpxBLGAddetto.class);

			if(idBilprev!=null){	
				return CdtDTOOptional.of(blg.validaPeriodiAddettibp(session, addetto.getDipendente().getPkid(), addetto.getPkid(), addetto.getOrganigramma().getPkid(), addetto.getFlgInforza(),
						addetto.getTipoRuolo().toString(), addetto.getDataIni(), addetto.getDataFin(), idBilprev));
			} else {
				Long idPersonaSec = null;
				if(addetto instanceof GpxDTOAddetti){
					idPersonaSec=((GpxDTOAddetti)addetto).getPersonasec()!=null?((GpxDTOAddetti)addetto).getPersonasec().getPkid():null;
				}	
				return CdtDTOOptional.of(blg.validaPeriodiAddetti(session, addetto.getDipendente().getPkid(), addetto.getPkid(), addetto.getOrganigramma().getPkid(), addetto.getFlgInforza(),
						addetto.getTipoRuolo().toString(), addetto.getDataIni(), addetto.getDataFin(), idPersonaSec));
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * With idBilprev and idDipendente the bilprev read is used, with only idDipendente the plain
	 * read; a null idDipendente reads nothing and returns the empty list.
	 */
	public List<DTO> leggiIntervalliStorici(AutCFGUserSession session, Long idDipendente, Long idBilprev) throws WebException{
		List<DTO>  listaIntervalli = new ArrayList<DTO>();
		List dacList=null;
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		try{
			GpxBLGAddetto blg=(GpxBLGAddetto)CdtBeanBuilder.getBlg(GpxBLGAddetto.class);
			if (idBilprev != null && idDipendente != null )
				dacList=blg.leggiIntervalliStoricibp(session,idDipendente,idBilprev);
			else
				if (idDipendente != null)
					dacList=blg.leggiIntervalliStorici(session, idDipendente);
				
		}catch (SagaException e){
			throw MsgExceptionHandler.handle(e);	
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		if(dacList!=null && dacList.size()>0){
			for(int i=0;i <dacList.size();i++){
				DAC dac=(DAC)dacList.get(i);
				Date dFin = isBilprev ? ((GpxDACAddettibp)dac).getDataFin() : ((GpxDACAddetti)dac).getDataFin();
				// l'anno 2999 indica un periodo senza data di fine
				if(dateFormat.format(dFin).toString().equals("2999")){
					// A dFin in year 2999 marks an open period and is cleared to null on the DAC
					// itself, e.g. 31/12/2999 becomes null while 30/06/2021 is kept.
					if (isBilprev){
						((GpxDACAddettibp)dac).setDataFin(null);
					}else{
						((GpxDACAddetti)dac).setDataFin(null);
					}
					dacList.set(i, dac);
				}
			}	
			listaIntervalli=mapper.toDTO(dacList);
		}
		else
			return listaIntervalli;
		return listaIntervalli;		
	}

	/**
	 * Finds the latest-starting organigramma version of the DTO's unit that overlaps
	 * dataIni..dataFin, with a null dataFin treated as 31/12/2999, then the minimum dataIni over
	 * all rows with that hcod; the map gets dtaInizioOrg and desAggOrg only when a version is
	 * found, otherwise it returns empty.
	 */
	public HashMap<String, Object> getOrgMinDate(AutCFGUserSession session, DTO params) throws WebException{
		
		CdtDTOStaticIdLite org=params.getOrganigramma();
		Date dataIni=params.getDataIni();
		Date dataFine=params.getDataFin();
		
		HashMap<String, Object> map = new HashMap<String, Object>(); 
		
		Date dtaInizioOrg = null;
		try {
			GpxBLGPersonale blg=(GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			OrgDACOrganigramma aux=(OrgDACOrganigramma)blg.readCollection(session, 
					"select org from OrgDACOrganigramma org "+
							" where org.hcod = ? and coalesce(org.dataFin, ?) >= ? " +
							" and org.dataIni <= ? "+ 
					" order by org.dataIni desc  ", 
					new Object []{org.getHCod(), CmnDateUtil.dateFromString("31/12/2999"), dataIni, dataFine != null ? dataFine : CmnDateUtil.dateFromString("31/12/2999")}
					).getFirstDAC();
			if(aux!=null){
				
				dtaInizioOrg = (Date) blg.readCollection(session, "select min(org.dataIni) from OrgDACOrganigramma org "
						+ "where org.hcod = ? ", new Object[] {aux.getHcod()}).getFirstItem();
				map.put("dtaInizioOrg", dtaInizioOrg);
				map.put("desAggOrg", aux.toString());
			}


		}catch (SagaException e){
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (ParseException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return map;
	}
	
	
}
