/*
 * Serves the CU 2022 screens with data scoped to one ente: the Cu770 record for a year, the
 * selectable years, a flag from the ente's Info rows, and whether the retributive function is
 * active. Queries go through GpxBLGPersonale or GpxBLGCU2022 beans, fetched per call via
 * CdtBeanBuilder. Results come back as DTOs, plain lists or CdtDTOOptional wrappers, and
 * SagaException and RemoteException are rethrown through MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCU2022Connector extends CdtCrudConnector<GpxBLGCU2022, GpxDTOCu770, GpxDACCu770, GpxCu770Mapper> {

	public GpxCU2022Connector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCu770> dtoClass, Class<GpxDACCu770> dacClass, Class<GpxCu770Mapper> mapper ) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns the Cu770 of idEnte for anno, or an unsaved one built in memory when none exists. If
	 * idEnte or anno is null, or anno is not after 2015, an empty GpxDACCu770 is mapped instead.
	 */
	public GpxDTOCu770 ricercaDacCUD770(AutCFGUserSession session, Long idEnte, Integer anno) throws WebException{
		
		GpxDACCu770 dacCu770Riferimento = new GpxDACCu770();
				
		String query1 = "select ob from GpxDACCu770 ob join fetch ob.enteaz where ob.enteaz.pkid = ? and ob.qtaAnno = ? ";
		
		String COD_STATO_NORMALE = "2";
				
		GpxDACEnteaz dacEnteaz=null;
		
		try{
			GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				
			// Integer.compareTo returns 1 only when anno is greater than 2015, so 2016 passes and
			// 2015 does not.
			if (idEnte != null && anno != null &&  anno.compareTo(2015) == 1)
			{
				Object[] params1 = new Object[] {idEnte, anno};
				
				@SuppressWarnings("unchecked")
				List<GpxDACCu770> lstDacCUD770 = gpxBLGPersonale.readCollection(session, query1, params1).getList();
			     
				if (lstDacCUD770.size() > 0)
				{
				  // When several rows match, the first one returned by the query is used.
				  dacCu770Riferimento = lstDacCUD770.get(0);
				} else {
				  //se non esiste... lo creo !!
				
				  dacEnteaz = (GpxDACEnteaz)gpxBLGPersonale.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] {idEnte}).getFirstDAC();
				  
				  dacCu770Riferimento = new GpxDACCu770();
				  dacCu770Riferimento.setEnteaz(dacEnteaz);
				  dacCu770Riferimento.setQtaAnno(anno);
				  dacCu770Riferimento.setCodStato(COD_STATO_NORMALE);
				
				}  
			} 
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
		
		
		GpxCu770Mapper gpxCu770Mapper = Mappers.getMapper(GpxCu770Mapper.class);

		return gpxCu770Mapper.toDTO(dacCu770Riferimento);
		
	}
	
	/**
	 * Builds the year list for a combo from the ente's distinct qtaAnno values between ANNO - 1
	 * and ANNO, newest first. With ANNO = 2022 the bounds are 2021 and 2022, so rows for 2020,
	 * 2021 and 2022 yield [2022, 2021]. A null idEnte gives an empty list.
	 */
	public List<Long> riempiComboAnno(AutCFGUserSession session, Long idEnte) throws WebException {
		
		List<Long> anni = new ArrayList<>();
		
		Long ANNO = 2022L;
				
		String query1 = "select distinct ob.qtaAnno from GpxDACCu770 ob where ob.enteaz.pkid = ? and ob.qtaAnno >= ? and ob.qtaAnno <= ? order by ob.qtaAnno desc";
		
		try {
			
			GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			
			if(idEnte != null){
				
			
				Object[] params1 = new Object[] {idEnte, ANNO - 1, ANNO};
			
				List<?> lstDACCu770= gpxBLGPersonale.readCollection(session,query1 , params1).getList();
		
				for (int i=0; i<lstDACCu770.size();i++)
				{
					// Each value is converted through its string form, so the conversion works
					// whatever numeric type the query returns for qtaAnno.
					String auxAnno = lstDACCu770.get(i).toString(); 
					anni.add(new Long(auxAnno));
				}
			
	 		}
		 return anni;
		} catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reports the TPCOLCONT info flag of the ente. A null idEnte skips the lookup and returns
	 * false.
	 */
	public CdtDTOOptional<Boolean> aggiornaInfoSerfin(AutCFGUserSession session, Long idEnte) throws WebException{
		
		Boolean bInfoSerfin = false;
		String code = "TPCOLCONT";
		
		try {
			if(idEnte != null){
				GpxBLGCU2022 blg = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
				bInfoSerfin = getInfo(session, blg,code,idEnte );
				
			}
		} catch(SagaException e){
			throw MsgExceptionHandler.handle(e); 
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e); 
		}
		
		return CdtDTOOptional.of(bInfoSerfin);
		
	}
	
	/**
	 * Reads the ente's Info rows of type codTpInfo and tests only the first. For REGCONTABPRES the
	 * flag is codUlt equal to S; for any other type it is codValinfo equal to 1, so TPCOLCONT uses
	 * the codValinfo test. No matching row gives false.
	 */
	private boolean getInfo(AutCFGUserSession session, GpxBLGCU2022 blg, String codTpInfo, Long idEnteaz ) throws SagaException, RemoteException{
		
		 boolean bInfo = false;
	  	 String SQL = "select info from GpxDACInfo info where info.codTpinfo = ? and info.enteaz.pkid = ? order by info.codTpinfo ";
	  	 
	  	 @SuppressWarnings("unchecked")
		 List<GpxDACInfo> tmp = blg.readCollection(session, SQL,new Object[] {codTpInfo, idEnteaz}).getList();  	   	   
	  	 
	  	 if (tmp.size() > 0) {
	  		 GpxDACInfo dacInfoTpColCont = tmp.get(0); 
	  		
	  		 if(codTpInfo.equals("REGCONTABPRES"))
	  			 bInfo = dacInfoTpColCont.getCodUlt().equals("S"); 
	  		 else
	  			 bInfo = dacInfoTpColCont.getCodValinfo().equals("1");
	  	 }
	   
	  	 return bInfo;
	}
	
	/**
	 * Returns true unless the activation level of sicraweb.gpx.gpx_retributivo is off.
	 */
	public CdtDTOOptional<Boolean> getModuloRetributivo(AutCFGUserSession session) throws WebException{
		
		Boolean moduloRetributivo = false;
		
		try {
			AtnActivationLevelDescriptor actGpxRetributivo = AtnUtils.getFunctionActivationLevel(session, "sicraweb.gpx.gpx_retributivo");
			
			if (!actGpxRetributivo.isOff()) {
				moduloRetributivo = true;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return CdtDTOOptional.of(moduloRetributivo);
	}
	
	
	
}
