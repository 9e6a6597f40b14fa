/*
 * Lists GpxDACEvrlav rows filtered by whichever fields of a sample DTO are non-null. esisteFiltro
 * decides whether a where clause is needed. addWhere builds that clause and fills the shared
 * CdtParamsList in placeholder order. The query then runs through GpxBLGTabBase and is mapped with
 * the inherited mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOEvrlav;
import it.normenix.suite.personale.pri.mapper.GpxEvrlavMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxEvrlavConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOEvrlav, GpxDACEvrlav, GpxEvrlavMapper> {

	public GpxEvrlavConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOEvrlav> dtoClass, Class<GpxDACEvrlav> dacClass,
			Class<GpxEvrlavMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns every row when no filter field is set; otherwise all set fields must match together,
	 * since conditions are joined with and.
	 */
	public List<GpxDTOEvrlav> getGrid(AutCFGUserSession session, GpxDTOEvrlav gpxDTOEvrlav) throws WebException {
		
		List<GpxDACEvrlav> tmpInfo;
		
		CdtParamsList p = new CdtParamsList();
		CdtDACQuery cdtDACQuery = null;
		
		if ( esisteFiltro(gpxDTOEvrlav) ) {
			// Java evaluates the where(...) argument before withParams(...), so addWhere has
			// filled p by the time p.toArray() runs; swapping these calls would bind no
			// parameters.
			cdtDACQuery = new CdtDACQuery()
					.select("d")
					.from("GpxDACEvrlav d  ")
					.where( addWhere(gpxDTOEvrlav,p) )
					.withParams(p.toArray());
		}else {
			// With no filter, p stays empty and no where clause is added.
			cdtDACQuery = new CdtDACQuery()
					.select("d")
					.from("GpxDACEvrlav d  ")
					.withParams(p.toArray());
		}
		 
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		 
		return getMapper().toDTO(tmpInfo);
	}
	
	/**
	 * Must check the same fields addWhere handles; if a field were tested only here, the where
	 * clause would come out blank.
	 */
	private boolean esisteFiltro(GpxDTOEvrlav gpxDTOEvrlav) {
		return gpxDTOEvrlav.getFlgEvIni()!=null ||
			   gpxDTOEvrlav.getDesEvRlav()!=null ||
			   gpxDTOEvrlav.getDesEvRlav2()!=null ||
			   gpxDTOEvrlav.getDesEvRlav3()!=null ||
			   gpxDTOEvrlav.getCodEvRlav()!=null;
	}
	
	/**
	 * colleg records that a condition was already written, so "and" goes only between conditions.
	 * For example, desEvRlav "ab" with codEvRlav "X1" gives the two conditions joined by and, with
	 * parameters "%AB%" and "%X1%".
	 */
	private String addWhere(GpxDTOEvrlav gpxDTOEvrlav, CdtParamsList p) {
			
		String where = " ";
		Boolean colleg = false;
		
		if( gpxDTOEvrlav.getFlgEvIni() != null ) {
			where += " d.flgEvIni = ?  ";
			p.add(gpxDTOEvrlav.getFlgEvIni());
			colleg = true;
		}
		
		if( gpxDTOEvrlav.getDesEvRlav() != null ) {
			if(colleg) where += " and ";
			where += " upper(d.desEvRlav) like ? ";
			// Both sides are uppercased and wrapped in %, making this a case-insensitive contains
			// match; an empty string matches every non-null value.
			p.add("%"+gpxDTOEvrlav.getDesEvRlav().toUpperCase()+"%");
			colleg = true;
		}
		if( gpxDTOEvrlav.getDesEvRlav2() != null ) {
			if(colleg) where += " and ";
			where += " upper(d.desEvRlav2) like  ? ";
			p.add("%"+gpxDTOEvrlav.getDesEvRlav2().toUpperCase()+"%");
			colleg = true;
		}
		if( gpxDTOEvrlav.getDesEvRlav3() != null ) {
			if(colleg) where += " and ";
			where += " upper(d.desEvRlav3) like  ? ";
			p.add("%"+gpxDTOEvrlav.getDesEvRlav3().toUpperCase()+"%");
			colleg = true;
		}
		
		if( gpxDTOEvrlav.getCodEvRlav() != null ) {
			if(colleg) where += " and ";
			where += " d.codEvRlav like  ? ";
			p.add("%"+gpxDTOEvrlav.getCodEvRlav()+"%");
		}
		
		return where;
	}
}
