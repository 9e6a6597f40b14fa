/*
 * Reads and saves KrnDACOrologio records and the lookup data their edit screens use, through a
 * KrnBLGTabBase bean obtained from CdtBeanBuilder. getAll and caricaGridOrolobadgeXOrologio run
 * fixed queries and map the entities to DTOs, while getClsbadgeDataSource and
 * getTpMisuraDataSource turn every KrnDACClsbadge or KrnDACTpmisura row into a CdtDTOPkLite pair
 * of pkid and display text. salvaOrologio links each child KrnDACOrolobadge back to its parent
 * before saving, and deleteOrologio sets the delOrolobadge flag before deleting. Every
 * RemoteException and SagaException is turned into a WebException by buildWebException.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOOrolobadge;
import it.normenix.suite.core.personale.lib.mapper.KrnOrolobadgeMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOOrologio;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnOrologioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACClsbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrolobadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrologio;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpmisura;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnOrologioConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOOrologio, KrnDACOrologio, KrnOrologioMapper>
{
    /**
     * Passes the bean, DTO, DAC and mapper classes unchanged to CdtCrudConnector.
     */
    public KrnOrologioConnector(Class<KrnBLGTabBase> ejbClass, Class<KrnDTOOrologio> dtoClass, Class<KrnDACOrologio> dacClass, Class<KrnOrologioMapper> mapper) throws WebException
    {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Reads every KrnDACOrologio ordered by pkid. Only accesso and accesso.area are fetch-joined
     * and so loaded with each row; the other joins are outer joins without fetch, which neither
     * filter rows nor load the associations.
     */
    public List<KrnDTOOrologio> getAll(AutCFGUserSession session) throws WebException
    {
        try
        {
            KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
            
            StringBuilder builder = new StringBuilder();
            List<Object> p = new ArrayList<>();
            builder.append("SELECT als "
                            + "from KrnDACOrologio als "
                            + "left outer join fetch als.accesso "
                            + "left outer join fetch als.accesso.area "
                            + "left outer join als.accesso.destinazioneUso "
                            + "left outer join als.accesso.comune "
                            + 
                            
                            
                            "left outer join als.accesso.area.dacSpecie "
                            + "left outer join als.accesso.area.luogo "
                            + "left outer join als.accesso.area.localita "
                            + "left outer join als.accesso.area.comune "
                            + 
                            
                            
                            "left outer join als.accesso.comune.provincia "
                            + "left outer join als.accesso.comune.stato "
                            + "ORDER BY als.pkid");
            
            // p stays empty because the query has no placeholders.
            List<KrnDACOrologio> result = blgTabBase.readCollection(session, builder.toString(), p.toArray()).getList();
            return getMapper().toDTO(result);
        }
        catch (RemoteException ex)
        {
            throw buildWebException(ex);
        }
        catch (SagaException ex)
        {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Reads the KrnDACOrolobadge rows of the clock with the given pkid, newest dtaInizio first,
     * with clsbadge and tpmisura fetched so the mapper can read them.
     */
    public List<KrnDTOOrolobadge> caricaGridOrolobadgeXOrologio(AutCFGUserSession session, Long pkid) throws WebException
    {
        try
        {
            KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
            KrnOrolobadgeMapper mapper = Mappers.getMapper(KrnOrolobadgeMapper.class);
            
            StringBuilder builder = new StringBuilder();
            List<Object> p = new ArrayList<>();
            p.add(pkid);
            builder.append("SELECT dac "
                            + "from KrnDACOrolobadge dac "
                            + "left join fetch dac.clsbadge " 
                            + "left join fetch dac.tpmisura WHERE dac.orologio.pkid = ? "
                            + "ORDER BY dac.dtaInizio desc");
            
            List<KrnDACOrolobadge> result = blgTabBase.readCollection(session, builder.toString(), p.toArray()).getList();
            return mapper.toDTO(result);
        }
        catch (RemoteException ex)
        {
            throw buildWebException(ex);
        }
        catch (SagaException ex)
        {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Builds a lookup list from every KrnDACClsbadge ordered by pkid, with no filter.
     */
    public List<CdtDTOPkLite> getClsbadgeDataSource(AutCFGUserSession session) throws WebException
    {
        try
        {
            KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

            String sql = "SELECT dac from KrnDACClsbadge dac ORDER BY dac.pkid";

            List<CdtDTOPkLite> dtoList = new ArrayList<>();
            List<KrnDACClsbadge> result = blgTabBase.readCollection(session, sql, new Object[]{}).getList();

            for (KrnDACClsbadge dac : result)
            {
                CdtDTOPkLite dto = new CdtDTOPkLite();
                // The display text is whatever KrnDACClsbadge.toString returns, and the pkid is
                // the value the caller keeps.
                dto.setAsString(dac.toString());
                dto.setPkid(dac.getPkid());

                dtoList.add(dto);
            }
            return dtoList;
        }
        catch (RemoteException ex)
        {
            throw buildWebException(ex);
        }
        catch (SagaException ex)
        {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Builds a lookup list from every KrnDACTpmisura ordered by pkid, in the same way as
     * getClsbadgeDataSource.
     */
    public List<CdtDTOPkLite> getTpMisuraDataSource(AutCFGUserSession session) throws WebException
    {
        try
        {
            KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

            String sql = "SELECT dac from KrnDACTpmisura dac ORDER BY dac.pkid";

            List<CdtDTOPkLite> dtoList = new ArrayList<>();
            List<KrnDACTpmisura> result = blgTabBase.readCollection(session, sql, new Object[]{}).getList();

            for (KrnDACTpmisura dac : result)
            {
                CdtDTOPkLite dto = new CdtDTOPkLite();
                // The display text comes from KrnDACTpmisura.toString, paired with the row's pkid.
                dto.setAsString(dac.toString());
                dto.setPkid(dac.getPkid());

                dtoList.add(dto);
            }
            return dtoList;
        }
        catch (RemoteException ex)
        {
            throw buildWebException(ex);
        }
        catch (SagaException ex)
        {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Maps the DTO to a KrnDACOrologio, links its badge rows to it and saves it, returning the DTO
     * of the entity the bean gives back.
     */
    public KrnDTOOrologio salvaOrologio(AutCFGUserSession session, KrnDTOOrologio dto) throws WebException
    {
        KrnBLGTabBase blgTabBase;
        
        try
        {
            blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
            KrnDACOrologio dac = getMapper().toDAC(dto);

            // A null or empty badge list skips the loop; otherwise each badge gets this DAC as its
            // orologio, so every child points at the parent being saved.
            if(dac.getLstOrolobadge() != null && dac.getLstOrolobadge().size() > 0)
            {
                for(KrnDACOrolobadge dacDetturno : dac.getLstOrolobadge())
                {
                    dacDetturno.setOrologio(dac);
                }
            }
            
            // The entity returned by save replaces the local one, so the returned DTO reflects
            // what the bean stored.
            dac = blgTabBase.save(session, dac);
            
            return getMapper().toDTO(dac);
        } 
        catch (RemoteException ex) 
        {
            throw buildWebException(ex);
        } 
        catch (SagaException ex) 
        {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Deletes the clock described by the DTO and returns true whenever the bean call completes
     * without an exception; failures are thrown, never reported as false.
     */
    public boolean deleteOrologio(AutCFGUserSession session, KrnDTOOrologio dto) throws WebException
    {
        KrnBLGTabBase blgTabBase;
        
        try
        {
            blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
            
            KrnDACOrologio dac = getMapper().toDAC(dto);
            // The delOrolobadge flag is set on the DAC before it is handed to delete.
            dac.setDelOrolobadge(true);
            
            blgTabBase.delete(session, dac);
            
            return true;
        } 
        catch (RemoteException ex) 
        {
            throw buildWebException(ex);
        } 
        catch (SagaException ex) 
        {
            throw buildWebException(ex);
        }
    }
}
