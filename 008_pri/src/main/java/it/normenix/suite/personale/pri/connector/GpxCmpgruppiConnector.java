/*
 * Reads and saves GpxDACCmpgruppi records and the rows linked to them, converting between DAC
 * entities and DTOs with MapStruct mappers. Each read method gets a GpxBLGTabBase bean and the
 * current user session, builds a CdtDACQuery, runs it with readCollection and maps the resulting
 * list to DTOs. Every method except the first filters on the pkid of a parent record passed in by
 * the caller. saveCmpgruppi goes through GpxBLGAnalisiGruppiGiu instead: it fills null child
 * arrays with empty ones, maps the DTO to a DAC, reloads each linked GpxDACGiustif, then saves and
 * maps the result back. In every public method, RemoteException and SagaException are passed to
 * MsgExceptionHandler.handle, and whatever it returns is thrown to the caller.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpelementi;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpgiust;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpgruppi;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpsoglie;
import it.normenix.suite.personale.pri.dto.GpxDTOCmptprlxgrp;
import it.normenix.suite.personale.pri.mapper.GpxCmpelementiMapper;
import it.normenix.suite.personale.pri.mapper.GpxCmpgiustMapper;
import it.normenix.suite.personale.pri.mapper.GpxCmpgruppiMapper;
import it.normenix.suite.personale.pri.mapper.GpxCmpsoglieMapper;
import it.normenix.suite.personale.pri.mapper.GpxCmptprlxgrpMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCmpelementi;
import it.saga.pubblici.personale.dac.GpxDACCmpgiust;
import it.saga.pubblici.personale.dac.GpxDACCmpgruppi;
import it.saga.pubblici.personale.dac.GpxDACCmpsoglie;
import it.saga.pubblici.personale.dac.GpxDACCmptprlxgrp;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.impl.GpxBLGAnalisiGruppiGiu;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The generic parameters fix the bean, DTO, DAC and mapper types for the inherited CRUD behaviour;
 * getMapper(), used in saveCmpgruppi, comes from CdtCrudConnector.
 */
