/*
 * Reads and saves the event data of civil-status acts through the StcBLG business layer. getById
 * loads an event together with its municipality and province. getByIdComune and formattaComune
 * reach a municipality only through the events that reference it, and formattaComune turns that
 * municipality into a destination string. updateAttoEvento maps a DTO to the entity, saves it and
 * maps the saved result back. Each call takes the session from SessionProvider and rethrows
 * business and remote failures caught in its try block as WebException.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.normenix.suite.core.territorio.pri.mapper.TerComuniMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiEvento;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiEventoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiEvento;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcAttiEventoConnector extends CdtAbstractConnector 
{
    /**
     * Static, so it is set once per class load with the user locale that is current at that time.
     */
    protected static LocLocalizator locale = new LocLocalizator(StcAttiEventoConnector.class, LocLocalizator.getUserLocale());

    public StcAttiEventoConnector() 
    {
    }

    public StcDTOAttiEvento getById(Long idAtto) throws WebException
    {
        StcAttiEventoMapper mapper = Mappers.getMapper(StcAttiEventoMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("eve");
        // The chained fetch joins load the event municipality and its province in one query, ready
        // for the mapper.
        query.from("StcDACAttiEvento eve left join fetch eve.stComuneEve left join fetch eve.stComuneEve.provincia");
        query.where("eve.pkid = ?");
        query.withParams(new Object[] { idAtto });

        try 
        {
            StcDACAttiEvento firstDAC = (StcDACAttiEvento) ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(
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

    public TerDTOComuni getByIdComune(Long idAttoComune) throws WebException
    {
        TerComuniMapper mapper = Mappers.getMapper(TerComuniMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("c");
        // Because the query starts from the event table, a municipality is found only if at least
        // one event references it. When several events do, the same municipality comes back on
        // several rows and the first one is used.
        query.from("StcDACAttiEvento eve left join eve.stComuneEve c left join fetch c.provincia");
        query.where("c.pkid = ?");
        // The value is compared with the municipality's pkid, whatever the parameter name
        // suggests.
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
     * Only comune.getPkid() is read from the argument, so a null comune throws before any query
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
        query.from("StcDACAttiEvento eve left join eve.stComuneEve c left join fetch c.provincia");
        query.where("c.pkid = ?");
        query.withParams(new Object[] { comune.getPkid() });

        try 
        {
            TerDACComuni firstDAC = (TerDACComuni) ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(
                    userSession, query.buildQuery(), query.getParams()).getFirstDAC();
            // Formatting parameters are fetched through a new RptDACReportExecution for the
            // current session on every call.
            destinatario = TerUtils.formattaDestinazione(firstDAC, exec.getGlobalAddr(userSession));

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

    public StcDTOAttiEvento updateAttoEvento(StcDTOAttiEvento evento) throws WebException
    {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        StcAttiEventoMapper mapper = Mappers.getMapper(StcAttiEventoMapper.class);
        // The conversion happens before the try block, so any exception from the mapper is not
        // wrapped in WebException.
        StcDACAttiEvento dacEvento = mapper.toDAC(evento);

        try 
        {
            // The caller receives the mapping of the entity returned by save, not the DTO it
            // passed in.
            StcDACAttiEvento res = (StcDACAttiEvento) ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).save(userSession, dacEvento);
            return mapper.toDTO(res);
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
