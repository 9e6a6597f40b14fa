/*
 * Turns a KrnDTOExportFilter into KrnExportParams and uses them to build, read back, count, save
 * or check an export through the KrnBLGExport business bean. creaParametri is the shared step: it
 * resolves the ids in the filter into records (justification group, contract types, metadata
 * values, voci, organisation chart) and then fills the params. Each public method fetches a bean,
 * builds params, makes one bean call and maps the result to DTOs. SagaException and
 * RemoteException are always rethrown as WebException through MsgExceptionHandler. Other methods
 * supply the lookup lists (justification groups, voci, external voce codes) that the filter refers
 * to.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpgrgiust;
import it.normenix.suite.core.personale.lib.mapper.GpxTpgrgiustMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOExport;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOExportFilter;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStatAssenzePerlaPA;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVociReduct;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnExportMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnVociExtMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnVociMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.gpx.GpxPaginazioneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACDettgiustxcontrvox;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACSort;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.presenzeassenze.dac.KrnDACExport;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMStatAssenzePerlaPA;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGExport;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.utils.KrnExportParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnExportConnector {

	public KrnExportConnector() throws WebException{
	}
	/**
	 * Localizer for the KrnFRMStatAssenzePerlaPA resources; only valorizzaRigaA reads from it.
	 */
	private static final LocLocalizator loc = new LocLocalizator(KrnFRMStatAssenzePerlaPA.class);
	
	/**
	 * Returns one page of export rows. When the filter's isEsportati flag is false, the rows are
	 * computed by creaExport; otherwise readExported returns the rows already stored. countGridRow
	 * runs the same choice without pagination.
	 */
	public List<KrnDTOExport> getGrid( AutCFGUserSession session, KrnDTOExportFilter filter ) throws WebException {
		try {
			KrnBLGExport blg = ( KrnBLGExport ) CdtBeanBuilder.getBlg( KrnBLGExport.class );
			KrnExportParams params = 
					creaParametri(session,filter,blg);	
			
			GpxPaginazioneMapper mapperPag=Mappers.getMapper(GpxPaginazioneMapper.class);
			GpxDACPaginazione paginazione=mapperPag.toDAC(filter);
			
			// Skip and take are set explicitly after mapping, so they override whatever toDAC put
			// there.
			paginazione.setSkip(filter.getDtoPaginazione().getSkip());
			paginazione.setTake(filter.getDtoPaginazione().getTake());
			// The sort list is replaced only when the array has entries, and keys keep their array
			// order. A null or empty array leaves the sort that the mapper produced.
			if(filter.getDtoPaginazione().getSort()!=null && filter.getDtoPaginazione().getSort().length>0){
				List<GpxDACSort> sort = new ArrayList<GpxDACSort>();
				for ( int i = 0; i <filter.getDtoPaginazione().getSort().length; ++i ) {					
					GpxDACSort dacSort=new GpxDACSort();
					dacSort.setField(filter.getDtoPaginazione().getSort()[i].getField());
					dacSort.setDir(filter.getDtoPaginazione().getSort()[i].getDir());
					
					sort.add(dacSort);
				}	
				paginazione.setSort(sort); 
			}				
		
			List<KrnDACExport> listaRighe=(!filter.getIsEsportati()) ?
				 blg.creaExport(session, params, paginazione) : blg.readExported(session, params, paginazione);
			KrnExportMapper mapper =  Mappers.getMapper( KrnExportMapper.class );
			return mapper.toDTO( listaRighe );
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle( e );
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle( e );
		}
	}
	/**
	 * Order matters: the justification group is read first, then the related lists, and the params
	 * are built before the voce lists are added. A null contract-type or metadata list yields a
	 * null list (no restriction). An empty one yields an empty list and no query. lstVoci has no
	 * null check, so it must be non-null.
	 */
	protected KrnExportParams creaParametri(AutCFGUserSession session, KrnDTOExportFilter filter,KrnBLGExport blg ) 
			throws RemoteException, SagaException, WebException{
		GpxTpgrgiustMapper mapper = Mappers.getMapper( GpxTpgrgiustMapper.class );
		GpxDACTpgrgiust giust = new GpxDACTpgrgiust();
		giust =  blg.read(session, giust,filter.getIdTpgrgiust());
		List<GpxDACTprlav> raplavList=null;
		if(filter.getLstTpRaplav()!=null){
			List paramsQuery =  creaListPkid(filter.getLstTpRaplav()) ;			
			// The IN clause gets as many positional placeholders as there are ids, bound in the
			// same order from paramsQuery.
			String sql = "select e from GpxDACTprlav e where e.pkid in ( ";
			sql+=  CdtUtils.buildQuestionMark(filter.getLstTpRaplav().size());
			sql +=" )";				
			// The query runs only for a non-empty selection, because an IN clause with nothing
			// inside it could not be built.
			raplavList = (filter.getLstTpRaplav().size()>0)?  blg.readCollection(session,sql,paramsQuery.toArray()).getList() : new ArrayList<>();
		}		
		List<GpxDACMetaval> tpmetaList=null;
		if(filter.getLstValTpMeta()!=null){
			List paramsQueryMetaval =  creaListPkid(filter.getLstValTpMeta()) ;			
			String sqlMetaval = "select e from GpxDACMetaval e where e.pkid in ( ";
			sqlMetaval +=  CdtUtils.buildQuestionMark(filter.getLstValTpMeta().size());
			sqlMetaval +=" )";				
			tpmetaList = (filter.getLstValTpMeta().size()>0)? blg.readCollection(session,sqlMetaval,paramsQueryMetaval.toArray()).getList() : new ArrayList<>();
		}		
		List paramsQueryVoci =  creaListReductPkid(filter.getLstVoci()) ;			
		String sqlVoci = "select e from GpxDACVoce e where e.pkid in ( ";
		sqlVoci +=  CdtUtils.buildQuestionMark(filter.getLstVoci().size());
		sqlVoci +=" )";				
		List<GpxDACVoce> vociList = filter.getLstVoci().size()>0?  blg.readCollection(session,sqlVoci,paramsQueryVoci.toArray()).getList() : new ArrayList<>();
		
		// External voci are mapped from the DTOs rather than read from the database. This keeps
		// the client's flgSelez values, which creaVociExtParametri filters on.
		List<GpxDACDettgiustxcontrvox> vociExtList=getListVocieExt(filter.getLstVociExt());
		
		// org stays null when no organisation-chart id is given, and that null is passed straight
		// into the params.
		OrgDACOrganigramma org=null;
		if(filter.getIdOrganigramma()!=null){
			org=(OrgDACOrganigramma)blg.read(session, org, filter.getIdOrganigramma());
		}
		
		KrnExportParams params = creaKrnExportParams(filter, giust, raplavList, tpmetaList, org);
		creaVociParametri(vociList, params);
		creaVociExtParametri(vociExtList, params);
		return params;
	}
	/**
	 * Maps the selected external-voce DTOs to DAC rows. A WebException from the mapper is passed
	 * through MsgExceptionHandler again.
	 */
	private List<GpxDACDettgiustxcontrvox> getListVocieExt(List<KrnDTOVociReduct> list) throws WebException {
		try {
			KrnVociExtMapper mapper = Mappers.getMapper( KrnVociExtMapper.class );
			return mapper.toDAC(list);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle( e );
		}
	}
	/**
	 * Collects each voce's pkid in list order, to be used as the query arguments. A null list
	 * fails at the loop.
	 */
	private List creaListReductPkid(List<KrnDTOVociReduct> lstVociExt) {
		List paramsQuery=new ArrayList<>();
		for (KrnDTOVociReduct lite : lstVociExt) {
			paramsQuery.add(lite.getPkid());
		}
		return paramsQuery;
	}
	/**
	 * A null input list stays null, while a non-null list becomes a list of codTiporl codes
	 * (contract types) or pkids (metadata values), empty if the input was empty. The constructor
	 * arguments are positional, so their order must match KrnExportParams.
	 */
	protected KrnExportParams creaKrnExportParams(KrnDTOExportFilter filter, GpxDACTpgrgiust giust,
			List<GpxDACTprlav> tpRaplavList,List<GpxDACMetaval> tpmetaList,OrgDACOrganigramma org) {
		List lstCodRaplav=null;
		if(tpRaplavList!=null){
			lstCodRaplav=new ArrayList<String>();
			if(tpRaplavList.size()>0){
				for(int i=0;i<tpRaplavList.size();i++)
					lstCodRaplav.add(tpRaplavList.get(i).getCodTiporl());
			}
		}
		List lstIdTpmeta=null;
		if(tpmetaList!=null){
			lstIdTpmeta=new ArrayList<Integer>();
			if(tpmetaList.size()>0){
				for(int i=0;i<tpmetaList.size();i++)
					lstIdTpmeta.add(tpmetaList.get(i).getPkid());
			}
		}
		
		
		
		return new KrnExportParams(
				filter.getTpVis(),
				caricaPeriodi(
						filter.getAnnoIni(),
						filter.getMeseIni(),
						filter.getAnnoFin(),
						filter.getMeseFin()), 
				filter.getIdAnagUnica(),
				filter.getNumMatricola(),
				filter.getNome(), 
				filter.getCognome(),
				filter.getCodFiscale(),
				filter.getIdContrattoFasc(), 
				filter.getIdEnteFasc(),
				filter.getIdQuadrFasc(),
				lstCodRaplav,
				org,
				filter.getFlsFiglie(), 
				filter.getIdTpMeta(), 
				lstIdTpmeta,
				filter.getIdGrpPers(),
				giust);
	}
	/**
	 * Only rows whose flgSelez is true contribute their codVoceext. If none are selected,
	 * lstVociExt on params is left as the constructor set it.
	 */
	protected  void creaVociExtParametri(List<GpxDACDettgiustxcontrvox> vociExtList,KrnExportParams params) {
		List<String> app = new ArrayList<String>();
		for( int i = 0; i < vociExtList.size() ; ++i ) {	
			GpxDACDettgiustxcontrvox riga = vociExtList.get(i);
			if(riga.getFlgSelez()){
				app.add(riga.getCodVoceext());
			}	
		}	
		
	if(app!=null && app.size()>0)		
		params.setLstVociExt(app);			
	}
	/**
	 * A null vociList is tolerated by the loop condition. As with external voci, lstVoci is set
	 * only when at least one voce number was collected.
	 */
	protected  void creaVociParametri(List<GpxDACVoce> vociList,KrnExportParams params) {
		List<Integer> app = new ArrayList<Integer>();
		for (int i = 0; (vociList!=null && i < vociList.size()) ; ++i ) {			
			GpxDACVoce riga = vociList.get(i);
			app.add(riga.getNumVoce());
		}	
		
	if(app!=null && app.size()>0)		
		params.setLstVoci(app);			
	}
	/**
	 * Same as creaListReductPkid but for CdtDTOPkLite items. The list must be non-null.
	 */
	protected List creaListPkid(List<CdtDTOPkLite> list) {
		List paramsQuery=new ArrayList<>();
		for (CdtDTOPkLite lite : list) {
			paramsQuery.add(lite.getPkid());
		}
		return paramsQuery;
	}
	/**
	 * Parses the first element's toString as a Double, so an empty list throws
	 * IndexOutOfBoundsException and non-numeric text throws NumberFormatException. The label comes
	 * from the resource key lblAToolTip.
	 */
	protected  KrnDTOStatAssenzePerlaPA valorizzaRigaA(	List listaRighe) {
		KrnDTOStatAssenzePerlaPA rigaA = new KrnDTOStatAssenzePerlaPA();
		rigaA.setDes1(loc.getResourceByKey( "lblAToolTip" ));
		rigaA.setValore1(Double.valueOf(listaRighe.get( 0 ).toString()));
		return rigaA;
	}
	/**
	 * Appends the fourteen rows to the caller's list in fixed order (A, B, C, C1, D, D1, E, F, G,
	 * G1, H, H1, I, I1) and returns that same list. Null rows are added as they are.
	 */
	protected  List<KrnDTOStatAssenzePerlaPA> getGridRilevazione(
			List<KrnDTOStatAssenzePerlaPA> gridRilevazione,
			KrnDTOStatAssenzePerlaPA rigaA,
			KrnDTOStatAssenzePerlaPA rigaB,
			KrnDTOStatAssenzePerlaPA rigaC,
			KrnDTOStatAssenzePerlaPA rigaC1,
			KrnDTOStatAssenzePerlaPA rigaD,
			KrnDTOStatAssenzePerlaPA rigaD1,
			KrnDTOStatAssenzePerlaPA rigaE, 
			KrnDTOStatAssenzePerlaPA rigaF,
			KrnDTOStatAssenzePerlaPA rigaG,
			KrnDTOStatAssenzePerlaPA rigaG1,
			KrnDTOStatAssenzePerlaPA rigaH,
			KrnDTOStatAssenzePerlaPA rigaH1,
			KrnDTOStatAssenzePerlaPA rigaI,
			KrnDTOStatAssenzePerlaPA rigaI1) {

		gridRilevazione.add(rigaA );
		gridRilevazione.add(rigaB );
		gridRilevazione.add(rigaC );
		gridRilevazione.add(rigaC1);
		gridRilevazione.add(rigaD );
		gridRilevazione.add(rigaD1);
		gridRilevazione.add(rigaE);
		gridRilevazione.add(rigaF);
		gridRilevazione.add(rigaG);
		gridRilevazione.add(rigaG1);
		gridRilevazione.add(rigaH);
		gridRilevazione.add(rigaH1);
		gridRilevazione.add(rigaI);
		gridRilevazione.add(rigaI1);
		

		return gridRilevazione;
				
	}
	//LTPGRGIUST
	public  List<GpxDTOTpgrgiust> getGiustif(
			AutCFGUserSession session
			) throws WebException {	
		try {
			KrnBLGTabBase blg = ( KrnBLGTabBase ) CdtBeanBuilder.getBlg( KrnBLGTabBase.class );
			// Only groups whose codTpgrp is "EXP" are returned, sorted by codTpgrgiust.
			String sql = "select dac from GpxDACTpgrgiust dac " +
						 "where dac.codTpgrp = ? " +
						 "order by dac.codTpgrgiust";
			List<GpxDACTpgrgiust> dacTpgrgiust=blg.readCollection(session,sql, new Object[]{"EXP"}).getList();
			GpxTpgrgiustMapper mapper = Mappers.getMapper( GpxTpgrgiustMapper.class );
			return  mapper.toDTO(dacTpgrgiust);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle( e );
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle( e );
		}
	}
	/**
	 * Builds one "month year" string per month from the start period to the end period inclusive,
	 * with the month unpadded. If any of the four values is null, the list is empty. In the same
	 * year, months 3 to 5 give "3 Y", "4 Y", "5 Y". If the end month is earlier than the start
	 * month in the same year, the loop never runs.
	 */
	private List caricaPeriodi(Integer annoIni,Integer meseIni,Integer annoFin,Integer meseFin) {
		List lstPeriodi = new ArrayList();
		if (annoIni == null || meseIni == null || annoFin == null || meseFin == null)
			return lstPeriodi;			
		Integer DaMese=meseIni;
		Integer aMese=meseFin;	
		// Across years the loop counts months from 1 to aMese. That is the months left in the
		// first year (12 - meseIni + 1), plus meseFin, plus 12 for each full year in between. From
		// 11 of Y to 2 of Y+1 this gives 4; to 2 of Y+2 it gives 16.
		if (annoIni < annoFin) {
			DaMese = 1;
			int diffAnni = annoFin - 1 - annoIni;
			if(diffAnni == 0)
				aMese=12-meseIni+1+meseFin;
			else
				aMese=12-meseIni+1+meseFin+12*diffAnni;		
			
		}
		Integer annoForDes=annoIni;
		Integer month=meseIni;
		for (int j = DaMese; j <= aMese; j++) {				
			// The first iteration emits meseIni unchanged, and every later iteration advances
			// month by one. For 11 of Y to 2 of Y+1, j = 1 to 4 gives "11 Y", "12 Y", "1 Y+1", "2
			// Y+1".
			if((aMese>12 && j>1) || 
			   		(annoIni.intValue()==annoFin.intValue() && aMese<=12 && j>meseIni) || 
			   		(annoIni<annoFin && aMese<=12 && j>1))
			{
				month++;
				// Stepping from 12 to 13 wraps month to 1 (13 % 12) and moves the year on by one.
				if(month>12){
					int modOp=(month%12);
					month=(modOp);
					if(modOp==1)
						annoForDes+=1;
				}
			}
			String periodo = month + " " + annoForDes;
			lstPeriodi.add(periodo);
		}
		return lstPeriodi;		
	}
	/**
	 * Saves the export for the filter and answers true once saveExport returns. Any failure
	 * surfaces as WebException instead.
	 */
	public CdtDTOOptional<Boolean> saveGrid(
			AutCFGUserSession session,
			KrnDTOExportFilter filter) throws WebException {
		 try {
			KrnBLGExport blg = ( KrnBLGExport ) CdtBeanBuilder.getBlg( KrnBLGExport.class );
			KrnExportParams params = 
						creaParametri(session,
								filter,blg);
			if(params!=null){
			blg.saveExport(session, params);
			return CdtDTOOptional.of(true);
			}
			else
				return CdtDTOOptional.of(false);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle( e );
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle( e );
		}
	}
	public CdtDTOOptional<Boolean> verifyExport(
			AutCFGUserSession session,
			KrnDTOExportFilter filter) throws WebException {
		 try {
			KrnBLGExport blg = ( KrnBLGExport ) CdtBeanBuilder.getBlg( KrnBLGExport.class );
			KrnExportParams params = 
						creaParametri(session,
								filter,blg);			
			// The answer is true exactly when the bean returns -1. Any other value gives false.
			Integer isEsportato =blg.verifyExport(session, params);
			return CdtDTOOptional.of(isEsportato.equals(-1));						
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle( e );
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle( e );
		}
	}
	
	/**
	 * Lists each distinct voce referenced by a GpxDACDettgiustxcontrvox row, ordered by voce
	 * number.
	 */
	public List<KrnDTOVociReduct> vociGrid(
			AutCFGUserSession session)
			throws WebException {
		try {
			KrnBLGExport blg = ( KrnBLGExport ) CdtBeanBuilder.getBlg( KrnBLGExport.class );
			KrnVociMapper mapper =  Mappers.getMapper( KrnVociMapper.class );
			CdtDACQuery query = 
					new CdtDACQuery()
					.select("distinct a.voce")
					.from("GpxDACDettgiustxcontrvox a")
					.orderBy("a.voce.numVoce, a.voce.numVoce");
			List<GpxDACVoce> vociList = blg.readCollection(session,query).getList();
			
			return  mapper.toDTO( vociList );
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle( e );
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle( e );
		}
	}
