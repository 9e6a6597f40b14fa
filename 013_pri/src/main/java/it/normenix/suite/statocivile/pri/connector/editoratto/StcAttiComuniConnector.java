/*
 * Reads civil-status municipality data by primary key through the StcBLG business layer and turns
 * it into DTOs or a formatted text. Each method builds a CdtDACQuery, runs it under the session
 * from SessionProvider and maps the first row. Business and remote failures inside its try block
 * are wrapped in WebException. getById returns the act's municipality record, and getByIdComune
 * returns the territorial municipality with its province. formattaComune reloads that municipality
 * and renders it as a destination string with the global address formatting parameters.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.normenix.suite.core.territorio.pri.mapper.TerComuniMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComuni;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiComuniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiComuni;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcAttiComuniConnector extends CdtAbstractConnector 
{
    /**
     * Initialized once per class load, so it keeps the user locale that is current at that moment.
     */
    protected static LocLocalizator locale = new LocLocalizator(StcAttiComuniConnector.class, LocLocalizator.getUserLocale());

    public StcAttiComuniConnector() 
    {
    }

    public StcDTOAttiComuni getById(Long idAtto) throws WebException
    {
        StcAttiComuniMapper mapper = Mappers.getMapper(StcAttiComuniMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("comune");
        // This is a plain join, not a fetch join, so the query itself does not populate stComune
        // on the selected entity.
        query.from("StcDACAttiComuni comune left join comune.stComune");
        query.where("comune.pkid = ?");
        query.withParams(new Object[] { idAtto });

        try 
        {
            StcDACAttiComuni firstDAC = (StcDACAttiComuni) ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(
                    userSession, query.buildQuery(), query.getParams()).getFirstDAC();
            return mapper.toDTO(firstDAC);
        } 
        catch (SagaException e) 
        {
            throw new WebException(e);
        } 
        catch (RemoteException e) 
        {
            throw new WebException(e);
        }
    }

    /**
     * The parameter is matched against the pkid of TerDACComuni itself, so it must be a
     * municipality key rather than an act key.
     */
    public TerDTOComuni getByIdComune(Long idAttoComune) throws WebException
    {
        TerComuniMapper mapper = Mappers.getMapper(TerComuniMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("c");
        // Fetching provincia together with the municipality lets the mapper include the province
        // without a further load.
        query.from("TerDACComuni c left join fetch c.provincia");
        query.where("c.pkid = ?");
        query.withParams(new Object[] { idAttoComune });

        try 
        {
            TerDACComuni firstDAC = (TerDACComuni) ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(
                    userSession, query.buildQuery(), query.getParams()).getFirstDAC();
            return mapper.toDTO(firstDAC);
        } 
        catch (SagaException e) 
        {
            throw new WebException(e);
        } 
        catch (RemoteException e) 
        {
            throw new WebException(e);
        }
    }

    /**
     * Only the pkid of the given DTO is used. The municipality is reloaded so that formatting
     * works on the stored entity with its province, and a null comune throws before the query
     * runs.
     */
    public CdtDTOOptional<String> formattaComune(TerDTOComuni comune) throws WebException, SagaException 
    {
        String destinatario = "";
        TerComuniMapper mapper = Mappers.getMapper(TerComuniMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        RptDACReportExecution exec = new RptDACReportExecution();

        query.select("c");
        query.from("TerDACComuni c left join fetch c.provincia");
        query.where("c.pkid = ?");
        query.withParams(new Object[] { comune.getPkid() });

        try 
        {
            TerDACComuni firstDAC = (TerDACComuni) ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(
                    userSession, query.buildQuery(), query.getParams()).getFirstDAC();
            // The formatting parameters come from a new RptDACReportExecution for the current
            // session and are looked up again on every call.
            destinatario = TerUtils.formattaDestinazione(firstDAC, exec.getGlobalAddr(userSession));

            // The text is returned wrapped in CdtDTOOptional rather than as a bare String.
            CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
            dest.setValue(destinatario);

            return dest;
        } 
        catch (SagaException e) 
        {
            throw new WebException(e);
        } 
        catch (RemoteException e) 
        {
            throw new WebException(e);
        }
    }

}
