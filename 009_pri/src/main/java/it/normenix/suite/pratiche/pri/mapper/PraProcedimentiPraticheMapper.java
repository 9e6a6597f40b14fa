package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiPratiche;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

/**
 * Mapper for PraDTOProcedimentiPratiche <BR>
 *
 * Interface of mapper that transform the it.saga.pubblici.pratiche.PraDACProcedimentiPratiche in PraDTOProcedimentiPratiche<BR>
 *
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraProcedimentiPraticheMapper implements DacDtoMapper<PraDACProcedimentiPratiche, PraDTOProcedimentiPratiche> {

    /**
     * Mapper method for
     * - set PraDTOProcedimentiPratiche.tabratLite, read from PraDACProcedimentiPratiche.idTabrat
     * attribute <BR>
     *
     * @param anySource the source to read from
     * @param target the target that contain the mapped attributes
     *
     */
	@AfterMapping
    public void calledWithSourceAndTarget(PraDACProcedimentiPratiche anySource,
    		            @MappingTarget PraDTOProcedimentiPratiche target) throws WebException {

     	// With no idTabrat, tabratLite keeps whatever the generated mapping gave it. Otherwise
     	// there is one ApeBLG read per mapped item, using the current user session, including for
     	// each element of a batch.
     	if ( anySource.getIdTabrat() != null ) {

     		try {
				ApeBLG _apeBLG =(ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class);
		    	AutCFGUserSession session = SessionProvider.getUserSession();
		    	ApeDACTabrat tabrat = new ApeDACTabrat();
				// The empty ApeDACTabrat only serves as the template for the read. The returned
				// object replaces it.
				tabrat = (ApeDACTabrat)_apeBLG.read(session, tabrat, anySource.getIdTabrat());
				target.setTabratLite(CdtMapper.<ApeDACTabrat>toCdtDTOPkLite(tabrat));
			} catch (SagaException _e) {
				// Both checked failures leave through what MsgExceptionHandler.handle returns,
				// keeping the throws clause to WebException.
				throw MsgExceptionHandler.handle ( _e);
			} catch (RemoteException _e) {
				throw MsgExceptionHandler.handle ( _e);
			}

     	}

    }

    /**
     * Mapper method for
     * - set PraDACProcedimentiPratiche.idTabrat, taken from PraDTOProcedimentiPratiche.tabratLite
     * attribute <BR>
     *
     * @param anySource the source to read from
     * @param target the target that contain the mapped attributes
     *
     */
    @AfterMapping
    public void calledWithSourceAndTarget(PraDTOProcedimentiPratiche anySource,
    		            @MappingTarget PraDACProcedimentiPratiche target) throws WebException {
    	// A missing tabratLite clears idTabrat explicitly, so no earlier value survives on the
    	// target.
    	if ( anySource.getTabratLite() != null ) {
        	target.setIdTabrat(anySource.getTabratLite().getPkid());
        } else {
        	target.setIdTabrat(null);
        }
    }

}
