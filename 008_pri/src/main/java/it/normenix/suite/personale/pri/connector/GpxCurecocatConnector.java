/*
 * Reads GpxDACCurecocat rows for a grid, optionally filtered by fields set on a search DTO.
 * getGrid asks esisteFiltro whether any of the five filter fields is non-null. If so, addWhere
 * builds the where text and fills a positional parameter list in the same order as its
 * placeholders. Otherwise the query selects every row with no parameters. Results are read through
 * the GpxBLGTabBase bean and mapped back to DTOs.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecocat;
import it.normenix.suite.personale.pri.mapper.GpxCurecocatMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCurecocat;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxCurecocatConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOCurecocat, GpxDACCurecocat, GpxCurecocatMapper >{
	public GpxCurecocatConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOCurecocat> dtoClass, Class<GpxDACCurecocat> dacClass, Class<GpxCurecocatMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	public List<GpxDTOCurecocat> getGrid(AutCFGUserSession session, GpxDTOCurecocat gpxDTOCurecocat) throws WebException{
		CdtParamsList p= new CdtParamsList();
		CdtDACQuery cdtDACQuery = null;
		if(esisteFiltro(gpxDTOCurecocat)){
			// Java evaluates the chained where(addWhere(...)) before the withParams argument, so p
			// is already filled when p.toArray() runs.
			cdtDACQuery = new CdtDACQuery().select("d").from( "GpxDACCurecocat d  ").where(addWhere(gpxDTOCurecocat, p)).withParams(p.toArray());
		}else{
			cdtDACQuery = new CdtDACQuery().select("d").from( "GpxDACCurecocat d  ").withParams(p.toArray());
		}
		
		List<GpxDACCurecocat> tmpInfo;
		try{
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class); 
			tmpInfo = blgTabBase.readCollection(session,  cdtDACQuery).getList();
		}catch(RemoteException e){
			throw  MsgExceptionHandler.handle(e);
		}catch(SagaException e){
			throw  MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(tmpInfo);
	}
	
	
	/**
	 * An empty string still counts as a filter here, and addWhere turns it into the pattern "%%".
	 */
	private boolean esisteFiltro(GpxDTOCurecocat gpxDTOCurecocat){
		return gpxDTOCurecocat.getFlgRate()!=null||gpxDTOCurecocat.getDesCat()!=null||gpxDTOCurecocat.getDesCat2()!=null||gpxDTOCurecocat.getDesCat3()!=null||gpxDTOCurecocat.getCodCat()!=null;
	}
	
	/**
	 * Each non-null field adds one condition and one parameter. colleg records whether a condition
	 * already exists, so " and " goes only between conditions. For example, flgRate set and desCat
	 * "ab" give " d.flgRate = ? and upper(d.desCat) like ?" with parameters [flgRate, "%AB%"].
	 */
	private String addWhere(GpxDTOCurecocat gpxDTOCurecocat,CdtParamsList p){
		String where = " ";
		Boolean colleg = false;
		if(gpxDTOCurecocat.getFlgRate()!=null){
			where += " d.flgRate = ?  ";
			p.add(gpxDTOCurecocat.getFlgRate());
			colleg= true;
		}
		
		if(gpxDTOCurecocat.getDesCat()!=null){
			if(colleg)
				where+= " and ";
			where+= " upper(d.desCat) like ? ";
			// Text filters are upper-cased and wrapped in % so they match any substring whatever
			// its case.
			p.add("%" + gpxDTOCurecocat.getDesCat().toUpperCase() + "%");
			colleg= true;
		}
		
		if(gpxDTOCurecocat.getDesCat2()!=null){
			if(colleg)
				where+= " and ";
			where+= " upper(d.desCat2) like  ? ";
			p.add("%" + gpxDTOCurecocat.getDesCat2().toUpperCase() + "%");
			colleg= true;
		}
		
		if(gpxDTOCurecocat.getDesCat3()!=null){
			if(colleg)
				where+= " and ";
			where+= " upper(d.desCat3) like  ? ";
			p.add("%" + gpxDTOCurecocat.getDesCat3().toUpperCase() + "%");
			colleg= true;
		}
		
		if(gpxDTOCurecocat.getCodCat()!=null){
			if(colleg)
				where+= " and ";
			where+= " d.codCat like  ? ";
			// codCat is matched as a substring but is not upper-cased, so its match depends on
			// case. It is the last condition, so colleg is not updated.
			p.add("%" + gpxDTOCurecocat.getCodCat() + "%");
		}
		
		return where;
		}
	
}
