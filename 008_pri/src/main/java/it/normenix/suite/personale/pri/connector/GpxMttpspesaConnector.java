/*
 * Serves expense types (spese), their amounts, the values and filters under each amount, agency
 * details and metadata combos to a web layer. Each method gets a business bean through
 * CdtBeanBuilder.getBlg, reads or saves persistence objects with the caller's session, and turns
 * the results into DTOs with a MapStruct mapper. The SagaException and RemoteException thrown by
 * the beans are passed to MsgExceptionHandler.handle, and what it returns is thrown as
 * WebException. Most single-key reads skip the query and return null when the key is null.
 * Deleting an amount works by saving its parent spesa with that one amount flagged deleted, then
 * reading the spesa again.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtDetAGSpesa;
import it.normenix.suite.personale.pri.dto.GpxDTOMtfiltri;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspeimpval;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspesa;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspesaimp;
import it.normenix.suite.personale.pri.mapper.GpxMtDetAGSpesaMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtfiltriMapper;
import it.normenix.suite.personale.pri.mapper.GpxMttpspeimpvalMapper;
import it.normenix.suite.personale.pri.mapper.GpxMttpspesaMapper;
import it.normenix.suite.personale.pri.mapper.GpxMttpspesaimpMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtDetAgSpesa;
import it.saga.pubblici.personale.dac.GpxDACMtfiltri;
import it.saga.pubblici.personale.dac.GpxDACMttpspeimpval;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACMttpspesaimp;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The type arguments fix the business bean, DTO, DAC and mapper types for the inherited CRUD
 * support, and getMapper() used below returns the GpxMttpspesaMapper configured here.
 */
