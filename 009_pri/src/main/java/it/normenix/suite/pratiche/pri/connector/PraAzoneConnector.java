/*
 * Reads and lists ApeDACAzone records and decides whether contingent handling applies. readByPkid
 * maps the record and then sets the DTO's zonatura as a pkid-plus-text pair, loading the
 * TerDACZone first when it is still a proxy. listaAzone adds a condition only for each filter that
 * is set. Backend exceptions are rethrown as WebException through MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOAzone;
import it.normenix.suite.pratiche.pri.dto.PraDTOAzoneDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraAzoneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PraAzoneConnector extends CdtCrudConnector<ApeBLG, PraDTOAzone, ApeDACAzone, PraAzoneMapper> {
  public PraAzoneConnector(Class<ApeBLG> ejbClass, Class<PraDTOAzone> dtoClass, Class<ApeDACAzone> dacClass, Class<PraAzoneMapper> mapper) throws WebException { super(ejbClass, dtoClass, dacClass, mapper); }
  
  /**
   * A null read result returns null. The mapper runs before zonatura is resolved, which is why
   * dto.zonatura is set by hand below.
   */
  public PraDTOAzone readByPkid(final Long pkid) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    try {
        ApeDACAzone dac = new ApeDACAzone();
        dac.sel4ToString();
        dac.selZonatura();
        dac = (ApeDACAzone)((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).read(session, dac, pkid);
        if(dac==null) return null;
        dac.setUserSession(session);
        PraDTOAzone dto = getMapper().toDTO(dac);
      	// A non-null proxy is replaced by a separately read TerDACZone, with a session attached,
      	// so that its toString gives the loaded text.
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
  public List<PraDTOAzone> listaAzone(PraDTOAzoneDatasourceParams dto) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    
    try {
    	String query = " select a " +
    			" from ApeDACAzone a " + 
    			" where 1=1 ";
        List params = new ArrayList<>();
    	if(dto.getPiano()!=null) {
    		query += " and a.piano = ?";
    		params.add(dto.getPiano());
    	}
    	
    	if(dto.getCodZon()!=null) {
    		// codZon is matched for equality after uppercasing both sides. So "a1" finds a stored
    		// "A1" but not "A10", unlike zona below, which matches substrings.
    		query += " and upper(a.codZon) = ?";
    		params.add(dto.getCodZon().toUpperCase());
    	}
    	
    	if(dto.getZona()!=null) {
    		query += " and upper(a.zona) like ?";
    		params.add("%" + dto.getZona().toUpperCase() + "%");
    	}
    	
    	query += " order by " + PraCoreUtils.getOrderBy(dto, "a", "pkid");

        List<ApeDACAzone> result = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, params.toArray()).getList();
        if(result!=null && result.size() > 0) {
            return getMapper().toDTO(result) ;
        } else return null;
    } catch(SagaException e) { throw MsgExceptionHandler.handle(e); } catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
    
  }
  
  /**
   * Returns true only when Ap1Utils.isContestoApe accepts appPrefix and the boolean parameter
   * gestione_contingenti under ap1 is true. Because of short-circuit evaluation, the parameter is
   * not read when the prefix check fails.
   */
  public boolean isGestioneContingenti(final String appPrefix) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    try {
	    return Ap1Utils.isContestoApe(appPrefix) && Ap1Params.getParametroBoolean(session, "ap1", "gestione_contingenti");
    } catch(SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }
}
