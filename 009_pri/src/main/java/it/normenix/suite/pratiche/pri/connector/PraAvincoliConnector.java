/*
 * Reads and lists ApeDACAvincoli records and reports whether zonatura is active for an application
 * prefix. readByPkid maps the record to a DTO and then fills the DTO's azona and zonatura fields
 * with pkid-plus-text pairs, loading either association separately when it is still a proxy.
 * listaAvincoli builds its query from whichever filters are set. Backend exceptions are rethrown
 * as WebException through MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOAvincoli;
import it.normenix.suite.pratiche.pri.dto.PraDTOAvincoliDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraAvincoliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1TerUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAvincoli;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PraAvincoliConnector extends CdtCrudConnector<ApeBLG, PraDTOAvincoli, ApeDACAvincoli, PraAvincoliMapper> {
    public PraAvincoliConnector(Class<ApeBLG> ejbClass, Class<PraDTOAvincoli> dtoClass, Class<ApeDACAvincoli> dacClass, Class<PraAvincoliMapper> mapper) throws WebException { super(ejbClass, dtoClass, dacClass, mapper); }
    
    /**
     * After its sel* calls, the blank DAC is passed to read as the template together with pkid. A
     * null read result returns null before any mapping is done.
     */
    public PraDTOAvincoli readByPkid(final Long pkid) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
      try {
	        ApeDACAvincoli dac = new ApeDACAvincoli();
	        dac.sel4ToString();
	        dac.selAzona();
	        dac.selZonatura();
	        dac = (ApeDACAvincoli)((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).read(session, dac, pkid);
	        if(dac==null) return null;
	        dac.setUserSession(session);
	        PraDTOAvincoli dto = getMapper().toDTO(dac);
        	// When azona is a non-null proxy, it is read on its own with a sel4ToString template
        	// and a session is attached. It then replaces the proxy, so the toString call below
        	// works on the loaded object.
        	if(CdtUtils.isProxyAndNotNull(dac.getAzona())) {
	          ApeDACAzone zt = new ApeDACAzone();
	          zt.sel4ToString();
          	ApeDACAzone azona = (ApeDACAzone)((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).read(session, zt,dac.getAzona().getPkid());
          	azona.setUserSession(session);
          	dac.setAzona(azona);
        	}
        	// The mapper ran before the associations were resolved, so dto.azona is set explicitly
        	// here from the DAC's pkid and toString text.
        	if(dac.getAzona() != null) {
        		CdtDTOPkLite azonaDto = new CdtDTOPkLite();
        		azonaDto.setPkid(dac.getAzona().getPkid());
        		azonaDto.setAsString(dac.getAzona().toString());
        		dto.setAzona(azonaDto);
        	}
        	// The same proxy replacement as for azona, applied to zonatura with a TerDACZone
        	// template.
        	if(CdtUtils.isProxyAndNotNull(dac.getZonatura())) {
	          TerDACZone zt = new TerDACZone();
	          zt.sel4ToString();
          	TerDACZone zonatura = (TerDACZone)((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).read(session, zt, dac.getZonatura().getPkid());
          	zonatura.setUserSession(session);
          	dac.setZonatura(zonatura);
        	}
        	if(dac.getZonatura() != null) {
        		CdtDTOPkLite zonaturaDto = new CdtDTOPkLite();
        		zonaturaDto.setPkid(dac.getZonatura().getPkid());
        		zonaturaDto.setAsString(dac.getZonatura().toString());
        		dto.setZonatura(zonaturaDto);
        	}
	        return dto;
      } catch (SagaException e) {
    	  throw MsgExceptionHandler.handle(e);
      } catch (RemoteException e) {
    	  throw MsgExceptionHandler.handle(e);
      }
    }
    
    @SuppressWarnings("unchecked")
    public List<PraDTOAvincoli> listaAvincoli(PraDTOAvincoliDatasourceParams dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
        	String query = " select a " +
        			" from ApeDACAvincoli a " + 
        			" left join fetch a.azona " +
        			" where 1=1 ";
            List params = new ArrayList<>();
        	if(dto.getCodvin()!=null) {
        		query += " and upper(a.codvin) like ?";
        		params.add("%" + dto.getCodvin().toUpperCase() + "%");
        	}
        	if(dto.getDesvin()!=null) {
        		query += " and upper(a.desvin) like ?";
        		params.add("%" + dto.getDesvin().toUpperCase() + "%");
        	}
        	
        	if(dto.getAzona()!=null) {
        		query += " and a.azona.pkid = ?";
        		params.add(dto.getAzona().getPkid());
        	}
        	
        	if(dto.getTipvin()!=null) {
        		query += " and a.tipvin = ?";
        		params.add(dto.getTipvin());
        	}
        	
        	query += " order by " + PraCoreUtils.getOrderBy(dto, "a", "pkid");

            List<ApeDACAvincoli> result = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, params.toArray()).getList();
            if(result!=null && result.size() > 0) {
            	// azona is fetch-joined by the query, so its toString text can be copied into
            	// azonaStr before mapping without another read.
            	for (ApeDACAvincoli v : result) {
					if(v.getAzona()!=null) {
						v.setAzonaStr(v.getAzona().toString());
					}
				}
                return getMapper().toDTO(result) ;
            } else return null;
        } catch(SagaException e) { throw MsgExceptionHandler.handle(e); } catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
        
    }
    
	/**
	 * Delegates to Ap1TerUtils using the current session and rethrows SagaException as
	 * WebException.
	 */
	public boolean isZonaturaAttiva(final String appPrefix) throws WebException {
	      AutCFGUserSession session = SessionProvider.getUserSession();
	      try {
	    	return Ap1TerUtils.isZonaturaAttiva(session, appPrefix);
	      } catch(SagaException e) {
	        throw MsgExceptionHandler.handle(e);
	      }
    }
}
