/*
 * Reads GpxDACTpregcontr records together with their linked GpxDACContrib, and loads a single
 * GpxDACContrib as a pkid-and-label DTO. getList builds its query text by hand with an optional
 * filter. getDTORegContributivaList instead runs a chain of private helpers that turn a parameter
 * list into a CdtDACQuery and execute it on GpxBLGTabBase. Both paths convert results with the
 * inherited mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTpregcontr;
import it.normenix.suite.personale.pri.mapper.GpxTpregcontrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGTpregcontr;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class type of  connector, 
 * attraverso questa classe si invoca il servizio
 * 
 */

public class GpxTpregcontrConnector extends CdtCrudConnector<GpxBLGTpregcontr, GpxDTOTpregcontr,GpxDACTpregcontr, GpxTpregcontrMapper > {	

	public GpxTpregcontrConnector(Class<GpxBLGTpregcontr> ejbClass,
			Class<GpxDTOTpregcontr> dtoClass, Class<GpxDACTpregcontr> dacClass,
			Class<GpxTpregcontrMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * A null idContrib returns all records; otherwise only those whose contrib has that pkid are
	 * returned. For example, idContrib 7 appends WHERE ctb.pkid = ? with params [7]. Rows are
	 * ordered by pkid in both cases, and each contrib's istituto is fetched in the same query.
	 */
	public List<GpxDTOTpregcontr> getList(AutCFGUserSession session, Long idContrib) throws WebException {
		
		List<GpxDACTpregcontr> list = null;
		String SQL = null;
				
		try {
			GpxBLGTpregcontr blgTpregcontr =(GpxBLGTpregcontr)CdtBeanBuilder.getBlg(GpxBLGTpregcontr.class);
			List<Object> params = new ArrayList<Object>();
			SQL = "select dac from GpxDACTpregcontr dac left join fetch dac.contrib ctb left join fetch dac.contrib.istituto ";
			// The WHERE clause reuses the ctb alias from the left join and ends with a space, so
			// the order by appended next stays a separate token.
			if (idContrib != null) {
				SQL += "WHERE ctb.pkid = ? "; params.add(idContrib);
			}
			SQL += "order by dac.pkid"; 
			list = blgTpregcontr.readCollection(session, SQL, params.toArray()).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(list);
	}
	
	/**
	 * Loads one GpxDACContrib by pkid through GpxBLGTabBase, calling selIstituto on the template
	 * before the read. Returns the contrib's pkid, with its toString text as the display string.
	 */
	public CdtDTOPkLite getContrib(AutCFGUserSession session, Long idContrib) throws WebException {
		
		CdtDTOPkLite res = new CdtDTOPkLite();
		GpxDACContrib dacContrib = new GpxDACContrib();
		dacContrib.selIstituto();
				
		try {
			GpxBLGTabBase blgTabBase =(GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			dacContrib = (GpxDACContrib) blgTabBase.read(session, dacContrib, idContrib);
			res.setAsString(dacContrib.toString());
			res.setPkid(dacContrib.getPkid());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return res;
	}
	
	/**
	 * Unlike getList, this method always applies the filter, binds pkidContributo as the only
	 * parameter and adds no ordering. It catches only SagaException because
	 * getDACRegContributivaList already handles RemoteException.
	 */
	public List<GpxDTOTpregcontr> getDTORegContributivaList(AutCFGUserSession session, Long pkidContributo) throws WebException {
        GpxBLGTabBase blgTabBase;
        
        List<GpxDTOTpregcontr> gpxDTOTpregcontr = null;
        
		try {
			 blgTabBase =(GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			 CdtDACQuery cdtDACQuery = prepareGetRegDACContributivaList(pkidContributo);
			 List<GpxDACTpregcontr> tmpInfo = getDACRegContributivaList(session, blgTabBase, cdtDACQuery);
			 gpxDTOTpregcontr = getMapper().toDTO(tmpInfo);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return gpxDTOTpregcontr;
	}

	private CdtDACQuery prepareGetRegDACContributivaList(Long pkidContributo) {
		CdtDACQuery cdtDACQuery;

		String select = "d";
        // The left join fetch loads each record's contrib with it; the where clause filters on the
        // joined alias c.
        String from = "GpxDACTpregcontr d left join fetch d.contrib c  ";
        String where =  "c.pkid = ?";
        
        List<Object> regolaContributivaParams = getRegolaContributivaParams(pkidContributo);		
        cdtDACQuery = prepareQuery(regolaContributivaParams, select, from, where);
        
		return cdtDACQuery;
	}

	private List<GpxDACTpregcontr> getDACRegContributivaList(AutCFGUserSession session,
			GpxBLGTabBase blgTabBase, CdtDACQuery cdtDACQuery) throws WebException {
        
        List<GpxDACTpregcontr> tmpInfo;
        
		try {
			tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		 catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return tmpInfo;
	}

	private List<Object> getRegolaContributivaParams(Long pkidContributo) {		
		List<Object> regolaContributivaParams = new ArrayList<>();
		regolaContributivaParams.add(pkidContributo);
		return regolaContributivaParams;
	}

	/**
	 * Parameters are copied into a CdtParamsList in list order, so that order must match the ?
	 * placeholders in where.
	 */
	private CdtDACQuery prepareQuery(List<Object> paramsList, String select, String from, String where) {
		CdtDACQuery cdtDACQuery = null;
		CdtParamsList p = new CdtParamsList();
		addParams(paramsList, p);
		
		cdtDACQuery = new CdtDACQuery().select(select).from(from).where(where).withParams(p.toArray());
		return cdtDACQuery;
	}

	private void addParams(List<Object> paramsList, CdtParamsList p) {
		for(Object params : paramsList) {
			p.add(params);
		}
	}
}