public class GpxMttpspesaConnector
    extends CdtCrudConnector<GpxBLGMissioniTrasferte,GpxDTOMttpspesa,GpxDACMttpspesa,GpxMttpspesaMapper>
{
//  Costruttore =============================================================
    public GpxMttpspesaConnector(Class<GpxBLGMissioniTrasferte> ejbClass, Class<GpxDTOMttpspesa> dtoClass, Class<GpxDACMttpspesa> dacClass,  Class<GpxMttpspesaMapper> mapper) throws WebException 
    {
        // The four class tokens go unchanged to CdtCrudConnector, which keeps the mapper that
        // getMapper() hands back in the methods below.
        super(ejbClass,dtoClass,dacClass,mapper);
    }


    //  Legge le spese con voce ed ente e associa a ciascuna i propri importi
    public List<GpxDTOMttpspesa> getGrid(AutCFGUserSession session) throws WebException 
    {


        List<GpxDACMttpspesa> list = new ArrayList<GpxDACMttpspesa>();
        List<GpxDACMttpspesaimp> listSpesaImp = new ArrayList<GpxDACMttpspesaimp>();

        try 
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            //  Leggo la lista delle Spese
            list = blgTabBase.readCollection(session, "select dac from GpxDACMttpspesa dac LEFT JOIN FETCH dac.voce LEFT JOIN FETCH dac.ente", new Object[0]).getList();
            //  Associo a ogni spesa la lista dei suoi importi
            for(int i = 0; i < list.size(); i++)
            {
                // One extra query runs per spesa, so 20 spese cost 21 queries in all; each result
                // list replaces the DAC's amount list before mapping.
                listSpesaImp = blgTabBase.readCollection(session, "select dac from GpxDACMttpspesaimp dac WHERE dac.mttpSpesa.pkid = ?", new Object[]{list.get(i).getPkid()}).getList();
                list.get(i).setListDacMttpspesaimp(listSpesaImp);
            }
           
        } 
        catch (RemoteException e) 
        {
            throw MsgExceptionHandler.handle(e);
        } 
        catch (SagaException e) 
        {
            throw MsgExceptionHandler.handle(e);
        }  
                    
        // The DACs passed here already carry the amount lists attached in the loop, and the
        // connector's own mapper builds the DTO list from them.
        return getMapper().toDTO(list);
    }

    /**
     * Returns agency details for one spesa type, or null when the key is null or the query yields
     * no list.
     */
    public GpxDTOMtDetAGSpesa[] getAgenzia(AutCFGUserSession session, Long pkidMtDetSpesa) throws WebException
    {
        GpxDACMtDetAgSpesa arrayAgSpesa[] = null;
        
        if(pkidMtDetSpesa != null )
        {
            List lstAgSpesa = null;
            
            try
            {
                GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
                
                // JOIN FETCH loads agenzia and its anagrafica in the same query, and as an inner
                // join it leaves out detail rows with no agenzia or anagrafica.
                lstAgSpesa = blgTabBase.readCollection(session, "SELECT dac FROM GpxDACMtDetAgSpesa dac JOIN FETCH dac.agenzia JOIN FETCH dac.agenzia.anagrafica WHERE dac.tpspesa.pkid = ?", 
                                                                                                                                                              new Object[]{pkidMtDetSpesa}).getList();
            }
            catch (SagaException ex)
            {
                throw MsgExceptionHandler.handle(ex);
            }
            catch (RemoteException ex)
            {
                throw MsgExceptionHandler.handle(ex);
            }
            
            if(lstAgSpesa != null)
            {
                // readCollection gives a raw List, so the array is built with a typed, presized
                // array and cast to the DAC array type the mapper expects.
                arrayAgSpesa = (GpxDACMtDetAgSpesa[]) lstAgSpesa.toArray(new GpxDACMtDetAgSpesa[lstAgSpesa.size()]);
                
                // The agency mapper is looked up through MapStruct's Mappers factory on each call,
                // since the inherited getMapper() only covers GpxDACMttpspesa.
                GpxMtDetAGSpesaMapper gpxMtDetAgSpesaMapper = Mappers.getMapper(GpxMtDetAGSpesaMapper.class);
                
                return (GpxDTOMtDetAGSpesa[]) gpxMtDetAgSpesaMapper.toDTO(arrayAgSpesa);
            }
        }
        return null;
    }

    /**
     * Returns the amounts of one spesa type as DTOs, or null when the key is null or
     * readDettagliSpesa returns null.
     */
    public GpxDTOMttpspesaimp[] getSpese(AutCFGUserSession session, Long pkidTpspesa) throws WebException
    {
        GpxDACMttpspesaimp arraySpesaImp[] = null;

        if(pkidTpspesa != null)
        {
            List lstSpesaImp = null;
            
            try
            {
                GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
                lstSpesaImp = blgMissioniTrasferte.readDettagliSpesa(session,pkidTpspesa);

            }
            catch (SagaException ex)
            {
                throw MsgExceptionHandler.handle(ex);
            }
            catch (RemoteException ex)
            {
                throw MsgExceptionHandler.handle(ex);
            }
            
            if(lstSpesaImp != null)
            {
                // The raw list from readDettagliSpesa is copied into a typed array before mapping,
                // so the cast relies on every element being a GpxDACMttpspesaimp.
                arraySpesaImp = (GpxDACMttpspesaimp[]) lstSpesaImp.toArray(new GpxDACMttpspesaimp[lstSpesaImp.size()]);

                GpxMttpspesaimpMapper gpxMttpspesaimpMapper = Mappers.getMapper(GpxMttpspesaimpMapper.class);

                return (GpxDTOMttpspesaimp[]) gpxMttpspesaimpMapper.toDTO(arraySpesaImp);
            }
        }
        return null;
    }

    /**
     * Reads one amount by primary key, and returns null when the key is null or the read returns
     * nothing.
     */
    public GpxDTOMttpspesaimp getDettaglioSpesa(AutCFGUserSession session, Long pkidSpesaimp) throws WebException
    {
        GpxDACMttpspesaimp spesaImp = null;
        
        if(pkidSpesaimp != null)
        {
            try
            {
                GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
                spesaImp = blgMissioniTrasferte.read(session, new GpxDACMttpspesaimp(), pkidSpesaimp);
            } 
            catch (SagaException ex) 
            {
                throw MsgExceptionHandler.handle(ex);
            } 
            catch (RemoteException ex) 
            {
                throw MsgExceptionHandler.handle(ex);
            }
            
            if(spesaImp != null)
            {
                GpxMttpspesaimpMapper gpxMttpspesaimpMapper = Mappers.getMapper(GpxMttpspesaimpMapper.class);
                return gpxMttpspesaimpMapper.toDTO(spesaImp);
            }
        }
        return null;
       
    }

    /**
     * Returns the values of one amount filtered by codTipo, the same kind of code
     * deleteMttpspeimpval passes ("MAX", "MXD", "UNI", "DDY", "HHD"); it returns null on a null
     * key or null result.
     */
    public GpxDTOMttpspeimpval[] getImpUnitari(AutCFGUserSession session, Long pkidSpesaImp, String codTipo) throws WebException
    {
        GpxDACMttpspeimpval arraySpesaImpVal[] = null;
        
        if(pkidSpesaImp != null)
        {
            List<GpxDACMttpspeimpval> lstSpesaImpVal = null;
            
            try
            {
                GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
                lstSpesaImpVal = blgMissioniTrasferte.readDettagliImpVal(session, pkidSpesaImp, codTipo);
            }
            catch (SagaException ex)
            {
                throw MsgExceptionHandler.handle(ex);
            }
            catch (RemoteException ex)
            {
                throw MsgExceptionHandler.handle(ex);
            }
            
            if(lstSpesaImpVal != null)
            {
                arraySpesaImpVal = lstSpesaImpVal.toArray(new GpxDACMttpspeimpval[lstSpesaImpVal.size()]);

                
                GpxMttpspeimpvalMapper gpxMttpspeimpvalMapper = Mappers.getMapper(GpxMttpspeimpvalMapper.class);

                return (GpxDTOMttpspeimpval[]) gpxMttpspeimpvalMapper.toDTO(arraySpesaImpVal);
            }
        }
        return null;
    }

    /**
     * Unlike the array getters, this returns an empty list rather than null when pkidSpesaImp is
     * null.
     */
    public List<GpxDTOMtfiltri> getCriteriAppl(AutCFGUserSession session, Long pkidSpesaImp) throws WebException
    {
        GpxDACMtfiltri arrayMtFiltri[] = null;
        List<GpxDACMtfiltri> lstMtFiltri = null;
        List<GpxDTOMtfiltri> lstDTOMtFiltri = new ArrayList<GpxDTOMtfiltri>();
        
        if(pkidSpesaImp != null)
        {            
            try
            {
                GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
                lstMtFiltri = blgMissioniTrasferte.readDettagliFiltri(session, pkidSpesaImp);
            }
            catch (SagaException ex)
            {
                throw MsgExceptionHandler.handle(ex);
            }
            catch (RemoteException ex)
            {
                throw MsgExceptionHandler.handle(ex);
            }
            
                GpxMtfiltriMapper gpxMtfiltriMapper = Mappers.getMapper(GpxMtfiltriMapper.class);

                // Each filter is mapped one at a time, so the tpmeta fields can be set on each DTO
                // after mapping.
                for (GpxDACMtfiltri dacfiltri : lstMtFiltri)
                {
                    GpxDTOMtfiltri dtofiltri = gpxMtfiltriMapper.toDTO(dacfiltri);
                    
                    //  Copio sul DTO i riferimenti del tpmeta
                    if (dacfiltri.getTpmeta() != null)
                    {
                        // The tpmeta pkid and its three descriptions overwrite whatever the mapper
                        // put into the DTO's lite tpmeta, going into asString, asString2 and
                        // asString3 in that order, so dtofiltri.getTpmeta() must already be
                        // non-null when the DAC has a tpmeta.
                        dtofiltri.getTpmeta().setPkid(dacfiltri.getTpmeta().getPkid());
                        dtofiltri.getTpmeta().setAsString(dacfiltri.getTpmeta().getDesTpmeta());
                        dtofiltri.getTpmeta().setAsString2(dacfiltri.getTpmeta().getDesTpmeta2());
                        dtofiltri.getTpmeta().setAsString3(dacfiltri.getTpmeta().getDesTpmeta3());
                    }
                    
                    lstDTOMtFiltri.add(dtofiltri);
                }
        }
        return lstDTOMtFiltri;
    }
    
    /**
     * Restituisce la lista dei metadati già presenti sul db
     * @param session                   Sessione utente
     * @return List<CdtDTOPkLite>       Lista di metadati in formato DTO
     * @throws WebException 
     */
    public List<CdtDTOPkLite> comboInfoMetaCurr(AutCFGUserSession session) throws WebException
    {
        List<GpxDACTpmeta> lstDACTpmeta = new ArrayList<GpxDACTpmeta>();
        List<CdtDTOPkLite> lstDTOTpmeta = new ArrayList<CdtDTOPkLite>();
        // Placeholders bind in order to flgVisibile=true, flgFreeval=false, codDett="I" and
        // codTpmeta<>"ISCPREV", with results sorted by desTpmeta. No DISTINCT is used, so a tpmeta
        // reached from several matching tree rows comes back once per row.
        String SQL =   "select fit2.fascinfo.tpmeta from GpxDACFascinfotree fit2  where fit2.flgVisibile = ? and fit2.fascinfo.tpmeta.flgFreeval=? and fit2.codDett = ? "
                      + " and fit2.fascinfo.tpmeta.codTpmeta <> ? order by fit2.fascinfo.tpmeta.desTpmeta";
        
        try 
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            // Ricavo la lista di metadati
            lstDACTpmeta = blgTabBase.readCollection(session, SQL,  new Object[]{Boolean.TRUE,Boolean.FALSE,"I","ISCPREV"}).getList();
        } 
        catch (SagaException ex) 
        {
            throw MsgExceptionHandler.handle(ex);
        } 
        catch (RemoteException ex) 
        {
            throw MsgExceptionHandler.handle(ex);
        }
        if(lstDACTpmeta != null)
        {
            // Only pkid and desTpmeta are kept in each lite DTO, so the combo shows the first
            // description alone.
            for (int i = 0; i < lstDACTpmeta.size(); i++) 
            {
                GpxDACTpmeta gpxDACTpmeta = lstDACTpmeta.get(i);
                CdtDTOPkLite metaLite = new CdtDTOPkLite();
                metaLite.setPkid(gpxDACTpmeta.getPkid());
                metaLite.setAsString(gpxDACTpmeta.getDesTpmeta());
                lstDTOTpmeta.add(metaLite);
            }
        }
    
        return lstDTOTpmeta;
    }

    
    /**
     * Removes one amount of a spesa and returns the spesa with its remaining amounts; pkidSpesaImp
     * must belong to the spesa given by pkidMttpspesa, because the code does not check this.
     */
    public GpxDTOMttpspesa deleteMttpspeimpval(AutCFGUserSession session, Long pkidSpesaImp, Long pkidMttpspesa) throws WebException
    {
        List<GpxDACMttpspesaimp> lstDACMttpspesaimp = new ArrayList<GpxDACMttpspesaimp>();
        List<GpxDACMtfiltri> lstMtFiltri = new ArrayList<GpxDACMtfiltri>();
        List<GpxDACMttpspeimpval> lstMtImpValUni = new ArrayList<GpxDACMttpspeimpval>();
        List<GpxDACMttpspeimpval> lstMtImpValMaxGio = new ArrayList<GpxDACMttpspeimpval>();
        List<GpxDACMttpspeimpval> lstMtImpValMax = new ArrayList<GpxDACMttpspeimpval>();
        List<GpxDACMttpspeimpval> lstMtImpValGgAnno = new ArrayList<GpxDACMttpspeimpval>();
        List<GpxDACMttpspeimpval> lstMtImpValOreGiorno = new ArrayList<GpxDACMttpspeimpval>();
        GpxDACMttpspesa dacMttpspesa = new GpxDACMttpspesa();
        
        try
        {
            GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            
            //  Ricavo la spesa corrente per mttpspesaimp
            dacMttpspesa = blgTabBase.read(session, new GpxDACMttpspesa(), pkidMttpspesa);
            // Ricavo tutti i dettagli della spesa
            lstMtImpValMax = blgMissioniTrasferte.readDettagliImpVal(session, pkidSpesaImp, "MAX");
            // Each value category is read with its own code, so the amount passed to the save
            // carries all five value lists.
            lstMtImpValMaxGio = blgMissioniTrasferte.readDettagliImpVal(session, pkidSpesaImp, "MXD");
            lstMtImpValUni = blgMissioniTrasferte.readDettagliImpVal(session, pkidSpesaImp, "UNI");
            lstMtImpValGgAnno = blgMissioniTrasferte.readDettagliImpVal(session, pkidSpesaImp, "DDY");
            lstMtImpValOreGiorno = blgMissioniTrasferte.readDettagliImpVal(session, pkidSpesaImp, "HHD");
            lstMtFiltri = blgMissioniTrasferte.readDettagliFiltri(session, pkidSpesaImp);

            // The amount is read fresh, and every child list read above is set on it before it is
            // flagged deleted.
            GpxDACMttpspesaimp dac = blgTabBase.read(session, new GpxDACMttpspesaimp(), pkidSpesaImp);

            dac.setListDacMttpspeimpval_uni(lstMtImpValUni);
            dac.setListDacMttpspeimpval_maxDett(lstMtImpValMaxGio);
            dac.setListDacMttpspeimpval_max(lstMtImpValMax);
            dac.setListDacMttpspeimpval_ggAnno(lstMtImpValGgAnno);
            dac.setListDacMttpspeimpval_hhGiorno(lstMtImpValOreGiorno);
            dac.setListDacmtfiltri(lstMtFiltri);

            // The deleted amount is the only element of the list given to the parent, so the other
            // amounts of the spesa are not part of this save.
            dac.setDeleted();
            lstDACMttpspesaimp.add(dac);

            dacMttpspesa.setListDacMttpspesaimp(lstDACMttpspesaimp);
            
            // The result of save is discarded, and the spesa is read again below to pick up the
            // state after the deletion.
            blgMissioniTrasferte.save(session, dacMttpspesa);
            
            
            //  Rileggo la spesa con la lista aggiornata dei suoi importi
            dacMttpspesa = blgTabBase.read(session, new GpxDACMttpspesa(), pkidMttpspesa);
            // This is the same amount query as getGrid, so the returned DTO lists the amounts left
            // after the deletion.
            List lstSpesaImp = blgTabBase.readCollection(session, "SELECT dac FROM GpxDACMttpspesaimp dac WHERE dac.mttpSpesa.pkid = ?", new Object[]{dacMttpspesa.getPkid()}).getList();
            dacMttpspesa.setListDacMttpspesaimp(lstSpesaImp);
        }
        catch (SagaException ex)
        {
            throw MsgExceptionHandler.handle(ex);
        }
        catch (RemoteException ex)
        {
            throw MsgExceptionHandler.handle(ex);
        }
        
        return ((GpxMttpspesaMapper)getMapper()).toDTO(dacMttpspesa);
    }

    /**
     * Resolves a tpmeta pkid to its code, then returns the pkids of all metaval rows whose tpmeta
     * has that code, which takes two queries per call.
     */
    public List<Long> getPkidsFilter(AutCFGUserSession session, Long pkidTpmeta) throws WebException
    {
        List<Long> lstPkids = new ArrayList<Long>();
        GpxDACTpmeta dacTpmeta = new GpxDACTpmeta();
        
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            
            //  Leggo il dac in base al Pkid
            dacTpmeta = blgTabBase.read(session, new GpxDACTpmeta(), pkidTpmeta);
            
            //  Leggo i valori della tabella metadati in Lista
            lstPkids = blgTabBase.readCollection(session, "SELECT mv.pkid FROM GpxDACMetaval mv WHERE mv.tpmeta.codTpmeta = ?", new Object[]{dacTpmeta.getCodTpmeta()}).getList();
        }
        catch (SagaException ex)
        {
            throw MsgExceptionHandler.handle(ex);
        }
        catch (RemoteException ex)
        {
            throw MsgExceptionHandler.handle(ex);
        }
        
        return lstPkids;
    }

    /**
     * Maps the DTO to a DAC, clears a placeholder ente and saves, returning the DTO built from
     * what the save returns.
     */
    public GpxDTOMttpspesa saveMttpspesa(AutCFGUserSession session, GpxDTOMttpspesa dto) throws WebException
    {
        try
        {
            GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            
            //  transform the dto into dac
            GpxDACMttpspesa dac = ((GpxMttpspesaMapper)getMapper()).toDAC(dto);
            
            //  Se ENTE = 0L setto null l'oggetto 
            if(dac.getEnte() != null && (dac.getEnte().getPkid() == null || dac.getEnte().getPkid().longValue() == 0L))
                dac.setEnte(null);
            
            // The DAC returned by save replaces the local one, so values set during the save reach
            // the returned DTO.
            dac = blgMissioniTrasferte.save(session, dac);
            //  returns mapped version of dac,
            //  otherwise the update is lost
            return ((GpxMttpspesaMapper)getMapper()).toDTO(dac);
        }
        catch (SagaException ex) 
        {
            throw MsgExceptionHandler.handle(ex);
        }  
        catch (RemoteException ex) 
        {
            throw MsgExceptionHandler.handle(ex);
        }                   
        
    }

    /**
     * Returns the spesa types the utility class knows under the code "ALB", for the given language
     * index.
     */
    public List<GpxDTOMttpspesa> getTipologieAlbergo(AutCFGUserSession session, int langIndex)
                                                                                             throws WebException
    {
        try
        {
            // Only SagaException is caught here, since GpxMTUtils.getTpSpesaConosciuti is the sole
            // call and the method declares no RemoteException to handle.
            List<GpxDACMttpspesa> alberghi = GpxMTUtils.getTpSpesaConosciuti(session, "ALB", langIndex);
            return getMapper().toDTO(alberghi);
        }
        catch (SagaException ex)
        {
            throw MsgExceptionHandler.handle(ex);
        }
    }
}
