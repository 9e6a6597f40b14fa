/*
 * Lists, validates and supplies combobox sources for import records (ApeDACTabratImp) through
 * ApeService, and reads the altri_importi_avanzato parameter. validate runs the entity's own
 * checks and then reuses listaTabratImp to find another record of the same prefix with the same
 * tipone. Any match adds a message to the entity's messages, which are returned through the DTO.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratImp;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratImpMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1TabellatiManager;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraTabratImpConnector
        extends CdtCrudConnector<ApeBLG, ApeDTOTabratImp, ApeDACTabratImp, ApeTabratImpMapper> {

    public PraTabratImpConnector(Class<ApeBLG> ejbClass, Class<ApeDTOTabratImp> dtoClass, Class<ApeDACTabratImp> dacClass, Class<ApeTabratImpMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Returns every import record for the prefix ordered by pkid, with causaleAi, tipoVoce and
     * docTemplate fetch-joined. Returns an empty list rather than null when nothing matches.
     */
    public List<ApeDTOTabratImp> listaTabratImp(String appPrefix) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {

            //lettura tabellato
            String query = " select g from ApeDACTabratImp g " +
                    " left join fetch g.causaleAi " +
                    " left join fetch g.tipoVoce " +
                    " left join fetch g.docTemplate " +
                    " where g.appPrefix = ? " +
                    " order by g.pkid";

            List<ApeDACTabratImp> tabratImpDACList = ApeService.getBLG().readCollection(session, query, new Object[]{appPrefix}).getList();

            List<ApeDTOTabratImp> tabratImpDTOList = new ArrayList<ApeDTOTabratImp>();
            if (tabratImpDACList != null && !tabratImpDACList.isEmpty()) {
                tabratImpDTOList = getMapper().toDTO(tabratImpDACList);
            }

            return tabratImpDTOList;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds three sources: TIPONE from table G6301 and TIPDAT from G6311 for the prefix, and
     * INTLEG from the fixed TIPO_INTRESSI_CBEA list. params must not be null.
     */
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();

        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
        String appPrefix = (params.getAppPrefix() != null ? params.getAppPrefix() : null);

        /* TIPONE */
        result.put("TIPONE", PraPriTabellati.getCbeTabellatoTipo(session, "G6301", appPrefix));
    /* TIPDAT */
        result.put("TIPDAT", PraPriTabellati.getCbeTabellatoTipo(session, "G6311", appPrefix));
    /* Tipo Interessi */
        result.put("INTLEG", PraPriTabellati.cbeToCbeDto(ApeDACTabratImp.TIPO_INTRESSI_CBEA));

        return result;
    }

    public MsgDTOContainer validate(ApeDTOTabratImp dto) throws WebException {


        AutCFGUserSession session = SessionProvider.getUserSession();

        try {
            String appPrefix = dto.getAppPrefix();
            ApeDACTabratImp dac = getMapper().toDAC(dto);
            // The session is attached before validate is called on the entity.
            dac.setUserSession(session);
            dac.validate();

            List<ApeDTOTabratImp> dbDTOList = listaTabratImp(appPrefix);
            Long tiponeDoppio = null;
            for (ApeDTOTabratImp dbDTO : dbDTOList) {
                // When editing, the record with the same pkid is skipped. A new dto with a null
                // pkid is compared with every row, and rows with a null tipone are ignored.
                // Example: dto pkid 5 with tipone 2 skips row 5, and row 7 with tipone 2 marks the
                // duplicate.
                if (((dto.getPkid() == null) || !(dto.getPkid().equals(dbDTO.getPkid()))) && dbDTO.getTipone() != null) {
                    if (dbDTO.getTipone().equals(dto.getTipone())) {
                        tiponeDoppio = dto.getTipone();
                        break;
                    }
                }
            }

            if (tiponeDoppio != null) {
                String valTiponeDoppio = null;
                // Looks up the readable value of the duplicated code in TH_TIPONE so the message
                // can show it.
                valTiponeDoppio = Ap1TabellatiManager.getValoreTabellatoByMnemonico(session, "TH_TIPONE", tiponeDoppio, appPrefix, null);
                // addNoThrow records the level-3 message on the entity, so validation continues
                // and the message reaches the returned container.
                dac.getMessages().addNoThrow(new MsgDACMessage(3, PraTabratImpConnector.class, "tiponeDoppio",
                        new LocParameter("tipone", valTiponeDoppio)));
            }

            // The messages are read from the DTO mapped back from the DAC, so both the entity's
            // own checks and the duplicate message are returned.
            return getMapper().toDTO(dac).getMessages();

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads the boolean parameter altri_importi_avanzato for the prefix, wrapping a SagaException
     * as WebException.
     */
    public boolean getParametroAltriImportiAvanzato(String appPrefix) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            return Ap1Params.getParametroBoolean(session, appPrefix, "altri_importi_avanzato");
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