public List<KrnDTOVociReduct> vociExtGrid(
		AutCFGUserSession session)
		throws WebException {
	try {
		KrnBLGExport blg = ( KrnBLGExport ) CdtBeanBuilder.getBlg( KrnBLGExport.class );
		KrnVociExtMapper mapper =  Mappers.getMapper( KrnVociExtMapper.class );
		// Only distinct, non-null external codes are read, in code order. The empty argument array
		// reflects that the query has no placeholders.
		String query = "select distinct dac.codVoceext from GpxDACDettgiustxcontrvox dac"
					+" where dac.codVoceext is not null"
					+" order by dac.codVoceext";
		List<String> lstCodVoceExt = blg.readCollection(session,query,new Object[]{}).getList();
		List<GpxDACDettgiustxcontrvox> lstVociExt = new ArrayList<GpxDACDettgiustxcontrvox>();
		for(String cur : lstCodVoceExt) {
			// Each code is wrapped in a new row with flgSelez false, so the client starts with
			// nothing selected. creaVociExtParametri later keeps only the rows that come back
			// marked as selected.
			GpxDACDettgiustxcontrvox newDac = new GpxDACDettgiustxcontrvox();
			newDac.setCreated();
			newDac.setCodVoceext(cur);
			newDac.setFlgSelez(false);
			lstVociExt.add(newDac);
		}
		return  mapper.toDTO( lstVociExt );
	} catch (SagaException e) {
		throw MsgExceptionHandler.handle( e );
	} catch (RemoteException e) {
		throw MsgExceptionHandler.handle( e );
	}
}
	
	/**
	 * RemoteException is handled inside countGridRow, so only a SagaException can reach this
	 * catch.
	 */
	public Integer count( AutCFGUserSession session, KrnDTOExportFilter filter ) throws WebException {
		try{
			KrnBLGExport blg = ( KrnBLGExport ) CdtBeanBuilder.getBlg( KrnBLGExport.class );
			return  countGridRow( session, blg, filter);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle( e );
		} 	
	}
	
	/**
	 * Builds the same params and makes the same creaExport/readExported choice as getGrid, but
	 * with null pagination. The full row set is then produced and counted in memory, so the count
	 * matches the unpaginated grid for the same filter.
	 */
	public Integer countGridRow(AutCFGUserSession session, KrnBLGExport blg, KrnDTOExportFilter filter) throws WebException{
		
		try {
			
			KrnExportParams params = 
					creaParametri(session, filter, blg);
			
			List<KrnDACExport> listaRighe=(!filter.getIsEsportati()) ?
							 blg.creaExport(session, params, null) : blg.readExported(session, params, null);

			return listaRighe.size();
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle( e );
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle( e );
		}

	}
}
