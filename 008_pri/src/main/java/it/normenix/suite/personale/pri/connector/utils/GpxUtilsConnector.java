/*
 * Connector exposing two CU770 operations through instance methods. The filter from GpxUtilPers is
 * wrapped in an optional. The configuration read from GpxBLGPersonale is copied into a
 * GpxDTOCu770Config. Library exceptions become WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCu770Config;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCu770ConfigParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.utils.GpxCU770Config;

import java.rmi.RemoteException;

public class GpxUtilsConnector {

    public CdtDTOOptional<String> getFiltroCU770(AutCFGUserSession session, String appPrefix) throws WebException {
        // GpxUtilPers.getFiltroCU770 returns null when no filter applies, and that value is handed
        // to CdtDTOOptional.of unchanged.
        return CdtDTOOptional.of(GpxUtilPers.getFiltroCU770(session, appPrefix));
    }
    
    /**
     * The four parameters go to getCU770Config in the order tipoConfig, codStato, annoUltima,
     * annoSel. Only the six enable flags copied below reach the caller.
     */
    public GpxDTOCu770Config getCU770Config(AutCFGUserSession session, GpxDTOCu770ConfigParams params) throws WebException {
        try {
            GpxBLGPersonale blg = CdtBeanBuilder.<GpxBLGPersonale>getBlg(GpxBLGPersonale.class);
            GpxCU770Config config = blg.getCU770Config(
                session, 
                params.getTipoConfig(), 
                params.getCodStato(), 
                params.getAnnoUltima(), 
                params.getAnnoSel()
            );
           GpxDTOCu770Config dtoConfig = new GpxDTOCu770Config();
           dtoConfig.setEnableCancella(config.getEnableCancella());
           dtoConfig.setEnableElenchiDiControllo(config.getEnableElenchiDiControllo());
           dtoConfig.setEnableEstrai(config.getEnableEstrai());
           dtoConfig.setEnableModificaManuale(config.getEnableModificaManuale());
           dtoConfig.setEnableImporta(config.getEnableImporta());
           dtoConfig.setEnableEsporta(config.getEnableEsporta());
           return dtoConfig;
        } catch(SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch(RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
        
}
