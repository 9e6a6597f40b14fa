/*
 * CRUD connector for institute records, built on CdtCrudConnector with a mapper between DTO and
 * DAC forms. Saving stores the institute, reloads it and refreshes derived data through two
 * business beans. It then deletes linked qualifier entries marked for deletion once a check allows
 * it, and stores the rest against the reloaded institute. Deleting checks the linked entries,
 * removes them and then removes the institute by HQL. Each read fetches the anagunica and
 * categprev associations, and a single permission guards saving, updating and deleting.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAction;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOIstituti;
import it.normenix.suite.personale.pri.dto.GpxDTOQualSogg;
import it.normenix.suite.personale.pri.mapper.GpxIstitutiMapper;
import it.normenix.suite.personale.pri.mapper.GpxQualSoggMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGRegContab;
import it.saga.pubblici.personale.impl.GpxBLGSoggGiur;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxIstitutiConnector

        extends CdtCrudConnector<GpxBLGSoggGiur, GpxDTOIstituti, GpxDACIstituti, GpxIstitutiMapper>
{

    public GpxIstitutiConnector(Class<GpxBLGSoggGiur> ejbClass, Class<GpxDTOIstituti> dtoClass,
            Class<GpxDACIstituti> dacClass, Class<GpxIstitutiMapper> mapper) throws WebException
    {
        super(ejbClass, dtoClass, dacClass, mapper);

    }

    /**
     * Asks the DAC to select the same two associations that getDACIstituto and getIstitutiList
     * fetch-join.
     */
    @Override
    protected void fillRequestedDetails(GpxDACIstituti gpxDACIstituti)
    {
        gpxDACIstituti.selAnagUnica();
        gpxDACIstituti.selCategprev();

    }

    public GpxDTOIstituti saveIstituto(AutCFGUserSession session, GpxDTOIstituti istututo) throws WebException
    {
        try
        {
            Boolean s = false;
            GpxDACIstituti dacIstituto = this.getMapper().toDAC(istututo);
            Long pkid = null;
            GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

            // The key is read from the object that save returns rather than from the input DAC.
            pkid = ((GpxDACIstituti) blgContabilizza.save(session, dacIstituto)).getPkid();
            List<GpxDACQualsogg> gpxDACQualsogg = new ArrayList<>();
            // A null qualifier array leaves the list empty, so both loops below do nothing;
            // Arrays.asList gives a fixed-size view of the array.
            if (dacIstituto.getArrayQualsoggXIstituto() != null)
            {
                gpxDACQualsogg = Arrays.asList(dacIstituto.getArrayQualsoggXIstituto());
            }

            CdtParamsList p = new CdtParamsList();
            CdtDACQuery cdtDACQuery = new CdtDACQuery().select(" r").from("GpxDACIstituti r").where("r.pkid = " + p.add(pkid))
                    .withParams(p.toArray());
            // Replaces dacIstituto with the reloaded row, and the qualifiers saved below are
            // linked to that reloaded instance.
            dacIstituto = (GpxDACIstituti) blgContabilizza.readCollection(session, cdtDACQuery).getFirstDAC();

            boolean isUpdate = true;
            if (isUpdate)
            {
                GpxBLGSoggGiur blgSoggGiur = CdtBeanBuilder.getBlg(GpxBLGSoggGiur.class);
                GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);

                blgSoggGiur.aggiornaMetavalIstposiz(session, dacIstituto, true);
                // When no entry is marked for deletion, s keeps this result, and that alone
                // decides whether the remaining qualifiers are saved.
                s = blgRegCalcCedo.aggiornaDesSearchRegcont(session,
                        dacIstituto);
                List<GpxDACQualsogg> lstQualsoggDel = new ArrayList<>();
                for (GpxDACQualsogg qualsogg : gpxDACQualsogg)
                {
                    // CRUD state 3 marks an entry to delete
                    if (qualsogg.getCRUD() == 3)
                    {
                        lstQualsoggDel.add(qualsogg);
                    }
                }

                if (lstQualsoggDel != null && lstQualsoggDel.size() > 0)
                {
                    GpxDACQualsogg[] arrayQualsoggDel = lstQualsoggDel
                            .toArray(new GpxDACQualsogg[lstQualsoggDel.size()]);
                    // Overwrites s; if the check refuses, no entry is deleted and s is false, so
                    // the other qualifiers are not saved either, yet the method still returns the
                    // reloaded institute without signalling the refusal.
                    s = blgSoggGiur.controQualxposInDeleteQualsoggXIstituto(session, arrayQualsoggDel);

                    if (s)
                    {
                        for (GpxDACQualsogg qualsoggDel : lstQualsoggDel)
                        {
                            blgContabilizza.delete(session, qualsoggDel);
                        }
                    }
                }
            }
            // For example, with one entry in state 3 that the check refuses, s is false here and
            // no qualifier is saved; with no state-3 entries, s is the result from
            // aggiornaDesSearchRegcont.
            if (s)
            {
                for (GpxDACQualsogg qualsoggWithIstituto : gpxDACQualsogg)
                {
                    // Entries in state 3 are never re-saved, even when the check stopped their
                    // deletion.
                    if (qualsoggWithIstituto.getCRUD() != 3)
                    {
                        qualsoggWithIstituto.setIstituto(dacIstituto);
                        blgContabilizza.save(session, qualsoggWithIstituto);
                    }
                }
            }

            // Reloads with fetch joins so the mapper sees anagunica and categprev filled.
            GpxDACIstituti gpxDACIstituto = getDACIstituto(session, dacIstituto.getPkid());
            return this.getMapper().toDTO(gpxDACIstituto);
        }
        catch (RemoteException e1)
        {
            throw MsgExceptionHandler.handle(e1);
        }
        catch (SagaException e1)
        {
            throw MsgExceptionHandler.handle(e1);
        }
    }

    /**
     * Loads one institute by key, bound to the single placeholder, with both associations
     * fetch-joined, and returns the first row of the result.
     */
    public GpxDACIstituti getDACIstituto(AutCFGUserSession session, Long pkid) throws WebException
    {
        try
        {
            GpxDACIstituti gpxDACIstituto;
            GpxBLGRegContab blgRegContab = CdtBeanBuilder.getBlg(GpxBLGRegContab.class);
            gpxDACIstituto = (GpxDACIstituti) blgRegContab.readCollection(session,
                    "select dac from GpxDACIstituti dac left join fetch dac.anagunica left join fetch dac.categprev where dac.pkid = ?  ",
                    new Object[]{pkid}).getFirstDAC();
            return gpxDACIstituto;
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads every institute with no filter and both associations fetched, then maps the whole list
     * to DTOs.
     */
    public List<GpxDTOIstituti> getIstitutiList(AutCFGUserSession session) throws WebException
    {
        List<GpxDACIstituti> istitutiList;
        try
        {
            GpxBLGRegContab blgRegContab = CdtBeanBuilder.getBlg(GpxBLGRegContab.class);
            istitutiList = blgRegContab.readCollection(session,
                    "select dac from GpxDACIstituti dac left join fetch dac.categprev left join fetch dac.anagunica   ",
                    new Object[]{}).getList();
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return this.getMapper().toDTO(istitutiList);
    }

    /**
     * Maps the DTO's qualifier list to a DAC array and asks GpxBLGSoggGiur whether those entries
     * may be removed; the list must not be null, since its size is read directly.
     */
    public Boolean validateQualsoggXIstituto(AutCFGUserSession session, GpxDTOIstituti gpxDTOIstituti)
            throws WebException
    {
        boolean r = true;
        try
        {

            GpxBLGSoggGiur blgSoggGiur = CdtBeanBuilder.getBlg(GpxBLGSoggGiur.class);
            GpxDTOQualSogg[] arrayQualsoggXIstituto = gpxDTOIstituti.getArrayQualsoggXIstituto()
                    .toArray(new GpxDTOQualSogg[gpxDTOIstituti.getArrayQualsoggXIstituto().size()]);

            GpxDACQualsogg[] dacArrayQualsoggXIstituto = Mappers.getMapper(GpxQualSoggMapper.class)
                    .toDAC(arrayQualsoggXIstituto);
            r = blgSoggGiur.controQualxposInDeleteQualsoggXIstituto(session, dacArrayQualsoggXIstituto);
        }
        catch (RemoteException e)
        {

            throw MsgExceptionHandler.handle(e);
        }
        catch (SagaException e)
        {

            throw MsgExceptionHandler.handle(e);
        }
        return r;
    }

    /**
     * Asks the business bean whether the institute and its qualifiers may be deleted, and turns
     * bean exceptions into WebException.
     */
    protected boolean validateDelete(AutCFGUserSession session, GpxBLGSoggGiur blgSoggGiur,
            GpxDACIstituti gpxDACIstituti, GpxDACQualsogg[] gpxDACQualsogg) throws WebException
    {
        boolean r = true;
        try
        {
            r = blgSoggGiur.controIstitutoXDelete(session, gpxDACIstituti,
                    gpxDACQualsogg);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return r;
    }

    /**
     * With linked qualifiers present, a refused check returns false before anything is deleted;
     * otherwise the qualifiers are removed before the institute row, and an institute with no
     * qualifiers is deleted without a check.
     */
    public Boolean deleteIstituto(AutCFGUserSession session, GpxDTOIstituti istututo) throws WebException
    {
        try
        {
            GpxBLGSoggGiur blgSoggGiur = CdtBeanBuilder.getBlg(GpxBLGSoggGiur.class);
            GpxDACIstituti dacIstituto = this.getMapper().toDAC(istututo);
            if (dacIstituto.getArrayQualsoggXIstituto() != null
                    && dacIstituto.getArrayQualsoggXIstituto().length > 0)
            {
                if (validateDelete(session, blgSoggGiur, dacIstituto, dacIstituto.getArrayQualsoggXIstituto()))
                {
                    blgSoggGiur.deleteQualsoggInDeleteIstituto(session, dacIstituto);
                }
                else
                {
                    return false;
                }
            }
            // Deletes by key through HQL, using only the pkid of the mapped DAC.
            blgSoggGiur.executeHQL(session, "delete GpxDACIstituti rd where rd.pkid = ? ",
                    new Object[]{dacIstituto.getPkid()});
            return true;
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Save, delete and update all need the same gpx permission, and any other action is allowed
     * without a check.
     */
    protected boolean userCanDoIt(CdtDTOOptional<GpxDTOIstituti> cdtDTOOptional, CdtAction cdtAction)
            throws WebException
    {
        switch (cdtAction)
        {
            case SAVE:
                return UtrServiceWeb.userHasPermission("gpx", "istituti_previdenziali_assicurativi_gestione");
            case DELETE:
                return UtrServiceWeb.userHasPermission("gpx", "istituti_previdenziali_assicurativi_gestione");
            case UPDATE:
                return UtrServiceWeb.userHasPermission("gpx", "istituti_previdenziali_assicurativi_gestione");
            default:
                return true;
        }
    }

}
