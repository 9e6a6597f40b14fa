/*
 * Copies a KrnDACTpgrgiudef to and from a KrnDTOTpgrgiudef, singly or as arrays and lists,
 * implementing the contract declared by KrnTpgrgiudefMapper. Field work happens only in
 * single-item toDTO and toDAC and in copyFieldsFromDtoToDac. The collection overloads loop in
 * source order and delegate per element. Before their loop, the DTO-bound overloads give the empty
 * result and all sources to cdtMapper.loadUserLogCache, and the DAC-bound ones do not. The
 * arrayTpgrgiudet children go through KrnTpgrgiudetMapper, while tpgrgiust and tpmeta travel in
 * CdtMapper's reference form and come back as GpxDAC objects.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpgrgiudef;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpgrgiudef;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACTpgrgiudef and KrnDTOTpgrgiudef; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnTpgrgiudefMapperImpl extends KrnTpgrgiudefMapper {

    /**
     * The three helpers match the uses list on KrnTpgrgiudefMapper and are obtained with
     * Mappers.getMapper when this object is built.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final KrnTpgrgiudetMapper krnTpgrgiudetMapper = Mappers.getMapper( KrnTpgrgiudetMapper.class );

    /**
     * Null gives null. A fresh DTO and the source go to resolveProxy first, and a non-null result
     * is returned in place of the mapping, with no field below being set.
     */
    @Override
    public KrnDTOTpgrgiudef toDTO(KrnDACTpgrgiudef dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOTpgrgiudef krnDTOTpgrgiudef = new KrnDTOTpgrgiudef();

        // The cast needs resolveProxy to return null or a KrnDTOTpgrgiudef; any other type throws
        // ClassCastException here.
        KrnDTOTpgrgiudef target = (KrnDTOTpgrgiudef) cdtMapper.resolveProxy( krnDTOTpgrgiudef, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOTpgrgiudef.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOTpgrgiudef.setCRUD( dac.getCRUD() );
        krnDTOTpgrgiudef.setPkid( dac.getPkid() );
        krnDTOTpgrgiudef.setDataIns( dac.getDataIns() );
        // Both user ids are mapped to user-log DTOs, while the DAC holds them as Long.
        krnDTOTpgrgiudef.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOTpgrgiudef.setDataUpd( dac.getDataUpd() );
        krnDTOTpgrgiudef.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOTpgrgiudef.setCountUpd( dac.getCountUpd() );
        krnDTOTpgrgiudef.setFlgTpmeta( dac.getFlgTpmeta() );
        krnDTOTpgrgiudef.setCodTpgrp( dac.getCodTpgrp() );
        // Both references leave in the toCdtDTOPkLite form. toDAC resolves them to GpxDACTpgrgiust
        // and GpxDACTpmeta, which come from the personale package rather than presenzeassenze.
        krnDTOTpgrgiudef.setTpgrgiust( CdtMapper.toCdtDTOPkLite( dac.getTpgrgiust() ) );
        krnDTOTpgrgiudef.setTpmeta( CdtMapper.toCdtDTOPkLite( dac.getTpmeta() ) );
        // Children are mapped by KrnTpgrgiudetMapper, the only nested mapper in this class, and
        // the same mapper handles them again in toDAC.
        krnDTOTpgrgiudef.setArrayTpgrgiudet( krnTpgrgiudetMapper.toDTO( dac.getArrayTpgrgiudet() ) );

        // Called after all fields are set, so it sees the complete DTO.
        CdtMapper.resolveToString( krnDTOTpgrgiudef, dac );

        return krnDTOTpgrgiudef;
    }

    /**
     * The result has the source length. loadUserLogCache runs once with the empty result and all
     * sources, and then slot i is filled from dacs[i]. Sources [a, null, b] give [toDTO(a), null,
     * toDTO(b)]. A zero-length input still makes the call and returns an empty array.
     */
    @Override
    public KrnDTOTpgrgiudef[] toDTO(KrnDACTpgrgiudef[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTpgrgiudef[] krnDTOTpgrgiudefTmp = new KrnDTOTpgrgiudef[dacs.length];
        cdtMapper.loadUserLogCache( krnDTOTpgrgiudefTmp, dacs );

        int i = 0;
        for ( KrnDACTpgrgiudef krnDACTpgrgiudef : dacs ) {
            krnDTOTpgrgiudefTmp[i] = toDTO( krnDACTpgrgiudef );
            i++;
        }

        return krnDTOTpgrgiudefTmp;
    }

    /**
     * List version: the same single preparation call, with the list presized and appended in
     * iteration order.
     */
    @Override
    public List<KrnDTOTpgrgiudef> toDTO(List<KrnDACTpgrgiudef> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTpgrgiudef> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTpgrgiudef krnDACTpgrgiudef : dacs ) {
            list.add( toDTO( krnDACTpgrgiudef ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, following the same steps.
     */
    @Override
    public List<KrnDTOTpgrgiudef> toDTOList(KrnDACTpgrgiudef[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTpgrgiudef> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTpgrgiudef krnDACTpgrgiudef : dacs ) {
            list.add( toDTO( krnDACTpgrgiudef ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array; i keeps the result in list order.
     */
    @Override
    public KrnDTOTpgrgiudef[] toDTOArray(List<KrnDACTpgrgiudef> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTpgrgiudef[] krnDTOTpgrgiudefTmp = new KrnDTOTpgrgiudef[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOTpgrgiudefTmp, dacs );

        int i = 0;
        for ( KrnDACTpgrgiudef krnDACTpgrgiudef : dacs ) {
            krnDTOTpgrgiudefTmp[i] = toDTO( krnDACTpgrgiudef );
            i++;
        }

        return krnDTOTpgrgiudefTmp;
    }

    /**
     * Null gives null. The target comes from cdtMapper.lookup with the DTO and the class.
     * resolveFakeProxy runs on the pair before the setters, which then overwrite every listed
     * field from the DTO.
     */
    @Override
    public KrnDACTpgrgiudef toDAC(KrnDTOTpgrgiudef dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACTpgrgiudef krnDACTpgrgiudef = cdtMapper.lookup( dto, KrnDACTpgrgiudef.class );

        cdtMapper.resolveFakeProxy( dto, krnDACTpgrgiudef );

        krnDACTpgrgiudef.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACTpgrgiudef.setPkid( dto.getPkid() );
        krnDACTpgrgiudef.setCRUD( dto.getCRUD() );
        krnDACTpgrgiudef.setDataIns( dto.getDataIns() );
        krnDACTpgrgiudef.setDataUpd( dto.getDataUpd() );
        krnDACTpgrgiudef.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACTpgrgiudef.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACTpgrgiudef.setCountUpd( dto.getCountUpd() );
        krnDACTpgrgiudef.setFlgTpmeta( dto.getFlgTpmeta() );
        krnDACTpgrgiudef.setCodTpgrp( dto.getCodTpgrp() );
        // Resolves the references to concrete personale-package objects, reversing the
        // toCdtDTOPkLite step in toDTO.
        krnDACTpgrgiudef.setTpgrgiust( cdtMapper.resolve( dto.getTpgrgiust(), GpxDACTpgrgiust.class ) );
        krnDACTpgrgiudef.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        // The DAC's child array is replaced by the nested mapper's result, not merged element by
        // element.
        krnDACTpgrgiudef.setArrayTpgrgiudet( krnTpgrgiudetMapper.toDAC( dto.getArrayTpgrgiudet() ) );

        // Kept last so that what it sets on the DAC is not undone by setCountUpd or any other copy
        // above.
        CdtMapper.resolveCountUpd( dto, krnDACTpgrgiudef );

        return krnDACTpgrgiudef;
    }

    /**
     * DAC-bound collection overloads call toDAC per element in source order, and null elements
     * give null entries. No loadUserLogCache call comes before them.
     */
    @Override
    public KrnDACTpgrgiudef[] toDAC(KrnDTOTpgrgiudef[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTpgrgiudef[] krnDACTpgrgiudefTmp = new KrnDACTpgrgiudef[dtos.length];

        int i = 0;
        for ( KrnDTOTpgrgiudef krnDTOTpgrgiudef : dtos ) {
            krnDACTpgrgiudefTmp[i] = toDAC( krnDTOTpgrgiudef );
            i++;
        }

        return krnDACTpgrgiudefTmp;
    }

    @Override
    public List<KrnDACTpgrgiudef> toDAC(List<KrnDTOTpgrgiudef> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTpgrgiudef> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOTpgrgiudef krnDTOTpgrgiudef : dtos ) {
            list.add( toDAC( krnDTOTpgrgiudef ) );
        }

        return list;
    }

    @Override
    public List<KrnDACTpgrgiudef> toDACList(KrnDTOTpgrgiudef[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTpgrgiudef> list = new ArrayList<>( dtos.length );
        for ( KrnDTOTpgrgiudef krnDTOTpgrgiudef : dtos ) {
            list.add( toDAC( krnDTOTpgrgiudef ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized to dtos.size(), filled in iteration order.
     */
    @Override
    public KrnDACTpgrgiudef[] toDACArray(List<KrnDTOTpgrgiudef> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTpgrgiudef[] krnDACTpgrgiudefTmp = new KrnDACTpgrgiudef[dtos.size()];

        int i = 0;
        for ( KrnDTOTpgrgiudef krnDTOTpgrgiudef : dtos ) {
            krnDACTpgrgiudefTmp[i] = toDAC( krnDTOTpgrgiudef );
            i++;
        }

        return krnDACTpgrgiudefTmp;
    }

    /**
     * Fills the given dac in place and returns that instance, without a lookup. A null dto returns
     * null and leaves dac unchanged. dac must be non-null because the setters call it. The steps
     * otherwise mirror toDAC, with resolveCountUpd again the last one.
     */
    @Override
    public KrnDACTpgrgiudef copyFieldsFromDtoToDac(KrnDTOTpgrgiudef dto, KrnDACTpgrgiudef dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgTpmeta( dto.getFlgTpmeta() );
        dac.setCodTpgrp( dto.getCodTpgrp() );
        dac.setTpgrgiust( cdtMapper.resolve( dto.getTpgrgiust(), GpxDACTpgrgiust.class ) );
        dac.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        dac.setArrayTpgrgiudet( krnTpgrgiudetMapper.toDAC( dto.getArrayTpgrgiudet() ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