public class GpxCmpgruppiConnector
        extends CdtCrudConnector<GpxBLGTabBase, GpxDTOCmpgruppi, GpxDACCmpgruppi, GpxCmpgruppiMapper>{
    public GpxCmpgruppiConnector(Class<GpxBLGTabBase> ejbClass,
                                 Class<GpxDTOCmpgruppi> dtoClass,
                                 Class<GpxDACCmpgruppi> dacClass,
                                 Class<GpxCmpgruppiMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Returns every GpxDACCmpgruppi row, unfiltered and with no ORDER BY, so the order is whatever
     * the bean returns.
     */
    public List<GpxDTOCmpgruppi> getCmpgruppiList()throws WebException{
        try {
            GpxBLGTabBase blg =
                    CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxCmpgruppiMapper mapper =
                    Mappers.getMapper(GpxCmpgruppiMapper.class);
            CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACCmpgruppi d ");
            List<GpxDACCmpgruppi> tmpInfo =
                    blg.readCollection(session, cdtDACQuery).getList();
            return mapper.toDTO(tmpInfo);
        }catch(RemoteException e) {
            throw  MsgExceptionHandler.handle(e);
        }catch(SagaException e){
            throw  MsgExceptionHandler.handle(e);
        }
    }

    /**
     * The inner join fetch on cmpgruppi and the left join fetch on tprlav load both associations
     * in the same query, so the mapper can read them; rows with no tprlav are still returned.
     */
    public List<GpxDTOCmptprlxgrp> getTipRapLavList(Integer idGruppo) throws WebException{
        try {
            GpxBLGTabBase blg =
                    CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACCmptprlxgrp a join fetch a.cmpgruppi left join fetch a.tprlav").
                    where("a.cmpgruppi.pkid = ? ");
            // Binds idGruppo to the single positional placeholder in the where clause.
            cdtDACQuery.addParam(idGruppo);
            List<GpxDACCmptprlxgrp> tmpInfo =
                    blg.readCollection(session, cdtDACQuery).getList();
            GpxCmptprlxgrpMapper mapper =
                    Mappers.getMapper(GpxCmptprlxgrpMapper.class);
            return mapper.toDTO(tmpInfo);
        }catch(RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }catch(SagaException e){
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Same pattern as getTipRapLavList, but over GpxDACCmpgiust; the left join keeps rows whose
     * giustif is absent.
     */
    public List<GpxDTOCmpgiust> getGiustificativiList(Integer idGruppo) throws WebException{
        try {
            GpxBLGTabBase blg =
                    CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACCmpgiust a join fetch a.cmpgruppi left join fetch a.giustif").
                    where(" a.cmpgruppi.pkid = ? ");
            cdtDACQuery.addParam(idGruppo);
            List<GpxDACCmpgiust> tmpInfo =
                    blg.readCollection(session, cdtDACQuery).getList();
            GpxCmpgiustMapper mapper =
                    Mappers.getMapper(GpxCmpgiustMapper.class);
            return mapper.toDTO(tmpInfo);
        }catch(RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }catch(SagaException e){
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * The only read method that sorts: rows come back ascending by qtaRangemin, so thresholds of
     * 5, 1 and 3 are returned as 1, 3, 5.
     */
    public List<GpxDTOCmpsoglie> getSoglieList(Integer idGruppo) throws WebException{
        try {
            GpxBLGTabBase blg =
                    CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACCmpsoglie a join fetch a.cmpgruppi").
                    where(" a.cmpgruppi.pkid = ? ").orderBy(" a.qtaRangemin");
            cdtDACQuery.addParam(idGruppo);
            List<GpxDACCmpsoglie> tmpInfo =
                    blg.readCollection(session, cdtDACQuery).getList();
            GpxCmpsoglieMapper mapper =
                    Mappers.getMapper(GpxCmpsoglieMapper.class);
            return mapper.toDTO(tmpInfo);
        }catch(RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }catch(SagaException e){
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Filters on the pkid of a cmpsoglie record, not of a group; the inner joins also fetch that
     * record's cmpgruppi, while giustif and giustifchg are left-joined because either may be
     * absent.
     */
    public List<GpxDTOCmpelementi> getCmpelementiList(Integer idSoglie) throws WebException{
        try {
            GpxBLGTabBase blg =
                    CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACCmpelementi a join fetch a.cmpsoglie join fetch a.cmpsoglie.cmpgruppi " +
                    "left join fetch a.giustif left join fetch a.giustifchg ").
                    where(" a.cmpsoglie.pkid = ? ");
            cdtDACQuery.addParam(idSoglie);
            List<GpxDACCmpelementi> tmpInfoCmpelementi =
                    blg.readCollection(session, cdtDACQuery).getList();
            GpxCmpelementiMapper mapper =
                    Mappers.getMapper(GpxCmpelementiMapper.class);
            return mapper.toDTO(tmpInfoCmpelementi);
        }catch(RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }catch(SagaException e){
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Takes a single group DTO, despite the parameter name, and returns the DTO mapped from the
     * entity that the bean's save call returns.
     */
    public GpxDTOCmpgruppi  saveCmpgruppi(GpxDTOCmpgruppi  soglieList) throws WebException{
        try {
            GpxBLGAnalisiGruppiGiu blg =
                    CdtBeanBuilder.<GpxBLGAnalisiGruppiGiu>getBlg(GpxBLGAnalisiGruppiGiu.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            // These three calls replace null child arrays with empty ones before mapping, so the
            // mapper never gets a null array; the loop below reads the length of the mapped
            // cmpgiust array.
            initArrayCmpgiust(soglieList);
            initArrayCmpsoglie(soglieList);
            initArrayCmptprlxgrp(soglieList);
            GpxDACCmpgruppi dac = (GpxDACCmpgruppi) getMapper().toDAC(soglieList);
            //chiamo il blg.read per ogni elemento dell'array arrayCmpgiust, gli dico tipo qual'è e Pkid (riferimento che collega CmpGruppi e giustif)
            for (int i = 0; i < dac.getArrayCmpgiust().length; i++) {
                // Each element's giustif is replaced by the entity that blg.read loads for that
                // type and pkid, so the save refers to the loaded record rather than to the copy
                // built by the mapper; every element must have a non-null giustif, or getPkid()
                // fails.
                GpxDACGiustif dacGiust = new GpxDACGiustif();
                dacGiust =  (GpxDACGiustif)blg.read(session, dac.getArrayCmpgiust()[i].getGiustif(),dac.getArrayCmpgiust()[i].getGiustif().getPkid());
                dac.getArrayCmpgiust()[i].setGiustif(dacGiust);
            }
            // The result is assigned back to dac so that the returned DTO reflects what the bean
            // saved.
            dac = (GpxDACCmpgruppi)blg.save(session, dac, true);
            return (GpxDTOCmpgruppi)getMapper().toDTO(dac);
        }catch(RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }catch (SagaException e){
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Changes the caller's DTO in place, and only when the array is null; an existing array, even
     * an empty one, is left as it is.
     */
    private void initArrayCmptprlxgrp(GpxDTOCmpgruppi soglieList) {
        GpxDTOCmptprlxgrp[] arrayPltprl = new GpxDTOCmptprlxgrp[0];
        if (soglieList.getArrayCmptprlxgrp() == null) {
            soglieList.setArrayCmptprlxgrp(arrayPltprl);
        }
    }

    /**
     * Same rule as initArrayCmptprlxgrp, applied to the cmpsoglie array.
     */
    private void initArrayCmpsoglie(GpxDTOCmpgruppi soglieList) {
        GpxDTOCmpsoglie[] arraysoglie = new GpxDTOCmpsoglie[0];
        if (soglieList.getArrayCmpsoglie() == null) {
            soglieList.setArrayCmpsoglie(arraysoglie);
        }
    }

    /**
     * Same rule, applied to the cmpgiust array, which the loop in saveCmpgruppi iterates over.
     */
    private void initArrayCmpgiust(GpxDTOCmpgruppi soglieList) {
        GpxDTOCmpgiust[] array = new GpxDTOCmpgiust[0];
        if (soglieList.getArrayCmpgiust() == null) {
            soglieList.setArrayCmpgiust(array);
        }
    }
}
